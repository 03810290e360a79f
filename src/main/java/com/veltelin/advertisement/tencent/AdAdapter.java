package com.veltelin.advertisement.tencent;

import com.veltelin.advertisement.callback.AdCallbackAdapter;
import com.veltelin.advertisement.data.AdData;
import com.veltelin.advertisement.data.AdRequest;
import com.veltelin.advertisement.display.AdShower;

/**
 * Base of the network adapters: one adapter per request. The callback is kept on the request's
 * AdShower, where the adapters read it back.
 */
public abstract class AdAdapter {
    private final AdData data;

    /**
     * Each adapter makes its own AdShower, so a callback set for one request never reaches
     * another.
     */
    public AdAdapter(AdRequest request) {
        this.data = new AdData(request.getLabel(), new AdShower());
    }

    public AdData getData() {
        return data;
    }

    /**
     * Must be set before any load, or the results are dropped.
     */
    public void setCallback(AdCallbackAdapter callback) {
        // A later call replaces the earlier listener; each adapter keeps only one.
        data.getAd().setAdListener(callback);
    }

    public abstract void loadSplash(AdRequest data);

    public abstract void loadInterstitial(AdRequest data);

    public abstract void loadBanner(AdRequest data);

    public abstract void loadNews(AdRequest data);

    public abstract void loadExcitation(AdRequest data);

    public abstract void loadFullScreen(AdRequest data);
}
