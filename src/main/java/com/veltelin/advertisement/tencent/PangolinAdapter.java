package com.veltelin.advertisement.tencent;

import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import com.veltelin.advertisement.data.AdData;
import com.veltelin.advertisement.data.AdRequest;
import com.veltelin.advertisement.callback.AdCallbackAdapter;
import com.veltelin.advertisement.display.AdShower;
import com.veltelin.advertisement.sdk.AdSdkProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class PangolinAdapter extends AdAdapter {
    private TTAdNative adNative;
    private AdSlot adSlot;

    private final TTAdNative.NativeExpressAdListener createNativeExpressListener(final AdRequest data) {
        return new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int errorCode, @Nullable String message) {
                AdData adData = getData();
                if (adData == null) {
                    Intrinsics.throwNpe();
                }
                if (adData.getAd().getAdListener() != null) {
                    AdData owner = getData();
                    if (owner == null) {
                        Intrinsics.throwNpe();
                    }
                    AdCallbackAdapter callback = owner.getAd().getAdListener();
                    if (callback == null) {
                        Intrinsics.throwNpe();
                    }
                    if (message == null) {
                        Intrinsics.throwNpe();
                    }
                    callback.loadAd(errorCode, message, data);
                }
            }

            @Override
            public void onNativeExpressAdLoad(@Nullable List<TTNativeExpressAd> ads) {
                AdData adData;
                if (ads == null || ads.size() == 0) {
                    return;
                }
                Ref.ObjectRef<TTNativeExpressAd> expressAd = new Ref.ObjectRef<TTNativeExpressAd>();
                expressAd.element = ads.get(0);
                AdData labelOwner = getData();
                if (labelOwner == null) {
                    Intrinsics.throwNpe();
                }
                // Interstitial ads hand over the ad itself, other express ads only their rendered view
                if (labelOwner.getLabel().equals("interstitial")) {
                    expressAd.element.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked(@Nullable View view, int type) {
                        }

                        @Override
                        public void onAdShow(@Nullable View view, int type) {
                        }

                        @Override
                        public void onAdDismiss() {
                        }

                        @Override
                        public void onRenderFail(@Nullable View view, @Nullable String msg, int code) {
                        }

                        @Override
                        public void onRenderSuccess(@Nullable View view, float width, float height) {
                            if (getData() == null) {
                                return;
                            }

                            AdData target = getData();
                            if (target == null) {
                                Intrinsics.throwNpe();
                            }
                            AdShower adShow = target.getAd();
                            adShow.setExpressAd(expressAd.element);
                            AdData adData = getData();
                            if (adData == null) {
                                Intrinsics.throwNpe();
                            }
                            if (adData.getAd().getAdListener() != null) {
                                AdData owner = getData();
                                if (owner == null) {
                                    Intrinsics.throwNpe();
                                }
                                AdCallbackAdapter callback = owner.getAd().getAdListener();
                                if (callback == null) {
                                    Intrinsics.throwNpe();
                                }
                                AdData current = getData();
                                if (current == null) {
                                    Intrinsics.throwNpe();
                                }
                                callback.show(current);
                            }
                        }
                    });
                } else {
                    expressAd.element.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdClicked(@Nullable View view, int type) {
                        }

                        @Override
                        public void onAdShow(@Nullable View view, int type) {
                        }

                        @Override
                        public void onRenderFail(@Nullable View view, @Nullable String msg, int code) {
                        }

                        @Override
                        public void onRenderSuccess(@Nullable View view, float width, float height) {
                            if (getData() == null) {
                                return;
                            }

                            AdData target = getData();
                            if (target == null) {
                                Intrinsics.throwNpe();
                            }
                            AdShower adShower = target.getAd();
                            adShower.setView(view);
                            AdData adData = getData();
                            if (adData == null) {
                                Intrinsics.throwNpe();
                            }
                            if (adData.getAd().getAdListener() != null) {
                                AdData owner = getData();
                                if (owner == null) {
                                    Intrinsics.throwNpe();
                                }
                                AdCallbackAdapter callback = owner.getAd().getAdListener();
                                if (callback == null) {
                                    Intrinsics.throwNpe();
                                }
                                AdData current = getData();
                                if (current == null) {
                                    Intrinsics.throwNpe();
                                }
                                callback.show(current);
                            }
                        }
                    });

                }
                expressAd.element.render();
                adData = getData();
                if (adData == null) {
                    Intrinsics.throwNpe();
                }
                if (adData.getAd().getAdListener() != null) {
                    AdData owner = getData();
                    if (owner == null) {
                        Intrinsics.throwNpe();
                    }
                    AdCallbackAdapter callback = owner.getAd().getAdListener();
                    if (callback == null) {
                        Intrinsics.throwNpe();
                    }
                    callback.onNativeExpressAdLoad(ads);
                }

            }
        };
    }

    @Override
    public void setCallback(@NotNull AdCallbackAdapter callback) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        super.setCallback(callback);
    }

    @Override
    public void loadSplash(@NotNull final AdRequest data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        TTAdNative nativeLoader = adNative;
        if (nativeLoader == null) {
            Intrinsics.throwNpe();
        }
        nativeLoader.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int errorCode, @Nullable String msg) {
                AdData adData = PangolinAdapter.this.getData();
                if (adData == null) {
                    Intrinsics.throwNpe();
                }
                if (adData.getAd().getAdListener() != null) {
                    AdData owner = PangolinAdapter.this.getData();
                    if (owner == null) {
                        Intrinsics.throwNpe();
                    }
                    AdCallbackAdapter callback = owner.getAd().getAdListener();
                    if (callback == null) {
                        Intrinsics.throwNpe();
                    }
                    callback.loadAd(errorCode, msg, data);
                }
            }

            @Override
            public void onTimeout() {
                AdData adData = PangolinAdapter.this.getData();
                if (adData == null) {
                    Intrinsics.throwNpe();
                }
                if (adData.getAd().getAdListener() != null) {
                    AdData owner = PangolinAdapter.this.getData();
                    if (owner == null) {
                        Intrinsics.throwNpe();
                    }
                    AdCallbackAdapter callback = owner.getAd().getAdListener();
                    if (callback == null) {
                        Intrinsics.throwNpe();
                    }
                    callback.loadAd(1, "加载超时", data);
                }
            }

            @Override
            public void onSplashAdLoad(@Nullable TTSplashAd ad) {
                if (ad == null) {
                    return;
                }

                if (PangolinAdapter.this.getData() == null) {
                    return;
                }
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdSkip() {
                        AdData adData = PangolinAdapter.this.getData();
                        if (adData == null) {
                            Intrinsics.throwNpe();
                        }
                        if (adData.getAd().getAdListener() != null) {
                            AdData owner = PangolinAdapter.this.getData();
                            if (owner == null) {
                                Intrinsics.throwNpe();
                            }
                            AdCallbackAdapter callback = owner.getAd().getAdListener();
                            if (callback == null) {
                                Intrinsics.throwNpe();
                            }
                            AdData current = PangolinAdapter.this.getData();
                            if (current == null) {
                                Intrinsics.throwNpe();
                            }
                            callback.onClose(current);
                        }
                    }

                    @Override
                    public void onAdTimeOver() {
                        AdData adData = PangolinAdapter.this.getData();
                        if (adData == null) {
                            Intrinsics.throwNpe();
                        }
                        if (adData.getAd().getAdListener() != null) {
                            AdData owner = PangolinAdapter.this.getData();
                            if (owner == null) {
                                Intrinsics.throwNpe();
                            }
                            AdCallbackAdapter callback = owner.getAd().getAdListener();
                            if (callback == null) {
                                Intrinsics.throwNpe();
                            }
                            AdData current = PangolinAdapter.this.getData();
                            if (current == null) {
                                Intrinsics.throwNpe();
                            }
                            callback.onClose(current);
                        }
                    }

                    @Override
                    public void onAdClicked(@Nullable View view, int type) {
                    }

                    @Override
                    public void onAdShow(@Nullable View view, int type) {
                    }
                });
                AdData target = PangolinAdapter.this.getData();
                if (target == null) {
                    Intrinsics.throwNpe();
                }
                target.getAd().setView(ad.getSplashView());
                AdData adData = PangolinAdapter.this.getData();
                if (adData == null) {
                    Intrinsics.throwNpe();
                }
                if (adData.getAd().getAdListener() != null) {
                    AdData owner = PangolinAdapter.this.getData();
                    if (owner == null) {
                        Intrinsics.throwNpe();
                    }
                    AdCallbackAdapter callback = owner.getAd().getAdListener();
                    if (callback == null) {
                        Intrinsics.throwNpe();
                    }
                    AdData current = PangolinAdapter.this.getData();
                    if (current == null) {
                        Intrinsics.throwNpe();
                    }
                    callback.show(current);
                }
            }
        }, 3000); // splash load timeout in milliseconds
    }

    @Override
    public void loadInterstitial(@NotNull AdRequest data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        TTAdNative nativeLoader = adNative;
        if (nativeLoader == null) {
            Intrinsics.throwNpe();
        }
        nativeLoader.loadInteractionExpressAd(adSlot, createNativeExpressListener(data));
    }

    @Override
    public void loadBanner(@NotNull AdRequest data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        TTAdNative nativeLoader = adNative;
        if (nativeLoader == null) {
            Intrinsics.throwNpe();
        }
        nativeLoader.loadBannerExpressAd(adSlot, createNativeExpressListener(data));
    }

    @Override
    public void loadNews(@NotNull AdRequest data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        TTAdNative nativeLoader = adNative;
        if (nativeLoader == null) {
            Intrinsics.throwNpe();
        }
        nativeLoader.loadNativeExpressAd(adSlot, createNativeExpressListener(data));
    }

    @Override
    public void loadExcitation(@NotNull final AdRequest data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        TTAdNative nativeLoader = adNative;
        if (nativeLoader == null) {
            Intrinsics.throwNpe();
        }
        nativeLoader.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int errorCode, @NotNull String message) {
                Intrinsics.checkParameterIsNotNull(message, "message");
                AdData adData = PangolinAdapter.this.getData();
                if (adData == null) {
                    Intrinsics.throwNpe();
                }
                if (adData.getAd().getAdListener() != null) {
                    AdData owner = PangolinAdapter.this.getData();
                    if (owner == null) {
                        Intrinsics.throwNpe();
                    }
                    AdCallbackAdapter callback = owner.getAd().getAdListener();
                    if (callback == null) {
                        Intrinsics.throwNpe();
                    }
                    callback.loadAd(errorCode, message, data);
                }
            }

            @Override
            public void onRewardVideoAdLoad(@NotNull TTRewardVideoAd ad) {
                Intrinsics.checkParameterIsNotNull(ad, "ad");
                if (PangolinAdapter.this.getData() == null) {
                    return;
                }
                AdData target = PangolinAdapter.this.getData();
                if (target == null) {
                    Intrinsics.throwNpe();
                }
                target.getAd().setRewardVideoAd(ad);
                AdData adData = PangolinAdapter.this.getData();
                if (adData == null) {
                    Intrinsics.throwNpe();
                }
                if (adData.getAd().getAdListener() != null) {
                    AdData owner = PangolinAdapter.this.getData();
                    if (owner == null) {
                        Intrinsics.throwNpe();
                    }
                    AdCallbackAdapter callback = owner.getAd().getAdListener();
                    if (callback == null) {
                        Intrinsics.throwNpe();
                    }
                    AdData current = PangolinAdapter.this.getData();
                    if (current == null) {
                        Intrinsics.throwNpe();
                    }
                    callback.show(current);
                }
            }

            @Override
            public void onRewardVideoCached() {
            }
        });
    }

    @Override
    public void loadFullScreen(@NotNull final AdRequest data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        TTAdNative nativeLoader = adNative;
        if (nativeLoader == null) {
            Intrinsics.throwNpe();
        }
        nativeLoader.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int errorCode, @NotNull String message) {
                Intrinsics.checkParameterIsNotNull(message, "message");
                AdData adData = PangolinAdapter.this.getData();
                if (adData == null) {
                    Intrinsics.throwNpe();
                }
                if (adData.getAd().getAdListener() != null) {
                    AdData owner = PangolinAdapter.this.getData();
                    if (owner == null) {
                        Intrinsics.throwNpe();
                    }
                    AdCallbackAdapter callback = owner.getAd().getAdListener();
                    if (callback == null) {
                        Intrinsics.throwNpe();
                    }
                    callback.loadAd(errorCode, message, data);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable TTFullScreenVideoAd ad) {
                if (PangolinAdapter.this.getData() == null) {
                    return;
                }
                AdData target = PangolinAdapter.this.getData();
                if (target == null) {
                    Intrinsics.throwNpe();
                }
                target.getAd().setFullScreenAd(ad);
                AdData adData = PangolinAdapter.this.getData();
                if (adData == null) {
                    Intrinsics.throwNpe();
                }
                if (adData.getAd().getAdListener() != null) {
                    AdData owner = PangolinAdapter.this.getData();
                    if (owner == null) {
                        Intrinsics.throwNpe();
                    }
                    AdCallbackAdapter callback = owner.getAd().getAdListener();
                    if (callback == null) {
                        Intrinsics.throwNpe();
                    }
                    AdData current = PangolinAdapter.this.getData();
                    if (current == null) {
                        Intrinsics.throwNpe();
                    }
                    callback.show(current);
                }
            }

            @Override
            public void onFullScreenVideoCached() {
            }
        });
    }

    public PangolinAdapter(@NotNull AdRequest data) {
        super(data);
        Intrinsics.checkParameterIsNotNull(data, "data");
        adNative = AdSdkProvider.Companion.getInstance().getAdManager().createAdNative(data.getContext());

        // Default image size of 600x300, replaced by the configured sizes when they are set
        AdSlot.Builder builder = new AdSlot.Builder()
                .setSupportDeepLink(true)
                .setCodeId(data.getPlacement().getId())
                .setAdCount(1)
                .setImageAcceptedSize(600, 300);

        if (data.getExpressWidth() > 0)
            builder.setExpressViewAcceptedSize(data.getExpressWidth(), data.getExpressHeight());

        if (data.getImageWidth() > 0)
            builder.setImageAcceptedSize(data.getImageWidth(), data.getImageHeight());
        adSlot = builder.build();
    }
}
