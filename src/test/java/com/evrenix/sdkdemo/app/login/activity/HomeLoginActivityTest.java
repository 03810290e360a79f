/*
 * Tests the phone-binding login screen and the one-key page it opens. Setup waits for the guest
 * login, marks the session user as having no bound phone and opens the login screen, which starts
 * the one-key page. Every opened controller is kept in a list and closed after each test. Started
 * intents are consumed in order through nextStarted, and views are found by exact text through a
 * depth-first walk of the decor view.
 */
package com.evrenix.sdkdemo.app.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.chuanglan.shanyan_sdk.view.CTCCPrivacyProtocolActivity;
import com.chuanglan.shanyan_sdk.view.OneKeyLoginActivity;
import com.evrenix.cydfh.R;
import com.evrenix.cydfh.databinding.HomeLoginActivityBinding;
import com.evrenix.sdkdemo.TestApp;
import com.evrenix.sdkdemo.app.play.activity.WithdrawalActivity;
import com.evrenix.sdkdemo.app.webView.activity.WebActivity;

import core.base.app.account.SessionHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeLoginActivityTest {
    private static final String PHONE = "13912345678";
    private final List<ActivityController<?>> opened = new ArrayList<>();
    private HomeLoginActivity login;
    private HomeLoginActivityBinding binding;

    /** Logged in as a guest with no phone, the login screen open; it has opened the one-key page. */
    @Before
    public void openLogin() {
        TestApp.await(() -> SessionHolder.session.getUserInfo().getUid() > 0);
        // Forcing bindphone to 0 makes the screen treat the user as needing a phone, whatever the
        // server returned.
        SessionHolder.session.getUserInfo().setBindphone(0);
        login = open(HomeLoginActivity.class, null);
        binding = DataBindingUtil.getBinding(((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
    }

    @After
    public void closeAll() {
        // Closing every controller destroys its activity, so no screen carries over into the next
        // test.
        for (ActivityController<?> c : opened) c.close();
    }

    @Test
    public void oneKeyConfirmBindsPhoneAndOpensWallet() {
        OneKeyLoginActivity page = open(OneKeyLoginActivity.class, nextStarted(OneKeyLoginActivity.class));
        // the consent line links the auth service's terms to the privacy page
        View confirm = withText(page, "本机号码一键登录");
        ViewGroup form = (ViewGroup) confirm.getParent();
        // The consent line is the sibling right after the confirm button in the same layout.
        TextView consent = (TextView) form.getChildAt(form.indexOfChild(confirm) + 1);
        Spanned line = (Spanned) consent.getText();
        // The first clickable span in the consent line must be the terms link.
        ClickableSpan link = line.getSpans(0, line.length(), ClickableSpan.class)[0];
        assertEquals("《认证服务条款》", line.subSequence(line.getSpanStart(link), line.getSpanEnd(link)).toString());
        link.onClick(consent);
        Intent terms = nextStarted(CTCCPrivacyProtocolActivity.class);
        assertEquals("https://sdk-page.example/help/auth.html", terms.getStringExtra("url"));
        assertEquals("认证服务条款", terms.getStringExtra("title"));
        confirm.performClick();
        // Binding completes over the network, so the test polls until the session shows a bound
        // phone. It then checks that both screens finish and that the session's web URL is passed
        // on.
        TestApp.await(() -> SessionHolder.session.getUserInfo().getBindphone() == 1);
        assertTrue(page.isFinishing());
        assertEquals(SessionHolder.session.getWebUrl(), nextStarted(WithdrawalActivity.class).getStringExtra("url"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void backOnOneKeyPageLeavesSmsForm() {
        OneKeyLoginActivity page = open(OneKeyLoginActivity.class, nextStarted(OneKeyLoginActivity.class));
        page.onBackPressed();
        // Half a second lets the back handling run before the test checks that only the one-key
        // page closed and nothing new started.
        idle(Duration.ofMillis(500));
        assertTrue(page.isFinishing());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(View.VISIBLE, binding.contentLayout.getVisibility());
    }

    @Test
    public void smsCodeBindsPhone() {
        nextStarted(OneKeyLoginActivity.class);
        View send = binding.loginButton, bind = withText(login, "绑定手机号");
        // Seven digits is too short, so both the send button and the bind button reject it before
        // any request is made.
        binding.passwordEdit.setText("1391234");
        send.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        bind.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        binding.passwordEdit.setText(PHONE);
        // With a valid eleven-digit phone but no code, binding asks for the code instead.
        bind.performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        CharSequence label = ((TextView) send).getText();
        send.performClick();
        TestApp.await(() -> TestApp.server.lastSmsCode(PHONE) != null);
        // Sending disables the button. After 2 s its label has changed to the countdown, and only
        // after 61 s in total is it clickable again.
        assertFalse(send.isClickable());
        idle(Duration.ofSeconds(2));
        assertNotEquals(label.toString(), ((TextView) send).getText().toString());
        assertFalse(send.isClickable());
        idle(Duration.ofSeconds(59));
        assertTrue(send.isClickable());

        String code = TestApp.server.lastSmsCode(PHONE);
        // Choosing between two fixed values guarantees a code that differs from the one sent: a
        // sent 000000 gives 111111, anything else gives 000000.
        binding.accountEdit.setText(code.equals("000000") ? "111111" : "000000");
        bind.performClick();
        TestApp.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code leaves the user unbound and the screen open.
        assertEquals(0, SessionHolder.session.getUserInfo().getBindphone());
        assertFalse(login.isFinishing());
        binding.accountEdit.setText(code);
        bind.performClick();
        TestApp.await(() -> SessionHolder.session.getUserInfo().getBindphone() == 1);
        assertEquals(SessionHolder.session.getWebUrl(), nextStarted(WithdrawalActivity.class).getStringExtra("url"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void fieldsFocusColoursAndClearButton() {
        nextStarted(OneKeyLoginActivity.class);
        // two-way: typing reaches the model, the model reaches the fields
        binding.passwordEdit.setText("139");
        binding.accountEdit.setText("1234");
        // Typing updates the view model's observables. Setting an observable updates the field
        // once the looper has run.
        assertEquals("139", binding.getViewModel().getPhone().get());
        assertEquals("1234", binding.getViewModel().getCode().get());
        binding.getViewModel().getCode().set("5678");
        idle(Duration.ofMillis(100));
        assertEquals("5678", binding.accountEdit.getText().toString());

        // the focused field's underline is orange, the other grey
        ViewGroup form = binding.contentLayout;
        int orange = login.getResources().getColor(R.color.c_f46118), grey = login.getResources().getColor(R.color.c_becobf);
        binding.passwordEdit.requestFocus();
        idle(Duration.ofMillis(100));
        // Children 2 and 4 of the form are read as the underlines of the phone and code fields.
        // Each must hold a plain colour drawable, or colour() throws ClassCastException.
        assertEquals(orange, colour(form.getChildAt(2)));
        assertEquals(grey, colour(form.getChildAt(4)));
        binding.accountEdit.requestFocus();
        idle(Duration.ofMillis(100));
        assertEquals(grey, colour(form.getChildAt(2)));
        assertEquals(orange, colour(form.getChildAt(4)));

        // the clear button shows with text and clears the phone
        assertEquals(View.VISIBLE, binding.returnImage.getVisibility());
        // The clear button is visible because the phone field still holds 139. Clicking it empties
        // both the model and the field, and hides the button as INVISIBLE.
        binding.returnImage.performClick();
        idle(Duration.ofMillis(100));
        assertEquals("", binding.getViewModel().getPhone().get());
        assertEquals("", binding.passwordEdit.getText().toString());
        assertEquals(View.INVISIBLE, binding.returnImage.getVisibility());
    }

    @Test
    public void agreementAndPrivacyOpenWebPages() {
        nextStarted(OneKeyLoginActivity.class);
        String[][] links = {{"《用户协议》", "https://sdk-page.example/help/agreement.html"},
                {"《隐私政策》", "https://sdk-page.example/help/privacy.html"}};
        // For each link, the web screen must start with the address under the URL extra, load that
        // address, and finish when its return image is clicked.
        for (String[] link : links) {
            withText(login, link[0]).performClick();
            Intent intent = nextStarted(WebActivity.class);
            assertEquals(link[1], intent.getStringExtra("URL"));
            WebActivity web = open(WebActivity.class, intent);
            WebView view = web.findViewById(R.id.view);
            assertEquals(link[1], shadowOf(view).getLastLoadedUrl());
            web.findViewById(R.id.return_image).performClick();
            assertTrue(web.isFinishing());
        }
    }

    /**
     * Builds and sets up the activity from the intent, where null gives a default intent. The
     * controller is recorded so closeAll can close it.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent);
        opened.add(c);
        return c.setup().get();
    }

    /**
     * Consumes the application's next started intent, so each call checks one launch in order and
     * fails on a missing or different activity.
     */
    private static Intent nextStarted(Class<?> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started, expected " + type.getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void idle(Duration d) {
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }

    private static int colour(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    private static View withText(Activity activity, String text) {
        View found = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, found);
        return found;
    }

    /**
     * Depth-first search in child order that returns the first TextView whose whole text equals
     * the string. Hidden views are searched too.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
