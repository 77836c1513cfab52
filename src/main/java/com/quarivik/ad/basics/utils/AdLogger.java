/*
 * Sends messages to Android's Log under the single tag "logger", but only after enable() has set a
 * process-wide static flag; until then every level call does nothing. The aliases d, log and e
 * forward to the same checks.
 */
package com.quarivik.ad.basics.utils;

import android.util.Log;

public class AdLogger {

    /**
     * Starts false and nothing in this class resets it, so once enabled, logging stays on for the
     * rest of the process.
     */
    private static boolean enabled = false;

    private static final String TAG = "logger";
    public static void enable() {
        enabled = true;

    }

    public static void debug(String message) {

        if (enabled) {
            // Concatenating with "" makes a null message print as "null" instead of being passed
            // to Log as null.
            Log.d(TAG,""+message);
        }
    }

    public static void d(String message) {

        if (enabled) {
            Log.d(TAG,""+message);
        }
    }

    public static void verbose(String message) {
        if (enabled) {
            Log.v(TAG,""+message);
        }
    }

    public static void log(String message) {
        debug(message);
    }
    public static boolean isEnabled(){
        return enabled;
    }

    public static void info(String message) {
        if (enabled) {
            Log.i(TAG,""+message);
        }
    }

    public static void warn(String message) {
        if (enabled) {
            Log.w(TAG,""+message);
        }
    }

    public static void error(String message) {
        if (enabled) {
            Log.e(TAG,""+message);
        }
    }

    public static void e(String message) {
        error(message);
    }
}
