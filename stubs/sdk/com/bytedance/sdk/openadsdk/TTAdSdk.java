/*
 * Stand-in for the ByteDance ad SDK (an ad service, not rebuilt here). Its ads are plain views, and
 * like the real SDK it answers later, on the main looper, never inside the call.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class TTAdSdk {
    private static TTAdManager manager;

    public static void init(Context context, TTAdConfig config) {
        if (TextUtils.isEmpty(config.appId)) {
            throw new IllegalArgumentException("TTAdSdk: appId is empty");
        }
        manager = new TTAdManager();
    }

    public static TTAdManager getAdManager() {
        if (manager == null) {
            throw new IllegalStateException("TTAdSdk: init first");
        }
        return manager;
    }

    /** The plain view that stands for a rendered ad. */
    static View adView(Context context, String label) {
        TextView view = new TextView(context);
        view.setText(label);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF3949AB);
        return view;
    }

    static void later(long delayMillis, Runnable event) {
        new Handler(Looper.getMainLooper()).postDelayed(event, delayMillis);
    }
}
