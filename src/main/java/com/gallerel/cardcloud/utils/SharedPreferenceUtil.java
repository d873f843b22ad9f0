/*
 * Static get and set helpers over one private preferences file, named by FILE_NAME. Writes use
 * apply, so the new value can be read back at once while the disk write happens in the background.
 */
package com.gallerel.cardcloud.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences (SPUtils keeps its own file).
 */
public class SharedPreferenceUtil {
    static final String FILE_NAME = "cardcloud";

    /**
     * Package-private so that other classes in this package can reach the same file.
     */
    static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** Gives null when the key is absent. */
    public static String getSharedStringData(Context context, String key) {
        return getSp(context).getString(key, null);
    }

    public static String getSharedStringData(Context context, String key, String defValue) {
        return getSp(context).getString(key, defValue);
    }

    public static void setSharedStringData(Context context, String key, String value) {
        getSp(context).edit().putString(key, value).apply();
    }

    public static boolean getSharedBooleanData(Context context, String key) {
        // An absent key reads as false, which looks the same as a stored false; use contains to
        // tell the two apart.
        return getSp(context).getBoolean(key, false);
    }

    public static void setSharedBooleanData(Context context, String key, boolean value) {
        getSp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean contains(Context context, String key) {
        return getSp(context).contains(key);
    }

    public static void clearAll(Context context) {
        // Removes every key in this file only; any other preferences file is left as it is.
        getSp(context).edit().clear().apply();
    }
}
