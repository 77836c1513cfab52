package com.quarivik.ad.basics.utils;

public class DeviceUtils {

    /**
     * The devices that ClickUtils lists as special cannot open ad links.
     */
    public static boolean isSupported() {
        return !ClickUtils.isSpecialDevice();
    }
}
