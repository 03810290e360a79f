/*
 * Exercises the ad demo screen. Each test builds the activity, clicks its buttons and drains the
 * main looper so posted ad callbacks run, then checks the toasts, dialogs or banner container. The
 * reward-video test counts toasts to show that one load allows one play. The banner test removes
 * the native ad through the dislike dialog.
 */
package com.evrenix.sdkdemo.app.came.activity;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrenix.cydfh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    /** The preloaded reward video plays once per load; the interstitial button loads one and shows it in a dialog. */
    @Test
    public void rewardVideoPlaysOncePerLoadAndInterstitialIsShown() {
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        View show = activity.findViewById(R.id.btn_reward_show);
        // Draining first lets the load that starts when the screen opens finish before the first
        // click.
        idle();

        show.performClick();
        idle();
        String[] played = {"rewardVideoAd show", "rewardVideoAd complete", "verify:true amount:1 name:金币", "rewardVideoAd close"};
        for (String toast : played) assertTrue(toast, ShadowToast.showedToast(toast));
        // A total of exactly four shows that nothing else was toasted during the play.
        assertEquals(played.length, ShadowToast.shownToastCount());

        // shown ads are not kept: the next click asks for a load (and starts one)
        show.performClick();
        // The toast is checked before idling, so it comes from the click itself and not from the
        // load that the click begins.
        assertEquals("请先加载广告", ShadowToast.getTextOfLatestToast());
        assertEquals(played.length + 1, ShadowToast.shownToastCount());
        idle();
        show.performClick();
        idle();
        assertEquals("rewardVideoAd close", ShadowToast.getTextOfLatestToast());
        // Two full plays plus the load prompt give 2 × 4 + 1 = 9 toasts. The second play is
        // checked only by its last toast and the count.
        assertEquals(2 * played.length + 1, ShadowToast.shownToastCount());

        activity.findViewById(R.id.btn_reward).performClick();
        idle();
        Dialog interstitial = ShadowDialog.getLatestDialog();
        assertTrue(interstitial.isShowing());
        // A non-empty content frame shows that the dialog holds the ad's view, not just an empty
        // window.
        assertTrue(((ViewGroup) interstitial.findViewById(android.R.id.content)).getChildCount() > 0);
    }

    /** The banner button shows a native ad in the banner container; a dislike reason removes it. */
    @Test
    public void bannerButtonShowsNativeAdUntilDisliked() {
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        ViewGroup banner = activity.findViewById(R.id.banner_container);
        activity.findViewById(R.id.btn_banner).performClick();
        idle();
        assertEquals(1, banner.getChildCount());
        View ad = banner.getChildAt(0);
        assertEquals("AD YOUR_NATIVE_AD_CODE_ID", ((TextView) ad.findViewById(R.id.tv_native_ad_title)).getText().toString());
        assertEquals("Stand-in ad for slot YOUR_NATIVE_AD_CODE_ID", ((TextView) ad.findViewById(R.id.tv_native_ad_desc)).getText().toString());
        ad.findViewById(R.id.img_native_dislike).performClick();
        // Picking the first dislike reason is what removes the ad. The container is checked only
        // after idling.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        idle();
        assertEquals(0, banner.getChildCount());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
