/*
 * Mutable holder of one ad channel's rules: a load count, a media version-code range, and the
 * channel code, app id and placement id. Each field has a plain getter and setter, and none of
 * them validates its value.
 */
package com.quarivik.ad.basics.configs;

public class ADConfigRulesMode {

    /**
     * The deprecated ADOnlineConfig.getConfig overload copies this as its loadSize without raising
     * it to at least 1, so 0 or a negative value passes through.
     */
    private int loadSize;//加载数量
    /**
     * This and the next field bound a version-code range, but no setter checks that the minimum
     * stays at or below the maximum.
     */
    private int mediaMaxVersionCode; //接入版本
    private int mediaMinVersionCode; //接入版本
    private String channelCode;//渠道
    private String channelAppId; //渠道的广告的id
    private String channelPosId; //渠道的广告位id

    public String getChannelAppId() {
        return channelAppId;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getChannelPosId() {
        return channelPosId;
    }

    public int getLoadSize() {
        return loadSize;
    }

    public int getMediaMaxVersionCode() {
        return mediaMaxVersionCode;
    }

    public int getMediaMinVersionCode() {
        return mediaMinVersionCode;
    }

    public void setChannelAppId(String channelAppId) {
        this.channelAppId = channelAppId;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setChannelPosId(String channelPosId) {
        this.channelPosId = channelPosId;
    }

    public void setLoadSize(int loadSize) {
        this.loadSize = loadSize;
    }

    public void setMediaMaxVersionCode(int mediaMaxVersionCode) {
        this.mediaMaxVersionCode = mediaMaxVersionCode;
    }

    public void setMediaMinVersionCode(int mediaMinVersionCode) {
        this.mediaMinVersionCode = mediaMinVersionCode;
    }
}
