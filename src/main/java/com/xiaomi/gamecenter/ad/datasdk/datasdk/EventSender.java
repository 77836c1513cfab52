package com.xiaomi.gamecenter.ad.datasdk.datasdk;

import com.xiaomi.gamecenter.ad.datasdk.bean.BaseBDataEnity;
import com.xiaomi.gamecenter.ad.datasdk.bean.DataBean;
import com.xiaomi.gamecenter.ad.datasdk.util.LogUtils;

import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends each event as a DataBean {H: header, B: [event]} off the caller's thread, one at a time, and
 * drops it while network requests are not allowed.
 */
class EventSender {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    void send(BaseBDataEnity event) {
        if (!SdkCore.isAllowNetworkRequest()) {
            LogUtils.logDebug(SdkConstants.LOG_TAG, "network requests are off, event dropped: " + event.getEvent());
            return;
        }
        // built here, so the batch carries the header as it is when the event happens
        final String body = new DataBean(DataSDK.getHeader(), Collections.singletonList(event)).toString();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                DataSender.getInstance().post(body);
            }
        });
    }
}
