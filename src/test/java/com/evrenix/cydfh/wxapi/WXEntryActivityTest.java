package com.evrenix.cydfh.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.view.OneKeyLoginActivity;
import com.evrenix.cydfh.R;
import com.evrenix.sdkdemo.TestApp;
import com.evrenix.sdkdemo.app.login.activity.HomeLoginActivity;
import com.evrenix.sdkdemo.app.play.activity.WithdrawalActivity;
import com.evrenix.sdkdemo.utils.WxUtlis;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import core.base.app.account.SessionHolder;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * WeChat's answer to the app's auth request, delivered to WXEntryActivity as WeChat does.
 * Conscrypt is off: with Robolectric's Conscrypt first among the security providers the JDK's TLS
 * (the HTTPS WeChat user-info stand-in) fails to initialise its EC groups and resets the handshake.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class WXEntryActivityTest {

    @Before
    public void loggedIn() {
        // Every test needs the startup login to have produced a uid, so it waits for one.
        TestApp.await(() -> SessionHolder.session.getUserInfo().getUid() > 0);
    }

    @Test
    public void weChatLogin() {
        // Kept to prove that the WeChat login replaced the session's token.
        String token = SessionHolder.session.getUserInfo().getToken();
        HomeLoginActivity.setWxLogin(0);   // a WeChat bind (bindWxFromThePage) hides the login screen's WeChat button
        Activity login = Robolectric.buildActivity(HomeLoginActivity.class).setup().get();
        // The one-key page must be open first, so the test can see it closed after login.
        Activity oneKey = Robolectric.buildActivity(OneKeyLoginActivity.class, started(OneKeyLoginActivity.class)).setup().get();
        assertTrue(click(login.getWindow().getDecorView(), login.getString(R.string.login_wx)));
        // The entry activity finishes as soon as it has handled the answer.
        assertTrue(weChatAnswers("login-code", 0).isFinishing());
        // logged in as the WeChat account (type 3); no phone bound: the one-key page is closed
        TestApp.await(login::isFinishing);
        assertNotEquals(token, SessionHolder.session.getUserInfo().getToken());
        assertFalse(SessionHolder.session.getUserInfo().getOpenid().isEmpty());
        assertTrue(oneKey.isFinishing());
        // the login screen is started again, without its WeChat button
        Activity again = Robolectric.buildActivity(HomeLoginActivity.class, started(HomeLoginActivity.class)).setup().get();
        assertFalse(click(again.getWindow().getDecorView(), login.getString(R.string.login_wx)));
        // the code went to the server: WeChat handing it over again is refused there
        weChatAnswers("login-code", 0);
        // The server's refusal of the reused code arrives as this toast.
        TestApp.await(() -> "授权码已使用".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static Intent started(Class<?> type) {
        Intent intent;
        // Skips other started screens until one of this type appears, and fails if the queue runs
        // out first.
        do intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (intent != null && !type.getName().equals(intent.getComponent().getClassName()));
        assertNotNull(type.getSimpleName() + " not started", intent);
        return intent;
    }

    @Test
    public void bindWxFromThePage() throws Exception {
        Intent intent = new Intent().putExtra("url", SessionHolder.session.getWebUrl());
        WebView web = Robolectric.buildActivity(WithdrawalActivity.class, intent).setup().get().getV();
        page(web, "bindWx", "cb_cancel");
        // the user backs out in WeChat: no exchange, no answer to the page
        assertTrue(weChatAnswers("cancelled-code", BaseResp.ErrCode.ERR_USER_CANCEL).isFinishing());
        // Waits half a second of wall time, giving any answer the time to arrive before asserting
        // there is none.
        long end = System.currentTimeMillis() + 500;
        TestApp.await(() -> System.currentTimeMillis() > end);
        assertNull(last(web, "cb_cancel"));
        page(web, "bindWx", "cb_bind");
        weChatAnswers("bind-code", 0);
        JSONObject user = reply(web, "cb_bind").getJSONObject("data");
        assertEquals(1, user.getInt("bindwx"));
        assertEquals("微信用户", user.getString("nickname"));
        assertEquals(user.getString("openid"), SessionHolder.session.getUserInfo().getOpenid());
        assertEquals(1, SessionHolder.session.getUserInfo().getBindwx());
        // bound: answered from the session without WeChat
        page(web, "bindWx", "cb_again");
        assertEquals(user.getString("openid"), reply(web, "cb_again").getJSONObject("data").getString("openid"));
    }

    /** Starts WXEntryActivity with an auth response the way WeChat does (extras and checksum of the SDK's channel). */
    public static Activity weChatAnswers(String code, int errCode) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.errCode = errCode;
        resp.state = "none";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=" + WxUtlis.Companion.getAPP_ID();
        Intent intent = new Intent().putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, "com.tencent.mm"));
        // Built and set up like a real start, so the answer has been handled before the activity
        // is returned.
        return Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
    }

    private static void page(WebView web, String handler, String callbackId) throws Exception {
        JSONObject m = new JSONObject().put("handlerName", handler).put("data", "").put("callbackId", callbackId);
        // Sent as the bridge's queue URL, the way the page sends its messages; the JSON is
        // URL-encoded.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "yy://__QUEUE_MESSAGE__/" + Uri.encode(m.toString()));
    }

    private static JSONObject reply(WebView web, String id) throws Exception {
        // Waits until the page's last message answers this id.
        TestApp.await(() -> last(web, id) != null);
        return new JSONObject(last(web, id));
    }

    /** The page's last message from the native side (JsBridge's _handleMessageFromNative) if it answers id. */
    private static String last(WebView web, String id) {
        String url = String.valueOf(shadowOf(web).getLastLoadedUrl());
        if (!url.contains("_handleMessageFromNative")) return null;
        // The message is the single-quoted argument. Each backslash is dropped and the character
        // after it kept, so \"a\" becomes "a".
        String js = url.substring(url.indexOf('\'') + 1, url.lastIndexOf('\''));
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < js.length(); i++) b.append(js.charAt(i) == '\\' ? js.charAt(++i) : js.charAt(i));
        try {
            JSONObject m = new JSONObject(b.toString());
            // An answer to another id gives null; JSON that does not parse fails with the URL.
            return id.equals(m.optString("responseId")) ? m.optString("responseData") : null;
        } catch (org.json.JSONException e) {
            throw new AssertionError(url, e);
        }
    }

    private static boolean click(View view, String text) {
        // Searches depth first for a shown TextView with exactly this text. It returns false when
        // there is none, which the tests use to prove a button is gone.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view.performClick();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
