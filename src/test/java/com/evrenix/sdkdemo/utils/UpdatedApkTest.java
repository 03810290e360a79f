/*
 * Downloads an update APK through UpdatedApk into the folder and file name from AllUtlis. A
 * Recorder records each OnDownloadListener call as a string and asserts that every call arrives on
 * the main looper. download() blocks until success or failure is reported. The tests then check
 * the order of calls, that progress only rises, that the file's bytes match what the server sends,
 * and that a missing file, a refused port and an empty URL each give just start and failed.
 */
package com.evrenix.sdkdemo.utils;

import android.os.Looper;

import com.evrenix.cydfh.R;
import com.evrenix.sdkdemo.App;
import com.evrenix.sdkdemo.TestApp;
import com.evrenix.sdkdemo.enty.http.base.AppUpdate;
import com.evrenix.sdkdemo.interfaces.OnDownloadListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class UpdatedApkTest {
    /** Records the calls in order ("start 1.2.0", "progress N", "success", "failed"), all on the main thread. */
    private static final class Recorder implements OnDownloadListener {
        /**
         * Not synchronized: add() asserts that every write happens on the main looper.
         */
        final List<String> calls = new ArrayList<>();
        File file;
        /**
         * Volatile, so the await condition sees the write from the callback thread.
         */
        volatile boolean done;

        private void add(String call) {
            assertSame(Looper.getMainLooper(), Looper.myLooper());
            calls.add(call);
        }

        @Override
        public void onDownloadStart(AppUpdate.Data data) {
            // Null data is recorded as "start null".
            add("start " + (data == null ? null : data.getVer()));
        }

        @Override
        public void onDownloading(int progress) {
            add("progress " + progress);
        }

        @Override
        public void onDownloadSuccess(File file) {
            this.file = file;
            add("success");
            // done is set after the entry is added, so the test sees the complete list once the
            // wait ends.
            done = true;
        }

        @Override
        public void onDownloadFailed(Exception e) {
            add("failed");
            done = true;
        }
    }

    private static String base() {
        return App.Companion.getContext().getString(R.string.base_url);
    }

    private static Recorder download(String url) {
        AppUpdate.Data data = new AppUpdate.Data();
        // The version must come back in the "start" entry.
        data.setVer("1.2.0");
        Recorder r = new Recorder();
        UpdatedApk.Companion.get().download(url, AllUtlis.INSTANCE.getApkFile(), AllUtlis.INSTANCE.getApkName(), r, data);
        TestApp.await(() -> r.done);
        return r;
    }

    @Test
    public void downloadReportsProgressThenTheFile() throws Exception {
        String url = base() + "static/app.apk";
        Recorder r = download(url);
        assertEquals("start 1.2.0", r.calls.get(0));
        // The entry before "success" must be "progress 100".
        assertEquals("progress 100", r.calls.get(r.calls.size() - 2));
        assertEquals("success", r.calls.get(r.calls.size() - 1));
        // Starting at -1 allows a first progress of 0. The values must rise strictly: 0, 37, 100
        // passes, but 37, 37 fails.
        int last = -1;
        for (String call : r.calls.subList(1, r.calls.size() - 1)) {
            int p = Integer.parseInt(call.substring("progress ".length()));
            assertTrue(call, p > last);
            last = p;
        }
        assertEquals(new File(AllUtlis.INSTANCE.getApkFile(), AllUtlis.INSTANCE.getApkName()), r.file);
        // Fetches the same URL again and compares its bytes with the saved file.
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(r.file.toPath()));
        }
    }

    @Test
    public void failingDownloadsReportFailure() {
        for (String url : new String[]{base() + "static/missing.apk", "http://localhost:1/app.apk", ""}) {
            // Each failing URL must give exactly two calls, start then failed, with no progress
            // and no success.
            assertEquals(url, Arrays.asList("start 1.2.0", "failed"), download(url).calls);
        }
    }
}
