package com.evrenix.statistic.init;

import android.content.Context;

import com.orhanobut.logger.Logger;

/**
 * Reports the device's OAID to the log once the config is deployed.
 */
public final class SdkInitializer {
    private static final SdkInitializer INSTANCE = new SdkInitializer();

    private SdkInitializer() {
    }

    public static SdkInitializer getInstance() {
        return INSTANCE;
    }

    public void initOaid(Context context, String oaid) {
        // Only logs; a null oaid prints as "null".
        Logger.d("oaid: " + oaid);
    }
}
