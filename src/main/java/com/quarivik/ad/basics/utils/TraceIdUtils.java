package com.quarivik.ad.basics.utils;

public class TraceIdUtils {

    /**
     * A request's trace id is its start time in milliseconds; returns that time, or 0 for an id
     * that is not a number.
     */
    public static long convert(String traceId) {
        try {
            return Long.parseLong(traceId);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
