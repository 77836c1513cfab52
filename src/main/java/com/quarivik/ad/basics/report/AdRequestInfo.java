/*
 * Carries the per-request cache, count, statistics and trace values that buildAdInfo copies into
 * an AdInfoBean. The constructor sets the scalar fields. The native position and online config
 * start null and are attached later through setters, and buildAdInfo reads them only when they are
 * non-null.
 */
package com.quarivik.ad.basics.report;

import com.quarivik.ad.basics.configs.ADOnlineConfig;
import com.quarivik.ad.basics.constant.AdNativePosition;

public class AdRequestInfo {
    private long timestamp;

    private int isCache = -1; //是否有local缓存
    private int localCacheSize = -1; //缓存队列大小
    private int backSize = -1; //返回的广告数量
    /**
     * Copied into the bean by buildAdInfo only when the bean's own statistics are still empty.
     */
    private String adStatistics;
    private AdNativePosition nativePosition;
    private ADOnlineConfig onlineConfig;
    /**
     * This field has no setter, so the trace id given to the constructor stays for the object's
     * life. buildAdInfo falls back to the online config when it is empty.
     */
    private String reqTraceId;

    public AdRequestInfo(long timestamp, int isCache, int localCacheSize, int backSize, String adStatistics, String reqTraceId) {
        this.timestamp = timestamp;
        this.isCache = isCache;
        this.localCacheSize = localCacheSize;
        this.backSize = backSize;
        this.adStatistics = adStatistics;
        this.reqTraceId = reqTraceId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setIsCache(int isCache) {
        this.isCache = isCache;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setOnlineConfig(ADOnlineConfig onlineConfig) {
        this.onlineConfig = onlineConfig;
    }

    public void setNativePosition(AdNativePosition position) {
        this.nativePosition = position;
    }

    public void setAdStatistics(String adStatistics) {
        this.adStatistics = adStatistics;
    }

    public int getIsCache() {
        return isCache;
    }

    public void setLocalCacheSize(int localCacheSize) {
        this.localCacheSize = localCacheSize;
    }

    public int getLocalCacheSize() {
        return localCacheSize;
    }

    public void setBackSize(int backSize) {
        this.backSize = backSize;
    }

    public int getBackSize() {
        return backSize;
    }

    public String getAdStatistics() {
        return adStatistics;
    }

    /**
     * Returns the same reference as getAdStatistics.
     */
    public String getAdStatisticsCopy() {
        return adStatistics;
    }

    public ADOnlineConfig getOnlineConfig() {
        return onlineConfig;
    }

    public AdNativePosition getNativePosition() {
        return nativePosition;
    }

    public String getReqTraceId() {
        return reqTraceId;
    }
}
