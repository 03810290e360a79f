// Stand-in for the Shanyan SDK device helper (not the real SDK): the app's label.
package com.chuanglan.shanyan_sdk.utils;

import android.content.Context;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static String getAppName(Context context) {
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        return label == null ? "" : label.toString();
    }
}
