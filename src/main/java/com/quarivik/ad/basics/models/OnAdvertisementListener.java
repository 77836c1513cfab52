package com.quarivik.ad.basics.models;

import com.quarivik.ad.basics.data.ADRewardVideoData;

public interface OnAdvertisementListener {
    /**
     * 请求失败
     *
     * @param code           错误码
     * @param seatId         广告位ID
     * @param msg            错误信息
     * @param adRewardVideoData adRewardVideoData
     */
    void onAdFailed(int code, String seatId, String msg, final ADRewardVideoData adRewardVideoData);
}
