// Stand-in for the Umeng game analytics agent (not the real SDK): keeps and logs its initialisations.
package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UMGameAgent {
    /** "init <context class>" per call. */
    public static final List<String> events = Collections.synchronizedList(new ArrayList<>());

    private UMGameAgent() {
    }

    public static void init(Context context) {
        String entry = "init " + context.getClass().getSimpleName();
        events.add(entry);
        Log.i("UMGameAgent", entry);
    }
}
