/*
 * Mutable description of one ad request, filled by the caller and completed by AdLoader.load,
 * which sets activity, context and placement when they are null and reads position and label to
 * choose what to load.
 */
package com.veltelin.advertisement.data;

import android.app.Activity;
import android.content.Context;

/**
 * One ad request: where it is shown, which placement and kind (label) it loads, and the sizes the
 * ad network is asked for.
 */
public class AdRequest {
    /**
     * AdLoader sets the activity's application context when this is null.
     */
    private Context context;
    /**
     * AdLoader sets its own activity when this is null.
     */
    private Activity activity;
    /**
     * Index into the session's configured ad list, read only when placement is null; the default 0
     * takes the first entry, and an index outside the list ends in onError(-1, ...).
     */
    private int position;
    private int userId;
    /**
     * When null, AdLoader derives it from position; when set, its id is looked up in the ad list
     * to find the network.
     */
    private Placement placement;
    // "splash", "interstitial", "banner", "news", "excitation" (reward video) or "fullscreen"
    private String label = "excitation";
    private float expressWidth;
    private float expressHeight;
    private int imageWidth;
    private int imageHeight;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public Placement getPlacement() {
        return placement;
    }

    public void setPlacement(Placement placement) {
        this.placement = placement;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public float getExpressWidth() {
        return expressWidth;
    }

    public void setExpressWidth(float expressWidth) {
        this.expressWidth = expressWidth;
    }

    public float getExpressHeight() {
        return expressHeight;
    }

    public void setExpressHeight(float expressHeight) {
        this.expressHeight = expressHeight;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    /**
     * The ad network's placement (code id).
     */
    public static class Placement {
        /**
         * Matched with equals against the configured entries' ids; a null id matches none, so the
         * network stays Pangolin.
         */
        private String id;

        public Placement(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
