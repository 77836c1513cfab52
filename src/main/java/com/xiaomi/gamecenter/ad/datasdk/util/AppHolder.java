/*
 * Keeps the application given to the data SDK at init, for code without a context.
 */
package com.xiaomi.gamecenter.ad.datasdk.util;

import android.annotation.SuppressLint;
import android.app.Application;

/**
 * The application the data SDK was initialised with.
 */
public class AppHolder {
    @SuppressLint("StaticFieldLeak")
    private static Application sApplication;

    public static void setApplication(Application application) {
        sApplication = application;
    }

    /**
     * Returns null until setApplication has run; DeviceInfo.getNetworkType then reports "NONE".
     */
    public static Application getApplication() {
        return sApplication;
    }
}
