/*
 * Holds the one configured ad tool for the process and, on initialize(), copies its statistics and
 * media code into the SDK preferences, where report code reads them back. A Builder gathers the
 * app key, statistics and debug flag; build() freezes them into an immutable tool; initialize()
 * then publishes it. getADTool() returns null until initialize() has run, and a second
 * initialize() replaces the first tool and overwrites both stored values.
 */
package com.xiaomi.ad.mob;

import com.quarivik.ad.basics.constant.MiAppKey;
import com.quarivik.ad.basics.utils.AdLogger;
import com.quarivik.ad.basics.utils.AppContextHolder;
import com.quarivik.ad.basics.utils.ConfigKeys;
import com.quarivik.ad.basics.utils.PreferenceHelper;

/**
 * Entry of the native ad SDK: initialize() keeps the app key and stores the statistics and media
 * code that the reports read back; getADTool() returns the initialized tool.
 */
public class AdMobTool {
    /**
     * Set only by initialize(); null before that call.
     */
    private static AdMobTool sTool;

    private final MiAppKey appKey;
    private final String statistics;
    private final boolean debugMode;

    private AdMobTool(Builder builder) {
        appKey = builder.appKey;
        statistics = builder.statistics;
        debugMode = builder.debugMode;
    }

    /**
     * Publishing the tool comes first so that getADTool() already returns it while the preferences
     * are being written.
     */
    public static void initialize(AdMobTool tool) {
        sTool = tool;
        if (tool.debugMode) {
            AdLogger.enable();
        }
        PreferenceHelper preferences = PreferenceHelper.getInstance(AppContextHolder.getContext());
        preferences.putString(ConfigKeys.INITIALIZE_STATISTICS_KEY, tool.statistics);
        // With no app key a null is stored, which the preferences editor treats as removing the
        // key, so a later getString for it returns "".
        preferences.putString(ConfigKeys.MEDIA_CODE_KEY, tool.appKey != null ? tool.appKey.getMiMedia() : null);
    }

    public static AdMobTool getADTool() {
        return sTool;
    }

    public MiAppKey getAppKey() {
        return appKey;
    }

    public ADManager getManager() {
        return ADManager.get();
    }

    /**
     * Unset fields stay null, or false for debugMode, so build() never fails on missing values.
     */
    public static class Builder {
        private MiAppKey appKey;
        private String statistics;
        private boolean debugMode;

        public Builder setAppKey(MiAppKey appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder setStatistics(String statistics) {
            this.statistics = statistics;
            return this;
        }

        public Builder setDebugMode(boolean debugMode) {
            this.debugMode = debugMode;
            return this;
        }

        public AdMobTool build() {
            return new AdMobTool(this);
        }
    }
}
