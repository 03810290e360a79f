package com.evrenix.sdkdemo.app.webView.model;

import android.app.Application;

import com.veltelin.mvvm.base.BaseViewModel;

/**
 * View model of the web page screen; the layout reads nothing from it.
 */
public class WebViewModel extends BaseViewModel {
    /**
     * Kept empty; the URL and the page state live in WebActivity.
     */
    public WebViewModel(Application application) {
        super(application);
    }
}
