/*
 * Launch screen that requests one splash ad through AdLoader and then moves on to MainActivity
 * when the ad closes or loading fails. The loader's callback shows the ad inside splashRoot. Both
 * exit paths go through goMain, and the gone flag limits them to a single transition.
 */
package com.evrenix.sdkdemo.app.home.activity;

import android.content.Intent;
import android.os.Bundle;

import com.evrenix.cydfh.R;
import com.evrenix.cydfh.databinding.ActivitySplashBinding;
import com.evrenix.sdkdemo.app.home.model.SplashViewModel;
import com.veltelin.advertisement.data.AdRequest;
import com.veltelin.advertisement.enty.AdaveData;
import com.veltelin.advertisement.interfac.ForeignCallback;
import com.veltelin.advertisement.loader.AdLoader;
import com.veltelin.mvvm.base.BaseActivity;

/**
 * Launcher: shows the splash ad, then opens the menu once the ad closes or fails.
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashViewModel> {
    /**
     * Set by goMain before starting MainActivity, so a close that arrives after an error, or the
     * reverse, does not open the menu twice.
     */
    private boolean gone;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        AdRequest request = new AdRequest();
        request.setActivity(this);
        request.setLabel("splash");
        request.setPosition(0);
        new AdLoader(this, new ForeignCallback() {
            @Override
            public void show(AdaveData data) {
                // The ad may arrive after the user has already left; showing it into a finishing
                // activity is skipped.
                if (!isFinishing()) {
                    data.getAd().show(binding.splashRoot, SplashActivity.this);
                }
            }

            @Override
            public void onAdClose() {
                goMain();
            }

            @Override
            public void onError(int code, String message) {
                goMain();
            }
        }).load(request);
    }

    /**
     * Opens the menu once, unless the splash was left already.
     */
    private void goMain() {
        if (gone || isFinishing()) {
            return;
        }
        gone = true;
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
