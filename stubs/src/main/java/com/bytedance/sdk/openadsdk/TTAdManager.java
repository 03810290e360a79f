// Stand-in for the Pangolin ad manager (not the real SDK): creates ad loaders bound to a context.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public final class TTAdManager {
    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    /** The stand-in needs no permission; it only logs the request. */
    public void requestPermissionIfNecessary(Context context) {
        Log.i("TTAdSdk", "requestPermissionIfNecessary " + context.getClass().getSimpleName());
    }

    public String getSDKVersion() {
        return "stand-in-1.0" + (TTAdSdk.isInitialized() ? "" : " (not initialised)");
    }
}
