/*
 * Shows a web page whose address comes from the "URL" intent extra. initParam must have stored url
 * before initData loads it. The WebView runs JavaScript, keeps navigation inside the view, and
 * copies each page title into titleView. The back image and the back key both step back through
 * the WebView's history before leaving the screen.
 */
package com.evrenix.sdkdemo.app.webView.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evrenix.cydfh.R;
import com.evrenix.cydfh.databinding.ActivityWebBinding;
import com.evrenix.sdkdemo.app.webView.model.WebViewModel;
import com.veltelin.mvvm.base.BaseActivity;

/**
 * Shows the page of the "URL" extra (user agreement, privacy policy) with its title.
 */
public class WebActivity extends BaseActivity<ActivityWebBinding, WebViewModel> {
    private String url;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initParam() {
        super.initParam();
        url = getIntent().getStringExtra("URL");
    }

    @Override
    public void initData() {
        super.initData();
        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        WebView webView = binding.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        // links open in this view, not in a browser
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                binding.titleView.setText(title);
            }
        });
        // With no extra the view stays blank rather than loading a null URL.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps through pages opened inside the view; the activity closes only once there is
        // no page left to go back to.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView's resources before the activity itself is torn down.
        binding.webView.destroy();
        super.onDestroy();
    }
}
