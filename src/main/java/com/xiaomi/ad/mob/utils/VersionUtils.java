package com.xiaomi.ad.mob.utils;

import android.content.Context;

import com.quarivik.ad.basics.utils.AppUtils;

public class VersionUtils {

    /**
     * True when the app's version code lies within min and max, both included.
     */
    public static boolean isVersionAllowed(int minVersionCode, int maxVersionCode, Context context) {
        long versionCode = AppUtils.getVersionCode(context);
        return versionCode >= minVersionCode && versionCode <= maxVersionCode;
    }
}
