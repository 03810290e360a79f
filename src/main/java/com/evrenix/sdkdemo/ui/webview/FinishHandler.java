/*
 * Bridge handler that passes the page's finish request on to the registered WebViewCall, if one is
 * set.
 */
package com.evrenix.sdkdemo.ui.webview;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

final class FinishHandler implements BridgeHandler {
    public static final com.evrenix.sdkdemo.ui.webview.FinishHandler instance = new com.evrenix.sdkdemo.ui.webview.FinishHandler();
    
    private FinishHandler() {
        super();
    }
    
    @java.lang.Override
    public final void handler(java.lang.String s, CallBackFunction function) {
        // With no WebViewCall registered the request is dropped; in either case nothing is sent
        // back through function.
        if (CallWebView.Companion.getCall() != null) {
            CallWebView.WebViewCall call = CallWebView.Companion.getCall();
            call.finish();
        }
    }
}
