/*
 * Shared key strings for settings and statistics; the load-statistics key ends in an underscore
 * because it is a prefix.
 */
package com.quarivik.ad.basics.utils;

public class ConfigKeys {

    public static final String INITIALIZE_STATISTICS_KEY = "key_initialize_statistics";
    public static final String LOAD_STATISTICS_KEY_PREFIX = "key_load_statistics_";
    public static final String MEDIA_CODE_KEY = "key_media_code";

}
