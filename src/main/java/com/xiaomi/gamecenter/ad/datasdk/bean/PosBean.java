/*
 * Carries the tracking strings rid, pos, gameId, isAd, traceId and cid, plus an optional contentId
 * and contentType. It moves through a Parcel, whose eight strings must be written and read in
 * matching order, and through Gson as a single object or as a list. The CONTENT_TYPE_ constants
 * list string values for contentType, matching the examples in that field's comment.
 * initFromPosBean copies the tracking fields from another bean but keeps this bean's own contentId
 * and contentType.
 */
package com.xiaomi.gamecenter.ad.datasdk.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class PosBean extends BaseEntity {

    /**
     * These are string values for contentType. They are compared with TextUtils.equals, so case
     * and spelling must match exactly.
     */
    public static final String CONTENT_TYPE_GAME = "game";
    public static final String CONTENT_TYPE_COMIC = "comic";
    public static final String CONTENT_TYPE_TOPIC = "topic";
    public static final String CONTENT_TYPE_USER= "user";
    public static final String CONTENT_TYPE_VIEWPOINT = "viewpoint";
    public static final String CONTENT_TYPE_REPLY = "reply";
    public static final String CONTENT_TYPE_CHAT_THREAD = "chatthread";
    public static final String CONTENT_TYPE_SEARCH_RECOMMEND_WORD = "searchRecommendWord";

    /**
     * Every field except contentId and contentType starts with a non-null default. A bean built
     * with the no-argument constructor and never set therefore still parcels and hashes these
     * values, though the setters can overwrite them with null.
     */
    private String rid = "-1";

    private String pos = "other_0_0";

    private String gameId = "0";

    private String isAd = "0";

    private String traceId = "0";

    private String cid = "0";
    /**
     * 用于ID与TYPE搭配，比如点的是某个topic时，用这个存id，
     */
    private String contentId;
    /**
     * 内容类型：比如topic，user，game，comic
     */
    private String contentType;
    /**
     * Required by the Parcelable contract; each bean is rebuilt through the protected Parcel
     * constructor, which replaces the field defaults with whatever was written.
     */
    public static final Parcelable.Creator<PosBean> CREATOR
            = new Parcelable.Creator<PosBean>() {
        public PosBean createFromParcel(Parcel in) {
            return new PosBean(in);
        }

        public PosBean[] newArray(int size) {
            return new PosBean[size];
        }
    };

    public PosBean() {

    }

    /**
     * Reads rid, pos, gameId, isAd, traceId, cid, contentId and contentType in the order
     * writeToParcel writes them. Changing the order on one side only moves each later value into
     * the wrong field.
     */
    protected PosBean(Parcel in) {
        rid = in.readString();
        pos = in.readString();
        gameId = in.readString();
        isAd = in.readString();
        traceId = in.readString();
        cid = in.readString();
        contentId = in.readString();
        contentType = in.readString();
    }

    /**
     * A null or empty list yields null rather than "[]". A Gson failure is printed and also yields
     * null.
     */
    public static String ArrayListToGson(ArrayList<PosBean> posBeans) {
        if (posBeans == null || posBeans.size() == 0) {
            return null;
        }

        try {
            Gson gson = new Gson();
            return gson.toJson(posBeans);
        }catch (Throwable throwable){
            throwable.printStackTrace();
        }
        return null;

    }

    /**
     * The TypeToken subclass supplies the generic list type. Gson builds each bean through the
     * no-argument constructor, so a field missing from the JSON keeps its default, such as rid
     * "-1".
     */
    public static ArrayList<PosBean> GsonToArrayList(String string) {
        if(TextUtils.isEmpty(string)){
            return null;
        }

        try {
            Gson gson = new Gson();
            return gson.fromJson(string, new TypeToken<ArrayList<PosBean>>() {
            }.getType());
        }catch (Throwable throwable){
            throwable.printStackTrace();
        }
        return null;
    }

    /**
     * A parse failure returns null silently, unlike the list helpers, which print the stack trace.
     */
    public static PosBean fromGson(String string) {
        if(TextUtils.isEmpty(string)){
            return null;
        }

        try {
            Gson gson = new Gson();
            return gson.fromJson(string, PosBean.class);
        }catch (Throwable throwable){

        }
        return null;
    }

    public String getCid() {
        return cid;
    }

    public String getContentId() {
        return contentId;
    }

    public String getContentType() {
        return contentType;
    }

    public String getGameId() {
        return gameId;
    }

    public String getIsAd() {
        return isAd;
    }

    public String getPos() {
        return pos;
    }

    public String getRid() {
        return rid;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setIsAd(String isAd) {
        this.isAd = isAd;
    }

    public void setPos(String pos) {
        this.pos = pos;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rid);
        dest.writeString(pos);
        dest.writeString(gameId);
        dest.writeString(isAd);
        dest.writeString(traceId);
        dest.writeString(cid);
        dest.writeString(contentId);
        dest.writeString(contentType);
    }

    /**
     * Compares cid, rid, gameId, traceId, isAd, pos, contentId and contentType (the fields that
     * hashCode folds in) with TextUtils.equals, so two nulls match, but null and "" do not.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (!(o instanceof PosBean)) {
            return false;
        }
        PosBean posBean = ((PosBean) o);
        if (!TextUtils.equals(posBean.cid, cid)) {
            return false;
        }

        if (!TextUtils.equals(posBean.rid, rid)) {
            return false;
        }

        if (!TextUtils.equals(posBean.gameId, gameId)) {
            return false;
        }
        if (!TextUtils.equals(posBean.traceId, traceId)) {
            return false;
        }

        if (!TextUtils.equals(posBean.isAd, isAd)) {
            return false;
        }

        if (!TextUtils.equals(posBean.pos, pos)) {
            return false;
        }

        if (!TextUtils.equals(posBean.contentId, contentId) || !TextUtils.equals(posBean.contentType, contentType)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int temp = 0;
        // Each non-empty field is folded in as temp*31 + hash, in the order rid, pos, gameId,
        // isAd, traceId, cid, contentId, contentType, and null or empty fields are skipped. For
        // example, rid "1" (49) and pos "2" (50) with every other field empty give 49*31+50 =
        // 1569.
        if (!TextUtils.isEmpty(rid)) {
            temp += rid.hashCode();
        }
        if (!TextUtils.isEmpty(pos)) {
            temp = temp * 31 + pos.hashCode();
        }

        if (!TextUtils.isEmpty(gameId)) {
            temp = temp * 31 + gameId.hashCode();
        }
        if (!TextUtils.isEmpty(isAd)) {
            temp = temp * 31 + isAd.hashCode();
        }

        if (!TextUtils.isEmpty(traceId)) {
            temp = temp * 31 + traceId.hashCode();
        }

        if (!TextUtils.isEmpty(cid)) {
            temp = temp * 31 + cid.hashCode();
        }

        if (!TextUtils.isEmpty(contentId)) {
            temp = temp * 31 + contentId.hashCode();
        }

        if (!TextUtils.isEmpty(contentType)) {
            temp = temp * 31 + contentType.hashCode();
        }

        return temp;
    }

    /**
     * Copies the six tracking fields from the given bean but leaves contentId and contentType
     * untouched, so this bean takes the other's position data while keeping its own content. A
     * null argument does nothing.
     */
    public void initFromPosBean(PosBean posBean) {
        if (posBean == null) {
            return;
        }
        rid = posBean.getRid();
        pos = posBean.getPos();
        gameId = posBean.getGameId();
        isAd = posBean.getIsAd();
        traceId = posBean.getTraceId();
        cid = posBean.getCid();
    }
}
