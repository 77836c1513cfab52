/*
 * Holds one intermediary ad record as a mutable bean that travels two ways: as an Android parcel,
 * through writeToParcel and the Parcel constructor, and as JSON text, through the static Gson
 * helpers. The two paths carry different field sets, because JSON covers every field Gson
 * serializes while the parcel holds only the sixteen values written explicitly. Each JSON helper
 * returns null for empty input and for any failure rather than throwing, so callers must
 * null-check results. The getters and setters only read and assign fields, with no validation.
 */
package com.quarivik.ad.basics.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.xiaomi.gamecenter.ad.datasdk.bean.BaseEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/*
 * <p/>
 * 中间商的广告类型数据结构
 */

public class ADDataMode extends BaseEntity {
    private String description;
    private String extra;
    private String url;
    private String mediaName;
    private String mediaId;
    /**
     * Exposed twice: hasAD and isHas both read it, and setHas and setHasAD both write it. It is
     * not parceled, so an instance rebuilt from a parcel reads false here.
     */
    private boolean has;
    private int adId;
    private String type;
    private String channelId;
    private int materialId;
    private int jumpType;
    private int materialType;
    private String jumpUrl;


    private String adSpacesId;
    private String adSpaces;
    private String adSpacesType;
    private String mediaCode;
    private String adSpacesCode;
    private String adSpacesName;

    private String appId;
    private String traffic;
    private String packageName;


    /**
     * Reads fields in exactly the order writeToParcel writes them. Any field added, removed or
     * reordered there must change here in step, or every later value is read from the wrong slot.
     */
    protected ADDataMode(Parcel in) {
        // A string written as null reads back as null here. The int fields have no null form and
        // come back as whatever int was written, 0 for a never-set field.
        mediaId = in.readString();
        mediaCode = in.readString();
        mediaName = in.readString();
        adSpaces = in.readString();
        adSpacesId = in.readString();
        adSpacesCode = in.readString();
        adSpacesName = in.readString();
        adSpacesType = in.readString();
        type = in.readString();
        traffic = in.readString();
        appId = in.readString();
        channelId = in.readString();
        materialId = in.readInt();
        materialType = in.readInt();
        jumpType = in.readInt();
        packageName = in.readString();
    }

    /**
     * Used for plain construction. Gson also instantiates through a no-arg constructor when one
     * exists, then fills the fields from the JSON.
     */
    public ADDataMode() {

    }

