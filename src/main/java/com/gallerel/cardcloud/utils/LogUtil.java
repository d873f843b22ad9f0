/*
 * Debug logging helpers that tag each message with a method name or line number read from the top
 * frame of a new Exception's stack trace. All output goes through Log.e, and nothing is written
 * unless isDebug is true.
 */
package com.gallerel.cardcloud.utils;

import android.util.Log;

public class LogUtil {

    /**
     * Throwing here, not just hiding the constructor, also blocks creation through reflection.
     */
    private LogUtil() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }
    private static final String TAG = "brouse";
    /**
     * Public and not final, so other code can switch logging on or off at run time; it starts from
     * whatever PubUtils.isApkDebug() returns at class load.
     */
    public static boolean isDebug = PubUtils.isApkDebug();

    public static int getLineNumber(Exception e) {
        StackTraceElement[] stackTraceElements = e.getStackTrace();
        // The VM may omit stack frames, so -1 stands in for an unknown line rather than indexing
        // an empty array.
        if (stackTraceElements == null || stackTraceElements.length == 0) {
            return -1;
        }
        return stackTraceElements[0].getLineNumber();
    }


    public static String getfun(Exception e) {
        StackTraceElement[] stackTraceElements = e.getStackTrace();
        if (stackTraceElements == null) return "";
        return stackTraceElements[0].getMethodName() + "()";
    }

    public static void printWithMethod(String msg) {
        if (isDebug)
            Log.e(TAG, "method=" + getfun(new Exception()) + msg);

    }

    public static void printWithLine(String msg) {
        if (isDebug)
            Log.e(TAG, "method=" + getLineNumber(new Exception()) + msg);
    }
    public static void printWithLineAndMethod(String msg) {
        if (isDebug)
            Log.e(TAG, "method=" + getfun(new Exception()) + "line="+getLineNumber(new Exception())+msg);
    }
    /**
     * These overloads behave like the ones above but log under the caller's tag instead of TAG.
     */
    public static void printWithMethod(String tag ,String msg) {
        if (isDebug)
            Log.e(tag, "method=" + getfun(new Exception()) + msg);

    }
    public static void printWithLine(String tag ,String msg) {
        if (isDebug)
            Log.e(tag, "method=" + getLineNumber(new Exception()) + msg);
    }
    public static void printWithLineAndMethod(String tag ,String msg) {
        if (isDebug)
            Log.e(tag, "method=" + getfun(new Exception()) + "line="+getLineNumber(new Exception())+msg);
    }


}
