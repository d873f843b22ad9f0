/*
 * Wraps android.util.Log so that any object, including a Throwable, can be logged under a given
 * tag or the default one.
 */
package com.gallerel.cardcloud.utils;

import android.util.Log;

/**
 * Logs any value, null included (android.util.Log itself rejects a null message).
 */
public class LogUtils {
    private static final String TAG = "cardcloud";

    public static void d(String tag, Object msg) {
        // String.valueOf turns a null tag into the text "null".
        Log.d(String.valueOf(tag), text(msg));
    }

    public static void e(String tag, Object msg) {
        Log.e(String.valueOf(tag), text(msg));
    }

    public static void e(Object msg) {
        Log.e(TAG, text(msg));
    }

    private static String text(Object msg) {
        if (msg instanceof Throwable) {
            // A Throwable is logged as its full stack trace; any other value, null included, goes
            // through String.valueOf.
            return Log.getStackTraceString((Throwable) msg);
        }
        return String.valueOf(msg);
    }
}
