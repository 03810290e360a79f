// Stand-in for the Reyun tracking SDK (not the real SDK): keeps and logs events and account registrations.
package com.reyun.tracking.sdk;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Tracking {
    /** "setEvent <name>" and "setRegisterWithAccountID <id>", in call order. */
    public static final List<String> events = Collections.synchronizedList(new ArrayList<>());

    private Tracking() {
    }

    private static void record(String entry) {
        events.add(entry);
        Log.i("Tracking", entry);
    }

    public static void setEvent(String name) {
        record("setEvent " + name);
    }

    public static void setRegisterWithAccountID(String accountId) {
        record("setRegisterWithAccountID " + accountId);
    }
}
