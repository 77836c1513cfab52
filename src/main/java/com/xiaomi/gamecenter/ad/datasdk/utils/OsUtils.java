package com.xiaomi.gamecenter.ad.datasdk.utils;

import android.os.Build;

public class OsUtils {

    /**
     * The system the app runs on: its API level and its build number.
     */
    public enum OsInfo {
        ANDROID;

        public int getVersion() {
            return Build.VERSION.SDK_INT;
        }

        public String getSuffix() {
            return Build.VERSION.INCREMENTAL;
        }
    }

    public static OsInfo getOsInfo() {
        return OsInfo.ANDROID;
    }
}
