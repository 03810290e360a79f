/*
 * Wraps a caller's RequestCall for the wallet request. onNext stores a successful Response in
 * CallWebView and then forwards it, and onError forwards. onStart and onAction keep RequestCall's
 * empty defaults and are not forwarded.
 */
package com.evrenix.sdkdemo.ui.webview;

import com.evrenix.sdkdemo.enty.http.gold.Wallet;
import com.evrenix.sdkdemo.interfaces.RequestCall;

/**
 * Caches the wallet and its withdrawal amounts, then forwards to the caller's callback if any.
 */
final class WalletCallback extends RequestCall<Wallet.Response> {
    final RequestCall<Wallet.Response> call;

    WalletCallback(RequestCall<Wallet.Response> call) {
        this.call = call;
    }

    @Override
    public void onNext(Wallet.Response v) {
        // Caching needs code 0 and non-null data; any other response is still passed on to the
        // caller.
        if (v.getCode() == 0 && v.getData() != null) {
            CallWebView.Companion.setWalletData(v);
            CallWebView.Companion.setMoneyList(v.getData().getMoneylist());
        }
        if (this.call != null) {
            this.call.onNext(v);
        }
    }

    @Override
    public void onError(Throwable t) {
        if (this.call != null) {
            this.call.onError(t);
        }
    }
}
