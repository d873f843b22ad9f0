/*
 * Reports whether a value counts as empty: null, Integer zero, blank or "null" text, and
 * zero-length arrays, lists and maps. Any other type falls through to true, so a Long of 5 or a
 * non-empty Set counts as empty.
 */
package com.gallerel.cardcloud.utils;

import java.lang.reflect.Array;
import java.util.List;
import java.util.Map;

/**
 *描述 判断是否为null或空值
 */

public class EmptyUtil {

    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        try {
            if (obj.getClass().isAssignableFrom(Integer.class) || obj.getClass() == int.class) {
                return (Integer) obj == 0; // int类型变量值为0则判断为空
            } else if (obj.getClass().isAssignableFrom(String.class)) {
                // Trims first, so "   " counts as empty; the text "null" also counts, but " null "
                // does not, because equals uses the untrimmed value.
                return String.valueOf(obj).trim().length() == 0 || "null".equals(obj);
            } else if (obj.getClass().isArray()) {
                return Array.getLength(obj) == 0;
            } else if (obj instanceof List) {
                return ((List<?>) obj).size() == 0;
            } else if (obj instanceof Map) {
                return ((Map<?, ?>) obj).size() == 0;
            }
        } catch (Exception e1) {
        }
        // 其他类型及异常时均视为空
        return true;
    }

}
