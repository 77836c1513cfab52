/*
 * Envelope that pairs one header with a list of event records. The base writer parcels the list
 * with writeList because its declared type is exactly List.
 */
package com.xiaomi.gamecenter.ad.datasdk.bean;

import java.util.List;

public class DataBean extends BaseEntity {
    private HBean H;
    private List<BaseBDataEnity> B;

    public DataBean(HBean header, List<BaseBDataEnity> events) {
        H = header;
        B = events;
    }

    public List<BaseBDataEnity> getB() {
        return B;
    }

    public HBean getH() {
        return H;
    }

    public void setB(List<BaseBDataEnity> events) {
        B = events;
    }

    public void setH(HBean header) {
        H = header;
    }
}
