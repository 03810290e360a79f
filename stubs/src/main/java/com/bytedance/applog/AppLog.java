// Stand-in for the ByteDance AppLog analytics SDK (not the real SDK): keeps and logs what it is told; one random device id per run.
package com.bytedance.applog;

import android.util.Log;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public final class AppLog {
    /** "onEventV3 <event> <params json>" and "setUserUniqueID <id>", in call order. */
    public static final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private static final String DID = UUID.randomUUID().toString();

    private AppLog() {
    }

    private static void record(String entry) {
        events.add(entry);
        Log.i("AppLog", entry);
    }

    public static void onEventV3(String event, JSONObject params) {
        record("onEventV3 " + event + " " + (params == null ? "{}" : params.toString()));
    }

    public static String getDid() {
        return DID;
    }

    public static void setUserUniqueID(String id) {
        record("setUserUniqueID " + id);
    }
}
