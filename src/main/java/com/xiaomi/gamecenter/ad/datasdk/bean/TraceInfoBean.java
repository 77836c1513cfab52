/*
 * Holds four strings (costTime, code, errCode and reqURL) and passes them through a Parcel.
 * writeToParcel and the Parcel constructor must handle the four strings in the same order, or each
 * value lands in a neighbouring field.
 */
package com.xiaomi.gamecenter.ad.datasdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TraceInfoBean extends BaseEntity {

    /**
     * 耗时
     */
    private String costTime;

    private String code;

    private String errCode;

    private String reqURL;

    /**
     * Required by the Parcelable contract; it rebuilds beans with the protected constructor, which
     * reads costTime, code, errCode and reqURL in turn.
     */
    public static final Parcelable.Creator<TraceInfoBean> CREATOR
            = new Parcelable.Creator<TraceInfoBean>() {
        public TraceInfoBean createFromParcel(Parcel in) {
            return new TraceInfoBean(in);
        }

        public TraceInfoBean[] newArray(int size) {
            return new TraceInfoBean[size];
        }
    };

    public TraceInfoBean() {

    }

    protected TraceInfoBean(Parcel in) {
        costTime = in.readString();
        code = in.readString();
        errCode = in.readString();
        reqURL = in.readString();
    }

    public String getCode() {
        return code;
    }

    public String getCostTime() {
        return costTime;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getReqURL() {
        return reqURL;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCostTime(String costTime) {
        this.costTime = costTime;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public void setReqURL(String reqURL) {
        this.reqURL = reqURL;
    }

    /**
     * A field left unset is written as null and is read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(costTime);
        dest.writeString(code);
        dest.writeString(errCode);
        dest.writeString(reqURL);
    }
}
