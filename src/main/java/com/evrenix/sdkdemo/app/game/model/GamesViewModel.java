/*
 * Drives the game screen. GamesActivity passes itself and its binding through setData. Each call
 * from the game reaches callback as a numeric key with a type and value, and the callback either
 * reports an event, loads an ad into a container, stores a script or opens another screen. loadAd
 * builds one AdRequest and one GameAdCallback per load; when a call names an answer, the callback
 * sends a code and message back to the page through ExportJavaFunction. click, logina and addgold
 * are exposed as binding commands.
 */
package com.evrenix.sdkdemo.app.game.model;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.ObservableBoolean;

import com.evrenix.cydfh.databinding.GamesActivityBinding;
import com.evrenix.sdkdemo.JSBridge;
import com.evrenix.sdkdemo.app.game.activity.GamesActivity;
import com.evrenix.sdkdemo.app.login.activity.HomeLoginActivity;
import com.evrenix.sdkdemo.app.play.activity.WithdrawalActivity;
import com.evrenix.sdkdemo.dialog.GameDialogLoading;
import com.evrenix.sdkdemo.enty.http.base.AppUpdate;
import com.evrenix.sdkdemo.enty.http.gold.AddGold;
import com.evrenix.sdkdemo.http.AllRequest;
import com.evrenix.sdkdemo.interfaces.OnDownloadListener;
import com.evrenix.sdkdemo.interfaces.RequestCall;
import com.evrenix.sdkdemo.utils.AllUtlis;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.veltelin.advertisement.data.AdRequest;
import com.veltelin.advertisement.enty.AdaveData;
import com.veltelin.advertisement.interfac.ForeignCallback;
import com.veltelin.advertisement.loader.AdLoader;
import com.veltelin.game.interfac.GameCallback;
import com.veltelin.mvvm.base.BaseViewModel;
import com.veltelin.mvvm.binding.data.command.BindingAction;
import com.veltelin.mvvm.binding.data.command.BindingCommand;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import core.base.app.account.SessionHolder;
import layaair.game.browser.ExportJavaFunction;

/**
 * View model of the game screen: answers the game's calls that H5interactive forwards (ads,
 * withdrawal, scripts run on pause/resume) and checks for an app update.
 */
public final class GamesViewModel extends BaseViewModel {
    /**
     * Both stay null until setData runs. The callback, open and loadAd all dereference them, so
     * setData must come before any call from the game.
     */
    private GamesActivity activity;
    private GamesActivityBinding binding;
    // Scripts the game registered with setAppCallback: 1 runs on resume, 2 on pause
    private final Map<Integer, String> mapH5Callback = new HashMap<>();
    private final ObservableBoolean isShow = new ObservableBoolean(false);

