/*
 * Builds the AdInfoBean and TraceInfoBean objects that ReportManager sends to DataSDK for each ad
 * event. buildAdInfo fills an AdInfoBean in layers: first from an AdRequestInfo and its native
 * position, then from that request's online config, then from fixed fallbacks. Ad space code,
 * media code and request trace id are taken from a later layer only while they are still empty. Ad
 * metadata, when given, adds material and resource details. Every buildTraceInfo overload ends in
 * the four-argument form, with an empty string for any part that is missing.
 */
package com.quarivik.ad.basics.report;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.quarivik.ad.basics.configs.ADOnlineConfig;
import com.quarivik.ad.basics.constant.AdNativePosition;
import com.quarivik.ad.basics.data.AdMobError;
import com.quarivik.ad.basics.data.AdMobMetaData;
import com.quarivik.ad.basics.utils.AppContextHolder;
import com.quarivik.ad.basics.utils.PreferenceHelper;
import com.xiaomi.gamecenter.ad.datasdk.bean.AdInfoBean;
import com.xiaomi.gamecenter.ad.datasdk.bean.TraceInfoBean;

public class AdBeanFactory {

    /**
     * With no ad metadata, the resource type ends up NONE.
     */
    public static AdInfoBean buildAdInfo(@Nullable AdRequestInfo adRequestInfo) {
        return buildAdInfo(adRequestInfo, null);
    }

    public static AdInfoBean buildAdInfo(@Nullable AdRequestInfo adRequestInfo, AdMobMetaData data) {
        AdInfoBean bean = new AdInfoBean();
        if (null != adRequestInfo) {

            // The request's own trace id goes in first. The online config's id and then the
            // current time are used only while it is empty.
            bean.setReqTraceId(adRequestInfo.getReqTraceId());
            bean.setLocalCacheSize(adRequestInfo.getLocalCacheSize());
            bean.setIsCache(adRequestInfo.getIsCache());
            bean.setBackSize(adRequestInfo.getBackSize());
            if (TextUtils.isEmpty(bean.getAdStatistics())) {
                bean.setAdStatistics(adRequestInfo.getAdStatistics());
            }
            AdNativePosition nativePosition = adRequestInfo.getNativePosition();
            if (null != nativePosition) {
                String adSpaceCode = nativePosition.getAdSpaceCode();
                // A non-empty ad space code from the native position wins over the online
                // config's, which fills the field only when this one left it empty.
                if (!TextUtils.isEmpty(adSpaceCode)) {
                    bean.setAdSpaceCode(adSpaceCode);
                }
                bean.setAdMobStyle(nativePosition.getAdMobStyle());
                bean.setRequestLoadSize(nativePosition.getAdLoadSize());
            }

            ADOnlineConfig onlineConfig = adRequestInfo.getOnlineConfig();
            if (null != onlineConfig) {
                //mediaCode
                if (TextUtils.isEmpty(bean.getMediaCode())) {
                    bean.setMediaCode(onlineConfig.mediaCode);
                }

                //广告位
                if (TextUtils.isEmpty(bean.getAdSpaceCode())) {
                    bean.setAdSpaceCode(onlineConfig.adSpaceCode);
                }

                //广告请求ID
                if (TextUtils.isEmpty(bean.getReqTraceId())) {
                    bean.setReqTraceId(onlineConfig.reqTraceId);
                }

            }
        }

        if (null != data) {
            // isVideo selects VIDEO and anything else IMAGE, while no metadata at all gives NONE.
            bean.setResourceType(data.isVideo() ? AdConstants.ResourceTypes.VIDEO : AdConstants.ResourceTypes.IMAGE);
            bean.setMaterialType(data.getMaterialType());//素材类型
            bean.setJumpType(data.getJumpType());        //跳转方式
            bean.setPackageName(data.getPkgName()); //包名
            bean.setAdId(data.getAdId());        //广告ID
            bean.setAdMaterialId(data.getMaterialId()); //广告素材ID，用于区分素材。
            bean.setAdSpaceType(data.getAdSpaceType());//广告位类型

        } else {
            bean.setResourceType(AdConstants.ResourceTypes.NONE);
        }

        // mediaCode
        if (TextUtils.isEmpty(bean.getMediaCode())) {
            bean.setMediaCode(defaultMediaCode());
        }

        // 广告位
        if (TextUtils.isEmpty(bean.getAdSpaceCode())) {
            // Last fallback for the ad space code, after the native position and the online
            // config.
            bean.setAdSpaceCode("12345678");
        }

        // 广告请求ID
        if (TextUtils.isEmpty(bean.getReqTraceId())) {
            // With no trace id from the request or its config, the id becomes the text form of the
            // current epoch millisecond count.
            bean.setReqTraceId(String.valueOf(System.currentTimeMillis()));
        }

        return bean;
    }

    /**
     * A null error gives empty code, errCode and request strings. Otherwise the int code is turned
     * into text, and the error message fills the reqURL field.
     */
    public static TraceInfoBean buildTraceInfo(String costTime, AdMobError error) {
        String code = "";
        String errCode = "";
        String req = "";
        if (null != error) {
            code = String.valueOf(error.getCode());
            errCode = error.getErrCode();
            req = error.getMessage();
        }
        return buildTraceInfo(costTime, code, errCode, req);
    }

    public static TraceInfoBean buildTraceInfo(String costTime, String code, String errCode) {
        return buildTraceInfo(costTime, code, errCode, "");
    }

    public static TraceInfoBean buildTraceInfo(String costTime, String code, String errCode, String req) {
        TraceInfoBean traceInfoBean = new TraceInfoBean();
        traceInfoBean.setCostTime(costTime);
        traceInfoBean.setCode(code);
        traceInfoBean.setErrCode(errCode);
        traceInfoBean.setReqURL(req);
        return traceInfoBean;
    }

    /**
     * If getting the helper or reading the value throws, the error is printed and an empty string
     * is returned, so buildAdInfo goes on.
     */
    private static String defaultMediaCode() {
        String defaultMediaCode = "";
        try {
            defaultMediaCode = PreferenceHelper.getInstance(AppContextHolder.getContext()).getString("key_media_code");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultMediaCode;
    }

}
