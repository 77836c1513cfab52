/*
 * Stand-in for the TopOn ad SDK (an ad service, not rebuilt here). Its ads are plain views, and
 * like the real SDK it answers later, on the main looper, never inside the call.
 */
package com.anythink.core.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

public class ATSDK {
    private static final String TAG = "ATSDK";
    private static boolean networkLogDebug;

    public static void integrationChecking(Context context) {
        Log.i(TAG, "integration: stand-in SDK, package " + context.getPackageName());
    }

    public static void setNetworkLogDebug(boolean debug) {
        networkLogDebug = debug;
    }

    public static void init(Context context, String appId, String appKey) {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            throw new IllegalArgumentException("ATSDK: appId and appKey are required");
        }
        if (networkLogDebug) {
            Log.d(TAG, "init " + appId);
        }
    }

    public static void later(long delayMillis, Runnable event) {
        new Handler(Looper.getMainLooper()).postDelayed(event, delayMillis);
    }
}
