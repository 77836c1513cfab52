/*
 * State the interstitial and rewarded video models share: a load countdown, its length in
 * milliseconds, the config and a download listener.
 */
package com.quarivik.ad.basics.models;

import android.os.CountDownTimer;

import com.quarivik.ad.basics.configs.ADOnlineConfig;

/**
 * 广告层抽象类，提供相关接口
 */
public abstract class AdvertisementModel {
    protected CountDownTimer mCountDownTimer;
    protected int TIME_INTERVAL = 4000;
    protected ADOnlineConfig mConfig;
    protected AppDownloadListener mAppDownloadListener = null;
}
