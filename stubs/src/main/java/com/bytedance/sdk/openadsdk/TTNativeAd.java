// Stand-in for the Pangolin self-rendered native ad (not the real SDK): texts from the slot's code id, no picture, clicks reported.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

public class TTNativeAd {
    private static final int INTERACTION_TYPE = 3;
    private final AdSlot slot;
    private Activity downloadActivity;

    TTNativeAd(AdSlot slot) {
        this.slot = slot;
    }

    public String getTitle() {
        return "AD " + slot.getCodeId();
    }

    public String getDescription() {
        return "Stand-in ad for slot " + slot.getCodeId();
    }

    /** The stand-in has no picture: one image of the accepted size without a URL (not valid). */
    public List<TTImage> getImageList() {
        return Collections.singletonList(new TTImage(slot.getImgAcceptedWidth(), slot.getImgAcceptedHeight(), ""));
    }

    public TTImage getIcon() {
        return new TTImage(0, 0, "");
    }

    public int getInteractionType() {
        return INTERACTION_TYPE;
    }

    public void setActivityForDownloadApp(Activity activity) {
        downloadActivity = activity;
    }

    public TTAdDislike getDislikeDialog(Activity activity) {
        return activity == null ? null : new TTAdDislike(activity);
    }

    /** Click views report onAdClicked, creative views onAdCreativeClick; onAdShow once the container is on screen. */
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           View dislikeView, AdInteractionListener l) {
        if (clickViews != null) for (View v : clickViews) v.setOnClickListener(x -> l.onAdClicked(x, this));
        if (creativeViews != null) for (View v : creativeViews) v.setOnClickListener(x -> l.onAdCreativeClick(x, this));
        if (container.isAttachedToWindow()) {
            TTAdNative.post(() -> l.onAdShow(this));
            return;
        }
        container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                l.onAdShow(TTNativeAd.this);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);
        void onAdCreativeClick(View view, TTNativeAd ad);
        void onAdShow(TTNativeAd ad);
    }
}
