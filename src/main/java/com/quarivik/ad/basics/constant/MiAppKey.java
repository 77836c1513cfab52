/*
 * Bean of three string credentials with plain getters and setters and no validation.
 */
package com.quarivik.ad.basics.constant;

public class MiAppKey {

    private String miAppId;
    /**
     * The newer ADOnlineConfig.getConfig takes a token as a separate string instead of reading
     * this object.
     */
    private String miToken;
    private String miMedia;

    public String getMiAppId() {
        return miAppId;
    }

    public String getMiMedia() {
        return miMedia;
    }

    public String getMiToken() {
        return miToken;
    }

    public void setMiAppId(String miAppId) {
        this.miAppId = miAppId;
    }

    public void setMiMedia(String miMedia) {
        this.miMedia = miMedia;
    }

    public void setMiToken(String miToken) {
        this.miToken = miToken;
    }
}
