package com.xiaomi.ad.mob.response;

/**
 * The ad server's answer: the HTTP status and the body.
 */
public class MetaDataResponse {
    private final int code;
    private final String content;

    public MetaDataResponse(int code, String content) {
        this.code = code;
        this.content = content;
    }

    public int getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }
}
