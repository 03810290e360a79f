package com.veltelin.advertisement.data;

import com.veltelin.advertisement.display.AdShower;

/**
 * State of one request inside an adapter: its label, the shower that receives the loaded ad and
 * holds the listener, and the request itself.
 */
public class AdData {
    private final String label;
    private final AdShower ad;
    private final AdRequest request;

    public AdData(String label, AdShower ad, AdRequest request) {
        this.label = label;
        this.ad = ad;
        this.request = request;
    }

    public String getLabel() {
        return label;
    }

    public AdShower getAd() {
        return ad;
    }

    public AdRequest getRequest() {
        return request;
    }
}
