// Stand-in for the Shanyan SDK string helper (not the real SDK): null-or-empty checks.
package com.chuanglan.shanyan_sdk.utils;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }
}
