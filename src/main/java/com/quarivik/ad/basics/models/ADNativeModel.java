/*
 * Base for native ad loaders that share a cache map and track how long loaded ads stay usable.
 * init takes the config, ad key and cache map from CachePoolManager; subclasses load through
 * getData, loadData, getCacheData and suppleCacheData and reply through handleSuccess or
 * handleFailure. Each handleSuccess records the load time and restarts a 1,500,000 ms (25 minute)
 * countdown, and isInvalid compares against the same interval. When the countdown ends, the cache
 * map is cleared and an EXPIRE report is sent with the number of entries that were dropped.
 */
package com.quarivik.ad.basics.models;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.quarivik.ad.basics.configs.ADOnlineConfig;
import com.quarivik.ad.basics.data.AdMobError;
import com.quarivik.ad.basics.data.AdMobMetaData;
import com.quarivik.ad.basics.listener.OnLoadNativeListener;
import com.quarivik.ad.basics.report.AdBeanFactory;
import com.quarivik.ad.basics.report.AdRequestInfo;
import com.quarivik.ad.basics.report.ReportManager;
import com.quarivik.ad.basics.utils.AdLogger;
import com.quarivik.ad.basics.utils.CachePoolManager;
import com.quarivik.ad.basics.utils.TimeUtils;
import com.xiaomi.gamecenter.ad.datasdk.bean.AdExtraBean;
import com.xiaomi.gamecenter.ad.datasdk.bean.AdInfoBean;

import java.util.ArrayDeque;
import java.util.List;
import java.util.Map;

/**
 * 信息流广告拉取的抽象类
 */
public abstract class ADNativeModel {
    public String mAdKey = "none";
    public String mAdStatistics;
    protected ADOnlineConfig mConfig;
    protected Map<String, ArrayDeque> mAdCachePool;
    public OnSuppleCacheListener mSuppleCacheListener;
    protected int mBackSize = -1;
    /**
     * Time of the last handleSuccess, guarded by this instance's lock; it is zero until the first
     * success, so isInvalid returns true before any load.
     */
    private long lastLoadingTime;
    protected AdRequestInfo mReportDataInfo;
    protected boolean isInit;
    // 缓存过期计时，结束时重置缓存
    private CountDownTimer mCountDownTimer = new CountDownTimer(ADNativeModel.TIME_INTERVAL, 60000) {
        @Override
        public void onFinish() {
            // Runs one full interval after the latest handleSuccess, because each success cancels
            // and restarts this timer; its ticks every 60000 ms only log.
            updateAdExpirationData();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            AdLogger.d(mConfig!=null?mConfig.platform+"=onAdLoaded=onTick": "onAdLoaded=onTick");
        }
    };
    public long mRequestTime;
    /**
     * Static, so all instances share it: 1,500,000 ms, that is 25 minutes, used by both the
     * countdown and isInvalid.
     */
    private static long TIME_INTERVAL = 1500000;
    public int isCache = -1;

    public void init(@Nullable ADOnlineConfig config) {
        // On null the model keeps its previous config, its ad key ("none" by default) and its
        // cache map.
        if (config == null) {
            AdLogger.d("--->init Data error state ADOnlineConfig is null");
            return;
        }
        mConfig = config;
        mAdKey = CachePoolManager.getInstance().getAdKey(mConfig);
        mAdCachePool = CachePoolManager.getInstance().getCachePool();
    }

    public synchronized boolean isInvalid(){
        long current = System.currentTimeMillis();
        // Strictly greater: exactly 1,500,000 ms after the last success still counts as valid.
        return (current - lastLoadingTime  > TIME_INTERVAL);
    }

    /**
     * 获取上报信息
     *
     * @return AdRequestInfo
     */
    public AdRequestInfo getReportDataInfo() {
        return mReportDataInfo;
    }

    /**
     * 设置上报信息
     *
     * @param reportDataInfo AdRequestInfo
     */
    public void setReportDataInfo(AdRequestInfo reportDataInfo) {
        mReportDataInfo = reportDataInfo;
    }