    private final BindingCommand<String> click = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            AllRequest.Companion.get().memberDot("click", "");
        }
    });
    private final BindingCommand<String> logina = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            open(HomeLoginActivity.class, null);
        }
    });
    private final BindingCommand<String> addgold = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Asks for gold with argument 1. Code 0 with data shows the gold gained; any other
            // answer shows the server's message, and a failed request shows the exception text.
            AllRequest.Companion.get().getgoldkey(1, new RequestCall<AddGold.Response>() {
                @Override
                public void onNext(AddGold.Response v) {
                    if (v.getCode() == 0 && v.getData() != null) {
                        AllUtlis.INSTANCE.showToast("金币+" + v.getData().getGold());
                    } else {
                        AllUtlis.INSTANCE.showToast(v.getMsg());
                    }
                }

                @Override
                public void onError(Throwable t) {
                    AllUtlis.INSTANCE.showToast(t.getMessage());
                }
            });
        }
    });

    private final GameCallback callback = new GameCallback() {
        @Override
        public void interactive(int key, int type, String value, String keys) {
            // For key 2, type 0 clears the banner and any other type loads a banner whose
            // placement id is value. Keys 3, 4, 5 and 8 load the other ad kinds in the same way.
            switch (key) {
                case 1:
                    AllRequest.Companion.get().memberDot(keys, "");
                    break;
                case 2:
                    if (type == 0) {
                        binding.bannerContainer.removeAllViews();
                    } else {
                        loadAd("banner", value, binding.bannerContainer, null);
                    }
                    break;
                case 3:
                    loadAd("interstitial", value, null, null);
                    break;
                case 4:
                    loadAd("excitation", value, null, "showRewardVideoAd");
                    break;
                case 5:
                    loadAd("news", value, binding.newsLayout, null);
                    break;
                case 6:
                    binding.bannerContainer.removeAllViews();
                    binding.newsLayout.removeAllViews();
                    break;
                case 7:
                    // The script is stored under type, so a second registration with the same type
                    // replaces the first.
                    mapH5Callback.put(type, value);
                    break;
                case 8:
                    loadAd("fullscreen", value, null, "loadFullScreenVideoAd");
                    break;
                case 10:
                    // Withdrawal needs a bound phone. A value of 1 opens the withdrawal page at
                    // the session's web URL; any other value sends the player to login first.
                    if (SessionHolder.session.getUserInfo().getBindphone() == 1) {
                        open(WithdrawalActivity.class, SessionHolder.session.getWebUrl());
                    } else {
                        open(HomeLoginActivity.class, null);
                    }
                    break;
                case 15:
                    // The loading dialog may be null, so it is dismissed only when present.
                    GameDialogLoading loading = activity.getGameDialogLoading();
                    if (loading != null) {
                        loading.dismiss();
                    }
                    break;
                case 19:
                // Unlike key 10, these keys open withdrawal without checking the phone binding.
                case 20:
                    open(WithdrawalActivity.class, SessionHolder.session.getWebUrl());
                    break;
                // Keys not listed, such as 9, 11 to 14, 16 to 18 or anything above 20, do nothing.
                default:
                    // 21: the level is already stored by JSBridge
                    break;
            }
        }
    };

    public GamesViewModel(Application application) {
        super(application);
    }

    public void setData(GamesActivity activity, GamesActivityBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    public GameCallback getCallback() {
        return callback;
    }

    public Map<Integer, String> getMapH5Callback() {
        return mapH5Callback;
    }

    public ObservableBoolean isShow() {
        return isShow;
    }

    public BindingCommand<String> getClick() {
        return click;
    }

    public BindingCommand<String> getLogina() {
        return logina;
    }

    public BindingCommand<String> getAddgold() {
        return addgold;
    }

    /**
     * Asks the server for a newer version; the update dialog downloads it through this listener.
     */
    public void updataApk() {
        // AllRequest drives the dialog and the download; only the listener's outcomes are handled
        // here.
        AllRequest.Companion.get().appUpdate(activity, new OnDownloadListener() {
            @Override
            public void onDownloadStart(AppUpdate.Data data) {
                AllUtlis.INSTANCE.showToast("正在下载，请稍后...");
            }

            // Progress is not shown.
            @Override
            public void onDownloading(int progress) {
            }

            @Override
            public void onDownloadSuccess(File file) {
                // Hands the downloaded file's path to the installer.
                AllUtlis.INSTANCE.InstallAPK(activity, file.getPath());
            }

            @Override
            public void onDownloadFailed(Exception e) {
                AllUtlis.INSTANCE.showToast("下载失败，请稍后重试");
            }
        });
    }

    /**
     * The url extra is added only when it is non-null; login is opened without one.
     */
    private void open(Class<?> cls, String url) {
        Intent intent = new Intent(activity, cls);
        if (url != null) {
            intent.putExtra("url", url);
        }
        activity.startActivity(intent);
    }

    /**
     * Loads one ad for the game's placement id. Views go into the container; when answer is set,
     * the video's outcome is sent back to the game under that name.
     */
    private void loadAd(String label, String placeId, ViewGroup container, String answer) {
        // The request carries the session user's uid as it is at the moment of loading.
        AdRequest request = new AdRequest();
        request.setActivity(activity);
        request.setLabel(label);
        request.setUserId(SessionHolder.session.getUserInfo().getUid());
        request.setPlacement(new AdRequest.Placement(placeId));
        // Each load gets a new callback, so the finished flag of one full-screen video does not
        // carry into the next.
        new AdLoader(activity, new GameAdCallback(container, answer)).load(request);
    }

    private final class GameAdCallback extends ForeignCallback {
        private final ViewGroup container;
        private final String answer;
        // a full-screen video answers 200 once, on complete or close, whichever comes first
        private boolean finished;

        GameAdCallback(ViewGroup container, String answer) {
            this.container = container;
            this.answer = answer;
        }

        @Override
        public void show(AdaveData data) {
            // Only ad type 0 is shown here, into container, which is null for interstitial, reward
            // and full-screen loads. Other types get no show call from this method.
            if (data.getAdType() == 0) {
                data.getAd().show(container, activity);
            }
        }

        @Override
        public void onError(int code, String message) {
            // Errors are logged for every ad kind, but only loads that carry an answer reply to
            // the page.
            Logger.e("game ad error " + code + " " + message);
            // the SDK code is passed through as it is, like the web page's reward video
            reply(code, "获取视频失败");
        }

        @Override
        public void onVideoError() {
            reply(-1, "视频播放失败");
        }

        @Override
        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
            // Reward videos answer here: a verified reward sends 200 and a refused one sends -2.
            // The page can tell these apart from a load error's SDK code and a playback error's
            // -1.
            if (rewardVerify) {
                reply(200, "视频播放完毕");
            } else {
                reply(-2, "奖励发放失败");
            }
        }

        @Override
        public void onVideoComplete() {
            fullScreenDone();
        }

        @Override
        public void onAdClose() {
            fullScreenDone();
        }

        private void fullScreenDone() {
            // Only full-screen loads answer here. If the video completes and then closes, the
            // first call sends 200 and sets finished, and the second call is skipped.
            if ("loadFullScreenVideoAd".equals(answer) && !finished) {
                finished = true;
                reply(200, "视频播放完毕");
            }
        }

        private void reply(int code, String message) {
            // Banner, interstitial and news loads pass no answer, so their outcomes never reach
            // the page.
            if (answer == null) {
                return;
            }
            // A LinkedHashMap keeps code ahead of message in the JSON text; a playback error, for
            // example, gives {"code":-1,"message":...}.
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("code", code);
            json.put("message", message);
            ExportJavaFunction.CallBackToJS(JSBridge.class, answer, new Gson().toJson(json));
        }
    }
}