    /**
     * Android rebuilds instances from a parcel through this public static CREATOR.
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates a
     * null-filled array of the requested size.
     */
    public static final Parcelable.Creator<ADDataMode> CREATOR = new Parcelable.Creator<ADDataMode>() {
        @Override
        public ADDataMode createFromParcel(Parcel in) {
            return new ADDataMode(in);
        }

        @Override
        public ADDataMode[] newArray(int size) {
            return new ADDataMode[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the explicit writes below, which the Parcel constructor reads back; the base class's
        // reflective block is not written.
        // description, extra, url, has, adId and jumpUrl are not written here, so a parcel round
        // trip does not carry them.
        dest.writeString(this.mediaId);
        dest.writeString(this.mediaCode);
        dest.writeString(this.mediaName);
        dest.writeString(this.adSpaces);
        dest.writeString(this.adSpacesId);
        dest.writeString(this.adSpacesCode);
        dest.writeString(this.adSpacesName);
        dest.writeString(this.adSpacesType);
        dest.writeString(this.type);
        dest.writeString(this.traffic);
        dest.writeString(this.appId);
        dest.writeString(this.channelId);
        dest.writeInt(this.materialId);
        dest.writeInt(this.materialType);
        dest.writeInt(this.jumpType);
        dest.writeString(this.packageName);
    }

    /**
     * Serializes the list to a JSON array string with a default Gson, so the JSON keys follow the
     * field names. Returns null, not an empty array, for a null or zero-size list. If
     * serialization throws, it prints the stack trace and returns null. Example: a one-element
     * list yields a string beginning with [{.
     */
    public static String ArrayListToGson(ArrayList<ADDataMode> arrayList) {
        if (arrayList == null || arrayList.size() == 0) {
            return null;
        }
        try {
            Gson gson = new Gson();
            gson.toJson("");
            return gson.toJson(arrayList);
        }catch (Throwable e){
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Parses a JSON array back into ADDataMode objects. The anonymous TypeToken subclass keeps the
     * generic element type at runtime, so Gson builds ADDataMode elements instead of generic maps.
     * Returns null for null or empty text, and, after printing the stack trace, for malformed JSON
     * or any other Throwable.
     */
    public static ArrayList<ADDataMode> GsonToArrayList(String str) {
        if (TextUtils.isEmpty(str)) return null;

        try {
            Gson gson = new Gson();
            return gson.fromJson(str,new TypeToken<ArrayList<ADDataMode>>() {}.getType());
        }catch (Throwable e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
    public int getAdId() {
        return adId;
    }

    public String getAdSpaces() {
        return adSpaces;
    }

    public String getAdSpacesCode() {
        return adSpacesCode;
    }

    public String getAdSpacesId() {
        return adSpacesId;
    }

    public String getAdSpacesName() {
        return adSpacesName;
    }

    public String getAdSpacesType() {
        return adSpacesType;
    }

    public String getAppId() {
        return appId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getDescription() {
        return description;
    }

    /**
     * 返回额外信息
     */
    public String getExtra() {
        return extra;
    }

    public int getJumpType() {
        return jumpType;
    }

    /**
     * 返回跳转的url
     */
    public String getJumpUrl() {
        return jumpUrl;
    }

    public int getMaterialId() {
        return materialId;
    }

    public int getMaterialType() {
        return materialType;
    }

    public String getMediaCode() {
        return mediaCode;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getMediaName() {
        return mediaName;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getTraffic() {
        return traffic;
    }

    public String getType() {
        return type;
    }

    /**
     * 返回素材的地址
     */
    public String getUrl() {
        return url;
    }

    /** 是否广告数据 */
    public boolean hasAD() {
        return has;
    }

    public boolean isHas() {
            return has;
        }

    public void setAdId(int adID) {
        this.adId = adID;
    }

    public void setAdSpaces(String adSpaces) {
        this.adSpaces = adSpaces;
    }

    public void setAdSpacesCode(String adSpacesCode) {
        this.adSpacesCode = adSpacesCode;
    }

    public void setAdSpacesId(String adSpacesId) {
        this.adSpacesId = adSpacesId;
    }

    public void setAdSpacesName(String adSpacesName) {
        this.adSpacesName = adSpacesName;
    }

    public void setAdSpacesType(String adSpacesType) {
        this.adSpacesType = adSpacesType;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setHas(boolean has) {
        this.has = has;
    }

    /**
     * Makes the same assignment as setHas but returns this, so calls can chain, as in new
     * ADDataMode().setHasAD(true).setAdId(5).
     */
    public ADDataMode setHasAD(boolean has){
        this.has = has;
        return this;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setMaterialId(int materialId) {
        this.materialId = materialId;
    }

    public void setMaterialType(int materialType) {
        this.materialType = materialType;
    }

    public void setMediaCode(String mediaCode) {
        this.mediaCode = mediaCode;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setTraffic(String traffic) {
        this.traffic = traffic;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
    /**
     * Parses a single JSON object into an ADDataMode. Unlike GsonToArrayList it swallows failures
     * without printing anything, so a null result can mean either empty input or unparsable text.
     */
    public static ADDataMode fromGson(String str) {
        if (TextUtils.isEmpty(str)) return null;
        try {
            Gson gson = new Gson();
            return gson.fromJson(str,ADDataMode.class);
        }catch (Throwable t){
            return null;
        }

    }
}
