/*
 * Drives WithdrawalActivity under Robolectric by acting as its web page. send() wraps a handler
 * name, data and callbackId as a JsBridge queue URL and passes it to the installed WebViewClient.
 * Answers are found by scanning every URL the web view loaded: the RecordingWebView shadow keeps
 * them all, and messages() parses the _handleMessageFromNative calls among them. The @Before step
 * blocks on TestApp.await until the session has a uid and CallWebView's wallet data is loaded.
 * Each test then checks one group of handlers against the shared session, the test server and
 * Robolectric's toast, package-manager and web view shadows.
 */
package com.evrenix.sdkdemo.app.play.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.StrictMode;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.evrenix.cydfh.wxapi.WXEntryActivityTest;
import com.evrenix.sdkdemo.App;
import com.evrenix.sdkdemo.TestApp;
import com.evrenix.sdkdemo.ui.webview.CallWebView;
import com.evrenix.sdkdemo.utils.AllUtlis;
import com.umeng.socialize.ShareAction;

import core.base.app.account.SessionHolder;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The H5 wallet page: WithdrawalActivity with the shared bridge web view, driven as the page would. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF) // see WXEntryActivityTest: the WeChat user-info API over HTTPS
@Config(shadows = WithdrawalActivityTest.RecordingWebView.class)
public class WithdrawalActivityTest {
    private ActivityController<WithdrawalActivity> controller;
    /**
     * The activity's bridge web view from getV(). send() uses its WebViewClient, and backKey()
     * uses its shadow's evaluated script and callback.
     */
    private WebView web;
    /**
     * Source of callback ids. JUnit 4 makes a new instance for each test method, so every test
     * starts again at cb_1.
     */
    private int ids;

    @Before
    public void open() {
        // loaded is static and would otherwise keep URLs from earlier tests. Clearing it before
        // the activity is built means messages() and lastMessage() only see this test's traffic.
        RecordingWebView.loaded.clear();
        // The intent below reads the session's web URL, so the login must finish first.
        TestApp.await(() -> SessionHolder.session.getUserInfo().getUid() > 0);
        Intent intent = new Intent().putExtra("url", SessionHolder.session.getWebUrl());
        // setup() takes the activity through create, start and resume before the web view is read.
        controller = Robolectric.buildActivity(WithdrawalActivity.class, intent).setup();
        web = controller.get().getV();
        // Blocks until the companion holds wallet data, so every test starts with it loaded.
        TestApp.await(() -> CallWebView.Companion.getWalletData() != null);
    }

    @Test
    public void walletPage() throws Exception {
        // The "wallet" reply must have code 0 and a money list of exactly [1,5,10,50], compared as
        // the JSON array's text.
        JSONObject wallet = new JSONObject(call("wallet", ""));
        assertEquals(0, wallet.getInt("code"));
        assertEquals("[1,5,10,50]", wallet.getJSONObject("data").getJSONArray("moneylist").toString());
        // The "requests" reply must carry the session's uid and token and the fixed key.
        JSONObject req = new JSONObject(call("requests", ""));
        assertEquals(SessionHolder.session.getUserInfo().getUid(), req.getInt("uid"));
        assertEquals(SessionHolder.session.getUserInfo().getToken(), req.getString("token"));
        assertEquals("k7Qm2xV9pL4s", req.getString("key"));
        JSONObject sign = req.getJSONObject("datasign");   // sign-in rewards of the first round
        // The "rewards" array must equal the first inner array of "reward", compared as JSON text.
        assertEquals(sign.getJSONArray("reward").getJSONArray(0).toString(), sign.getJSONArray("rewards").toString());
        // back on the page, the native side pushes the session's coins
        controller.pause().resume();
        // Only the most recently loaded bridge message is checked, so setCoin must be the last
        // push after resume.
        JSONObject push = lastMessage();
        assertEquals("setCoin", push.getString("handlerName"));
        // The push's data field is itself a JSON string and is parsed a second time. Its data.coin
        // must equal the session's coin string.
        assertEquals(SessionHolder.session.getCoin(), new JSONObject(push.getString("data")).getJSONObject("data").getString("coin"));
    }

    @Test
    public void signInOncePerDay() throws Exception {
        // The first sign-in succeeds with code 0, and its mycoin must already be stored in the
        // session.
        JSONObject first = new JSONObject(call("memberSing", ""));
        assertEquals(0, first.getInt("code"));
        String coins = first.getJSONObject("data").getString("mycoin");
        assertEquals(coins, SessionHolder.session.getCoin());
        // A second sign-in in the same run is refused with 1004, and the coin total stays
        // unchanged.
        assertEquals(1004, new JSONObject(call("memberSing", "")).getInt("code"));
        assertEquals(coins, new JSONObject(call("myCoin", "")).getJSONObject("data").getString("coin"));
        // Page "0" of the coin list starts with the newest record, and its num equals the gold
        // granted by the first sign-in.
        JSONObject record = new JSONObject(call("coinlist", "0")).getJSONArray("data").getJSONObject(0);
        assertEquals(first.getJSONObject("data").getInt("gold"), record.getInt("num"));
    }

