package com.xiaomi.gamecenter.ad.datasdk.uuid;

import java.util.UUID;

public class UuidUtils {

    /**
     * A random id of 32 hex digits.
     */
    public static String generateUuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
