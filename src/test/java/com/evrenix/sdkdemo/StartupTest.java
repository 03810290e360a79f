/*
 * Checks what the application sets up when it starts. A subclass writes an earlier play time into
 * preferences before the normal start-up runs. The test then waits for the guest login and
 * compares several things with one another: the shared session, the cached login JSON, the HTTP
 * helper's private user field, the preloaded web page and the events the server recorded. Finally
 * it builds the game screen and, after stopping it, checks the play-time value written back.
 */
package com.evrenix.sdkdemo;

import com.config.configure.enty.LoginData;
import com.config.configure.utlis.RxSPTool;
import com.evrenix.sdkdemo.app.game.activity.GamesActivity;
import com.evrenix.sdkdemo.http.HttpRequest;
import com.evrenix.sdkdemo.ui.webview.AWebView;
import com.google.gson.Gson;

import common.config.data.core.GameConfig;
import core.base.app.account.SessionHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Start-up: config, ad SDK, guest login, wallet page, dots, play time. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartupTest.PlayedBeforeApp.class)
public class StartupTest {
    /** The app after a run in which the game was played for 4321 ms. */
    public static class PlayedBeforeApp extends TestApp {
        @Override
        public void onCreate() {
            // Written before super.onCreate, so start-up already finds 4321 ms under the Employ
            // key.
            RxSPTool.putLong(this, "Employ", 4321);
            super.onCreate();
        }
    }

    @Test
    public void startsLogsInAsGuestAndReportsPlayTime() throws Exception {
        TestApp.await(() -> SessionHolder.session.getUserInfo().getUid() > 0);
        SessionHolder s = SessionHolder.session;
        assertEquals("official", s.getChannel());
        assertEquals("10001", s.getGameid());
        assertEquals("k7Qm2xV9pL4s", s.getSignKeys().get("10001"));
        assertEquals(TestApp.url("h5/wallet.html"), s.getWebUrl());
        assertEquals(TestApp.url("game/index.js"), GameConfig.Companion.getGameUrl());
        assertTrue(ShadowLog.getLogsForTag("TTAdSdk").stream().anyMatch(l -> l.msg.startsWith("init")));

        LoginData user = s.getUserInfo();
        LoginData cached = new Gson().fromJson(RxSPTool.readJSONCache(null, "login"), LoginData.class);
        assertEquals(user.getUid(), cached.getUid());
        assertEquals(user.getToken(), cached.getToken());
        // The helper keeps the user in a private field. Reflection shows that this field holds the
        // very same object as the session.
        Field loginData = HttpRequest.class.getDeclaredField("loginData");
        loginData.setAccessible(true);
        assertSame(user, loginData.get(HttpRequest.init()));
        assertNotNull(AWebView.Companion.get().getView(s.getWebUrl()));
        // Both events arrive asynchronously, so the test polls until the server has recorded each
        // name.
        TestApp.await(() -> TestApp.server.dots().contains("app_onload") && TestApp.server.dots().contains("gametimes"));

        // this run's play time is written when the game screen stops
        ActivityController<GamesActivity> game = Robolectric.buildActivity(GamesActivity.class).setup();
        long duration = RxSPTool.getLong(null, "Duration");
        // The timestamps taken before and after pause/stop bound the moment at which the screen
        // records its value.
        long before = System.currentTimeMillis();
        game.pause().stop();
        long employ = RxSPTool.getLong(null, "Employ");
        // Employ must equal the stop time minus Duration. For example, with Duration 4321 and
        // before at 1,000,000, Employ must lie between 995,679 and the current time minus 4321.
        assertTrue(employ >= before - duration && employ <= System.currentTimeMillis() - duration);
    }
}
