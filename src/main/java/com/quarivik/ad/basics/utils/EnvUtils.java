package com.quarivik.ad.basics.utils;

import com.quarivik.ad.basics.report.ReportManager;

public class EnvUtils {

    /**
     * Ads are not requested while a monkey test drives the device.
     */
    public static boolean canRequest() {
        return !ReportManager.isMonkeyTest();
    }
}
