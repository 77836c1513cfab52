/*
 * Shared fields of one tracked event: the type, the session and track ids, the event id, a
 * timestamp, and the page, trace and ad details, each with a plain getter and setter. Subclasses
 * add their own payloads. The base reflective parcel writer covers only the runtime class's own
 * declared fields, so a subclass instance parcels none of these.
 */
package com.xiaomi.gamecenter.ad.datasdk.bean;

/**
 * B基类
 */
@SuppressWarnings("FieldCanBeLocal")
public class BaseBDataEnity extends BaseEntity {
    private static final String TAG = "BaseEntity";
    private String type;
    private String sessionId;
    /**事件ID*/
    private String event;
    private String trackId;
    /**事件发生的时间戳*/
    private long ts;
    /** page相关 字段*/
    private PageBean page;
    /** traceInfo相关 字段*/
    private TraceInfoBean traceInfo;
    /**
     * The nested AdInfoBean has its own String ts, which is separate from this long ts.
     */
    private AdInfoBean adInfo;

    public AdInfoBean getAdInfo() {
        return adInfo;
    }

    public String getEvent() {
        return event;
    }

    public PageBean getPage() {
        return page;
    }

    public String getSessionId() {
        return sessionId;
    }

    public TraceInfoBean getTraceInfo() {
        return traceInfo;
    }

    public String getTrackId() {
        return trackId;
    }

    public long getTs() {
        return ts;
    }

    public String getType() {
        return type;
    }

    public void setAdInfo(AdInfoBean adInfo) {
        this.adInfo = adInfo;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setTraceInfo(TraceInfoBean traceInfo) {
        this.traceInfo = traceInfo;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    public void setType(String type) {
        this.type = type;
    }
}
