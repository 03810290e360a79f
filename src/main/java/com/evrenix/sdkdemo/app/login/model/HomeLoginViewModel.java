/*
 * Holds the state and click handlers of a phone-binding login screen for Android data binding. The
 * layout reads the observable fields and BindingCommand fields through the getters, and each
 * command's action reads or writes those observables, the activity's resources or the view
 * binding. The activity, binding and IWXAPI stay null until setData runs, so it must be called
 * before any focus or text command, timer callback or sendReq. The login command checks the phone
 * and code, then phone() submits them through AllRequest with a PhoneBindCallback, while sendReq
 * asks the OpenSDK for an authorization through the api built in setData.
 */
package com.evrenix.sdkdemo.app.login.model;

import android.app.Application;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.evrenix.cydfh.R;
import com.evrenix.cydfh.databinding.HomeLoginActivityBinding;
import com.evrenix.sdkdemo.app.login.activity.HomeLoginActivity;
import com.evrenix.sdkdemo.app.webView.activity.WebActivity;
import com.evrenix.sdkdemo.http.AllRequest;
import com.evrenix.sdkdemo.utils.AllUtlis;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.veltelin.mvvm.base.BaseViewModel;
import com.veltelin.mvvm.binding.data.command.BindingAction;
import com.veltelin.mvvm.binding.data.command.BindingCommand;
import com.veltelin.mvvm.binding.data.command.BindingConsumer;

