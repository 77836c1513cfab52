/*
 * Load callbacks for interstitial ads, on top of the inherited onAdFailed, which the load timeout
 * also uses.
 */
package com.quarivik.ad.basics.models;

import com.quarivik.ad.basics.data.ADRewardVideoData;

public interface OnLoadInteractionListener extends OnAdvertisementListener{
    /**
     * 插屏广告加载完成
     */
    void onInteractionAdLoad(final ADRewardVideoData adRewardVideoData);

    /**
     * 插屏广告渲染成功
     */
    void onRenderSuccess(final ADRewardVideoData adRewardVideoData);
}
