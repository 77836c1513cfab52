/*
 * Holds one ad's tracking attributes: the request context, the counts of requested, cached and
 * returned ads, ids, package, and material and jump types. It also holds extra, statistics and
 * source-data values, all as strings. The bean crosses processes as a Parcel, where the
 * constructor and writeToParcel share one fixed order of 26 values that follows the field
 * declarations. The static helpers turn a list or one bean into Gson JSON and back, and each
 * returns null on empty input or on failure instead of throwing. hashCode draws only on id and
 * name.
 */
package com.xiaomi.gamecenter.ad.datasdk.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * 文件说明: ad 实体类
 */
@SuppressWarnings("FieldCanBeLocal")
public class AdInfoBean extends BaseEntity {
    /***Event 事件*/
    private String name;
    /**
     * Together with name, this is the only input to hashCode.
     */
    private String id;
    /***业务层*****/
    private String cid;
    /***调用方身份ID****/
    private String callName;
    /**请求的时间*/
    private String ts;
    /**媒体ID*/
    private String mediaCode;
    /**广告位ID*/
    private String adSpaceCode;
    /**广告位主类型*/
    private String adSpaceType;
    /**广告位子类型*/
    private String adType;
    /**请求的广告数量*/
    private int requestLoadSize;
    /**每次请求生成的唯一id*/
    private String reqTraceId;
    /**是否使用缓存*/
    private int isCache;
    /**使用缓存数量*/
    private int localCacheSize;
    /**返回的广告数量*/
    private int backSize;


    private int adCategory;
    private int adMaterialId;
    private int adId;
    private String packageName;
    private int materialType;
    private int jumpType;

    /**广告描述字段*/
    private String adExtra;

    private int resourceType;
    /**
     * The statistics are kept as strings; nothing in this bean parses or builds them.
     */
    private String initializeStatistics;
    private String adStatistics;
    /**广告源数据序列化后的数据*/
    private String adDataModeListString;
    /**标识广告的样式*/
    private int adMobStyle;

    public AdInfoBean() {
    }

    /**
     * Mirrors writeToParcel value for value, in declaration order. Each readString or readInt must
     * match the write type at the same position, or every later field is misread, so a new field
     * must be added at the same spot in both methods.
     */
    protected AdInfoBean(Parcel in) {
        name = in.readString();
        id = in.readString();
        cid = in.readString();
        callName = in.readString();
        ts = in.readString();
        mediaCode = in.readString();
        adSpaceCode = in.readString();
        adSpaceType = in.readString();
        adType = in.readString();
        requestLoadSize = in.readInt();
        reqTraceId = in.readString();
        isCache = in.readInt();
        localCacheSize = in.readInt();
        backSize = in.readInt();
        adCategory = in.readInt();
        adMaterialId = in.readInt();
        adId = in.readInt();
        packageName = in.readString();
        materialType = in.readInt();
        jumpType = in.readInt();
        // adExtra comes back as a plain string; nothing here turns it into an AdExtraBean.
        adExtra = in.readString();
        resourceType = in.readInt();
        initializeStatistics = in.readString();
        adStatistics = in.readString();
        adDataModeListString = in.readString();
        adMobStyle = in.readInt();
    }

    /**
     * The static CREATOR Android uses to rebuild an AdInfoBean from a Parcel; newArray only
     * allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<AdInfoBean> CREATOR = new Parcelable.Creator<AdInfoBean>() {
        @Override
        public AdInfoBean createFromParcel(Parcel in) {
            return new AdInfoBean(in);
        }

        @Override
        public AdInfoBean[] newArray(int size) {
            return new AdInfoBean[size];
        }
    };

    /**
     * @param adInfo List<AdInfoBean> 转化成 string
     */
    public static String ArrayListToGson(ArrayList<AdInfoBean> adInfo) {
        // A null or empty list gives null, not the JSON for an empty array.
        if (adInfo == null || adInfo.size() == 0) {
            return null;
        }
        String gson = null;
        try {
            new Gson().toJson("");
            // Gson writes every non-static field, so unset ints appear as 0, while strings left
            // null are omitted under Gson's default settings.
            gson = new Gson().toJson(adInfo);
            return gson;
        } catch (Throwable e) {
            e.printStackTrace();
            return gson;
        }
    }

