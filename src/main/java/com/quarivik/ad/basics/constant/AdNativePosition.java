/*
 * Mutable description of one native ad slot. ADOnlineConfig.getConfig reads only its load size,
 * space code and filter flag.
 */
package com.quarivik.ad.basics.constant;

public class AdNativePosition {

    /**
     * Both protected fields can be set directly by subclasses as well as through the setters.
     */
    protected long requestTime;
    protected int adMobStyle;
    /**
     * ADOnlineConfig raises values below 1 to 1.
     */
    private int adLoadSize;
    /**
     * ADOnlineConfig ignores a null or empty code and keeps its own field null.
     */
    private String adSpaceCode;// 广告位code
    //是否需要过滤
    private boolean filterStatus;
    private String adStatistics;

    public int getAdLoadSize() {
        return adLoadSize;
    }

    public int getAdMobStyle() {
        return adMobStyle;
    }

    public String getAdSpaceCode() {
        return adSpaceCode;
    }

    public long getRequestTime() {
        return requestTime;
    }

    public boolean isFilterStatus() {
        return filterStatus;
    }

    public void setAdLoadSize(int adLoadSize) {
        this.adLoadSize = adLoadSize;
    }

    public void setAdMobStyle(int adMobStyle) {
        this.adMobStyle = adMobStyle;
    }

    public void setAdSpaceCode(String adSpaceCode) {
        this.adSpaceCode = adSpaceCode;
    }

    public String getAdStatistics() {
        return adStatistics;
    }

    public void setAdStatistics(String adStatistics) {
        this.adStatistics = adStatistics;
    }

    public void setFilterStatus(boolean filterStatus) {
        this.filterStatus = filterStatus;
    }

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }
}
