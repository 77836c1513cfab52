/*
 * Holds an ad request's error as a numeric code, a string error code and a message, and turns it
 * into a log line. Both getAdMobErrorLog overloads build the same text from the three fields
 * through StringJoiner and fall back to the literal "adMobError = null" when the error is null.
 * Both return that text, and they write it to Logcat at debug level only when isShow is true.
 */
package com.quarivik.ad.basics.data;

import android.text.TextUtils;
import android.util.Log;

import com.quarivik.ad.basics.utils.StringJoiner;

/**
 * 广告请求的错误信息对象
 */

public class AdMobError {
    private int code;
    private String errCode;
    private String message;

    public AdMobError(int code, String errCode, String message) {
        this.code = code;
        this.errCode = errCode;
        this.message = message;

    }

    /**
     * Static factory that only forwards to the constructor. No field is checked, so null strings
     * pass straight through.
     */
    public static AdMobError getAdMobError(int code,String errCode,String message){
        return new AdMobError(code,errCode,message);
    }

    public static String getAdMobErrorLog(AdMobError adMobError, boolean isShow) {
        String str = "adMobError = null";
        if (null != adMobError) {
            String code = StringJoiner.joinWithIntTail("|code", "=", adMobError.getCode());
            String errCode = StringJoiner.joinStrings("|errCode", "=", adMobError.getErrCode());
            String message = StringJoiner.joinStrings("|message", "=", adMobError.getMessage());
            str = StringJoiner.joinStrings(code, errCode, message);
        }
        if (isShow) {
            Log.d("logger", "adMobError-" + str);
        }
        return str;
    }

    public static String getAdMobErrorLog(String tag, AdMobError adMobError, boolean isShow) {
        String str = "adMobError = null";
        if (null != adMobError) {
            String code = StringJoiner.joinWithIntTail("|code", "=", adMobError.getCode());
            String errCode = StringJoiner.joinStrings("|errCode", "=", adMobError.getErrCode());
            String message = StringJoiner.joinStrings("|message", "=", adMobError.getMessage());
            str = StringJoiner.joinStrings(code, errCode, message);
        }
        if (isShow) {
            // A null or empty tag falls back to "logger", the tag the two-argument overload always
            // uses. The logged line is prefixed with "adMobError-", while the returned text is
            // not.
            Log.d(TextUtils.isEmpty(tag) ? "logger" : tag, "adMobError-" + str);
        }
        return str;
    }

    public int getCode() {
        return code;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
