/*
 * Starts one native ad request. It skips the request when the cache pool already holds more than
 * the configured load size. Otherwise it looks up the model registered under "xiaomi" for the ad
 * type, configures it and fetches data. Results come back only through the listener, and the
 * return value is null on every path.
 */
package com.xiaomi.ad.mob.core;

import android.content.Context;
import android.support.annotation.NonNull;

import com.quarivik.ad.basics.configs.ADOnlineConfig;
import com.quarivik.ad.basics.data.AdMobError;
import com.quarivik.ad.basics.data.AdMobMetaData;
import com.quarivik.ad.basics.listener.OnLoadNativeListener;
import com.quarivik.ad.basics.models.ADNativeModel;
import com.quarivik.ad.basics.report.AdRequestInfo;
import com.quarivik.ad.basics.utils.CachePoolManager;
import com.xiaomi.ad.mob.registry.NativeModelRegistry;

import java.util.List;

public class SingleNativeModelLoader {
    private static final String TAG = "SingleNativeModel-";

    /**
     * 开始广告拉取流程
     */
    public static List<AdMobMetaData> loadNative(@NonNull Context context, int targetADFlag, final ADOnlineConfig config, final String aDStatistics, final OnLoadNativeListener listener, final AdRequestInfo reportDataInfo) {

        // config must not be null, since loadSize is read from it directly. Example: with loadSize
        // 3, a cache count of 4 returns early, while a count of 3 goes on to load.
        int cacheCount = CachePoolManager.getInstance().getCacheCount(config);

        if (cacheCount > config.loadSize) {
            // cache is enough, not need load,
            return null;
        }

        ADNativeModel model = NativeModelRegistry.getModel("xiaomi", targetADFlag);
        // When no model is registered for this type, nothing is requested and the listener is
        // never called.
        if (model != null) {
            // init first
            model.init(config);

            // set ad statistics
            model.setAdStatistics(aDStatistics);

            // set report data info
            model.setReportDataInfo(reportDataInfo);

            // retrieving
            model.getData(context, new OnLoadNativeListener() {

                @Override
                public void onSuccess(@NonNull List<AdMobMetaData> resultList, AdRequestInfo reportDataInfo) {
                    // The wrapper forwards both outcomes unchanged, so a null listener simply
                    // drops the result.
                    if (listener != null) {
                        listener.onSuccess(resultList, reportDataInfo);
                    }
                }

                @Override
                public void onFailure(AdMobError error, AdRequestInfo reportDataInfo) {
                    if (listener != null) {
                        listener.onFailure(error, reportDataInfo);
                    }
                }

            });
        }

        return null;
    }

}
