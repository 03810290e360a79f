// Stand-in for the Shanyan SDK density helper (not the real SDK): dp to pixels.
package com.chuanglan.shanyan_sdk.utils;

import android.content.Context;

public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
