/*
 * Passes a context's resume and pause straight to Umeng's MobclickAgent so it can count page
 * visits.
 */
package common.tracking.core.page.count;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * Page counting for Umeng.
 */
public final class PageCounter {

    private PageCounter() {
    }

    public static void onPause(Context context) {
        MobclickAgent.onPause(context);
    }

    public static void onResume(Context context) {
        MobclickAgent.onResume(context);
    }
}
