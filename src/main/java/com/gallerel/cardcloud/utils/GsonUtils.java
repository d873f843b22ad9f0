package com.gallerel.cardcloud.utils;

import com.google.gson.Gson;

public class GsonUtils {
    private static final Gson gson = new Gson();

    /** Gives null when the text is not JSON of that shape (callers test for null). */
    public static <T> T json2Bean(String json, Class<T> cls) {
        try {
            return gson.fromJson(json, cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Like json2Bean, but a parse failure is thrown to the caller. */
    public static <T> T json2Bean2(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    public static String bean2Json(Object obj) {
        return gson.toJson(obj);
    }
}
