/*
 * Holds the feedback form's fields and sends them as an Addfeedback request. The layout binds the
 * three ObservableFields and the feedback command, and the command calls submit. submit validates
 * the content and fills the request from the logged-in session. On a code 0 reply it toasts and
 * closes FeedbackActivity; otherwise it toasts the server message, or a failure text on error.
 */
package com.evrenix.sdkdemo.app.home.model;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.config.configure.enty.LoginData;
import com.evrenix.sdkdemo.app.home.activity.FeedbackActivity;
import com.evrenix.sdkdemo.enty.http.users.Addfeedback;
import com.evrenix.sdkdemo.http.AllRequest;
import com.evrenix.sdkdemo.interfaces.RequestCall;
import com.evrenix.sdkdemo.utils.AllUtlis;
import com.veltelin.mvvm.base.AppManager;
import com.veltelin.mvvm.base.BaseViewModel;
import com.veltelin.mvvm.binding.data.command.BindingAction;
import com.veltelin.mvvm.binding.data.command.BindingCommand;

import core.base.app.account.SessionHolder;

/**
 * Feedback form: content (required), QQ and phone, sent as Addfeedback.
 */
public class FeedbackViewModel extends BaseViewModel {
    /**
     * Initialised to "" so get() returns a string until the layout writes to it; submit still
     * checks for null.
     */
    private final ObservableField<String> cotent = new ObservableField<>("");
    private final ObservableField<String> qq = new ObservableField<>("");
    private final ObservableField<String> phone = new ObservableField<>("");
    private final BindingCommand<String> feedback = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            submit();
        }
    });

    public FeedbackViewModel(Application application) {
        super(application);
    }

    public ObservableField<String> getCotent() {
        return cotent;
    }

    public ObservableField<String> getQq() {
        return qq;
    }

    public ObservableField<String> getPhone() {
        return phone;
    }

    public BindingCommand<String> getFeedback() {
        return feedback;
    }

    private void submit() {
        String content = cotent.get();
        // Whitespace-only content counts as empty: "  " trims to "", a toast is shown, and no
        // request is sent.
        if (content == null || content.trim().isEmpty()) {
            AllUtlis.INSTANCE.showToast("\u8bf7\u8f93\u5165\u53cd\u9988\u5185\u5bb9");
            return;
        }
        // Token and uid are read from the session's user info at submit time, so the request
        // carries the current login.
        LoginData user = SessionHolder.session.getUserInfo();
        Addfeedback.Request request = new Addfeedback.Request();
        request.setToken(user.getToken());
        request.setUid(user.getUid());
        request.setContent(content.trim());
        request.setQq(text(qq));
        request.setPhone(text(phone));
        AllRequest.Companion.get().addfeedback(request, new RequestCall<Addfeedback.Response>() {
            @Override
            public void onNext(Addfeedback.Response response) {
                if (response.getCode() == 0) {
                    AllUtlis.INSTANCE.showToast("\u53cd\u9988\u6210\u529f");
                    // killActivity targets FeedbackActivity by class, so the form closes without
                    // the view model holding a reference to it.
                    AppManager.getAppManager().killActivity(FeedbackActivity.class);
                } else {
                    AllUtlis.INSTANCE.showToast(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                AllUtlis.INSTANCE.showToast("\u53cd\u9988\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
            }
        });
    }

    /**
     * Null-safe trim for the optional fields: null becomes "" and " 123 " becomes "123".
     */
    private static String text(ObservableField<String> field) {
        String value = field.get();
        return value == null ? "" : value.trim();
    }
}
