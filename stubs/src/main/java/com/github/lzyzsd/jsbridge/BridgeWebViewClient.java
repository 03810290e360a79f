// Stand-in for the JsBridge library (not the real SDK): hands "yy://" message URLs to the BridgeWebView and installs the page side on load.
package com.github.lzyzsd.jsbridge;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {
    static final String SCHEME = "yy://";
    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url == null || !url.startsWith(SCHEME)) return super.shouldOverrideUrlLoading(view, url);
        // yy://<kind>/<URL-encoded JSON>: the payload follows the first '/' after the scheme
        int slash = url.indexOf('/', SCHEME.length());
        if (slash >= 0) webView.handleMessage(Uri.decode(url.substring(slash + 1)));
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        webView.loadUrl("javascript:" + BridgeWebView.PAGE_BRIDGE);
    }
}
