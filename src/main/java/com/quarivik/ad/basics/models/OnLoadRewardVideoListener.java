/*
 * Load callbacks for rewarded video, adding cached and loaded events to onAdFailed, which also
 * carries load timeouts.
 */
package com.quarivik.ad.basics.models;

import com.quarivik.ad.basics.data.ADRewardVideoData;

public interface OnLoadRewardVideoListener extends OnAdvertisementListener {

    void onRewardVideoCached(final ADRewardVideoData adRewardVideoData);//单次缓存成功(激励视频)

    /**
     * 激励视频广告加载完成
     */
    void onRewardVideoAdLoad(final ADRewardVideoData adRewardVideoData);

}
