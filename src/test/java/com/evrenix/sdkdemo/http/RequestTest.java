/*
 * Sends signed requests through AllRequest to the test server, using the process-wide
 * SessionHolder session. Before each test it blocks until the user is logged in and the "config"
 * JSON cache is non-empty. mycoin() turns the callback request into a blocking call, and the tests
 * use it to check request signing, token refresh near expiry, recovery from an unknown token, and
 * config fallback. Tests that change the shared session put it back: the signing key in a finally
 * block, and the gameid through the config fallback itself.
 */
package com.evrenix.sdkdemo.http;

import com.config.configure.enty.ConfigEnty;
import com.config.configure.enty.LoginData;
import com.config.configure.utlis.RxSPTool;
import com.evrenix.sdkdemo.TestApp;
import com.evrenix.sdkdemo.app.login.activity.HomeLoginActivity;
import com.evrenix.sdkdemo.enty.http.gold.Mycoin;
import com.evrenix.sdkdemo.interfaces.RequestCall;
import com.google.gson.Gson;

import core.base.app.account.SessionHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Signed requests to the game's server. */
@RunWith(RobolectricTestRunner.class)
public class RequestTest {
    /**
     * Shared across all tests. Coin, signing keys, token and gameid changed here are seen by later
     * tests unless restored.
     */
    private final SessionHolder session = SessionHolder.session;

    @Before
    public void loggedIn() {
        // logged in, and this app's own config answer is in (Deploy caches it)
        TestApp.await(() -> session.getUserInfo().getUid() > 0 && !RxSPTool.readJSONCache(null, "config").isEmpty());
    }

    private static Mycoin.Response mycoin() {
        // Blocks until onNext delivers a response, then returns it.
        AtomicReference<Mycoin.Response> got = new AtomicReference<>();
        AllRequest.Companion.get().mycoin(new RequestCall<Mycoin.Response>() {
            @Override
            public void onNext(Mycoin.Response r) {
                got.set(r);
            }
        });
        TestApp.await(() -> got.get() != null);
        return got.get();
    }

    @Test
    public void signedRequestIsAcceptedWrongSignRefused() {
        // Setting a value the server would not send proves that the request wrote the server's "0"
        // into the session.
        session.setCoin("?");
        Mycoin.Response ok = mycoin();
        assertEquals(0, ok.getCode());
        assertEquals("0", ok.getData().getCoin());   // a new guest has no coins
        assertEquals("0", session.getCoin());

        // put returns the previous secret, which is restored in finally so later requests sign
        // correctly. A wrong key is refused with 1001.
        String secret = session.getSignKeys().put(session.getGameid(), "not-the-secret");
        try {
            assertEquals(1001, mycoin().getCode());
        } finally {
            session.getSignKeys().put(session.getGameid(), secret);
        }
    }

    @Test
    public void tokenNearExpiryIsRefreshed() {
        String oldToken = session.getUserInfo().getToken();
        // A Gson round trip copies the user info, so only the copy gets the new expiry.
        LoginData expiring = new Gson().fromJson(new Gson().toJson(session.getUserInfo()), LoginData.class);
        // Expiry is in seconds: now plus 600, ten minutes ahead, which the test expects to count
        // as near expiry.
        expiring.setExpire(new Date().getTime() / 1000 + 600);
        HttpRequest.init().setLoginData(expiring);

        // A null callback: only the token refresh triggered by the request is awaited.
        AllRequest.Companion.get().mycoin(null);
        TestApp.await(() -> !oldToken.equals(session.getUserInfo().getToken()));
        String newToken = session.getUserInfo().getToken();
        // The refreshed token must also be stored in the "login" JSON cache.
        assertTrue(RxSPTool.readJSONCache(null, "login").contains(newToken));
        assertEquals(0, mycoin().getCode());
        assertEquals(newToken, session.getUserInfo().getToken());   // not refreshed again
    }

    @Test
    public void unknownTokenShowsServerMessageAndLogsInAgain() {
        session.getUserInfo().setToken("not-a-token");
        ShadowToast.reset();
        AtomicBoolean answered = new AtomicBoolean();
        AllRequest.Companion.get().mycoin(new RequestCall<Mycoin.Response>() {
            @Override
            public void onNext(Mycoin.Response r) {
                answered.set(true);
            }
        });
        // Waits for both effects: the server's message shown as a toast, and a new token in the
        // session.
        TestApp.await(() -> "token invalid".equals(ShadowToast.getTextOfLatestToast()) && !"not-a-token".equals(session.getUserInfo().getToken()));
        // The refused request never reaches onNext.
        assertFalse(answered.get());
        assertTrue(RxSPTool.readJSONCache(null, "login").contains(session.getUserInfo().getToken()));
        assertEquals(0, mycoin().getCode());
        // a guest with no phone is sent to the phone binding screen
        assertEquals(HomeLoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedConfigAnswerFallsBackToCachedThenShippedConfig() {
        // Copies the cached config with only web_url changed, then stores it back.
        ConfigEnty cached = new Gson().fromJson(RxSPTool.readJSONCache(null, "config"), ConfigEnty.class);
        cached.setWeb_url(TestApp.url("h5/cached.html"));
        RxSPTool.putJSONCache(null, "config", new Gson().toJson(cached));
        refusedConfigRequest();
        // With the config request refused, the web URL comes from the cached copy.
        assertEquals(TestApp.url("h5/cached.html"), session.getWebUrl());

        // With the cache emptied, the fallback must use the shipped config, whose web URL is
        // h5/wallet.html.
        RxSPTool.putJSONCache(null, "config", "");
        refusedConfigRequest();
        assertEquals(TestApp.url("h5/wallet.html"), session.getWebUrl());
    }

    /** The server refuses a config request for an unknown gameid; the fallback restores the gameid. */
    private void refusedConfigRequest() {
        // The server refuses this gameid. The wait below ends only when the fallback has set the
        // gameid back to 10001.
        session.setGameid("unknown");
        AllRequest.Companion.get().getConfigEnty(RuntimeEnvironment.getApplication());
        TestApp.await(() -> "10001".equals(session.getGameid()));
    }
}
