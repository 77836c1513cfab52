/*
 * Stand-in for a TopOn splash: it loads and shows itself in the given container, ticks each second
 * for SHOW_MILLIS, then dismisses; a tap on the skip view dismisses it at once.
 */
package com.anythink.splashad.api;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

public class ATSplashAd {
    static final long SHOW_MILLIS = 5000;
    private static final long TICK_MILLIS = 1000;
    private boolean dismissed;

    /**
     * This stub ignores fetchTimeoutMillis and never calls onAdClick. The real SDK calls
     * onNoAdError when loading takes longer than that timeout and reports taps on the ad.
     */
    public ATSplashAd(final Activity activity, final ViewGroup container, View skipView, final String placementId,
                      final ATSplashAdListener listener, long fetchTimeoutMillis) {
        final ATAdInfo info = new ATAdInfo(placementId);
        ATSDK.later(0, new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(placementId)) {
                    listener.onNoAdError(new AdError(AdError.NO_PLACEMENT_ID, "placement id is empty"));
                    return;
                }
                listener.onAdLoaded();
                TextView ad = new TextView(activity);
                ad.setText("Splash AD");
                ad.setBackgroundColor(0xFF00897B);
                container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                listener.onAdShow(info);
                for (long passed = TICK_MILLIS; passed < SHOW_MILLIS; passed += TICK_MILLIS) {
                    final long left = SHOW_MILLIS - passed;
                    ATSDK.later(passed, new Runnable() {
                        @Override
                        public void run() {
                            if (!dismissed) {
                                listener.onAdTick(left);
                            }
                        }
                    });
                }
                ATSDK.later(SHOW_MILLIS, new Runnable() {
                    @Override
                    public void run() {
                        dismiss(listener, info);
                    }
                });
            }
        });
        if (skipView != null) {
            skipView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss(listener, info);
                }
            });
        }
    }

    private void dismiss(ATSplashAdListener listener, ATAdInfo info) {
        if (!dismissed) {
            dismissed = true;
            listener.onAdDismiss(info);
        }
    }
}
