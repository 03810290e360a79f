// Stand-in for the Shanyan one-key login auth page (not the real SDK): a phone field, a confirm button and the consent line; answers with a token.
package com.chuanglan.shanyan_sdk.view;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.util.Base64;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.a_2;
import com.chuanglan.shanyan_sdk.g.e_2;
import com.chuanglan.shanyan_sdk.g.f_2;
import com.chuanglan.shanyan_sdk.privacy.PrivacyTextBuilder;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class OneKeyLoginActivity extends Activity {
    private static final int CODE_SUCCESS = 1000;
    private static final int CODE_CANCEL = 1011;
    private EditText phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(48, 96, 48, 48);
        TextView title = new TextView(this);
        title.setText("本机号码");
        phone = new EditText(this);
        phone.setInputType(InputType.TYPE_CLASS_PHONE);
        // The number is a fixed, editable value, and confirm() builds the token on the device from
        // whatever is typed; the real auth page shows the carrier's masked number and its token
        // comes from the SDK's service.
        phone.setText("13800138000");
        Button confirm = new Button(this);
        confirm.setText("本机号码一键登录");
        confirm.setOnClickListener(v -> confirm());
        root.addView(title);
        root.addView(phone, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(confirm);
        TextView consent = new TextView(this);
        root.addView(consent);
        RelativeLayout page = new RelativeLayout(this);   // the privacy code places the page's layout in a RelativeLayout
        page.addView(root);
        setContentView(page);
        // the consent line under the login button: the auth service's terms as its one title
        PrivacyTextBuilder.setPrivacyText(this, consent, "认证服务条款", "", "", "", "https://sdk-page.example/help/auth.html", "", "", "",
                0xff1e90ff, 0xff666666, root, 0, -1, -1, "one_key_login");
        a_2.j().page = this;
        f_2 open = a_2.j().openListener;
        if (open != null) open.a(CODE_SUCCESS, json("message", "授权页拉起成功"));
    }

    private static String json(String key, String value) {
        try {
            return new JSONObject().put(key, value).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Token: URL-safe Base64 (no wrap) of {"phone":..., "nonce":<random>}. */
    private void confirm() {
        String body;
        try {
            body = new JSONObject().put("phone", phone.getText().toString().trim()).put("nonce", UUID.randomUUID().toString()).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        String token = Base64.encodeToString(body.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
        e_2 login = a_2.j().loginListener;
        if (a_2.j().finishOnLogin) finish();
        if (login != null) login.a(CODE_SUCCESS, json("token", token));
    }

    @Override
    public void onBackPressed() {
        e_2 login = a_2.j().loginListener;
        if (login != null) login.a(CODE_CANCEL, json("message", "用户取消"));
        finish();
    }

    @Override
    protected void onDestroy() {
        if (a_2.j().page == this) a_2.j().page = null;
        super.onDestroy();
    }
}
