/*
 * Checks under Robolectric that WeChat's refresh broadcast makes the app broadcast a register
 * message for its app id. The test sends the refresh intent and lets the main looper run the
 * receiver. It then searches the recorded broadcasts for the register action and checks the
 * message content and package.
 */
package com.evrenix.cydfh.wxapi;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.evrenix.sdkdemo.utils.WxUtlis;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppRegisterTest {
    /** WeChat's refresh broadcast makes the app register its id: the real SDK sends WeChat its register message. */
    @Test
    public void refreshBroadcastRegistersTheAppId() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        // Broadcast receivers run on the main looper, so nothing has been received until it is
        // idled.
        shadowOf(Looper.getMainLooper()).idle();
        Intent register = shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> "com.tencent.mm.plugin.openapi.Intent.ACTION_HANDLE_APP_REGISTER".equals(i.getAction()))
                .findFirst().orElse(null);
        assertNotNull(register);
        assertEquals("weixin://registerapp?appid=" + WxUtlis.Companion.getAPP_ID(), register.getStringExtra("_mmessage_content"));
        assertEquals(app.getPackageName(), register.getStringExtra("_mmessage_appPackage"));
    }
}
