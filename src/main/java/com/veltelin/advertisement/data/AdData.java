package com.veltelin.advertisement.data;

import com.veltelin.advertisement.display.AdShower;

/**
 * State of one request inside an adapter: its label, the shower that receives the loaded ad and
 * holds the listener.
 */
public class AdData {
    private final String label;
    private final AdShower ad;

    /**
     * ad receives the loaded ad and holds the listener that AdShower forwards events to.
     */
    public AdData(String label, AdShower ad) {
        this.label = label;
        this.ad = ad;
    }

    public String getLabel() {
        return label;
    }

    public AdShower getAd() {
        return ad;
    }
}
