/*
 * Holds the device, system and app facts that go out as the header of each event batch. init()
 * sets the app identity, the setters fill in the remaining facts one by one, and initFromHBean()
 * copies a complete header from another instance. Only productId and appKey have no setter: init()
 * and initFromHBean() are the only ways to set them.
 */
package com.xiaomi.gamecenter.ad.datasdk.bean;

import android.content.Context;

/**
 * The header sent as "H" with every batch of events: device, system and app facts.
 */
public class HBean extends BaseEntity {
    private String android;
    private String os;
    private String lang;
    private String region;
    private String timeZone;
    /**
     * The three IMEI fields hold hashes of the IMEI, not the IMEI itself.
     */
    private String imeiMd5;
    private String imeiSha1;
    private String imeiSha2;
    private String oaid;
    /**
     * Set by init() from the ANDROID_ID, and changeable later through setUdid().
     */
    private String udid;
    private String aaid;
    private String vaid;
    private String ua;
    private String sdkVersion;
    private String clientVersion;
    private String deviceType;
    private String productId;
    private String appKey;
    /**
     * A long, unlike the other fields, which are all strings.
     */
    private long localTime;
    private String network;
    private String carrier;

    /**
     * Takes the app's identity; the ANDROID_ID stands as the device's udid.
     */
    public void init(Context context, String androidId, String productId, String appKey) {
        // Only these three fields change; every other field keeps its earlier value, so init() can
        // run before or after the setters without undoing them.
        this.udid = androidId;
        this.productId = productId;
        this.appKey = appKey;
    }

    /**
     * Copies every field of other into this header; a null other changes nothing.
     */
    public void initFromHBean(HBean other) {
        // A null source leaves all fields as they were instead of blanking them.
        if (other == null) {
            return;
        }
        // Every field is overwritten, including ones the source never set, so an unset field in
        // other clears the matching field here. The strings are shared between the two objects,
        // which is harmless because they are immutable.
        android = other.android;
        os = other.os;
        lang = other.lang;
        region = other.region;
        timeZone = other.timeZone;
        imeiMd5 = other.imeiMd5;
        imeiSha1 = other.imeiSha1;
        imeiSha2 = other.imeiSha2;
        oaid = other.oaid;
        udid = other.udid;
        aaid = other.aaid;
        vaid = other.vaid;
        ua = other.ua;
        sdkVersion = other.sdkVersion;
        clientVersion = other.clientVersion;
        deviceType = other.deviceType;
        productId = other.productId;
        appKey = other.appKey;
        localTime = other.localTime;
        network = other.network;
        carrier = other.carrier;
    }

    /**
     * The only getter here, so the hashed IMEI is the one field that other code can read directly.
     */
    public String getImeiMd5() {
        return imeiMd5;
    }

    public void setAndroid(String android) {
        this.android = android;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setImeiMd5(String imeiMd5) {
        this.imeiMd5 = imeiMd5;
    }

    public void setImeiSha1(String imeiSha1) {
        this.imeiSha1 = imeiSha1;
    }

    public void setImeiSha2(String imeiSha2) {
        this.imeiSha2 = imeiSha2;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public void setAaid(String aaid) {
        this.aaid = aaid;
    }

    public void setVaid(String vaid) {
        this.vaid = vaid;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * Takes the clock value as given, in whatever unit the caller uses.
     */
    public void setLocalTime(long localTime) {
        this.localTime = localTime;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }
}
