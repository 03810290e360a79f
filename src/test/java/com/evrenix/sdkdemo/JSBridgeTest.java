/*
 * Robolectric tests of the static JSBridge calls the game makes into the app. Each test waits
 * until the test app has a logged-in user and a cached config, opens GamesActivity, and clears the
 * recorded answers and scripts. Answers to the game land in ExportJavaFunction.calls as
 * method-name and JSON pairs, possibly later than the call. answer() waits for the first entry
 * with a given name, removes it and parses it, so each call uses up exactly one answer. The tests
 * check answer codes and data, session changes, started screens and recorded analytics events.
 */
package com.evrenix.sdkdemo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Looper;
import android.os.Vibrator;
import android.view.ViewGroup;

import com.bytedance.applog.AppLog;
import com.config.configure.utlis.RxSPTool;
import com.evrenix.cydfh.R;
import com.evrenix.sdkdemo.app.game.activity.GamesActivity;
import com.evrenix.sdkdemo.app.home.activity.FeedbackActivity;
import com.evrenix.sdkdemo.app.login.activity.HomeLoginActivity;
import com.evrenix.sdkdemo.app.play.activity.WithdrawalActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.reyun.tracking.sdk.Tracking;
import com.umeng.analytics.MobclickAgent;

import core.base.app.account.SessionHolder;
import layaair.game.browser.ConchJNI;
import layaair.game.browser.ExportJavaFunction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The game's calls into the app through the static JSBridge. */
@RunWith(RobolectricTestRunner.class)
public class JSBridgeTest {
    private final SessionHolder session = SessionHolder.session;
    private ActivityController<GamesActivity> game;

    @Before
    public void startGame() {
        TestApp.await(() -> session.getUserInfo().getUid() > 0 && !RxSPTool.readJSONCache(null, "config").isEmpty());
        game = Robolectric.buildActivity(GamesActivity.class).setup();
        // Cleared after setup so that answers and scripts from starting the game, or from an
        // earlier test, are not taken for this test's.
        ExportJavaFunction.calls.clear();
        ConchJNI.scripts.clear();
    }

    /** Waits for the game's next answer under this name and takes it. */
    private static JsonObject answer(String method) {
        // A one-element array because the lambda passed to await cannot assign a local variable;
        // it keeps the entry from the lookup that succeeded.
        String[][] found = new String[1][];
        TestApp.await(() -> (found[0] = first(method)) != null);
        ExportJavaFunction.calls.remove(found[0]);
        return JsonParser.parseString(found[0][1]).getAsJsonObject();
    }

    private static String[] first(String method) {
        // Holds the list's lock while streaming it, so the search does not overlap a change made
        // under the same lock.
        synchronized (ExportJavaFunction.calls) {
            return ExportJavaFunction.calls.stream().filter(c -> c[0].equals(method)).findFirst().orElse(null);
        }
    }

    private static int code(JsonObject answer) {
        return answer.get("code").getAsInt();
    }

    @Test
    public void infoAndConfigAnswers() {
        JSBridge.getSystemInfo(0.0);
        JsonObject info = answer("getSystemInfo");
        Point size = new Point();
        game.get().getWindowManager().getDefaultDisplay().getRealSize(size);
        assertEquals(size.x, info.get("w").getAsInt());
        assertEquals(size.y, info.get("h").getAsInt());
        assertEquals("official", info.get("channel").getAsString());
        assertEquals(1, info.get("level").getAsInt());
        assertEquals("900000002", info.get("pangolin").getAsString());   // the last matching entry
        assertEquals("800000001", info.get("adnet").getAsString());

        JSBridge.getUserInfo();
        JsonObject user = answer("getUserInfo");
        assertEquals(0, code(user));
        assertEquals(session.getUserInfo().getUid(), user.getAsJsonObject("data").get("uid").getAsInt());

        // Both config calls answer with the same coin_config and game URL, so one loop checks them
        // both.
        for (String name : new String[]{"getGoldConfig", "getGameConfig"}) {
            if (name.equals("getGoldConfig")) JSBridge.getGoldConfig(0.0); else JSBridge.getGameConfig(0.0);
            JsonObject config = answer(name).getAsJsonObject("data");
            assertEquals(session.getCoinConfig(), config.get("coin_config").getAsString());
            assertEquals(TestApp.url("game/index.js"), config.getAsJsonObject("gameConfig").get("gameUrl").getAsString());
        }
        String coins = session.getCoinConfig();
        // An empty coin config makes getGoldConfig answer -1. The finally block restores the value
        // because the session is shared with later tests.
        session.setCoinConfig("");
        try {
            JSBridge.getGoldConfig(0.0);
            assertEquals(-1, code(answer("getGoldConfig")));
        } finally {
            session.setCoinConfig(coins);
        }
    }