public final class HomeLoginViewModel extends BaseViewModel {
    /**
     * Starts as this instance and is only exposed through getYThis and setYThis, so a setter can
     * point it at another view model.
     */
    private HomeLoginViewModel yThis = this;
    private HomeLoginActivityBinding binding;
    private IWXAPI api;
    private HomeLoginActivity activity;
    // Countdown shown on the verification code button until it can be pressed again
    private CountDownTimer timer = new CountDownTimer(60000, 1000L) {
        // Runs once the full 60000 ms has elapsed and makes the button pressable again, so another
        // countdown can be started.
        @Override
        public void onFinish() {
            getBinding().loginButton.setText("\u91cd\u65b0\u53d1\u9001");
            getBinding().loginButton.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division floors the remaining time, so 59400 ms left shows 59, and the first
            // tick, fired at start, shows 60.
            getBinding().loginButton.setText("\u8fd8\u5269" + millisUntilFinished / 1000 + "\u79d2");
        }
    };
    /**
     * Holds a resolved colour int, not a resource id: setData sets the unfocused colour and
     * codefocus toggles it.
     */
    private ObservableInt codeColor = new ObservableInt();
    /**
     * Same scheme as codeColor, driven by phonfocus instead.
     */
    private ObservableInt phonColor = new ObservableInt();
    /**
     * Starts true, and retuAc only ever sets it back to true; no code here sets it false.
     */
    private ObservableBoolean isLogin = new ObservableBoolean(true);
    private ObservableBoolean isWx = new ObservableBoolean(true);
    private ObservableField<String> phone = new ObservableField<>("");
    /**
     * Starts as an empty spannable; nothing in this class fills it.
     */
    private ObservableField<android.text.SpannableString> xyhtml = new ObservableField<>(SpannableString.valueOf(""));
    private ObservableField<String> code = new ObservableField<>("");
    private ObservableField<String> loginText = new ObservableField<>("\u7ed1\u5b9a\u624b\u673a\u53f7");
    /**
     * Receives this view model so the separate action class can reach its fields and the static
     * setApi.
     */
    private BindingCommand<String> yzmClick = new BindingCommand<>(new SendCodeAction(this));
    private BindingCommand<String> login = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The phone is checked first, so an invalid number shows only its own toast and the
            // code is never inspected.
            if (!AllUtlis.INSTANCE.isMobileSimple(getPhone().get())) {
                AllUtlis.INSTANCE.showToast("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7");
                return;
            }
            // Runs only after the phone passed, so an empty code stops the request before any
            // network call.
            if (AllUtlis.INSTANCE.isNullString(getCode().get())) {
                AllUtlis.INSTANCE.showToast("\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801");
                return;
            }
            // Reached only when both checks pass; phone() reads the observables again at call
            // time.
            phone();
        }
    });
    private BindingCommand<String> del_phone = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Empties the phone observable, so a later login call fails the phone check until a
            // new number is entered.
            getPhone().set("");
        }
    });
    private BindingCommand<String> retuAc = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Switches the screen back to its login state by setting the flag the layout observes.
            isLogin().set(true);
        }
    });
    private BindingCommand<String> yhxy = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // WebActivity is started with the page address under the key URL; yszc uses the same
            // key with a different page.
            bundle.putString("URL", "https://sdk-page.example/help/agreement.html");
            startActivity(WebActivity.class, bundle);
        }
    });
    private BindingCommand<String> yszc = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("URL", "https://sdk-page.example/help/privacy.html");
            startActivity(WebActivity.class, bundle);
        }
    });
    /**
     * Like yzmClick, the action lives in its own class and gets this view model to work on.
     */
    private BindingCommand<String> wxLogin = new BindingCommand<>(new WxLoginAction(this));
    private BindingCommand<Boolean> phonfocus = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean focused) {
            // The Boolean is unboxed here, so a null value would throw NullPointerException;
            // getActivity must already be set by setData.
            if (focused) {
                getPhonColor().set(getActivity().getResources().getColor(R.color.c_f46118));
            } else {
                // Losing focus restores the same colour setData uses at start, so the idle look is
                // c_becobf in both places.
                getPhonColor().set(getActivity().getResources().getColor(R.color.c_becobf));
            }
        }
    });
    private BindingCommand<Boolean> codefocus = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean focused) {
            // Mirrors phonfocus for the code field, writing codeColor instead of phonColor.
            if (focused) {
                getCodeColor().set(getActivity().getResources().getColor(R.color.c_f46118));
            } else {
                getCodeColor().set(getActivity().getResources().getColor(R.color.c_becobf));
            }
        }
    });
    private BindingCommand<String> textChanged = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String text) {
            // Show the clear button only while the phone field has text
            if (text.length() > 0) {
                getBinding().returnImage.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the clear button's space in the layout, so the field does not
                // shift as text appears or vanishes.
                getBinding().returnImage.setVisibility(View.INVISIBLE);
            }
        }
    });

    public final HomeLoginActivityBinding getBinding() {
        return binding;
    }

    public final void setBinding(HomeLoginActivityBinding binding) {
        this.binding = binding;
    }

    public final HomeLoginActivity getActivity() {
        return activity;
    }

    public final void setActivity(HomeLoginActivity activity) {
        this.activity = activity;
    }

    public final CountDownTimer getTimer() {
        return timer;
    }

    public final void setTimer(CountDownTimer timer) {
        this.timer = timer;
    }

    public final HomeLoginViewModel getYThis() {
        return yThis;
    }

    public final void setYThis(HomeLoginViewModel yThis) {
        this.yThis = yThis;
    }

    public final ObservableInt getCodeColor() {
        return codeColor;
    }

    public final void setCodeColor(ObservableInt codeColor) {
        this.codeColor = codeColor;
    }

    public final ObservableInt getPhonColor() {
        return phonColor;
    }

    public final void setPhonColor(ObservableInt phonColor) {
        this.phonColor = phonColor;
    }

    public final ObservableBoolean isLogin() {
        return isLogin;
    }

    public final void setLogin(ObservableBoolean isLogin) {
        this.isLogin = isLogin;
    }

    public final ObservableBoolean isWx() {
        return isWx;
    }

    public final void setWx(ObservableBoolean isWx) {
        this.isWx = isWx;
    }

    public final ObservableField<String> getPhone() {
        return phone;
    }

    public final void setPhone(ObservableField<String> phone) {
        this.phone = phone;
    }

    public final ObservableField<android.text.SpannableString> getXyhtml() {
        return xyhtml;
    }

    public final void setXyhtml(ObservableField<android.text.SpannableString> xyhtml) {
        this.xyhtml = xyhtml;
    }

    public final ObservableField<String> getCode() {
        return code;
    }

    public final void setCode(ObservableField<String> code) {
        this.code = code;
    }

    public final ObservableField<String> getLoginText() {
        return loginText;
    }

    public final void setLoginText(ObservableField<String> loginText) {
        this.loginText = loginText;
    }

    public final BindingCommand<String> getYzmClick() {
        return yzmClick;
    }

    public final void setYzmClick(BindingCommand<String> yzmClick) {
        this.yzmClick = yzmClick;
    }

    public final BindingCommand<String> getLogin() {
        return login;
    }

    public final void setLogin(BindingCommand<String> login) {
        this.login = login;
    }

    public final BindingCommand<String> getDel_phone() {
        return del_phone;
    }

    public final void setDel_phone(BindingCommand<String> del_phone) {
        this.del_phone = del_phone;
    }

    public final BindingCommand<String> getRetuAc() {
        return retuAc;
    }

    public final void setRetuAc(BindingCommand<String> retuAc) {
        this.retuAc = retuAc;
    }

    public final BindingCommand<String> getYhxy() {
        return yhxy;
    }

    public final void setYhxy(BindingCommand<String> yhxy) {
        this.yhxy = yhxy;
    }

    public final BindingCommand<String> getYszc() {
        return yszc;
    }

    public final void setYszc(BindingCommand<String> yszc) {
        this.yszc = yszc;
    }

    public final BindingCommand<String> getWxLogin() {
        return wxLogin;
    }

    public final void setWxLogin(BindingCommand<String> wxLogin) {
        this.wxLogin = wxLogin;
    }

    public final BindingCommand<Boolean> getPhonfocus() {
        return phonfocus;
    }

    public final void setPhonfocus(BindingCommand<Boolean> phonfocus) {
        this.phonfocus = phonfocus;
    }

    public final BindingCommand<Boolean> getCodefocus() {
        return codefocus;
    }

    public final void setCodefocus(BindingCommand<Boolean> codefocus) {
        this.codefocus = codefocus;
    }

    public final BindingCommand<String> getTextChanged() {
        return textChanged;
    }

    public final void setTextChanged(BindingCommand<String> textChanged) {
        this.textChanged = textChanged;
    }

    /**
     * Must run before the screen is used: it stores the activity and binding that the commands and
     * timer dereference, and builds the api that sendReq needs.
     */
    public final void setData(HomeLoginActivity activity, HomeLoginActivityBinding binding) {
        this.activity = activity;
        this.binding = binding;
        // Both fields start in the unfocused colour because no focus event has fired yet.
        phonColor.set(this.activity.getResources().getColor(R.color.c_becobf));
        codeColor.set(this.activity.getResources().getColor(R.color.c_becobf));
        // The third argument true asks the OpenSDK to check the app signature when creating the
        // API.
        api = WXAPIFactory.createWXAPI(this.activity, "YOUR_WECHAT_APP_ID", true);
    }

    public final void phone() {
        // Sends the current phone and code values; the callback object handles the server's reply.
        AllRequest.Companion.get().phone(phone.get(), code.get(), new PhoneBindCallback());
    }

    public final void notWx() {
    }

    public final void sendReq() {
        // Posting to the UI thread lets sendReq be called from any thread while api.sendReq still
        // runs on the main thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                // The state string is sent with the request and comes back in the authorization
                // response, where it can be compared.
                req.state = "none";
                api.sendReq(req);
            }
        });
    }

    // Lets the separate command classes replace the WeChat API instance
    public static final void setApi(HomeLoginViewModel model, IWXAPI api) {
        model.api = api;
    }

    public HomeLoginViewModel(Application application) {
        // Passes the application straight to BaseViewModel; the activity and binding are attached
        // later through setData.
        super(application);
    }
}
