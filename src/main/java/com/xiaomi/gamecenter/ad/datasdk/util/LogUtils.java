package com.xiaomi.gamecenter.ad.datasdk.util;

import android.util.Log;

/**
 * The data SDK's log; info and debug lines are written only in debug mode, warnings always.
 */
public class LogUtils {
    private static boolean debug;

    public static boolean isDebug() {
        return debug;
    }

    public static void setDebug(boolean enable) {
        debug = enable;
    }

    public static void logInfo(String tag, String msg) {
        if (debug) {
            Log.i(tag, msg);
        }
    }

    public static void logDebug(String tag, String msg) {
        if (debug) {
            Log.d(tag, msg);
        }
    }

    public static void logWarn(String tag, String msg) {
        Log.w(tag, msg);
    }
}
