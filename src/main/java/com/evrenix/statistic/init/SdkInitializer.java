package com.evrenix.statistic.init;

import android.content.Context;

import com.orhanobut.logger.Logger;

/**
 * Keeps the device's OAID for the analytics side once the config is deployed.
 */
public final class SdkInitializer {
    private static final SdkInitializer INSTANCE = new SdkInitializer();
    private String oaid = "";

    private SdkInitializer() {
    }

    public static SdkInitializer getInstance() {
        return INSTANCE;
    }

    public void initOaid(Context context, String oaid) {
        this.oaid = oaid == null ? "" : oaid;
        Logger.d("oaid: " + this.oaid);
    }

    public String getOaid() {
        return oaid;
    }
}
