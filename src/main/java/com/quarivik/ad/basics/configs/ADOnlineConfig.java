/*
 * Builds the per-request ad config as a public-field object from a style, a loading method, trace
 * and media codes, and optionally an AdNativePosition. A deprecated overload instead takes the
 * space code and media code from ADDataMode and the load size from ADConfigRulesMode. That
 * overload is the only one that sets platform and entryTimeout; the other leaves them null and 0.
 */
package com.quarivik.ad.basics.configs;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.quarivik.ad.basics.constant.AdNativePosition;
import com.quarivik.ad.basics.constant.MiAppKey;
import com.quarivik.ad.basics.data.ADDataMode;

@SuppressWarnings("AlibabaClassNamingShouldBeCamel")
public class ADOnlineConfig {
    public String platform;  //广告应用商
    public int adStyle;
    public LoadingMethod loadingMethod;
    public int loadSize;
    public String strategyId; //广告拉取策略
    public String adSpaceCode;
    public String reqTraceId;
    public String mediaCode;
    public String miToken;
    /**
     * Only the deprecated overload assigns this field; the newer getConfig leaves it at 0.
     */
    public int entryTimeout;
    public boolean filterStatus;

    /**
     * 得到定向配置
     */
    public static ADOnlineConfig getConfig(int adStyle, LoadingMethod loadingMethod, String reqTraceId, String mediaCode, String miToken, AdNativePosition nativePosition) {

        // Plain arguments are copied as given, so a null reqTraceId, mediaCode or miToken stays
        // null.
        ADOnlineConfig onlineConfig = new ADOnlineConfig();
        onlineConfig.adStyle = adStyle;
        onlineConfig.loadingMethod = loadingMethod;
        onlineConfig.reqTraceId = reqTraceId;
        onlineConfig.mediaCode = mediaCode;
        onlineConfig.miToken = miToken;

        // If nativePosition is null, adSpaceCode stays null, loadSize stays 0 and filterStatus
        // stays false.
        if (null != nativePosition) {
            String adSpaceCode = nativePosition.getAdSpaceCode();
            // A null or empty code leaves the field null rather than empty.
            if (!TextUtils.isEmpty(adSpaceCode)) onlineConfig.adSpaceCode = adSpaceCode;

            int loadSize = nativePosition.getAdLoadSize();
            // Raises counts below 1: 0 or -3 becomes 1, while 5 stays 5.
            if (loadSize < 1) loadSize = 1; //没有数量限制，默认为1
            onlineConfig.loadSize = loadSize;

            onlineConfig.filterStatus = nativePosition.isFilterStatus();
        }

        return onlineConfig;

    }

    /**
     * 得到定向配置
     */
    @Deprecated
    public static ADOnlineConfig getConfig(@NonNull ADDataMode adDataMode, @NonNull ADConfigRulesMode adConfigRules, int adStyle, @NonNull String platform, LoadingMethod loadingMethod, String reqTraceId, int entryTimeout, MiAppKey miAppKey) {

        ADOnlineConfig onlineConfig = new ADOnlineConfig();

        onlineConfig.adStyle = adStyle;
        onlineConfig.platform = platform;

        // Unlike the overload above, this copies the rule's count as is, so 0 stays 0.
        onlineConfig.loadSize = adConfigRules.getLoadSize();
        onlineConfig.mediaCode = adDataMode.getMediaCode();
        onlineConfig.adSpaceCode = adDataMode.getAdSpacesCode();

        onlineConfig.reqTraceId = reqTraceId;
        onlineConfig.loadingMethod = loadingMethod;
        onlineConfig.entryTimeout = entryTimeout;

        return onlineConfig;

    }
}
