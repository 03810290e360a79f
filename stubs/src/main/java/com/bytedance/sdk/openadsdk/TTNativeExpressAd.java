// Stand-in for the Pangolin express ad (not the real SDK): renders a plain "AD <code id>" view; interstitials show it in a Dialog.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class TTNativeExpressAd {
    /** Landing-page ad; the stand-in has no download ads. */
    private static final int INTERACTION_TYPE = 3;
    private final Context context;
    private final AdSlot slot;
    private TextView view;
    private ExpressAdInteractionListener listener;
    private Dialog dialog;
    private boolean destroyed;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    public void setExpressInteractionListener(AdInteractionListener l) {
        listener = l;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener l) {
        listener = l;
    }

    public View getExpressAdView() {
        if (view == null) {
            view = AdViews.plain(context, slot);
            view.setOnClickListener(v -> {
                if (listener != null) listener.onAdClicked(v, INTERACTION_TYPE);
            });
        }
        return view;
    }

    /** Posts onRenderSuccess (or onRenderFail after destroy) with the slot's accepted size. */
    public void render() {
        View v = getExpressAdView();
        TTAdNative.post(() -> {
            if (listener == null) return;
            if (destroyed) {
                listener.onRenderFail(v, "ad destroyed", 107);
                return;
            }
            float w = slot.getExpressViewAcceptedWidth() > 0 ? slot.getExpressViewAcceptedWidth() : slot.getImgAcceptedWidth();
            float h = slot.getExpressViewAcceptedWidth() > 0 ? slot.getExpressViewAcceptedHeight() : slot.getImgAcceptedHeight();
            listener.onRenderSuccess(v, w, h);
        });
    }

    public void showInteractionExpressAd(Activity activity) {
        View v = getExpressAdView();
        AdViews.detach(v);
        // The interstitial is a plain Dialog with no close control of its own, unlike the real
        // SDK's interstitial; it ends when the Dialog is cancelled or by destroy().
        dialog = new Dialog(activity);
        dialog.setContentView(v);
        dialog.setOnDismissListener(d -> {
            dialog = null;
            if (listener instanceof AdInteractionListener) ((AdInteractionListener) listener).onAdDismiss();
        });
        dialog.show();
        if (listener != null) listener.onAdShow(v, INTERACTION_TYPE);
    }

    public int getInteractionType() {
        return INTERACTION_TYPE;
    }

    /** Nothing is ever downloaded here, so the listener only hears that it is idle. */
    public void setDownloadListener(TTAppDownloadListener l) {
        if (l != null) TTAdNative.post(l::onIdle);
    }

    public void destroy() {
        destroyed = true;
        if (dialog != null) dialog.dismiss();
        listener = null;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);
        void onAdShow(View view, int type);
        void onRenderFail(View view, String msg, int code);
        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }
}
