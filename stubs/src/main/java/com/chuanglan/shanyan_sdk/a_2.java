// Stand-in for the Shanyan one-key login manager (not the real SDK): opens the stand-in auth page and closes it.
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.chuanglan.shanyan_sdk.g.e_2;
import com.chuanglan.shanyan_sdk.g.f_2;
import com.chuanglan.shanyan_sdk.view.OneKeyLoginActivity;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();
    /** Set by a(...) for the auth page, which reports to them. */
    public f_2 openListener;
    public e_2 loginListener;
    /** true: the page closes itself after a successful login; false: the app closes it with a(). */
    public boolean finishOnLogin;
    /** The open auth page, set and cleared by the page itself. */
    public Activity page;

    private a_2() {
    }

    public static a_2 j() {
        return INSTANCE;
    }

    public void a(boolean isFinish, f_2 openListener, e_2 loginListener) {
        this.finishOnLogin = isFinish;
        this.openListener = openListener;
        this.loginListener = loginListener;
        Context context = currentContext();
        context.startActivity(new Intent(context, OneKeyLoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Closes the auth page if it is open. */
    public void a() {
        if (page != null && !page.isFinishing()) page.finish();
    }

    /** The SDK is handed no context, so it uses the running application's (a NEW_TASK start works from it). */
    private static Context currentContext() {
        if (INSTANCE.page != null) return INSTANCE.page;
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running application", e);
        }
    }
}
