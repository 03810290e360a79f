package com.veltelin.advertisement.enty;

import com.veltelin.advertisement.display.AdShower;

/**
 * What the app's ForeignCallback receives: the kind of result (0 = loaded, the caller shows it),
 * the shower holding the ad, and a status for reporting.
 */
public class AdaveData {
    private final int adType;
    private final AdShower ad;
    /**
     * An untyped Object; the reader must know what was put in.
     */
    private final Object status;

    /**
     * Fields are set once here and never change.
     */
    public AdaveData(int adType, AdShower ad, Object status) {
        this.adType = adType;
        this.ad = ad;
        this.status = status;
    }

    public int getAdType() {
        return adType;
    }

    public AdShower getAd() {
        return ad;
    }

    public Object getStatus() {
        return status;
    }
}
