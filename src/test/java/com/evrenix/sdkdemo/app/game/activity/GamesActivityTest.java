/*
 * Tests the game host screen against the shared session, the global game configuration, the local
 * HTTP server and an engine plugin whose options, state and executed scripts the tests read. Setup
 * waits for the login and for the config answer, because that answer rewrites the game URL. Tests
 * that change the URL restore it in a finally block. Other tests cover a recommended-app reward
 * held under a preference key, and an update offer whose positive button downloads a package and
 * launches an install intent.
 */
package com.evrenix.sdkdemo.app.game.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.ViewGroup;

import com.config.configure.utlis.RxSPTool;
import com.evrenix.cydfh.R;
import com.evrenix.sdkdemo.App;
import com.evrenix.sdkdemo.JSBridge;
import com.evrenix.sdkdemo.TestApp;
import com.evrenix.sdkdemo.dialog.GameDialogLoading;
import com.evrenix.sdkdemo.enty.http.gold.Mycoin;
import com.evrenix.sdkdemo.http.AllRequest;
import com.evrenix.sdkdemo.interfaces.RequestCall;
import com.veltelin.game.game.layaair.game.plugin.GamePlugin;

import common.config.data.core.GameConfig;
import core.base.app.account.SessionHolder;
import layaair.game.browser.ConchJNI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GamesActivityTest {
    @Before
    public void loggedIn() {
        // A uid above zero means the application's guest login has finished.
        TestApp.await(() -> SessionHolder.session.getUserInfo().getUid() > 0);
        // each test's App.onCreate asks for the config again; its answer resets GameConfig
        TestApp.await(() -> !RxSPTool.readJSONCache(App.Companion.getContext(), "config").isEmpty());
    }

    /** The engine gets the configured game; the loading image stays until the game hides it; pause/resume run the game's scripts. */
    @Test
    public void startsTheGameAndForwardsItsLifecycle() {
        String url = GameConfig.Companion.getGameUrl();
        // An empty URL would make the screen poll instead of creating a plugin, so the rest of
        // this test needs a configured one.
        assertFalse(url.isEmpty());
        ActivityController<GamesActivity> c = Robolectric.buildActivity(GamesActivity.class).setup();
        GamePlugin plugin = plugin(c.get());
        assertEquals(url, plugin.options.get("gameUrl"));
        assertEquals("false", plugin.options.get("localize"));
        ViewGroup game = c.get().findViewById(R.id.game);
        // Exactly one child shows that the plugin's view was added once to the game container.
        assertEquals(1, game.getChildCount());
        assertSame(plugin.getView(), game.getChildAt(0));
        assertEquals("resumed", plugin.state);

        GameDialogLoading loading = c.get().getGameDialogLoading();
        assertTrue(loading.isShowing());
        // Called here as the game's script would call it. The dialog closes only once the main
        // looper has been drained.
        JSBridge.hideSplash();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loading.isShowing());

        // Slots 1 and 2 are registered with the show and hide scripts. The recorded scripts are
        // cleared after idling, so only calls caused by the lifecycle remain.
        JSBridge.setAppCallback(1, "game.onShow()");
        JSBridge.setAppCallback(2, "game.onHide()");
        shadowOf(Looper.getMainLooper()).idle();
        ConchJNI.scripts.clear();
        c.pause();
        assertEquals("paused", plugin.state);
        // Pausing runs only the hide script. Resuming then appends the show script, which gives
        // the order hide, show.
        assertEquals(Arrays.asList("game.onHide()"), ConchJNI.scripts);
        c.resume();
        assertEquals("resumed", plugin.state);
        assertEquals(Arrays.asList("game.onHide()", "game.onShow()"), ConchJNI.scripts);
    }

    /** Without a game URL the screen polls each second and starts one engine once it is set; a screen left meanwhile starts none. */
    @Test
    public void waitsForTheGameUrl() {
        String url = GameConfig.Companion.getGameUrl();
        try {
            // With an empty URL the screen waits: 3 s of virtual time covers three polls and no
            // engine view appears.
            GameConfig.Companion.setGameUrl("");
            ActivityController<GamesActivity> c = Robolectric.buildActivity(GamesActivity.class).setup();
            ViewGroup game = c.get().findViewById(R.id.game);
            idleFor(3);
            assertEquals(0, game.getChildCount());
            GameConfig.Companion.setGameUrl(url);
            // One more second reaches the next poll, which sees the URL and adds one engine view.
            // A further 3 s shows that polling stopped rather than adding more.
            idleFor(1);
            assertEquals(1, game.getChildCount());
            assertEquals(url, plugin(c.get()).options.get("gameUrl"));
            idleFor(3);
            assertEquals(1, game.getChildCount());

            GameConfig.Companion.setGameUrl("");
            ActivityController<GamesActivity> left = Robolectric.buildActivity(GamesActivity.class).setup();
            // The screen is destroyed while it is still polling and the URL is set afterwards.
            // This checks that a screen already left never creates a game view.
            left.pause().stop().destroy();
            GameConfig.Companion.setGameUrl(url);
            idleFor(3);
            assertNull(left.get().getGameView());
        } finally {
            GameConfig.Companion.setGameUrl(url);
        }
    }

    /** The recommended game, once installed, earns 5000 coins on the next resume, once. */
    @Test
    public void installedRecommendedGameIsRewardedOnce() {
        Context app = App.Companion.getContext();
        String pkg = "com.example.recommended";
        // The preference key contains a leading space and must be spelled exactly so.
        RxSPTool.putString(app, " Updatedpackage", pkg);
        int before = coins();
        ActivityController<GamesActivity> c = Robolectric.buildActivity(GamesActivity.class).setup();
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        // The package is installed after setup, so only the following resume can see it.
        shadowOf(app.getPackageManager()).installPackage(info);
        c.pause().resume();
        // The stored package is cleared once the reward is granted, which marks that the reward
        // request has returned.
        TestApp.await(() -> RxSPTool.getString(app, " Updatedpackage").isEmpty());
        assertTrue(ShadowToast.showedToast("恭喜你获得推荐游戏基金5000金币"));
        // A second pause/resume must not pay again. The balance rises by 5000 only once, so 1200
        // before gives 6200.
        c.pause().resume();
        assertEquals(before + 5000, coins());
    }

    /** A newer version is offered once per version; "更新" downloads it and asks the system to install it. */
    @Test
    public void newerVersionIsOfferedOnceThenInstalled() throws Exception {
        TestApp.server.publishUpdate("1.2.0", "修复已知问题", 2);
        ActivityController<GamesActivity> c = Robolectric.buildActivity(GamesActivity.class).setup();
        TestApp.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(offer.isShowing());
        assertEquals("发现新版本 1.2.0", shadowOf(offer).getTitle().toString());

        // Counting logged HTTP answers lets the test wait until the resume's version check has
        // returned, then confirm that it opened no second offer dialog.
        int answers = httpAnswers();
        c.pause().resume();
        TestApp.await(() -> httpAnswers() > answers);
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog).count());

        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestApp.await(() -> shadowOf(c.get()).peekNextStartedActivity() != null);
        Intent install = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        byte[] apk;
        try (java.io.InputStream in = c.get().getContentResolver().openInputStream(install.getData())) {
            apk = in.readAllBytes();
        }
        // A ZIP archive, which an APK is, starts with the bytes P and K, so this checks that the
        // downloaded file has that form.
        assertTrue(apk.length > 4 && apk[0] == 'P' && apk[1] == 'K');
    }

    /**
     * Reads the activity's private plugin field by reflection. A renamed field surfaces as an
     * AssertionError.
     */
    private static GamePlugin plugin(GamesActivity activity) {
        try {
            java.lang.reflect.Field f = GamesActivity.class.getDeclaredField("mPlugin");
            f.setAccessible(true);
            return (GamePlugin) f.get(activity);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** HttpRequest logs every completed request under this tag. */
    private static int httpAnswers() {
        return ShadowLog.getLogsForTag("veltelin_http").size();
    }

    /**
     * Asks for the balance through the app's request helper, waits on the main looper for the
     * callback and parses the coin string. A non-numeric value throws NumberFormatException.
     */
    private static int coins() {
        // The AtomicReference lets the anonymous callback hand its answer to the waiting lambda.
        AtomicReference<Mycoin.Response> answer = new AtomicReference<>();
        AllRequest.Companion.get().mycoin(new RequestCall<Mycoin.Response>() {
            @Override
            public void onNext(Mycoin.Response v) {
                answer.set(v);
            }
        });
        TestApp.await(() -> answer.get() != null);
        return Integer.parseInt(answer.get().getData().getCoin());
    }
}
