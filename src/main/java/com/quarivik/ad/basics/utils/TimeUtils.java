/*
 * Turns a start timestamp in epoch milliseconds into the milliseconds elapsed since then, as a
 * long or a decimal string; several methods are plain aliases of formatElapsedMillis.
 */
package com.quarivik.ad.basics.utils;

import com.quarivik.ad.basics.report.AdRequestInfo;

public class TimeUtils {
    public static long getElapsedMillis(long value) {
        // Non-positive timestamps give 0. abs turns a future value into a distance, so now 10000
        // and value 12000 give 2000.
        if (value > 0) {
            return Math.abs(System.currentTimeMillis() - value);
        }
        return 0;
    }

    public static String formatElapsedMillis(long value) {
        if (value > 0) {
            return String.valueOf(getElapsedMillis(value));
        }
        return "0";
    }

    public static String getCostTime(long value) {
        return formatElapsedMillis(value);
    }

    public static String formatTime(long value) {
        return formatElapsedMillis(value);
    }

    public static String toTraceTime(long value) {
        return formatElapsedMillis(value);
    }

    public static String getTime(AdRequestInfo info) {
        String timeString = "0";
        // A null info yields "0" instead of throwing.
        if (info != null) {
            timeString = formatElapsedMillis(info.getTimestamp());
        }
        return timeString;
    }

    public static String getTraceTime(AdRequestInfo info) {
        return getTime(info);
    }
}
