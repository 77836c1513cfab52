package com.quarivik.ad.basics.models;

import android.support.annotation.NonNull;

import com.quarivik.ad.basics.data.AdMobError;
import com.quarivik.ad.basics.data.AdMobMetaData;

import java.util.List;

/**
 * 接口：用于返回数据
 */
public interface OnNativeListener {
    /***
     * @param failure 错误码
     * */
    void onFailure(AdMobError failure);

    /***
     * @param list 返回对象集合
     * */
    void onSuccess(@NonNull List<AdMobMetaData> list);
}
