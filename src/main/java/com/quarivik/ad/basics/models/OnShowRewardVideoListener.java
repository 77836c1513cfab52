/*
 * Display callbacks for a rewarded video passed to showRewardVideoAd: reward, show, click, close
 * and playback completion, plus the inherited onAdFailed; each receives the ad data for the shown
 * video.
 */
package com.quarivik.ad.basics.models;

import com.quarivik.ad.basics.data.ADRewardVideoData;

public interface OnShowRewardVideoListener extends OnAdvertisementListener {


    void onRewardVerify(final ADRewardVideoData adRewardVideoData);//奖励成功(激励视频)

    void onAdShow(final ADRewardVideoData adRewardVideoData);//广告展示(开屏，插屏，激励视频)

    void onAdClick(final ADRewardVideoData adRewardVideoData);//广告点击(开屏，插屏，激励视频)

    void onAdClose(final ADRewardVideoData adRewardVideoData);//广告关闭(开屏，插屏，激励视频)

    /**
     * 激励视频广告播放到最后
     */
    void onVideoComplete(final ADRewardVideoData adRewardVideoData);

}
