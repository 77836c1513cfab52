/*
 * Base for rewarded video loaders, built like the interstitial model: loadRewardVideoAD stores the
 * listener and load data, calls the subclass's loadRewardVideo, then starts a countdown whose end
 * reports failure 408 unless setNoReturn has run. showRewardVideoAD stores the show data in
 * mAdShowRewardVideoData and then calls the abstract showRewardVideoAd. mConfig has to be set
 * through initModel first, because setNoReturn and the countdown both read mConfig.platform.
 */
package com.quarivik.ad.basics.models;

import android.app.Activity;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;

import com.quarivik.ad.basics.configs.ADOnlineConfig;
import com.quarivik.ad.basics.data.ADRewardVideoData;
import com.quarivik.ad.basics.utils.AdLogger;

public abstract class ADRewardVideoModel extends AdvertisementModel {
     public OnLoadRewardVideoListener mOnLoadRewardVideoListener;
     protected ADRewardVideoData mAdLoadRewardVideoData;
     protected ADRewardVideoData mAdShowRewardVideoData;
    private boolean isNoReturn;

    public void initModel(@NonNull ADOnlineConfig config, ADRewardVideoData adLoadRewardVideoData) {
        mConfig = config;
    }

    protected abstract void loadRewardVideo(@NonNull OnLoadRewardVideoListener onLoadRewardVideoListener);

    public final void loadRewardVideoAD(ADRewardVideoData adLoadRewardVideoData, @NonNull OnLoadRewardVideoListener onLoadRewardVideoListener) {
        // Raised before loadRewardVideo, so a reply from inside that call can lower it, and the
        // timer started afterwards then ends silently.
        isNoReturn = true;
        mOnLoadRewardVideoListener = onLoadRewardVideoListener;
        mAdLoadRewardVideoData = adLoadRewardVideoData;
        loadRewardVideo(mOnLoadRewardVideoListener);
        dataTimeout(mOnLoadRewardVideoListener);
    }

    public abstract void showRewardVideoAd(@NonNull Activity activity, String from, @NonNull OnShowRewardVideoListener onShowRewardVideoListener);

    public final void showRewardVideoAD(ADRewardVideoData adShowRewardVideoData, @NonNull Activity activity, String from, @NonNull OnShowRewardVideoListener onShowRewardVideoListener) {
        mAdShowRewardVideoData = adShowRewardVideoData;
        showRewardVideoAd(activity, from, onShowRewardVideoListener);
    }

    public void setNoReturn(boolean isNoReturn){
        // Stopping the countdown is what prevents the timeout here; the flag covers a countdown
        // that is started after this call.
        this.isNoReturn = isNoReturn;//有数据返回!,
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        AdLogger.d("ADRewardVideoModel"+mConfig.platform+" 有数据返回，没有超时，，，isNoReturn = " +this.isNoReturn);
    }

    public void dataTimeout(@NonNull final OnLoadRewardVideoListener videoListener) {
        if (videoListener == null){
            AdLogger.d(mConfig.platform+"=dataTimeout= onLoadRewardVideoListener == null");
            return;
        }

        if (mConfig!= null && mConfig.entryTimeout>0){
            // Persists for later loads; without a positive entryTimeout the last value, initially
            // 4000 ms, is used.
            TIME_INTERVAL = mConfig.entryTimeout;
        }

        // The timeout of an earlier load is replaced, so it cannot fire a late failure.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // Ticks every 1000 ms, only to log.
        mCountDownTimer = new CountDownTimer(TIME_INTERVAL, 1000) {
            @Override
            public void onFinish() {
                if (isNoReturn && videoListener != null){
                    // Code 408 with an empty seat ID; the load data passed is the one from the
                    // latest loadRewardVideoAD, read when the countdown ends.
                    videoListener.onAdFailed(408, "", mConfig.platform+" 超时了，，，",mAdLoadRewardVideoData);
                    AdLogger.d("ADRewardVideoModel"+mConfig.platform+" 超时了，，，");
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                AdLogger.d(mConfig!=null?mConfig.platform+"=onAdLoaded=onTick": "onAdLoaded=onTick");
            }
        };
        if (mCountDownTimer != null){
            mCountDownTimer.cancel();
            mCountDownTimer.start();
        }
    }

    public void setAppDownloadListener(AppDownloadListener adListener){
        mAppDownloadListener = adListener;
    }

    public void release(){
    }

}
