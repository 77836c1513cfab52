/*
 * Describes how one ad is shown and moves it across processes as a Parcel. It holds the minimum
 * show time, the load method, the video play and total lengths, a copy type and a category. The
 * Parcel constructor and writeToParcel agree on one fixed order of seven values, which differs
 * from the order the fields are declared in. CREATOR is how Android rebuilds the bean from that
 * Parcel.
 */
package com.xiaomi.gamecenter.ad.datasdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *  文件说明: ad 描述类
 */
@SuppressWarnings("FieldCanBeLocal")
public class AdExtraBean extends BaseEntity {
    private long minTime;               //广告最短展示时常
    private String loadingMethod;       //加载方式
    private long playDuration;          //视频广告播放时长
    private long videoDuration;         //视频广告总长度
    private String videoBroadcastType;  //视频广告表现形式
    private int remainder;              //原生模板文案类型
    private String categoryType;        //开发者类目类型

    public AdExtraBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: two longs, a string, an int, a long, then
     * two strings. Reordering only one side would hand every later field the bytes of another
     * value.
     */
    protected AdExtraBean(Parcel in) {
        playDuration = in.readLong();
        videoDuration = in.readLong();
        videoBroadcastType = in.readString();
        remainder = in.readInt();
        minTime = in.readLong();
        categoryType = in.readString();
        loadingMethod = in.readString();
    }

    /**
     * Android looks up this public static field by its name to unparcel the bean; newArray only
     * allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<AdExtraBean> CREATOR = new Parcelable.Creator<AdExtraBean>() {
        @Override
        public AdExtraBean createFromParcel(Parcel in) {
            return new AdExtraBean(in);
        }

        @Override
        public AdExtraBean[] newArray(int size) {
            return new AdExtraBean[size];
        }
    };

    public String getCategoryType() {
        return categoryType;
    }

    public String getLoadingMethod() {
        return loadingMethod;
    }

    public long getMinTime() {
        return minTime;
    }

    public long getPlayDuration() {
        return playDuration;
    }

    public int getRemainder() {
        return remainder;
    }

    public String getVideoBroadcastType() {
        return videoBroadcastType;
    }

    public long getVideoDuration() {
        return videoDuration;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public void setLoadingMethod(String loadingMethod) {
        this.loadingMethod = loadingMethod;
    }

    public void setMinTime(long minTime) {
        this.minTime = minTime;
    }

    public void setPlayDuration(long playDuration) {
        this.playDuration = playDuration;
    }

    public void setRemainder(int remainder) {
        this.remainder = remainder;
    }

    public void setVideoBroadcastType(String videoBroadcastType) {
        this.videoBroadcastType = videoBroadcastType;
    }

    public void setVideoDuration(long videoDuration) {
        this.videoDuration = videoDuration;
    }


    /**
     * Writes only the explicit fields below, which the Parcel constructor reads back; the base
     * class's reflective block is not written, as no reader expects it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must stay paired with the Parcel constructor, so a new field has to go at the
        // same position in both methods.
        dest.writeLong(playDuration);
        dest.writeLong(videoDuration);
        dest.writeString(videoBroadcastType);
        dest.writeInt(remainder);
        dest.writeLong(minTime);
        dest.writeString(categoryType);
        dest.writeString(loadingMethod);
    }
}
