/*
 * Loads native ads off the main thread and delivers the outcome to a caller's listener on the main
 * thread. loadNativeAd2 wraps the caller's OnNativeListener in an OnLoadNativeListener, starts
 * loadByStyle as a background task and returns null at once, so results arrive only through the
 * listener. loadByStyle builds one AdRequestInfo, picks the effective style, reports the request
 * and passes control to requestNative. requestNative checks the ad space code, the request
 * environment, the app key, the media id and the token, then builds an ADOnlineConfig and
 * delegates to SingleNativeModelLoader. fillSupplementCache separately tops up a cache pool by
 * walking a list of config rules, one index per attempt, on the ThreadUtils handler.
 */
package com.xiaomi.ad.mob.wrapper;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.quarivik.ad.basics.thread.Task;
import com.quarivik.ad.basics.thread.ThreadUtils;
import com.quarivik.ad.basics.report.AdBeanFactory;
import com.quarivik.ad.basics.report.AdRequestInfo;
import com.quarivik.ad.basics.report.ReportManager;
import com.quarivik.ad.basics.configs.ADConfigRulesMode;
import com.quarivik.ad.basics.configs.ADOnlineConfig;
import com.quarivik.ad.basics.configs.LoadingMethod;
import com.quarivik.ad.basics.constant.AdNativePosition;
import com.quarivik.ad.basics.constant.MiAppKey;
import com.quarivik.ad.basics.data.ADDataMode;
import com.quarivik.ad.basics.data.AdMobError;
import com.quarivik.ad.basics.data.AdMobMetaData;
import com.quarivik.ad.basics.listener.OnLoadNativeListener;
import com.quarivik.ad.basics.models.ADNativeModel;
import com.quarivik.ad.basics.models.OnNativeListener;
import com.quarivik.ad.basics.models.OnSuppleCacheListener;
import com.quarivik.ad.basics.utils.TimeUtils;
import com.quarivik.ad.basics.utils.TraceIdUtils;
import com.quarivik.ad.basics.utils.CachePoolManager;
import com.quarivik.ad.basics.utils.AdLogger;
import com.quarivik.ad.basics.utils.EnvUtils;
import com.xiaomi.ad.mob.AdMobTool;
import com.xiaomi.ad.mob.registry.NativeModelRegistry;
import com.xiaomi.ad.mob.core.SingleNativeModelLoader;
import com.xiaomi.ad.mob.utils.ListUtils;
import com.xiaomi.ad.mob.utils.VersionUtils;

import java.util.List;

/**
 * Subclasses enter through loadNativeAd2; every other method here is private, so the loading chain
 * cannot be started any other way.
 */
public abstract class NativeAdLoader {

    /**
     * Style codes passed on to ADOnlineConfig and the loaders; loadByStyle maps 5 to 3, keeps 8,
     * and sends every other value, including 2, 4, 6 and 7, down the style 1 path.
     */
    protected static final int AD_STYLE_1 = 1;
    protected static final int AD_STYLE_2 = 2;
    protected static final int AD_STYLE_3 = 3;
    protected static final int AD_STYLE_4 = 4;
    protected static final int AD_STYLE_5 = 5;
    protected static final int AD_STYLE_6 = 6;
    protected static final int AD_STYLE_7 = 7;
    protected static final int AD_STYLE_8 = 8;

