/*
 * load completes an AdRequest and sends it to a network adapter. A missing activity and context
 * come from this loader, and the placement either comes from the session's configured ad list by
 * position or is matched against that list by id. Only the network SessionHolder names as Pangolin
 * is accepted. load then makes sure the SDK is started, creates a PangolinAdapter wired to a
 * Forwarder and calls the load method for the label. Each rejection goes to
 * ForeignCallback.onError with code -1, while adapter results and playback events come back
 * through Forwarder.
 */
package com.veltelin.advertisement.loader;

import android.app.Activity;

import com.config.configure.enty.ConfigEnty;
import com.veltelin.advertisement.callback.AdCallbackAdapter;
import com.veltelin.advertisement.data.AdData;
import com.veltelin.advertisement.data.AdRequest;
import com.veltelin.advertisement.enty.AdaveData;
import com.veltelin.advertisement.interfac.ForeignCallback;
import com.veltelin.advertisement.sdk.AdSdkProvider;
import com.veltelin.advertisement.tencent.AdAdapter;
import com.veltelin.advertisement.tencent.PangolinAdapter;

import java.util.List;

import core.base.app.account.SessionHolder;

/**
 * Loads one ad request: fills its context and placement, picks the network's adapter and reports
 * every result to the app's ForeignCallback.
 */
public class AdLoader {
    private final Activity activity;
    private final ForeignCallback callback;

    public AdLoader(Activity activity, ForeignCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void load(AdRequest request) {
        // Filled only when null, so values the caller set win.
        if (request.getActivity() == null) {
            request.setActivity(activity);
        }
        if (request.getContext() == null) {
            request.setContext(activity.getApplicationContext());
        }
        SessionHolder session = SessionHolder.session;
        // size() is called on it, so the session must return a list; an empty one rejects every
        // position.
        List<ConfigEnty.AdBean> adList = session.getAdList();
        String network;
        if (request.getPlacement() == null) {
            // The position picks an entry of the configured ad list
            int position = request.getPosition();
            // With three entries, positions 0 to 2 pass and 3 or -1 are rejected.
            if (position < 0 || position >= adList.size()) {
                callback.onError(-1, "no ad configured for position " + position);
                return;
            }
            ConfigEnty.AdBean entry = adList.get(position);
            // Stored on the request, which is then handed to the adapter.
            request.setPlacement(new AdRequest.Placement(entry.getId()));
            network = entry.getAdName();
        } else {
            // A placement given directly (the game's placeId) is Pangolin's unless the list says otherwise
            network = session.getPangolinName();
            // The first entry with the same id decides, and entries with a null id are skipped.
            for (ConfigEnty.AdBean entry : adList) {
                if (entry.getId() != null && entry.getId().equals(request.getPlacement().getId())) {
                    network = entry.getAdName();
                    break;
                }
            }
        }
        // Case-sensitive match against the Pangolin name; a null network is rejected too.
        if (network == null || !network.equals(session.getPangolinName())) {
            callback.onError(-1, "unsupported ad network: " + network);
            return;
        }
        // the splash ad can be asked for before the config answer has started the SDK
        AdSdkProvider.Companion.getInstance().initAdSdk(request.getContext());
        AdAdapter adapter = new PangolinAdapter(request);
        // Set before the load call below, so its results go through Forwarder to callback.
        adapter.setCallback(new Forwarder(callback));
        String label = request.getLabel();
        // Constant-first equals lets a null label fall through to onError("unknown ad label:
        // null").
        if ("splash".equals(label)) {
            adapter.loadSplash(request);
        } else if ("interstitial".equals(label)) {
            adapter.loadInterstitial(request);
        } else if ("banner".equals(label)) {
            adapter.loadBanner(request);
        } else if ("news".equals(label)) {
            adapter.loadNews(request);
        } else if ("fullscreen".equals(label)) {
            adapter.loadFullScreen(request);
        } else if ("excitation".equals(label)) {
            adapter.loadExcitation(request);
        } else {
            callback.onError(-1, "unknown ad label: " + label);
        }
    }

    /**
     * Passes the adapter's results on to the app's callback.
     */
    private static final class Forwarder extends AdCallbackAdapter {
        private final ForeignCallback foreign;

        Forwarder(ForeignCallback foreign) {
            this.foreign = foreign;
        }

        @Override
        public void loadAd(int code, String message, AdRequest request) {
            foreign.onError(code, message);
        }

        @Override
        public void show(AdData data) {
            // Every loaded ad is reported with type 0 and status "loaded".
            foreign.show(new AdaveData(0, data.getAd(), "loaded"));
        }

        @Override
        public void onClose(AdData data) {
            // Both close paths end in foreign.onAdClose, so the app cannot tell a closed splash
            // from a closed video.
            foreign.onAdClose();
        }

        @Override
        public void onAdShow() {
            foreign.onAdShow();
        }

        @Override
        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
            foreign.onRewardVerify(rewardVerify, rewardAmount, rewardName);
        }

        @Override
        public void onVideoError() {
            foreign.onVideoError();
        }

        @Override
        public void onVideoComplete() {
            foreign.onVideoComplete();
        }

        @Override
        public void onAdClose() {
            foreign.onAdClose();
        }
    }
}
