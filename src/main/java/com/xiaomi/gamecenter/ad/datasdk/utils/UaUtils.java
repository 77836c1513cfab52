package com.xiaomi.gamecenter.ad.datasdk.utils;

import android.os.Build;
import android.text.TextUtils;

public class UaUtils {

    /**
     * The system's HTTP user agent; where it has none, one made from the release and the model.
     */
    public static String getUserAgent() {
        String ua = System.getProperty("http.agent");
        if (TextUtils.isEmpty(ua)) {
            ua = "Dalvik/2.1.0 (Linux; U; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + " Build/" + Build.ID + ")";
        }
        return ua;
    }
}