    /**
     * 获取是否是缓存广告
     *
     * @return 是
     */
    public int getIsCache() {
        return isCache;
    }


    private void updateAdExpirationData(){
        AdLogger.d((mConfig != null ? mConfig.platform : ""  )+"缓存广告已经过期，进行了重置缓存操作！ onAdLoaded=onFinish");
        // The keys are counted before clearing, so for example three cached keys give a remainder
        // of 3 in the report; an empty map sends no report at all.
        int size = mAdCachePool.size();

        try {
            if (size>0) {
                // Clears every key of the map taken in init, not only mAdKey.
                onCleared();
                AdExtraBean adExtra = new AdExtraBean();
                adExtra.setRemainder(size);
                AdInfoBean expiredInfo = AdBeanFactory.buildAdInfo(null);
                expiredInfo.setAdExtra(adExtra.toString());
                ReportManager.getInstance().reportExpire(expiredInfo, "EXPIRE", AdBeanFactory.buildTraceInfo(TimeUtils.formatTime(mRequestTime), "", "", ""));
            }
        } catch (Exception e) {
            // If building or sending the detailed report throws, a plain EXPIRE report without the
            // remainder is sent instead.
            ReportManager.getInstance().reportExpire(AdBeanFactory.buildAdInfo(null), "EXPIRE", AdBeanFactory.buildTraceInfo(TimeUtils.formatTime(mRequestTime), "", "", ""));
            e.printStackTrace();
        }
    }

    /**
     * 加载广告
     *
     * @param context              上下文
     * @param onLoadNativeListener 广告结果回调
     */
    @Nullable
    public abstract void getData(@Nullable Context context,
                                 OnLoadNativeListener onLoadNativeListener);


    @Nullable
    public abstract void getCacheData(@Nullable Context context);

    /**
     * @param context               上下文
     * @param onSuppleCacheListener 补充缓存结果回调
     */
    @Nullable
    public abstract void suppleCacheData(@Nullable Context context, OnSuppleCacheListener onSuppleCacheListener);

    /**
     * 网络请求加载广告
     *
     * @param context                  上下文
     * @param config                   广告平台信息
     * @param onLoadNativeListener     广告结果回调
     * @param requestInfo              上报字段解析类
     */
    public abstract void loadData(@Nullable Context context,
                                  ADOnlineConfig config,
                                  OnLoadNativeListener onLoadNativeListener,
                                  AdRequestInfo requestInfo);

    /**
     * 错误回调
     *
     * @param failure 失败错误码
     * @param tag     附加参数
     */
    public void handleFailure(@NonNull OnLoadNativeListener listener,
                              @NonNull final AdMobError failure,
                              final AdRequestInfo tag) {
        // A failure leaves lastLoadingTime and the countdown untouched, so the previous success
        // still decides when the cache expires.
        AdMobError.getAdMobErrorLog(failure, true);
        if (listener != null) {
            listener.onFailure(failure, tag);
        }
    }

    /**
     * 成功回调
     *
     * @param list 返回结果集
     * @param tag  附加参数
     */
    public void handleSuccess(@NonNull
                                      OnLoadNativeListener listener,
                              List<AdMobMetaData> list, final AdRequestInfo tag) {
        // The loaded ads are valid from now on, and the cache expires one interval later.
        synchronized (this) {
            // Written under the same lock that isInvalid takes, so its read sees this time.
            lastLoadingTime = System.currentTimeMillis();
        }
        // Cancelling before starting restarts the full interval even while the previous countdown
        // is still running.
        mCountDownTimer.cancel();
        mCountDownTimer.start();
        if (listener != null) {
            listener.onSuccess(list, tag);
        }
    }

    /**
     * 清除缓存
     */
    public void onCleared() {
        AdLogger.d("mAdCachePool.clear()");
        try {
            // Null when init has not run or was given a null config; clearing is then skipped.
            if (mAdCachePool != null) {
                mAdCachePool.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setAdStatistics(String mAdStatistics) {
        this.mAdStatistics = mAdStatistics;
    }

}
