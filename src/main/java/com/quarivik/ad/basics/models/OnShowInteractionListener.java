/*
 * Display callbacks for an interstitial ad passed to showInteractionAd: show, click and close,
 * plus the inherited onAdFailed, each receiving the ad data.
 */
package com.quarivik.ad.basics.models;

import com.quarivik.ad.basics.data.ADRewardVideoData;

public interface OnShowInteractionListener extends OnAdvertisementListener {

    /**
     * 插屏广告展示
     */
    void onAdShow(final ADRewardVideoData adRewardVideoData);

    /**
     * 插屏广告点击
     */
    void onAdClick(final ADRewardVideoData adRewardVideoData);

    /**
     * 插屏广告被关闭
     */
    void onAdClose(final ADRewardVideoData adRewardVideoData);
}
