// Stand-in for the Pangolin ad loader (not the real SDK): answers every load on the main looper with local ad objects.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {
    private static final int ERROR_CODE_ID_EMPTY = 40006;
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static boolean noCode(AdSlot slot) {
        return slot == null || slot.getCodeId().isEmpty();
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener l) {
        if (noCode(slot)) { post(() -> l.onError(ERROR_CODE_ID_EMPTY, "code id empty")); return; }
        post(() -> {
            l.onRewardVideoAdLoad(new TTRewardVideoAd(slot));
            l.onRewardVideoCached();
        });
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener l) {
        if (noCode(slot)) { post(() -> l.onError(ERROR_CODE_ID_EMPTY, "code id empty")); return; }
        post(() -> {
            l.onFullScreenVideoAdLoad(new TTFullScreenVideoAd(slot));
            l.onFullScreenVideoCached();
        });
    }

    /** The stand-in answers at once, well inside any timeout. */
    public void loadSplashAd(AdSlot slot, SplashAdListener l, int timeoutMs) {
        // timeoutMs is never read, so onTimeout never fires here; the real SDK calls it when
        // loading runs past the timeout.
        if (noCode(slot)) { post(() -> l.onError(ERROR_CODE_ID_EMPTY, "code id empty")); return; }
        post(() -> l.onSplashAdLoad(new TTSplashAd(context, slot)));
    }

    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener l) {
        loadExpress(slot, l);
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener l) {
        loadExpress(slot, l);
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener l) {
        loadExpress(slot, l);
    }

    private void loadExpress(AdSlot slot, NativeExpressAdListener l) {
        if (noCode(slot)) { post(() -> l.onError(ERROR_CODE_ID_EMPTY, "code id empty")); return; }
        post(() -> {
            List<TTNativeExpressAd> ads = new ArrayList<>();
            // At least one ad is always built, whatever the slot asks for; the real SDK fills from
            // its service and may return fewer or report an error.
            for (int i = 0; i < Math.max(1, slot.getAdCount()); i++) ads.add(new TTNativeExpressAd(context, slot));
            l.onNativeExpressAdLoad(ads);
        });
    }

    public void loadNativeAd(AdSlot slot, NativeAdListener l) {
        if (noCode(slot)) { post(() -> l.onError(ERROR_CODE_ID_EMPTY, "code id empty")); return; }
        post(() -> {
            List<TTNativeAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, slot.getAdCount()); i++) ads.add(new TTNativeAd(slot));
            l.onNativeAdLoad(ads);
        });
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);
        void onRewardVideoAdLoad(TTRewardVideoAd ad);
        void onRewardVideoCached();
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
        void onFullScreenVideoCached();
    }

    public interface SplashAdListener {
        void onError(int code, String message);
        void onTimeout();
        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface NativeAdListener {
        void onError(int code, String message);
        void onNativeAdLoad(List<TTNativeAd> ads);
    }
}
