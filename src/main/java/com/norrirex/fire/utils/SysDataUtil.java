package com.norrirex.fire.utils;

import android.os.Build;

/**
 * Device facts for request headers. Header values must be ASCII and non-null, so other characters
 * are dropped.
 */
public class SysDataUtil {

    public static String getOs() {
        return ascii("Android " + Build.VERSION.RELEASE);
    }

    public static String getDeviceModel() {
        return ascii(Build.MANUFACTURER + " " + Build.MODEL);
    }

    private static String ascii(String text) {
        return text.replaceAll("[^\\x20-\\x7E]", "").trim();
    }
}
