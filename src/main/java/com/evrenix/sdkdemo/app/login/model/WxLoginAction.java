package com.evrenix.sdkdemo.app.login.model;

import com.evrenix.sdkdemo.http.AllRequest;
import com.evrenix.sdkdemo.interfaces.WxCallback;
import com.evrenix.sdkdemo.utils.WxUtlis;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.veltelin.mvvm.binding.data.command.BindingAction;

/**
 * WeChat login button: WXEntryActivity hands the auth code to the callback, which exchanges it
 * (getWxToken without a callback logs in and restarts the login screen).
 */
final class WxLoginAction implements BindingAction {
    private final HomeLoginViewModel model;

    WxLoginAction(HomeLoginViewModel model) {
        this.model = model;
    }

    @Override
    public void call() {
        // set before WeChat starts WXEntryActivity, which reads it once
        WxUtlis.Companion.get().setCallback(new WxCallback() {
            @Override
            public void wxType(int err, String code) {
                // A nonzero err is ignored, which leaves the user on this screen with nothing
                // exchanged.
                if (err == 0) {
                    AllRequest.Companion.get().getWxToken(code, null);
                }
            }
        });
        // the view model's API was made with a placeholder id; send with the real one
        IWXAPI api = WXAPIFactory.createWXAPI(model.getActivity(), WxUtlis.Companion.getAPP_ID(), true);
        // Registers the id on this API before the request is sent through it.
        api.registerApp(WxUtlis.Companion.getAPP_ID());
        // Replaces the model's API, so that sendReq uses this one.
        HomeLoginViewModel.setApi(model, api);
        model.sendReq();
    }
}
