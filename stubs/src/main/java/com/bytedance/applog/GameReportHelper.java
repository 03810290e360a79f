// Stand-in for the AppLog game event helper (not the real SDK): reports a "register" event through AppLog.
package com.bytedance.applog;

import org.json.JSONException;
import org.json.JSONObject;

public final class GameReportHelper {
    private GameReportHelper() {
    }

    public static void onEventRegister(String method, boolean isSuccess) {
        JSONObject params = new JSONObject();
        try {
            params.put("method", method);
            params.put("is_success", isSuccess);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        AppLog.onEventV3("register", params);
    }
}
