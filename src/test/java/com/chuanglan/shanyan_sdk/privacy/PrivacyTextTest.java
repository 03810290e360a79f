/*
 * Robolectric tests for the two builders of the privacy text, PrivacyTextBuilder and PrivacySpan.
 * Each test sets the wording in the shared SDK config and builds the text into a TextView. It then
 * checks which parts became clickable spans. It also checks that a click reports index, title and
 * tag to the global callback and starts the protocol page with that URL and title. setUp blanks
 * every prefix, connector, suffix and name setting because the config belongs to a shared SDK
 * instance, so one test's wording would otherwise carry into the next.
 */
package com.chuanglan.shanyan_sdk.privacy;

import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.SdkGlobals;
import com.chuanglan.shanyan_sdk.view.CTCCPrivacyProtocolActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PrivacyTextTest {
    private static final String URL_ONE = "https://sdk-page.example/help/agreement.html";
    private static final String URL_TWO = "https://sdk-page.example/help/privacy.html";
    private static final String URL_THREE = "https://sdk-page.example/help/terms.html";
    private static final String URL_FOUR = "https://sdk-page.example/help/auth.html";
    private final List<String> clicks = new ArrayList<>();
    private Application app;
    private SdkConfig config;
    private TextView text;
    private View layout;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        config = SdkInstance.getInstance(app).getConfig();
        config.setPrivacyTextPrefix("");
        config.setPrivacyConnectorTwo("");
        config.setPrivacyConnectorThree("");
        config.setPrivacyConnectorFour("");
        config.setPrivacyTextSuffix("");
        config.setPrivacyNameTwo("");
        config.setPrivacyNameThree("");
        config.setPrivacyNameFour("");
        text = new TextView(app);
        layout = new View(app);
        layout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        // Records each click as one "index title tag" string so assertOpens can compare a single
        // value. tearDown clears the callback because the field is static.
        SdkGlobals.privacyClickCallback = (index, title, tag) -> clicks.add(index + " " + title + " " + tag);
    }

    @After
    public void tearDown() {
        SdkGlobals.privacyClickCallback = null;
    }

    @Test
    public void builderLinksTitlesToPrivacyPage() {
        config.setPrivacyNameTwo("隐私政策");
        PrivacyTextBuilder.setPrivacyText(app, text, "用户协议", "隐私政策", "", "", URL_ONE, URL_TWO, "", "",
                0xff1e90ff, 0xff333333, layout, -1, 10, -1, "login");
        ClickableSpan[] spans = spans("《用户协议》", "《隐私政策》");
        assertOpens(spans[1], 1, "隐私政策", URL_TWO);
        assertOpens(spans[0], 0, "用户协议", URL_ONE);
    }

    @Test
    public void spanLinksTitlesToPrivacyPage() {
        PrivacySpan.setPrivacyText(app, text, "用户协议", "隐私政策", "", "", URL_ONE, URL_TWO, "", "",
                0xff1e90ff, 0xff333333, layout, -1, 10, -1, "login");
        ClickableSpan[] spans = spans("《用户协议》", "《隐私政策》");
        // Only the first 15 characters are compared: 同意 (2) + 《用户协议》 (6) + 和 (1) + 《隐私政策》 (6) =
        // 15, so any suffix after them is ignored.
        assertEquals("同意《用户协议》和《隐私政策》", text.getText().toString().substring(0, 15));
        assertOpens(spans[0], 0, "用户协议", URL_ONE);
        assertOpens(spans[1], 1, "隐私政策", URL_TWO);
    }

    /** Own wording whose connectors get shorter: the later titles are still found and linked. */
    @Test
    public void builderFindsTitlesAfterLongerConnectors() {
        config.setPrivacyTextPrefix("请阅读");
        config.setPrivacyConnectorTwo("，并且同意");
        config.setPrivacyConnectorThree("、以及");
        config.setPrivacyConnectorFour("和");
        config.setPrivacyNameTwo("用户协议");
        config.setPrivacyNameThree("隐私政策");
        config.setPrivacyNameFour("认证条款");
        PrivacyTextBuilder.setPrivacyText(app, text, "服务条款", "用户协议", "隐私政策", "认证条款", URL_ONE, URL_TWO, URL_THREE, URL_FOUR,
                0xff1e90ff, 0xff333333, layout, -1, 10, -1, "login");
        // The connectors are 5, 3 and 1 characters long (，并且同意, 、以及, 和), so the titles sit at
        // offsets that no fixed connector length predicts. Only the third and fourth links, the
        // ones after the shorter connectors, are clicked.
        assertEquals("请阅读《服务条款》，并且同意《用户协议》、以及《隐私政策》和《认证条款》", text.getText().toString());
        ClickableSpan[] spans = spans("《服务条款》", "《用户协议》", "《隐私政策》", "《认证条款》");
        assertOpens(spans[2], 2, "隐私政策", URL_THREE);
        assertOpens(spans[3], 3, "认证条款", URL_FOUR);
    }

    /** Own wording with a 《 that no 》 follows: the search ends there and the title before it keeps its link. */
    @Test
    public void spanSearchEndsAtUnclosedBracket() throws InterruptedException {
        config.setPrivacyTextSuffix("，详见《附录");
        // The build runs on a daemon thread joined for at most ten seconds. A search that never
        // ends then fails the assertion below instead of hanging the test run.
        Thread search = new Thread(() -> PrivacySpan.setPrivacyText(app, text, "用户协议", "", "", "", URL_ONE, "", "", "",
                0xff1e90ff, 0xff333333, layout, -1, 10, -1, "login"));
        search.setDaemon(true);
        search.start();
        search.join(10000);
        assertFalse("the search did not end", search.isAlive());
        assertEquals("《用户协议》，详见《附录", text.getText().toString());
        // Exactly one span, over 《用户协议》; the unclosed 《附录 stays plain text.
        spans("《用户协议》");
    }

    /** The text's clickable spans in order, checked to cover exactly the given parts. */
    private ClickableSpan[] spans(String... covered) {
        Spanned s = (Spanned) text.getText();
        ClickableSpan[] spans = s.getSpans(0, s.length(), ClickableSpan.class);
        // getSpans gives no order guarantee, so the spans are sorted by start offset to line up
        // with the order of the covered strings.
        Arrays.sort(spans, Comparator.comparingInt(s::getSpanStart));
        String[] actual = new String[spans.length];
        for (int i = 0; i < spans.length; i++) actual[i] = s.subSequence(s.getSpanStart(spans[i]), s.getSpanEnd(spans[i])).toString();
        // Comparing the covered substrings checks both the number of spans and their exact bounds,
        // brackets included.
        assertEquals(Arrays.asList(covered), Arrays.asList(actual));
        return spans;
    }

    private void assertOpens(ClickableSpan span, int index, String title, String url) {
        // Clears earlier clicks so the check sees only the callback from this one click.
        clicks.clear();
        span.onClick(text);
        assertEquals(Arrays.asList(index + " " + title + " login"), clicks);
        // getNextStartedActivity takes the intent off Robolectric's queue, so consecutive
        // assertOpens calls each see the page their own click started.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(CTCCPrivacyProtocolActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("url"));
        assertEquals(title, intent.getStringExtra("title"));
    }
}