    @Test
    public void coinsSignInAndWithdrawalMinimum() {
        JSBridge.addGold(2.0);   // reward type 2 pays 300 by the coin config
        JsonObject gold = answer("addGold").getAsJsonObject("data");
        assertEquals(300, gold.get("gold").getAsInt());
        // mycoin is the running balance as a string; from a start of 0 the 300 reward gives "300".
        assertEquals("300", gold.get("mycoin").getAsString());
        JSBridge.addGold(9.0);   // no such reward type
        assertEquals(1003, code(answer("addGold")));
        JSBridge.myCoin();
        assertEquals("300", answer("myCoin").getAsJsonObject("data").get("coin").getAsString());

        JSBridge.signIn();
        JsonObject signed = answer("signIn");
        assertEquals(0, code(signed));
        // Sign-in adds 10: the 300 from addGold plus 10 gives "310".
        assertEquals("310", signed.getAsJsonObject("data").get("mycoin").getAsString());
        JSBridge.signIn();   // once a day
        assertEquals(1004, code(answer("signIn")));

        JSBridge.minWithDrawal();
        JsonObject min = answer("minWithDrawal");
        assertEquals(0, code(min));
        assertEquals(1, min.getAsJsonObject("data").get("money").getAsInt());
    }

    @Test
    public void deviceTrackingScriptsAndSplash() {
        JSBridge.openSystemFun(0.0);
        Vibrator vibrator = (Vibrator) game.get().getSystemService(Context.VIBRATOR_SERVICE);
        // Polled with await rather than asserted at once; the call ends in a one-millisecond
        // vibration.
        TestApp.await(() -> shadowOf(vibrator).getMilliseconds() == 1);

        JSBridge.appLogDot("level_up", "{\"level\":5}");
        JSBridge.appLogDot("opened", "null");
        JSBridge.tracKingEvent("pay");
        // Waits until the test server has both dots before the recorded SDK events are read.
        TestApp.await(() -> TestApp.server.dots().containsAll(Arrays.asList("level_up", "opened")));
        assertTrue(AppLog.events.contains("onEventV3 level_up {\"level\":5}"));
        // The same dot reaches Umeng as a map, printed as {level=5}, while AppLog gets the JSON
        // text.
        assertTrue(MobclickAgent.events.contains("onEvent level_up {level=5}"));
        // The data string "null" reaches AppLog as an empty JSON object.
        assertTrue(AppLog.events.contains("onEventV3 opened {}"));
        assertTrue(Tracking.events.contains("setEvent pay"));

        // Type 1 registers the script run on resume and type 2 the one run on pause, as the order
        // checked below shows.
        JSBridge.setAppCallback(1.0, "onShow()");
        JSBridge.setAppCallback(2.0, "onHide()");
        shadowOf(Looper.getMainLooper()).idle();
        game.pause().resume();
        // pause() runs first, so onHide() is evaluated before onShow().
        assertEquals(Arrays.asList("onHide()", "onShow()"), ConchJNI.scripts);

        JSBridge.currentShut(3.0);
        assertEquals(3, session.getGameShut());
        // The loading dialog is still up after currentShut and goes away only once hideSplash is
        // called.
        assertTrue(game.get().getGameDialogLoading().isShowing());
        JSBridge.hideSplash();
        TestApp.await(() -> !game.get().getGameDialogLoading().isShowing());
    }

    @Test
    public void screensOpenedByTheGame() {
        JSBridge.feedback();
        assertEquals(FeedbackActivity.class.getName(), started().getComponent().getClassName());
        // Without a bound phone the withdrawal call opens the login screen instead of the wallet
        // page. The finally block restores 0 because the session is shared.
        session.getUserInfo().setBindphone(0);
        JSBridge.withDrawal();
        assertEquals(HomeLoginActivity.class.getName(), started().getComponent().getClassName());
        session.getUserInfo().setBindphone(1);
        try {
            JSBridge.withDrawal();
            assertWallet(started());
        } finally {
            session.getUserInfo().setBindphone(0);
        }
        JSBridge.personal(2.0);
        assertWallet(started());
        JSBridge.invitation();
        assertWallet(started());
    }

    private Intent started() {
        // Idles the main looper so that starts posted there have happened before the next started
        // intent is taken.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(game.get()).getNextStartedActivity();
    }

    private void assertWallet(Intent intent) {
        assertEquals(WithdrawalActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(session.getWebUrl(), intent.getStringExtra("url"));
    }

    @Test
    public void adsAnswerTheGame() {
        JSBridge.showRewardVideoAd(1.0, "900000001");
        assertEquals(200, code(answer("showRewardVideoAd")));
        JSBridge.showRewardVideoAd(1.0, "800000001");   // an adnet placement: no adapter here
        assertEquals(-1, code(answer("showRewardVideoAd")));

        JSBridge.loadFullScreenVideoAd(1.0, "900000002");
        assertEquals(200, code(answer("loadFullScreenVideoAd")));
        // Idling lets any further ad callbacks run, so a second answer would show up in the check
        // below.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(first("loadFullScreenVideoAd"));   // answered once, not on both complete and close

        ViewGroup banner = game.get().findViewById(R.id.banner);
        JSBridge.loadBannerExpressAd(1.0, "900000001");
        // Type 1 adds the banner view into R.id.banner, and type 0 with an empty id removes it
        // again; the game screen stays open throughout.
        TestApp.await(() -> banner.getChildCount() == 1);
        JSBridge.loadBannerExpressAd(0.0, "");
        TestApp.await(() -> banner.getChildCount() == 0);
        assertFalse(game.get().isFinishing());
    }
}
