package com.norrirex.fire.utils;

import android.util.Log;

/**
 * Logcat output, written only after init(true, ...); tags get the prefix given to init.
 */
public class MyLogger {

    private static final int CHUNK = 3000;
    private static boolean sDebug;
    private static String sPrefix = "";

    public static void init(boolean debug, String tagPrefix) {
        sDebug = debug;
        sPrefix = tagPrefix == null ? "" : tagPrefix;
    }

    public static void d(String tag, String msg) {
        if (sDebug) Log.d(sPrefix + tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        if (sDebug) Log.i(sPrefix + tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        if (sDebug) Log.e(sPrefix + tag, String.valueOf(msg));
    }

    /**
     * Logcat cuts long lines, so a long message is written in pieces.
     */
    public static void showLargeLog(String msg, String tag) {
        String text = String.valueOf(msg);
        for (int i = 0; i < text.length(); i += CHUNK) {
            d(tag, text.substring(i, Math.min(text.length(), i + CHUNK)));
        }
    }
}