    /**
     * 从第三方广告位请求广告
     *
     * @return List<AdMobMetaData>
     */
    @Nullable
    private List<AdMobMetaData> requestNative(@NonNull final Context context, final int style, final LoadingMethod loadingMethod, AdNativePosition nativePosition, String adStatistics, String adSpacesCode, OnLoadNativeListener listener, final AdRequestInfo requestInfo) {

        //广告位id
        if (TextUtils.isEmpty(nativePosition.getAdSpaceCode())) {
            // The checks run in this order and each failing one reports a 400 error to the
            // listener, if one is given, and returns null, so only the first failure is reported.
            // This check reads the space code from nativePosition, while the adSpacesCode argument
            // is only passed on to the loader.
            AdLogger.e("adSpacesCode = null");
            if (listener != null) {
                listener.onFailure(AdMobError.getAdMobError(400, "", "getAllNative - adSpacesCode = null"), requestInfo);
            }
            return null;
        }

        // A failed environment check sends a 400 error whose two message strings are empty, unlike
        // the other checks.
        if (!EnvUtils.canRequest()) {
            if (listener != null) {
                listener.onFailure(AdMobError.getAdMobError(400, "", ""), requestInfo);
            }
            return null;
        }

        //广告配置
        MiAppKey miAppKey = AdMobTool.getADTool().getAppKey();
        // Media id and token are both read from this shared app key and must each be non-empty
        // before any request is made.
        if (miAppKey == null) {
            AdLogger.e("miAppKey = null");
            if (listener != null) {
                listener.onFailure(AdMobError.getAdMobError(400, "", "getAllNative - miAppKey = null"), requestInfo);
            }
            return null;
        }

        String mediaId = miAppKey.getMiMedia();
        if (TextUtils.isEmpty(mediaId)) {
            AdLogger.e("mediaId = null");
            if (listener != null) {
                listener.onFailure(AdMobError.getAdMobError(400, "", "getAllNative - mediaId = null"), requestInfo);
            }
            return null;
        }

        //token
        String miToken = miAppKey.getMiToken();
        if (TextUtils.isEmpty(miToken)) {
            AdLogger.e("miToken = null");
            if (listener != null) {
                listener.onFailure(AdMobError.getAdMobError(400, "", "getAllNative - miToken = null"), requestInfo);
            }
            return null;
        }


        //开始请求
        ADOnlineConfig onlineConfig = ADOnlineConfig.getConfig(style, loadingMethod, adStatistics, mediaId, miToken, nativePosition);

        // Attaching the config lets later reports built from requestInfo carry it; a null
        // requestInfo only skips this step.
        if (requestInfo != null) {
            requestInfo.setOnlineConfig(onlineConfig);
        }


        // The loader's result is returned unchanged; on the async path started by loadNativeAd2
        // the caller drops it and relies on the listener.
        return SingleNativeModelLoader.loadNative(context, style, onlineConfig, adSpacesCode, listener, requestInfo);
    }

    /**
     * Stamps a request time on both the position and the request info, then routes by style to
     * requestNative. Example: style 5 stamps the position with 3 and goes through requestStyle3,
     * so requestNative runs with style 3.
     */
    private List<AdMobMetaData> loadByStyle(@NonNull Context context, ViewGroup viewGroup, int style, OnLoadNativeListener onLoadNativeListener, LoadingMethod loadingMethod, AdNativePosition adNativePosition, String key, int size) {
        List<AdMobMetaData> metaDataList = null;
        long requestTime = System.currentTimeMillis();
        // The trace id is a separate millisecond reading, so it can differ slightly from
        // requestTime; it is also passed on as the adStatistics value.
        String traceId = String.valueOf(System.currentTimeMillis());
        adNativePosition.setRequestTime(requestTime);
        // With size 0, as loadNativeAd2 passes, isCache is false and the request info records 0
        // for both the cache flag and the size.
        boolean isCache = size > 0;
        final AdRequestInfo adRequestInfo = new AdRequestInfo(requestTime, isCache ? 1 : 0, size, -1, key, traceId);

        if (style == AD_STYLE_5) {
            adNativePosition.setAdMobStyle(AD_STYLE_3);
            adRequestInfo.setNativePosition(adNativePosition);
            // The request report is sent before loading starts, after the position is set on the
            // request info, so the built ad info includes it.
            ReportManager.getInstance().reportReqAll(AdBeanFactory.buildAdInfo(adRequestInfo), loadingMethod.name(),
                    AdBeanFactory.buildTraceInfo(TimeUtils.toTraceTime(TraceIdUtils.convert(traceId)), "", "", ""));
            metaDataList = requestStyle3(context, loadingMethod, adNativePosition, traceId, key, onLoadNativeListener, adRequestInfo);
        } else if (AD_STYLE_8 == style) {
            adNativePosition.setAdMobStyle(AD_STYLE_8);
            adRequestInfo.setNativePosition(adNativePosition);
            ReportManager.getInstance().reportReqAll(AdBeanFactory.buildAdInfo(adRequestInfo), loadingMethod.name(),
                    AdBeanFactory.buildTraceInfo(TimeUtils.toTraceTime(TraceIdUtils.convert(traceId)), "", "", ""));
            metaDataList = requestNative(context, AD_STYLE_8, loadingMethod, adNativePosition, traceId, key, onLoadNativeListener, adRequestInfo);
        } else {
            // Any style other than 5 and 8 is sent as style 1; a caller passing 2, for example,
            // still ends up in requestStyle1.
            adNativePosition.setAdMobStyle(AD_STYLE_1);
            adRequestInfo.setNativePosition(adNativePosition);
            ReportManager.getInstance().reportReqAll(AdBeanFactory.buildAdInfo(adRequestInfo), loadingMethod.name(),
                    AdBeanFactory.buildTraceInfo(TimeUtils.toTraceTime(TraceIdUtils.convert(traceId)), "", "", ""));
            metaDataList = requestStyle1(context, loadingMethod, adNativePosition, traceId, key, onLoadNativeListener, adRequestInfo);
        }
        return metaDataList;
    }

