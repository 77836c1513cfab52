package com.quarivik.ad.basics.listener;

import android.support.annotation.NonNull;

import com.quarivik.ad.basics.data.AdMobError;
import com.quarivik.ad.basics.data.AdMobMetaData;
import com.quarivik.ad.basics.report.AdRequestInfo;

import java.util.List;

/**
 * 加载信息流广告接口回调（从开发者提供的渠道获取广告信息成功或者失败之后的回调）
 */
public interface OnLoadNativeListener {
    /***
     * @param failure 错误码
     * @param tag 附加上报（存储一些广告需要上传但是不属于客户端上报里的字段）
     * */
    void onFailure(AdMobError failure, AdRequestInfo tag);

    /***
     * @param list 返回的结果
     * @param tag 附加上报（存储一些广告需要上传但是不属于客户端上报里的字段）
     * */
    void onSuccess(@NonNull List<AdMobMetaData> list, AdRequestInfo tag);
}
