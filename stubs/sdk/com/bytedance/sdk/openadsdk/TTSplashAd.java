/*
 * Stand-in for a ByteDance splash ad: once its listener is set it reports the show, then the time
 * running out after SHOW_MILLIS.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

public class TTSplashAd {
    static final long SHOW_MILLIS = 3000;
    private final View splashView;

    TTSplashAd(Context context) {
        splashView = TTAdSdk.adView(context, "Splash AD");
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    public View getSplashView() {
        return splashView;
    }

    public void setSplashInteractionListener(final AdInteractionListener listener) {
        TTAdSdk.later(0, new Runnable() {
            @Override
            public void run() {
                listener.onAdShow(splashView, 0);
            }
        });
        TTAdSdk.later(SHOW_MILLIS, new Runnable() {
            @Override
            public void run() {
                listener.onAdTimeOver();
            }
        });
    }
}