    /**
     * Fixes the style argument at 1 and otherwise forwards every argument unchanged.
     */
    @Nullable
    private List<AdMobMetaData> requestStyle1(@NonNull Context context, LoadingMethod loadingMethod, AdNativePosition nativePosition, String adStatistics, String adSpacesCode, OnLoadNativeListener listener, AdRequestInfo requestInfo) {
        return requestNative(context, AD_STYLE_1, loadingMethod, nativePosition, adStatistics, adSpacesCode, listener, requestInfo);
    }

    /**
     * Tries the rule at index adNum and, when that fill fails, calls itself with adNum + 1, so
     * rules are tried in list order. Example: with three rules and the first two failing, attempts
     * run at 0, 1 and 2; a failure at 2 posts index 3, which ends on the size check. Work is
     * posted to the handler, so the call returns at once, and requestNum and adSpacesCode are only
     * carried into the next call.
     */
    private void fillSupplementCache(final int adNum, final ADDataMode adDataMode, final List<ADConfigRulesMode> adConfigRulesModeList, final int requestNum, @NonNull final Context context, final int style, final LoadingMethod loadingMethod, final String adSpacesCode, final String logId, final String adStatistics) {
        ThreadUtils.getHandler().post(new Runnable() {
            @Override
            public void run() {
                //补充缓存池
                if (adConfigRulesModeList == null) {
                    return;
                }

                // An index at or past the end stops the chain; this is how the recursion ends
                // after the last rule.
                if (adNum >= adConfigRulesModeList.size()) {
                    AdLogger.e("补充缓存池- adNum >= adConfigRulesModeList.size()");
                    return;
                }

                if (adConfigRulesModeList.isEmpty() || adConfigRulesModeList.size() <= 0) {
                    return;
                }
                ADConfigRulesMode configRulesMode = adConfigRulesModeList.get(adNum);
                // A null rule, an empty channel code, a disallowed app version or no registered
                // model ends the whole chain instead of moving on to the next rule.
                if (configRulesMode == null) {
                    AdLogger.e("补充缓存池-第三方广告位数据为空");
                    return;
                }
                final String platform = configRulesMode.getChannelCode();
                if (TextUtils.isEmpty(platform)) {
                    AdLogger.e("补充缓存池-第三方广告位类型为空");
                    return;
                }
                AdLogger.d("platform:" + platform);
                //检查版本
                int minVersionCode = configRulesMode.getMediaMinVersionCode();
                int maxVersionCode = configRulesMode.getMediaMaxVersionCode();
                if (!VersionUtils.isVersionAllowed(minVersionCode, maxVersionCode, context)) {
                    AdLogger.e("补充缓存池-第三方广告位未在白名单允许的版本号码内");
                    return;
                }

                // This config is built from the data mode, the chosen rule and the current app
                // key, and serves both as the key for counting the cache pool and as the model's
                // init config.
                final ADOnlineConfig onlineConfig = ADOnlineConfig.getConfig(adDataMode, configRulesMode, style, platform, loadingMethod, logId, adNum, AdMobTool.getADTool().getAppKey());
                ADNativeModel adNativeModel = NativeModelRegistry.getModel(platform, style);
                if (adNativeModel == null) {
                    return;
                }
                int cacheNum = CachePoolManager.getInstance().getCacheCount(onlineConfig);
                // The threshold of 6 is fixed here: with 5 cached ads the model is asked to fill,
                // with 6 or more nothing is requested and the chain stops.
                if (cacheNum < 6) {
                    AdLogger.d(cacheNum + "条广告, 小于服务器设置6条的最小条数，进行补充缓存池------------");
                    // The model is initialised with the config and given the statistics string
                    // before the fill is started.
                    adNativeModel.init(onlineConfig);
                    adNativeModel.setAdStatistics(adStatistics);
                    adNativeModel.suppleCacheData(context, new OnSuppleCacheListener() {
                        @Override
                        public void onFailure(String spaceCode, String errorMessage) {
                            AdLogger.d("----------补充缓存池失败！缓存池中有" + CachePoolManager.getInstance().getCacheCount(onlineConfig) + "");
                            // Only a failed fill advances to the next rule; onSuccess just logs
                            // the count, so success ends the chain.
                            int num = adNum + 1;
                            // 失败时尝试下一个第三方广告位
                            fillSupplementCache(num, adDataMode, adConfigRulesModeList, requestNum, context, style, loadingMethod, adSpacesCode, logId, adStatistics);
                        }

                        @Override
                        public void onSuccess() {
                            AdLogger.d("----------补充缓存池成功！缓存池中有" + CachePoolManager.getInstance().getCacheCount(onlineConfig) + "");
                        }
                    });
                } else {
                    AdLogger.d(cacheNum + "条广告, 大于等于服务器设置6条的最小条数，不进行补充缓存池------------");
                }
            }
        });
    }

