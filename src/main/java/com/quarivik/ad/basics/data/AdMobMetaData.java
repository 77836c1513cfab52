/*
 * Abstract base for one loaded native ad. Subclasses supply its content (title, images, package
 * name, logo), its identifiers, and the behaviour for showing, clicking and registering open-app
 * and download listeners. A few hooks have defaults instead: setClickPosition and setClickView do
 * nothing, isVideo answers false, and getImgUrls hands back a fresh empty list. isDetailPage is a
 * public mutable flag that starts as true.
 */
package com.quarivik.ad.basics.data;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.quarivik.ad.basics.listener.OnNativeDownloadListener;
import com.quarivik.ad.basics.listener.OnNativeOpenAppListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 返回是需要额外处理的对象
 */
public abstract class AdMobMetaData {
    private final String TAG = "AdMobMetaData";

    public boolean isDetailPage = true;

    /**
     * 点击事件坐标信息
     */
    public void setClickPosition(int x, int y, int width, int height) {
    }
    /**
     * 获取广告样式类型
     */
    @NonNull
    public abstract int getStyleType();

    /**
     * 获取样式类型
     */
    public abstract int getAdStyle();

    /**
     * 获取广告的类型
     */
    public abstract String getAdType();

    /**
     * sdk使用的获取中间商广告的唯一表示
     */
    public abstract int getAdId();


    /**
     * 获取广告位类型
     */
    public abstract String getAdSpaceType();

    /**
     * 获取广告图片地址
     */
    @NonNull
    public abstract String getImgUrl();



    /**
     * 获取广告标题
     */
    @NonNull
    public abstract String getTitle();

    /**
     * 取广告描述
     */
    @NonNull
    public abstract String getDescription();

    /**
     * 获取广告副标题
     */
    @NonNull
    public abstract String getSubTitle();

    /**
     * 获得广告包名
     */
    @NonNull
    public abstract String getPkgName();

    /**
     * 返回素材类型
     */
    public abstract int getMaterialType();

    /**
     * 返回跳转类型
     */
    public abstract int getJumpType();

    /**
     * 当前广告的素材唯一标识
     */
    public abstract int getMaterialId();

     /**
      * Answers false unless a subclass overrides it.
      */
     public boolean isVideo() {
        return false;
    }

    /**
     * 获取图片UI地址集合
     */
    @NonNull
    public List<String> getImgUrls() {
        // Builds a new empty list on each call, never null, so callers can iterate without a
        // check. An override must keep the @NonNull promise.
        return new ArrayList<String>();
    }

    /**
     * 获取请求追踪id
     */
    @NonNull
    public abstract String getReqTraceId();

    /**
     * 处理广告展示
     */
    public abstract void handleView(@NonNull ViewGroup parent);

    /**
     * 处理广告点击
     */
    public abstract void handleClick(@NonNull ViewGroup parent);

    /**
     * Has an empty body, so passing a click view has no effect unless a subclass overrides this
     * method.
     */
    public void setClickView(@NonNull ViewGroup parent, @Nullable View view) {
    }

    public abstract boolean isApp();

    //获得Logo的图片地址
    @NonNull
    public abstract String getLogoUrl();

    /**
     * open app app状态
     */
    public abstract boolean handleRegisterOpenApp(OnNativeOpenAppListener listener);

    /**
     * Counterpart to handleRegisterOpenApp. Both return a boolean whose meaning each
     * implementation defines.
     */
    public abstract boolean handleUnRegisterOpenApp(OnNativeOpenAppListener listener);

    /**
     * download app app状态
     */
    public abstract boolean handleRegisterDownloadApp(Context context, OnNativeDownloadListener listener);

    /**
     * Counterpart to handleRegisterDownloadApp, taking the same Context and listener pair.
     */
    public abstract boolean handleUnRegisterDownloadApp(Context context, OnNativeDownloadListener listener);


    /**
     * 获取广告数据对象
     */
    @NonNull
    public abstract Object getData();
}