    /**
     * string 转换成 ArrayList<AdInfoBean>
     */
    public static ArrayList<AdInfoBean> GsonToArrayList(String gson) {

        // Both null and "" return null before any Gson instance is built.
        if (TextUtils.isEmpty(gson)) {
            return null;
        }
        try {
            Gson mGson = new Gson();
            // The anonymous TypeToken subclass keeps the generic type ArrayList<AdInfoBean>, so
            // Gson builds AdInfoBean elements instead of maps. Malformed JSON throws and falls
            // through to the null return below.
            return mGson.fromJson(gson, new TypeToken<ArrayList<AdInfoBean>>() {
            }.getType());
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    public static AdInfoBean fromGson(String str) {
        // Follows the same contract as GsonToArrayList, for one bean: empty input or a parse
        // failure yields null, here without printing anything.
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            // A JSON literal null also parses to null here, without an exception.
            return new Gson().fromJson(str, AdInfoBean.class);
        } catch (Throwable throwable) {
            return null;
        }
    }

    public int getAdCategory() {
        return adCategory;
    }

    public String getAdDataModeListString() {
        return adDataModeListString;
    }


    public String getAdExtra() {
        return adExtra;
    }

    public int getAdId() {
        return adId;
    }


    public int getAdMaterialId() {
        return adMaterialId;
    }

    public int getAdMobStyle() {
        return adMobStyle;
    }

    public String getAdSpaceCode() {
        return adSpaceCode;
    }

    public String getAdSpaceType() {
        return adSpaceType;
    }

    public String getAdStatistics() {
        return adStatistics;
    }


    public String getAdType() {
        return adType;
    }

    public int getBackSize() {
        return backSize;
    }

    public String getCallName() {
        return callName;
    }

    public String getCid() {
        return cid;
    }

    public String getId() {
        return id;
    }

    public String getInitializeStatistics() {
        return initializeStatistics;
    }

    public int getIsCache() {
        return isCache;
    }

    public int getJumpType() {
        return jumpType;
    }

    public int getLocalCacheSize() {
        return localCacheSize;
    }

    public int getMaterialType() {
        return materialType;
    }

    public String getMediaCode() {
        return mediaCode;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getReqTraceId() {
        return reqTraceId;
    }

    public int getRequestLoadSize() {
        return requestLoadSize;
    }

    public int getResourceType() {
        return resourceType;
    }

    public String getTs() {
        return ts;
    }

    @Override
    public int hashCode() {
        // Starts from 0, adds id's hash, then multiplies by 31 and adds name's hash; a null or
        // empty id or name adds nothing. Example: an empty id with name "a" gives 0 * 31 + 97 =
        // 97, and id "a" with an empty name also gives 97.
        int hashCode = 0;
        if (!TextUtils.isEmpty(id)) {
            hashCode += id.hashCode();
        }
        if (!TextUtils.isEmpty(name)) {
            hashCode = hashCode * 31 + name.hashCode();
        }
        return hashCode;
    }

    public void setAdCategory(int adCategory) {
        this.adCategory = adCategory;
    }

    public void setAdDataModeListString(String adDataModeListString) {
        this.adDataModeListString = adDataModeListString;
    }

    public void setAdExtra(String adExtra) {
        this.adExtra = adExtra;
    }

    public void setAdId(int adId) {
        this.adId = adId;
    }

    public void setAdMaterialId(int adMaterialId) {
        this.adMaterialId = adMaterialId;
    }

    public void setAdMobStyle(int adMobStyle) {
        this.adMobStyle = adMobStyle;
    }

    public void setAdSpaceCode(String adSpaceCode) {
        this.adSpaceCode = adSpaceCode;
    }

    public void setAdSpaceType(String adSpaceType) {
        this.adSpaceType = adSpaceType;
    }

    public void setAdStatistics(String adStatistics) {
        this.adStatistics = adStatistics;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public void setBackSize(int backSize) {
        this.backSize = backSize;
    }

    public void setCallName(String callName) {
        this.callName = callName;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInitializeStatistics(String initializeStatistics) {
        this.initializeStatistics = initializeStatistics;
    }

    public void setIsCache(int isCache) {
        this.isCache = isCache;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setLocalCacheSize(int localCacheSize) {
        this.localCacheSize = localCacheSize;
    }

    public void setMaterialType(int materialType) {
        this.materialType = materialType;
    }

    public void setMediaCode(String mediaCode) {
        this.mediaCode = mediaCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setReqTraceId(String reqTraceId) {
        this.reqTraceId = reqTraceId;
    }

    public void setRequestLoadSize(int requestLoadSize) {
        this.requestLoadSize = requestLoadSize;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the explicit writes below, which the Parcel constructor reads back; the base class's
        // reflective block is not written.
        dest.writeString(name);
        dest.writeString(id);
        dest.writeString(cid);
        dest.writeString(callName);
        dest.writeString(ts);
        dest.writeString(mediaCode);
        dest.writeString(adSpaceCode);
        dest.writeString(adSpaceType);
        dest.writeString(adType);
        // This is the first int in the stream; from here the mixed string and int writes must line
        // up exactly with the reads in the Parcel constructor.
        dest.writeInt(requestLoadSize);
        dest.writeString(reqTraceId);
        dest.writeInt(isCache);
        dest.writeInt(localCacheSize);
        dest.writeInt(backSize);
        dest.writeInt(adCategory);
        dest.writeInt(adMaterialId);
        dest.writeInt(adId);
        dest.writeString(packageName);
        dest.writeInt(materialType);
        dest.writeInt(jumpType);
        dest.writeString(adExtra);
        dest.writeInt(resourceType);
        dest.writeString(initializeStatistics);
        dest.writeString(adStatistics);
        dest.writeString(adDataModeListString);
        dest.writeInt(adMobStyle);
    }
}
