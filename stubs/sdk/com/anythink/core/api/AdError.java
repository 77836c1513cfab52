/* Stand-in for the TopOn ad SDK's error: a code and a description. */
package com.anythink.core.api;

public class AdError {
    public static final String NO_PLACEMENT_ID = "2001";
    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String printStackTrace() {
        return toString();
    }

    @Override
    public String toString() {
        return "code[" + code + "],desc[" + desc + "]";
    }
}
