/*
 * Formats timestamps for display in the device's default time zone; each call makes its own
 * formatter.
 */
package com.gallerel.cardcloud.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /** A millisecond timestamp as yyyy-MM-dd HH:mm. */
    public static String getTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time));
    }
}
