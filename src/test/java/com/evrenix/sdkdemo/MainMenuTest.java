/*
 * Drives the splash screen into the main menu and then the menu's buttons. The splash is built and
 * the main looper is advanced in two 2-second steps: nothing may have started after 2 s, and the
 * menu must have started after 4 s. The menu is then built from the splash's own intent. Its three
 * bound buttons are clicked in turn, and each click is judged by the activity it started or by the
 * menu finishing.
 */
package com.evrenix.sdkdemo;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.evrenix.cydfh.databinding.ActivityMainBinding;
import com.evrenix.sdkdemo.app.came.activity.GameActivity;
import com.evrenix.sdkdemo.app.game.activity.GamesActivity;
import com.evrenix.sdkdemo.app.home.activity.MainActivity;
import com.evrenix.sdkdemo.app.home.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Splash -> menu and the menu's buttons. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    @Test
    public void splashAdTimesOverIntoTheMenu() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advancing virtual time by 2 s, rather than just idling, fires only the delayed tasks
        // that are due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(splash).getNextStartedActivity());   // the ad is still showing
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity menu = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The data-binding layout is inflated as the first child of the content frame, so its
        // binding is looked up from that view.
        ActivityMainBinding b = DataBindingUtil.findBinding(((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0));
        b.gameButton.performClick();
        assertEquals(GamesActivity.class.getName(), started(menu));
        b.ceshiButton.performClick();
        assertEquals(GameActivity.class.getName(), started(menu));
        b.guanButton.performClick();
        assertTrue(menu.isFinishing());
    }

    /**
     * Reads and removes the next intent the activity started. If it started none, the null intent
     * throws NullPointerException and the test fails.
     */
    private static String started(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }
}
