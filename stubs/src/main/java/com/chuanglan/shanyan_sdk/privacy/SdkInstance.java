// Stand-in for the Shanyan SDK instance (not the real SDK): one per app, holding the auth-page config.
package com.chuanglan.shanyan_sdk.privacy;

import android.content.Context;

public final class SdkInstance {
    private static SdkInstance instance;
    private final SdkConfig config = new SdkConfig();

    private SdkInstance() {
    }

    public static synchronized SdkInstance getInstance(Context context) {
        if (instance == null) instance = new SdkInstance();
        return instance;
    }

    public SdkConfig getConfig() {
        return config;
    }
}
