/*
 * Holds a page's id, name, cid and callName, plus an optional SearchBean. It moves between
 * processes through a Parcel and to and from JSON text through Gson. writeToParcel and the Parcel
 * constructor must handle the five fields in the same order. The static Gson helpers return null
 * instead of throwing on empty input or on a parse failure. equals and hashCode both use only id,
 * name and searchInfo, so beans that differ only in cid or callName count as equal.
 */
package com.xiaomi.gamecenter.ad.datasdk.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class PageBean extends BaseEntity {
    /**
     * id
     */
    private String id;

    /**
     * Required by the Parcelable contract; it rebuilds each bean through the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<PageBean> CREATOR
            = new Parcelable.Creator<PageBean>() {
        public PageBean createFromParcel(Parcel in) {
            return new PageBean(in);
        }

        public PageBean[] newArray(int size) {
            return new PageBean[size];
        }
    };



    /**
     * 名字
     */
    private String name;

    private String cid;

    /**
     * 展示页面名
     */
    private String callName;
    /**
     * 其他补充
     */
    private SearchBean searchInfo;

    public PageBean() {

    }

    /**
     * Reads name, id, cid, callName and then searchInfo in the exact order writeToParcel writes
     * them. SearchBean's class loader is passed so the nested object can be resolved when it is
     * unparcelled.
     */
    protected PageBean(Parcel in) {
        name = in.readString();
        id = in.readString();
        cid = in.readString();
        callName = in.readString();
        searchInfo = in.readParcelable(SearchBean.class.getClassLoader());
    }

    /**
     * Returns null, not "[]", for a null or empty list. Any Gson failure is printed and also
     * yields null, so callers must check for null.
     */
    public static String ArrayListToGson(ArrayList<PageBean> pageBeans) {
        if (pageBeans == null || pageBeans.size() == 0) {
            return null;
        }

        try {
            Gson gson = new Gson();
            return gson.toJson(pageBeans);
        }catch (Throwable throwable){
            throwable.printStackTrace();
        }
        return null;

    }

    /**
     * The anonymous TypeToken subclass carries the generic type ArrayList<PageBean>, which a plain
     * class literal cannot express. Null or empty text and malformed JSON both give null.
     */
    public static ArrayList<PageBean> GsonToArrayList(String string) {
        if(TextUtils.isEmpty(string)){
            return null;
        }

        try {
            Gson gson = new Gson();
            return gson.fromJson(string, new TypeToken<ArrayList<PageBean>>() {
            }.getType());
        }catch (Throwable throwable){
            throwable.printStackTrace();
        }
        return null;
    }

    public static PageBean fromGson(String string) {
        if(TextUtils.isEmpty(string)){
            return null;
        }

        // Unlike the list helpers, a parse failure here returns null without printing anything.
        try {
            Gson gson = new Gson();
            return gson.fromJson(string, PageBean.class);
        }catch (Throwable throwable){

        }
        return null;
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

    public String getName() {
        return name;
    }

    public SearchBean getSearchInfo() {
        return searchInfo;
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

    public void setName(String name) {
        this.name = name;
    }

    public void setSearchInfo(SearchBean searchInfo) {
        this.searchInfo = searchInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(id);
        dest.writeString(cid);
        dest.writeString(callName);
        dest.writeParcelable(searchInfo, flags);
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        if (!(o instanceof PageBean)) {
            return false;
        }
        PageBean pageBean = ((PageBean) o);
        // TextUtils.equals treats two nulls as equal, so a bean with neither id nor name matches
        // another such bean.
        if (!TextUtils.equals(pageBean.getId(), id)) {
            return false;
        }
        if (!TextUtils.equals(pageBean.getName(), name)) {
            return false;
        }

        // These three checks make searchInfo equal only when both sides are null, or when both are
        // present and SearchBean.equals agrees.
        if(searchInfo==null && pageBean.searchInfo!=null){
            return false;
        }
        if(searchInfo!=null && pageBean.searchInfo==null){
            return false;
        }

        if(searchInfo!=null && pageBean.searchInfo!=null){
            if(!searchInfo.equals(pageBean.searchInfo)){
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Null or empty fields are skipped, so null and "" add the same amount. For example, id
        // "a" (97) and name "b" (98) with no searchInfo give 97*31+98 = 3105.
        int temp = 0;
        if (!TextUtils.isEmpty(id)) {
            temp += id.hashCode();
        }

        if (!TextUtils.isEmpty(name)) {
            temp = temp * 31 + name.hashCode();
        }

        if (searchInfo != null) {
            temp = temp * 31 + searchInfo.hashCode();
        }

        return temp;
    }
}
