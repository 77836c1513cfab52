/*
 * Carries the request context of one aggregated reward-video ad: space code, trace id, platform,
 * loading method, style and a statistics string. It is filled either from an ADOnlineConfig or
 * from explicit values, then read and changed through plain accessors.
 */
package com.quarivik.ad.basics.data;

import android.text.TextUtils;

import com.quarivik.ad.basics.configs.ADOnlineConfig;
import com.quarivik.ad.basics.configs.LoadingMethod;

/**
 * 聚合视频广告数据类结构
 */

public class ADRewardVideoData  {

    public String adSpaceCode;

    private String reqTraceId;

    private String platform;

    public LoadingMethod loadingMethod;

    private int adStyle;

    private String adStatistics;

    public ADRewardVideoData() {}

    /**
     * 通过请求获取的结果，创建ADRewardVideoData对象
     */
    @Deprecated
    public ADRewardVideoData(ADOnlineConfig aConfig) {
        // With a null config every field keeps its default, which is null for references and 0 for
        // adStyle. adSpaceCode and adStatistics are never set by this constructor.
        if (aConfig != null) {
            this.reqTraceId = aConfig.reqTraceId;
            this.platform = aConfig.platform;
            this.adStyle = aConfig.adStyle;
            this.loadingMethod = aConfig.loadingMethod;
        }
    }
    public ADRewardVideoData(String adSpaceCode, String reqTraceId, String platform,
                             LoadingMethod loadingMethod, int adStyle,String adStatistics) {
        // Empty strings are skipped, so passing "" leaves the field null rather than empty, and a
        // null loadingMethod likewise leaves it null. adStatistics is stored as given, empty or
        // not, and adStyle is always assigned.
        if (!TextUtils.isEmpty(adSpaceCode)){this.adSpaceCode = adSpaceCode;}
        if (!TextUtils.isEmpty(reqTraceId)){this.reqTraceId = reqTraceId;}
        if (!TextUtils.isEmpty(platform)){this.platform = platform;}
        if (loadingMethod != null) {this.loadingMethod = loadingMethod;}
        this.adStyle = adStyle;
        this.adStatistics = adStatistics;
    }

    public String getAdSpaceCode() {
        return adSpaceCode;
    }

    public String getAdStatistics() {
        return adStatistics;
    }

    public int getAdStyle() {
        return adStyle;
    }

    public LoadingMethod getLoadingMethod() {
        return loadingMethod;
    }

    public String getPlatform() {
        return platform;
    }

    public String getReqTraceId() {
        return reqTraceId;
    }

    public void setAdSpaceCode(String adSpaceCode) {
        this.adSpaceCode = adSpaceCode;
    }

    public void setAdStatistics(String adStatistics) {
        this.adStatistics = adStatistics;
    }

    public void setAdStyle(int adStyle) {
        this.adStyle = adStyle;
    }

    public void setLoadingMethod(LoadingMethod loadingMethod) {
        this.loadingMethod = loadingMethod;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setReqTraceId(String reqTraceId) {
        this.reqTraceId = reqTraceId;
    }
}
