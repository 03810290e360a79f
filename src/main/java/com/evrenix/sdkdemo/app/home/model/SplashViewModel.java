package com.evrenix.sdkdemo.app.home.model;

import android.app.Application;

import com.veltelin.mvvm.base.BaseViewModel;

/**
 * View model of the splash screen; the layout reads nothing from it.
 */
public class SplashViewModel extends BaseViewModel {
    /**
     * Kept empty; the splash logic lives in SplashActivity's ad callbacks.
     */
    public SplashViewModel(Application application) {
        super(application);
    }
}
