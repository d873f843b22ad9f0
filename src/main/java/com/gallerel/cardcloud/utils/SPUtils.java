package com.gallerel.cardcloud.utils;

import android.content.Context;

/**
 * Access to the same preferences file as SharedPreferenceUtil; every value the app keeps is text.
 */
public class SPUtils {

    public static void put(Context context, String key, Object object) {
        SharedPreferenceUtil.getSp(context).edit().putString(key, object == null ? null : object.toString()).apply();
    }

    public static Object get(Context context, String key, Object defaultObject) {
        return SharedPreferenceUtil.getSp(context).getString(key, defaultObject == null ? null : defaultObject.toString());
    }

    public static void remove(Context context, String key) {
        SharedPreferenceUtil.getSp(context).edit().remove(key).apply();
    }
}