    @Test
    public void withdrawal() throws Exception {
        assertEquals(1006, new JSONObject(call("tixian", "1")).getInt("code"));   // WeChat not bound
        // bindWx is only sent here. Its reply is read after WXEntryActivityTest.weChatAnswers has
        // given WeChat's answer with the code "withdrawal-code".
        String bind = send("bindWx", "");
        WXEntryActivityTest.weChatAnswers("withdrawal-code", 0);
        assertEquals(1, new JSONObject(reply(bind)).getJSONObject("data").getInt("bindwx"));
        // With WeChat bound, withdrawing 1 is still refused with 1005 until the two game rewards
        // below have been earned.
        assertEquals(1005, new JSONObject(call("tixian", "1")).getInt("code"));   // not enough coins
        // two recommended games opened from the page earn 5000 coins each when the user comes back
        for (String pkg : new String[]{"com.example.gamea", "com.example.gameb"}) {
            // Without a launcher activity registered for pkg, launchApp would take the download
            // path instead (see launchAppNotInstalledDownloads).
            install(pkg);
            send("launchApp", "{\"package\":\"" + pkg + "\",\"download\":\"" + TestApp.url("static/app.apk") + "\"}");
            TestApp.await(() -> {
                // getNextStartedActivity removes each intent it returns, so the wait drains
                // started intents until one targets pkg.
                Intent next = shadowOf(controller.get()).getNextStartedActivity();
                return next != null && pkg.equals(next.getComponent().getPackageName());
            });
            // Without this reset, the second game's wait could match the toast left by the first
            // game.
            ShadowToast.reset();
            controller.pause().resume();
            TestApp.await(() -> "恭喜你获得推荐游戏基金5000金币".equals(ShadowToast.getTextOfLatestToast()));
        }
        // After the two 5000-coin rewards, withdrawing 1 succeeds with code 0.
        assertEquals(0, new JSONObject(call("tixian", "1")).getInt("code"));
        // The newest withdrawal record has type name 微信 and amount 1.
        JSONObject record = new JSONObject(call("tixianlst", "0")).getJSONArray("data").getJSONObject(0);
        assertEquals("微信", record.getString("typName"));
        assertEquals(1, record.getInt("num"));
    }

