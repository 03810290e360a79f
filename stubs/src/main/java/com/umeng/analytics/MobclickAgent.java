// Stand-in for the Umeng analytics agent (not the real SDK): keeps and logs events, sign-ins and page pause/resume.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class MobclickAgent {
    /** "onEvent <id> <map>", "onProfileSignIn <id>", "onPause <context class>", "onResume <context class>". */
    public static final List<String> events = Collections.synchronizedList(new ArrayList<>());

    private MobclickAgent() {
    }

    private static void record(String entry) {
        events.add(entry);
        Log.i("MobclickAgent", entry);
    }

    private static String name(Context context) {
        return context == null ? "null" : context.getClass().getSimpleName();
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        record("onEvent " + eventId + " " + (map == null ? "{}" : new TreeMap<>(map)));
    }

    public static void onProfileSignIn(String userId) {
        record("onProfileSignIn " + userId);
    }

    public static void onPause(Context context) {
        record("onPause " + name(context));
    }

    public static void onResume(Context context) {
        record("onResume " + name(context));
    }
}
