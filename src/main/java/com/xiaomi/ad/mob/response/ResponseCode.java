package com.xiaomi.ad.mob.response;

/**
 * HTTP status codes the ad request checks.
 */
public class ResponseCode {
    public static final int OK = 200;
}
