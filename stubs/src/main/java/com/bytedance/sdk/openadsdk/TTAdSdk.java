// Stand-in for the Pangolin ad SDK entry point (not the real SDK): keeps the app context and one ad manager.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();
    private static Context context;

    private TTAdSdk() {
    }

    public static TTAdManager init(Context c) {
        context = c.getApplicationContext();
        Log.i("TTAdSdk", "init " + context.getPackageName());
        return MANAGER;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    static boolean isInitialized() {
        return context != null;
    }
}
