// Stand-in for the Pangolin splash ad (not the real SDK): a full-size plain view; shown when attached, time over after 3 s, a tap skips.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class TTSplashAd {
    private static final long SHOW_MS = 3000;
    private static final int INTERACTION_TYPE = 3;
    private final Context context;
    private final AdSlot slot;
    private TextView view;
    private AdInteractionListener listener;
    private boolean finished;
    private final Runnable timeOver = () -> finish(false);

    TTSplashAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    public View getSplashView() {
        if (view != null) return view;
        view = AdViews.plain(context, slot);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A tap anywhere on the view counts as a skip, and onAdClicked is never called; in the
        // real SDK a tap on the ad reports onAdClicked and only its skip control reports onAdSkip.
        view.setOnClickListener(v -> finish(true));
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (finished) return;
                if (listener != null) listener.onAdShow(v, INTERACTION_TYPE);
                v.removeCallbacks(timeOver);
                v.postDelayed(timeOver, SHOW_MS);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.removeCallbacks(timeOver);
            }
        });
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener l) {
        listener = l;
    }

    private void finish(boolean skipped) {
        if (finished) return;
        finished = true;
        view.removeCallbacks(timeOver);
        if (listener == null) return;
        if (skipped) listener.onAdSkip();
        else listener.onAdTimeOver();
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);
        void onAdShow(View view, int type);
        void onAdSkip();
        void onAdTimeOver();
    }
}
