/*
 * Event record that adds a concurrent queue of ad beans. The base reflective writer parcels the
 * class name, then only this queue, as a list.
 */
package com.xiaomi.gamecenter.ad.datasdk.bean;

import java.util.concurrent.ConcurrentLinkedQueue;

@SuppressWarnings("FieldCanBeLocal")
public class BBean extends BaseBDataEnity {
    private ConcurrentLinkedQueue<AdInfoBean> fromPage;

    public ConcurrentLinkedQueue<AdInfoBean> getFromPage() {
        return fromPage;
    }

    public void setFromPage(ConcurrentLinkedQueue<AdInfoBean> fromPage) {
        this.fromPage = fromPage;
    }
}
