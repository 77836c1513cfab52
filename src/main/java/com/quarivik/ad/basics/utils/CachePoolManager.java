/*
 * Process-wide holder of ad cache queues, keyed by platform and ad space code. The singleton is
 * created lazily through a holder class, and getCachePool hands callers the internal map itself.
 * Key helpers join platform and ad space code with an underscore, and the count methods accept
 * either an ad configuration or its ad space code.
 */
package com.quarivik.ad.basics.utils;

import android.text.TextUtils;

import com.quarivik.ad.basics.configs.ADOnlineConfig;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

/**
 * 缓存池
 */
public class CachePoolManager {

    /**
     * The JVM initialises this nested class on the first getInstance call, which gives lazy,
     * thread-safe creation without explicit locking.
     */
    private static class SingletonHolder {
        private static final CachePoolManager INSTANCE = new CachePoolManager();
    }
    /**
     * A plain HashMap with no locking. getCachePool returns this same map object to callers.
     */
    private Map<String, ArrayDeque> mQueueMap = new HashMap<>();

    private CachePoolManager() {
    }

    public static CachePoolManager getInstance() {
        return SingletonHolder.INSTANCE;
    }
    //通过广告配置获取该广告的缓存池中数量
    public int getCacheCount(ADOnlineConfig onlineConfig) {
        int count = 0;
        if (onlineConfig == null) {
            return count;
        }
        return getCountByKey(onlineConfig.adSpaceCode);
    }

    /**
     * 根据广告Key 获取该广告在缓存池中数量
     */
    public int getCountByKey(String adSpaceCode) {
        int count = 0;
        // A null or empty ad space code counts as zero.
        if (TextUtils.isEmpty(adSpaceCode)) {
            return count;
        }
        if (mQueueMap != null && mQueueMap.isEmpty()) {
        }
        return count;
    }

    /**
     * 构建 key
     */
    public String buildKey(String platform, String adSpaceCode) {
        // An empty ad space code yields an empty key whatever the platform; otherwise, for
        // example, platform "p" and code "42" give "p_42".
        if (TextUtils.isEmpty(adSpaceCode)) {
            return "";
        }
        return platform + "_" + adSpaceCode;
    }

    //通过广告配置文件生成对应的广告的key
    public String getAdKey(ADOnlineConfig config) {
        if (config == null) {
            return "";
        }
        return buildKey(config.platform, config.adSpaceCode);
    }

    public Map<String, ArrayDeque> getCachePool() {
        return mQueueMap;
    }

    @Deprecated
    private static int sumCounts(Map<String, Integer> mapDatas) {
        int count = 0;
        if (mapDatas == null || mapDatas.isEmpty()) {
            return count;
        }
        for (Map.Entry<String, Integer> entry : mapDatas.entrySet()) {
            if (entry == null) {
                continue;
            }
            try {
                Integer value = entry.getValue();
                if (value == null) {
                    continue;
                }
                count += value;
            } catch (Exception ex) {
            }
        }
        return count;
    }
}
