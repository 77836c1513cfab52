/*
 * Game center event record. On top of the base event fields it adds position lists, source ads, a
 * referring page and a referring ad, and download, video, duration and event details. Its lists
 * are CopyOnWriteArrayLists, so they can be read while another thread adds to them without a
 * ConcurrentModificationException. The base reflective writer parcels these nine fields; the lists
 * go through writeValue, not the List branch, since their declared type is not List itself.
 */
package com.xiaomi.gamecenter.ad.datasdk.bean;

import java.util.concurrent.CopyOnWriteArrayList;

public class GameCenterBBean extends BaseBDataEnity {

    private CopyOnWriteArrayList<PosBean> items;
    private CopyOnWriteArrayList<PosBean> posChain;
    private CopyOnWriteArrayList<AdInfoBean> fromPage;
    private String pageRef;
    private DownloadBean downloadInfo;
    /**
     * ref holds the referring ad as a full AdInfoBean, while pageRef holds the referring page as a
     * string.
     */
    private AdInfoBean ref;
    private VideoBean video;
    private DurationBean duration;
    private EventBean eventParam;

    public DownloadBean getDownloadInfo() {
        return downloadInfo;
    }

    public DurationBean getDuration() {
        return duration;
    }

    public EventBean getEventParam() {
        return eventParam;
    }

    public CopyOnWriteArrayList<AdInfoBean> getFromPage() {
        return fromPage;
    }

    public CopyOnWriteArrayList getItems() {
        return items;
    }

    public String getPageRef() {
        return pageRef;
    }

    public CopyOnWriteArrayList<PosBean> getPosChain() {
        return posChain;
    }

    public AdInfoBean getRef() {
        return ref;
    }

    public VideoBean getVideo() {
        return video;
    }

    public void setDownloadInfo(DownloadBean downloadInfo) {
        this.downloadInfo = downloadInfo;
    }

    public void setDuration(DurationBean duration) {
        this.duration = duration;
    }

    public void setEventParam(EventBean eventParam) {
        this.eventParam = eventParam;
    }

    public void setFromPage(CopyOnWriteArrayList<AdInfoBean> fromPage) {
        this.fromPage = fromPage;
    }

    public void setItems(CopyOnWriteArrayList items) {
        this.items = items;
    }

    public void setPageRef(String pageRef) {
        this.pageRef = pageRef;
    }

    public void setPosChain(CopyOnWriteArrayList<PosBean> posChain) {
        this.posChain = posChain;
    }

    public void setRef(AdInfoBean ref) {
        this.ref = ref;
    }

    public void setVideo(VideoBean video) {
        this.video = video;
    }
}