    @Nullable
    private List<AdMobMetaData> requestStyle2(@NonNull Context context, LoadingMethod loadingMethod, AdNativePosition nativePosition, String adStatistics, String adSpacesCode, OnLoadNativeListener listener, AdRequestInfo requestInfo) {
        return requestNative(context, AD_STYLE_2, loadingMethod, nativePosition, adStatistics, adSpacesCode, listener, requestInfo);
    }

    @Nullable
    private List<AdMobMetaData> requestStyle3(@NonNull Context context, LoadingMethod loadingMethod, AdNativePosition nativePosition, String adStatistics, String adSpacesCode, OnLoadNativeListener listener, AdRequestInfo requestInfo) {
        return requestNative(context, AD_STYLE_3, loadingMethod, nativePosition, adStatistics, adSpacesCode, listener, requestInfo);
    }

    /**
     * Always returns null; ads reach the caller only through onNativeListener, which is called on
     * the main thread after the response is reported.
     */
    protected <T> List<AdMobMetaData> loadNativeAd2(@NonNull final Context context, final ViewGroup viewGroup, final int style, final OnNativeListener onNativeListener, final LoadingMethod loadingMethod, final AdNativePosition adNativePosition, final String adSpacesKey) {

        // 请求监听
        OnLoadNativeListener onLoadNativeListener = new OnLoadNativeListener() {
            @Override
            public void onFailure(final AdMobError error, final AdRequestInfo adInfo) {
                // Each outcome is moved to the main thread before reporting and calling the
                // caller's listener, whatever thread the loader called back on.
                ThreadUtils.runOnMainThread(new Task() {
                    @Override
                    public void execute() {
                        ReportManager.getInstance().reportResAll(AdBeanFactory.buildAdInfo(adInfo), loadingMethod.name(),
                                AdBeanFactory.buildTraceInfo(TimeUtils.getTraceTime(adInfo), error));
                        onNativeListener.onFailure(error);
                    }
                });
            }

            @Override
            public void onSuccess(@NonNull final List<AdMobMetaData> list, final AdRequestInfo adInfo) {
                ThreadUtils.runOnMainThread(new Task() {
                    @Override
                    public void execute() {
                        // A success with an empty list is still reported as a normal response,
                        // then turned into a 400 failure for the caller, so
                        // onNativeListener.onSuccess only receives a non-empty list.
                        if (!ListUtils.isEmpty(list)) {
                            ReportManager.getInstance().reportResAll(AdBeanFactory.buildAdInfo(adInfo), loadingMethod.name(),
                                    AdBeanFactory.buildTraceInfo(TimeUtils.getTraceTime(adInfo), "", "", ""));
                            onNativeListener.onSuccess(list);
                        } else {
                            ReportManager.getInstance().reportResAll(AdBeanFactory.buildAdInfo(adInfo), loadingMethod.name(),
                                    AdBeanFactory.buildTraceInfo(TimeUtils.getTraceTime(adInfo), "", "", ""));
                            onNativeListener.onFailure(new AdMobError(400, "", "内部回调方法是是成功，但是数据是空！！！！！"));
                        }
                    }
                });

            }
        };

        // This space code is read only for logging; loadByStyle receives the separate adSpacesKey
        // argument as its key.
        final String adSpaceKey = adNativePosition.getAdSpaceCode();
        ThreadUtils.runAsync(new Task() {
            @Override
            public void execute() {
                AdLogger.e(adSpaceKey + " | AdMobMetaData == null 异步进行从第三方加载数据");
                // Size 0 marks a non-cache request; the returned list is dropped, because delivery
                // goes through onLoadNativeListener.
                loadByStyle(context, viewGroup, style, onLoadNativeListener, loadingMethod, adNativePosition, adSpacesKey, 0);
            }
        });
        AdLogger.e(adSpaceKey + " | adMobMetaData=  load  ADMetaData数据");
        // Returns before the background load has run, so a null here does not mean the load
        // failed.
        return null;
    }

}
