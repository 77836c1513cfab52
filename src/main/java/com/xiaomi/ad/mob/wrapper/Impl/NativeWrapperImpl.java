package com.xiaomi.ad.mob.wrapper.Impl;

import android.content.Context;
import android.support.annotation.NonNull;

import com.quarivik.ad.basics.configs.LoadingMethod;
import com.quarivik.ad.basics.constant.AdNativePosition;
import com.quarivik.ad.basics.models.OnNativeListener;
import com.xiaomi.ad.mob.wrapper.NativeAdLoader;

/**
 * Loads native ads in real time for one ad position; results arrive on the main thread through the
 * listener.
 */
public class NativeWrapperImpl extends NativeAdLoader {

    public void loadNativeAd(@NonNull Context context, @NonNull OnNativeListener listener, @NonNull AdNativePosition position) {
        loadNativeAd2(context, null, AD_STYLE_1, listener, LoadingMethod.REAL_TIME_LOADING, position, position.getAdStatistics());
    }
}
