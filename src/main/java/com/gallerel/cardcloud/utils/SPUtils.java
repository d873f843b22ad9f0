package com.gallerel.cardcloud.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A preferences file of its own, apart from SharedPreferenceUtil's: SharedPreferenceUtil.clearAll leaves it as it is.
 * Every value kept here is text.
 */
public class SPUtils {
    static final String FILE_NAME = "sp_data";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object object) {
        getSp(context).edit().putString(key, object == null ? null : object.toString()).apply();
    }

    public static Object get(Context context, String key, Object defaultObject) {
        return getSp(context).getString(key, defaultObject == null ? null : defaultObject.toString());
    }

    public static void remove(Context context, String key) {
        getSp(context).edit().remove(key).apply();
    }
}
