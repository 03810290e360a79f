package com.evrenix.sdkdemo.app.login.activity;

import android.os.Bundle;

import com.evrenix.cydfh.R;
import com.evrenix.cydfh.databinding.HomeLoginActivityBinding;
import com.evrenix.sdkdemo.app.login.model.HomeLoginViewModel;
import com.evrenix.sdkdemo.http.AllRequest;
import com.veltelin.mvvm.base.BaseActivity;

/**
 * Phone binding: opens the one-key page over itself; backing out of it leaves the SMS form.
 */
public class HomeLoginActivity extends BaseActivity<HomeLoginActivityBinding, HomeLoginViewModel> {
    /**
     * 1 once a WeChat login succeeded (the screen is then restarted and hides the WeChat button).
     */
    public static int wxLogin;

    /**
     * The field is static, so the value outlives this screen and survives the restart after a
     * WeChat login.
     */
    public static void setWxLogin(int value) {
        wxLogin = value;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_home_login;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        // Must come first: the send-code and WeChat actions read the activity and binding from the
        // model.
        model.setData(this, binding);
        // The WeChat button stays visible until wxLogin is 1.
        model.isWx().set(wxLogin != 1);
        AllRequest.Companion.get().phLogin(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // model can be null if the screen is destroyed early. The countdown is cancelled so it
        // stops ticking after the screen is gone.
        if (model != null) {
            model.getTimer().cancel();
        }
    }
}