    @Test
    public void launchAppNotInstalledDownloads() throws Exception {
        StrictMode.enableDeathOnFileUriExposure();   // what Android does for an app targeting API 24+
        // com.example.absent is never passed to install(), so launchApp must download the APK
        // instead of starting the package.
        send("launchApp", "{\"package\":\"com.example.absent\",\"download\":\"" + TestApp.url("static/app.apk") + "\"}");
        TestApp.await(() -> "正在下载，请稍后...".equals(ShadowToast.getTextOfLatestToast()));
        // A one-element array lets the lambda store the intent it finds.
        Intent[] install = new Intent[1];
        TestApp.await(() -> (install[0] = shadowOf(controller.get()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        // the installer reads the downloaded file through the app's content URI
        assertTrue((install[0].getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // This is the path the downloader writes to. The bytes read through the intent's URI must
        // match this file exactly.
        File apk = new File(AllUtlis.INSTANCE.getApkFile(), AllUtlis.INSTANCE.getApkName());
        try (InputStream in = App.getContext().getContentResolver().openInputStream(install[0].getData())) {
            assertArrayEquals(Files.readAllBytes(apk.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void rewardVideo() throws Exception {
        String id = send("showRewardVideo", "0");
        // The reply (code 200) can arrive before the watchmotivideo dot reaches the test server,
        // so the dot is awaited separately.
        assertEquals(200, new JSONObject(reply(id)).getInt("code"));
        TestApp.await(() -> TestApp.server.dots().contains("watchmotivideo"));
        // The handler must answer this callbackId exactly once, even after the dot is sent.
        assertEquals(1, messages().stream().filter(m -> id.equals(m.optString("responseId"))).count());
    }

    @Test
    public void inviteAndShare() throws Exception {
        String code = new JSONObject(call("getShareInvita", "")).getJSONObject("data").getString("invitcode");
        // The invitation code must be non-empty, and a second call must return the same code.
        assertFalse(code.isEmpty());
        assertEquals(code, new JSONObject(call("getShareInvita", "")).getJSONObject("data").getString("invitcode"));
        assertEquals("", call("sharWX", "1"));   // WeChat is not installed here
        // Data "1" must produce a WEIXIN_CIRCLE share event and "0" a WEIXIN one. Each check reads
        // the last entry of ShareAction.events.
        assertTrue(ShareAction.events.get(ShareAction.events.size() - 1).startsWith("share WEIXIN_CIRCLE hello"));
        assertEquals("", call("sharWX", "0"));
        assertTrue(ShareAction.events.get(ShareAction.events.size() - 1).startsWith("share WEIXIN hello"));
    }

    @Test
    public void backKey() throws Exception {
        WithdrawalActivity activity = controller.get();
        // Robolectric runs no script: the page's answer is given to the recorded callback
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // onKeyDown returns true for back and asks the page through this script. The outcome
        // depends on the value passed to its callback.
        assertEquals("javascript:_Native_backListener()", shadowOf(web).getLastEvaluatedJavascript());
        // The callback from the one back press is invoked three times. Each value is checked
        // against the canGoBack state set just before it.
        shadowOf(web).getLastEvaluatedJavascriptCallback().onReceiveValue("true");   // the page handled it
        assertFalse(activity.isFinishing());
        shadowOf(web).setCanGoBack(true);
        shadowOf(web).getLastEvaluatedJavascriptCallback().onReceiveValue("false");
        // "false" with history left makes the activity go back once and then push showView with
        // the wallet data.
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        JSONObject push = lastMessage();
        assertEquals("showView", push.getString("handlerName"));
        assertTrue(push.getString("data").contains("moneylist"));
        shadowOf(web).setCanGoBack(false);
        shadowOf(web).getLastEvaluatedJavascriptCallback().onReceiveValue("null");   // no listener on the page
        // "null" with no history left finishes the activity.
        assertTrue(activity.isFinishing());
        // other keys, such as volume, are left to the system
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
    }

    @Test
    public void finishMessageClosesTheScreen() throws Exception {
        send("finish", "");
        // The finish handler may run after send() returns, so isFinishing is awaited rather than
        // asserted.
        TestApp.await(controller.get()::isFinishing);
    }

    /**
     * Registers pkg with a launcher activity named pkg + ".Main" and a MAIN/LAUNCHER intent
     * filter, so a launch query for pkg resolves in Robolectric's package manager.
     */
    private static void install(String pkg) {
        ShadowPackageManager pm = shadowOf(App.getContext().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        pm.installPackage(info);
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addActivityIfNotPresent(main);
        pm.addIntentFilterForActivity(main, launcher);
    }

    private String call(String handler, String data) throws Exception {
        // Blocks until the reply arrives. Use send() alone when something else, such as a WeChat
        // answer, must happen before the reply.
        return reply(send(handler, data));
    }

    /** A page message to a native handler (a JsBridge message URL through the installed client). */
    private String send(String handler, String data) throws Exception {
        // Pre-increment, so the first id is cb_1. Each id is unique within one test.
        String id = "cb_" + (++ids);
        // data is always a string, even when it holds JSON as in launchApp.
        JSONObject m = new JSONObject().put("handlerName", handler).put("data", data).put("callbackId", id);
        // The whole message is URI-encoded after the queue prefix. This returns as soon as the
        // client has taken the URL.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "yy://__QUEUE_MESSAGE__/" + Uri.encode(m.toString()));
        return id;
    }

    /** The handler's answer to page message id. */
    private String reply(String id) {
        // A one-element array lets the lambda store the reply.
        String[] out = new String[1];
        TestApp.await(() -> {
            // Each pass rescans every message, and the last match wins. optString gives "" when
            // responseData is missing, so a reply with no data still ends the wait as "". Pushes
            // have no responseId, so they never match.
            for (JSONObject m : messages()) if (id.equals(m.optString("responseId"))) out[0] = m.optString("responseData");
            return out[0] != null;
        });
        return out[0];
    }

    private static JSONObject lastMessage() {
        // Throws IndexOutOfBoundsException when no bridge message has been loaded yet.
        List<JSONObject> all = messages();
        return all.get(all.size() - 1);
    }

    /** Every message the native side sent to the page (JsBridge's _handleMessageFromNative), in order. */
    private static List<JSONObject> messages() {
        String p = "javascript:WebViewJavascriptBridge._handleMessageFromNative('";
        List<JSONObject> out = new ArrayList<>();
        for (String url : RecordingWebView.loaded) {
            if (!url.startsWith(p)) continue;
            // Drops the prefix and the last three characters, which close the quoted call, leaving
            // the escaped JSON text.
            String s = url.substring(p.length(), url.length() - 3);
            StringBuilder b = new StringBuilder();
            // Undoes backslash escaping: each backslash is dropped and the next character kept as
            // it is, so \" becomes " and \\ becomes \.
            for (int i = 0; i < s.length(); i++) b.append(s.charAt(i) == '\\' ? s.charAt(++i) : s.charAt(i));
            try {
                out.add(new JSONObject(b.toString()));
            } catch (org.json.JSONException e) {
                // A payload that is not JSON fails the test and shows the whole URL.
                throw new AssertionError(url, e);
            }
        }
        return out;
    }

    /** Robolectric's web view keeping every URL loaded, not only the last. */
    @Implements(WebView.class)
    public static class RecordingWebView extends ShadowWebView {
        /**
         * Copy-on-write lets messages() iterate while new loads are appended, without a
         * ConcurrentModificationException.
         */
        static final List<String> loaded = new CopyOnWriteArrayList<>();

        @Implementation
        protected void loadUrl(String url, Map<String, String> headers) {
            // Records the URL first, then delegates, so ShadowWebView still tracks the last loaded
            // URL as usual.
            loaded.add(url);
            super.loadUrl(url, headers);
        }
    }
}
