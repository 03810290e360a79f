// Stand-in for the Shanyan SDK globals (not the real SDK): the app-set privacy click callback (may be null).
package com.chuanglan.shanyan_sdk;

import com.chuanglan.shanyan_sdk.listener.PrivacyClickCallback;

public final class SdkGlobals {
    public static PrivacyClickCallback privacyClickCallback;

    private SdkGlobals() {
    }
}
