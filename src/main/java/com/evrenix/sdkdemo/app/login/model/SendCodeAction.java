package com.evrenix.sdkdemo.app.login.model;

import com.evrenix.sdkdemo.enty.http.users.Sendmsg;
import com.evrenix.sdkdemo.http.AllRequest;
import com.evrenix.sdkdemo.interfaces.RequestCall;
import com.evrenix.sdkdemo.utils.AllUtlis;
import com.veltelin.mvvm.binding.data.command.BindingAction;

/**
 * Send-code button: checks the phone number, asks for the SMS code (typ 1 = bind phone) and
 * starts the 60 s countdown with the button disabled.
 */
final class SendCodeAction implements BindingAction {
    private final HomeLoginViewModel model;

    SendCodeAction(HomeLoginViewModel model) {
        this.model = model;
    }

    @Override
    public void call() {
        String phone = model.getPhone().get();
        // An invalid number stops here with a toast. No code is requested and no countdown starts.
        if (!AllUtlis.INSTANCE.isMobileSimple(phone)) {
            AllUtlis.INSTANCE.showToast("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7");
            return;
        }
        // the result toast comes from AllRequest's own callback
        AllRequest.Companion.get().sendmsg(phone, 1, new RequestCall<Sendmsg.Response>() {
        });
        // The countdown starts without waiting for the request result. The button is disabled
        // while it runs, so repeated taps request no further codes.
        model.getBinding().loginButton.setClickable(false);
        model.getTimer().start();
    }
}
