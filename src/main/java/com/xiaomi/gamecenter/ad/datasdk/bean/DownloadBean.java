/*
 * Carries the details of one download: a status code, the download method, an error message and a
 * failure reason. All four are strings with plain accessors, and instances sit in GameCenterBBean
 * as downloadInfo.
 */
package com.xiaomi.gamecenter.ad.datasdk.bean;

public class DownloadBean extends BaseEntity {
    /**
     * Kept as a string rather than a number, so nothing here parses it.
     */
    private String extraErrCode; //状态值
    private String downloadType; //下载方式
    private String errMsg;      //错误信息
    private String reason;      //下载失败原因

    public String getDownloadType() {
        return downloadType;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getExtraErrCode() {
        return extraErrCode;
    }

    public String getReason() {
        return reason;
    }

    public void setDownloadType(String downloadType) {
        this.downloadType = downloadType;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setExtraErrCode(String extraErrCode) {
        this.extraErrCode = extraErrCode;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
