package com.evrenix.sdkdemo;

import android.net.Uri;
import android.os.Looper;

import com.config.configure.enty.LoginData;
import com.evrenix.cydfh.R;
import com.veltelin.mvvm.base.AppManager;

import core.base.app.account.SessionHolder;

import java.io.File;
import java.util.function.BooleanSupplier;

import standin.server.GameServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app as Robolectric creates it, with the game's server stand-in started first (once per JVM)
 * at the port of the app's base-URL setting, and WeChat's user-info API on 443 for the hosts file.
 */
public class TestApp extends App {
    public static GameServer server;

    @Override
    public void onCreate() {
        // Robolectric creates a new application for each test, but the static server is started
        // only once per JVM.
        if (server == null) {
            server = new GameServer(new File("src/main/assets/config.json"));
            // The port comes from base_url, so the app's requests reach this server. A base_url
            // without a port would give -1.
            server.start(Uri.parse(getString(R.string.base_url)).getPort());
            server.startWeChatApi(443, new File("src/test/resources/standin-tls.p12"), "standin".toCharArray());
        }
        // a device always has an ANDROID_ID; Robolectric leaves it unset
        android.provider.Settings.Secure.putString(getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        // a new process: no screens and no user yet, so tests wait for this run's own login
        for (android.app.Activity a; (a = AppManager.getAppManager().getCurrentActivity()) != null; ) AppManager.getAppManager().removeActivity(a);
        // Clearing the user before super.onCreate keeps uid at 0 until this run's login answers,
        // which is what tests wait on.
        SessionHolder.session.setUserInfo(new LoginData());
        super.onCreate();
    }

    /** An address on the server stand-in, from the app's base-URL setting. */
    public static String url(String path) {
        // The path is appended without adding a separator.
        return context.getString(R.string.base_url) + path;
    }

    /** Runs the main looper until the condition holds (network answers arrive from other threads). */
    public static void await(BooleanSupplier condition) {
        // A 15 s limit on wall-clock time, not looper time.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Idle before each check so callbacks posted by network threads run on the main
            // looper.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached in time");
            try {
                // The short sleep lets network threads progress between checks.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
