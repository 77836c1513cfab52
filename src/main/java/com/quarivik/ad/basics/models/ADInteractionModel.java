/*
 * Base for interstitial ad loaders: loadInteractionAD stores the listener and load data, runs the
 * subclass's loadInteraction, then starts a countdown that reports failure code 408 if no data
 * comes back in time. setNoReturn marks that data came back and stops the countdown, and the
 * isNoReturn flag keeps a countdown started after that point from reporting. Showing goes through
 * the final showInteractionAd overload, which stores the show data before delegating to the
 * abstract one. initModel must set mConfig before any load, since the timeout and setNoReturn both
 * read mConfig.platform.
 */
package com.quarivik.ad.basics.models;

import android.app.Activity;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;

import com.quarivik.ad.basics.configs.ADOnlineConfig;
import com.quarivik.ad.basics.data.ADRewardVideoData;
import com.quarivik.ad.basics.utils.AdLogger;

public abstract class ADInteractionModel extends AdvertisementModel{
    private final String TAG = "ADInteractionModel-";
    public OnLoadInteractionListener mOnLoadInteractionListener;
    public ADRewardVideoData mAdLoadRewardVideoData;
    public ADRewardVideoData mAdShowRewardVideoData;
    /**
     * True from the start of a load until setNoReturn clears it; onFinish reports a timeout only
     * while it is still true.
     */
    private boolean isNoReturn;

    public void initModel(@NonNull ADOnlineConfig config, ADRewardVideoData adLoadRewardVideoData) {
        mConfig = config;
    }

    protected abstract void loadInteraction(@NonNull OnLoadInteractionListener onLoadRewardVideoListener);

    public final void loadInteractionAD(ADRewardVideoData adLoadRewardVideoData, @NonNull OnLoadInteractionListener onLoadInteractionListener) {
        // Raised before loadInteraction runs, so a reply delivered from inside that call can lower
        // it before the timer below starts; that later timer then finishes without reporting.
        isNoReturn = true;
        mOnLoadInteractionListener = onLoadInteractionListener;
        mAdLoadRewardVideoData = adLoadRewardVideoData;
        loadInteraction(mOnLoadInteractionListener);
        dataTimeout(mOnLoadInteractionListener);
    }

    public abstract void showInteractionAd(@NonNull Activity activity, String from, @NonNull OnShowInteractionListener onShowInteractionListener);

    public final void showInteractionAd(ADRewardVideoData adShowRewardVideoData, @NonNull Activity activity, String from, @NonNull OnShowInteractionListener onShowInteractionListener) {
        mAdShowRewardVideoData = adShowRewardVideoData;
        showInteractionAd(activity, from, onShowInteractionListener);
    }

    public void setNoReturn(boolean isNoReturn){
        this.isNoReturn = isNoReturn;//有数据返回!,
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        AdLogger.d(TAG+mConfig.platform+" 有数据返回，没有超时，，，isNoReturn = " +this.isNoReturn);
    }

    public void dataTimeout(@NonNull final OnLoadInteractionListener interactionListener) {
        if (interactionListener == null){
            AdLogger.d(mConfig.platform+"=dataTimeout= onLoadInteractionListener == null");
            return;
        }
        if (mConfig!= null && mConfig.entryTimeout>0) {
            // The value stays in the field for later loads; a zero or negative entryTimeout keeps
            // the previous value, 4000 ms by default.
            TIME_INTERVAL = mConfig.entryTimeout;
        }

        // The timeout of an earlier load is replaced, so it cannot fire a late failure.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        mCountDownTimer = new CountDownTimer(TIME_INTERVAL, 1000) {
            @Override
            public void onFinish() {
                if (isNoReturn && interactionListener != null){
                    interactionListener.onAdFailed(408, "", mConfig.platform+" 超时了，，，",mAdLoadRewardVideoData);
                    AdLogger.d(TAG+mConfig.platform+" 超时了，，，");
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                AdLogger.d(mConfig!=null?TAG+mConfig.platform+"=onAdLoaded=onTick": "onAdLoaded=onTick");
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
