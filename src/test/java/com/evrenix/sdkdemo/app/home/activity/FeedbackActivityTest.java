/*
 * Tests the feedback form. Setup waits for the guest login, builds the screen and takes its data
 * binding from the content frame's first child. One test submits content with spaces around it and
 * checks that the server stored it trimmed, with the user's uid. The other submits blank content
 * and checks that nothing is sent and the screen stays open.
 */
package com.evrenix.sdkdemo.app.home.activity;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.evrenix.cydfh.databinding.FeedbackBinding;
import com.evrenix.sdkdemo.TestApp;
import com.google.gson.JsonObject;

import core.base.app.account.SessionHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    private FeedbackActivity activity;
    private FeedbackBinding binding;

    @Before
    public void open() {
        TestApp.await(() -> SessionHolder.session.getUserInfo().getUid() > 0);
        activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        binding = DataBindingUtil.getBinding(content.getChildAt(0));
    }

    @Test
    public void submitSendsFeedbackAndCloses() {
        // Counting first lets the new entry be found at index before, even when earlier tests
        // already sent feedback to the same server.
        int before = TestApp.server.feedback().size();
        binding.cotentEdit.setText(" 提现太慢了 ");
        binding.qqEdit.setText("123456");
        submit();
        TestApp.await(() -> "反馈成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.isFinishing());
        List<JsonObject> all = TestApp.server.feedback();
        assertEquals(before + 1, all.size());
        JsonObject stored = all.get(before);
        assertEquals(SessionHolder.session.getUserInfo().getUid(), stored.get("uid").getAsInt());
        // The spaces typed around the content are missing from the stored value.
        assertEquals("提现太慢了", stored.get("content").getAsString());
        assertEquals("123456", stored.get("qq").getAsString());
    }

    @Test
    public void emptyContentIsNotSent() throws Exception {
        int before = TestApp.server.feedback().size();
        binding.cotentEdit.setText("   ");
        binding.qqEdit.setText("123456");
        submit();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        // give a request time to arrive, were one sent
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Only the validation toast was shown; a success toast would raise the count to 2.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(before, TestApp.server.feedback().size());
        assertFalse(activity.isFinishing());
    }

    /**
     * Clicks the root's last child as the submit control, so the test depends on the layout's
     * child order.
     */
    private void submit() {
        ViewGroup root = (ViewGroup) binding.getRoot();
        root.getChildAt(root.getChildCount() - 1).performClick();
    }

}
