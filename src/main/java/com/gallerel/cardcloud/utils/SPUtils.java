package com.gallerel.cardcloud.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Typed access to the same preferences file as SharedPreferenceUtil.
 */
public class SPUtils {

    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = SharedPreferenceUtil.getSp(context).edit();
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object == null ? null : object.toString());
        }
        editor.apply();
    }

    /** The type of defaultObject chooses how the value is read. */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = SharedPreferenceUtil.getSp(context);
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }

    public static void remove(Context context, String key) {
        SharedPreferenceUtil.getSp(context).edit().remove(key).apply();
    }
}
