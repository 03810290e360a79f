/*
 * Loads a rewarded video ad for the page. It builds an AdRequest from the foreground activity, an
 * ad position parsed from the page's string and the session user id, then hands it to an AdLoader
 * whose RewardVideoCallback replies to the page.
 */
package com.evrenix.sdkdemo.ui.webview;

import android.app.Activity;

import core.base.app.account.SessionHolder;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.orhanobut.logger.Logger;

import com.veltelin.advertisement.data.AdRequest;
import com.veltelin.advertisement.loader.AdLoader;
import com.veltelin.mvvm.base.AppManager;

import kotlin.jvm.internal.Ref;

final class RewardVideoHandler implements BridgeHandler {
    public static final RewardVideoHandler instance = new RewardVideoHandler();

    RewardVideoHandler() {
    }

    @Override
    public final void handler(String str, CallBackFunction callBackFunction) {
        Logger.d("showRewardVideoAd:::::        " + str, new Object[0]);
        // The holder lets RewardVideoCallback read this same request, and its activity, later.
        Ref.ObjectRef<AdRequest> objectRef = new Ref.ObjectRef<>();
        objectRef.element = new AdRequest();
        objectRef.element.setActivity(AppManager.getAppManager().getCurrentActivity());
        // A non-numeric string throws NumberFormatException here, before any ad is loaded.
        objectRef.element.setPosition(Integer.parseInt(str));
        objectRef.element.setUserId(SessionHolder.session.getUserInfo().getUid());
        Activity activity = objectRef.element.getActivity();
        if (activity == null) {
            throw new NullPointerException();
        }
        AdLoader adLoader = new AdLoader(activity, new RewardVideoCallback(objectRef, callBackFunction));
        adLoader.load(objectRef.element);
    }
}
