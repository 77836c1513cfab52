package com.xiaomi.gamecenter.ad.datasdk.utils;

/**
 * The session of the data SDK: the trace id set at init names the session.
 */
public class SessionUtils {
    private static volatile String sTraceId;

    public static void setTraceId(String traceId) {
        sTraceId = traceId;
    }

    public static String getSessionId() {
        return sTraceId;
    }
}
