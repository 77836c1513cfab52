/*
 * Stand-in for a TopOn banner view: loadAd() fails without a unit id, else fills the view with a
 * plain banner and reports it loaded and shown. The listener is read when the answer comes; a
 * destroyed banner answers nothing more.
 */
package com.anythink.banner.api;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

public class ATBannerView extends FrameLayout {
    private String unitId;
    private ATBannerListener listener;
    private boolean destroyed;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }

    public void loadAd() {
        ATSDK.later(0, new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                if (TextUtils.isEmpty(unitId)) {
                    listener.onBannerFailed(new AdError(AdError.NO_PLACEMENT_ID, "placement id is empty"));
                    return;
                }
                TextView ad = new TextView(getContext());
                ad.setText("Banner AD");
                ad.setBackgroundColor(0xFFF4511E);
                addView(ad);
                listener.onBannerLoaded();
                listener.onBannerShow(new ATAdInfo(unitId));
            }
        });
    }
}
