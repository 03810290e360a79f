/*
 * Wraps SharedPreferences for typed reads and writes. Plain values go in one private file and JSON
 * texts in another, so the same key can exist in both without clashing. Every call looks the file
 * up again. Writes use apply(), which updates the in-memory copy at once and writes to disk in the
 * background, so a read right after a put sees the new value.
 */
package com.config.configure.utlis;

import android.content.Context;
import android.content.SharedPreferences;

import com.evrenix.sdkdemo.App;

/**
 * Small SharedPreferences helper. A null context falls back to App.context.
 */
public final class RxSPTool {
    private static final String NAME = "rx_sp";
    private static final String JSON_NAME = "rx_json_cache";

    private RxSPTool() {
    }

    /**
     * When context is null this depends on App.context, which App.onCreate sets, so any call that
     * passes null must come after that.
     */
    private static SharedPreferences sp(Context context, String name) {
        Context c = context != null ? context : App.context;
        return c.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void putLong(Context context, String key, long value) {
        sp(context, NAME).edit().putLong(key, value).apply();
    }

    /**
     * The numeric getters return 0 for a missing key, and callers cannot tell that apart from a
     * stored 0.
     */
    public static long getLong(Context context, String key) {
        return sp(context, NAME).getLong(key, 0L);
    }

    public static void putFloat(Context context, String key, float value) {
        sp(context, NAME).edit().putFloat(key, value).apply();
    }

    public static float getFloat(Context context, String key) {
        return sp(context, NAME).getFloat(key, 0f);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context, NAME).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        return sp(context, NAME).getInt(key, 0);
    }

    public static void putString(Context context, String key, String value) {
        sp(context, NAME).edit().putString(key, value).apply();
    }

    /**
     * Returns "" when the key is missing.
     */
    public static String getString(Context context, String key) {
        return sp(context, NAME).getString(key, "");
    }

    /**
     * Keeps a JSON text under the key, in its own preferences file.
     */
    public static void putJSONCache(Context context, String key, String json) {
        sp(context, JSON_NAME).edit().putString(key, json).apply();
    }

    /**
     * Returns "" when nothing is cached under the key.
     */
    public static String readJSONCache(Context context, String key) {
        return sp(context, JSON_NAME).getString(key, "");
    }
}
