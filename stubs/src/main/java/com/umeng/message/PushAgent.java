// Stand-in for the Umeng push agent (not the real SDK): one agent per app; keeps and logs app starts.
package com.umeng.message;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PushAgent {
    /** "onAppStart <package>" per call. */
    public static final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private static PushAgent instance;
    private final Context context;

    private PushAgent(Context context) {
        this.context = context;
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent(context.getApplicationContext());
        return instance;
    }

    public void onAppStart() {
        String entry = "onAppStart " + context.getPackageName();
        events.add(entry);
        Log.i("PushAgent", entry);
    }
}
