package com.xiaomi.gamecenter.ad.datasdk.datasdk;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.xiaomi.gamecenter.ad.datasdk.utils.DeviceInfo;
import com.xiaomi.gamecenter.ad.datasdk.utils.LocaleUtils;
import com.xiaomi.gamecenter.ad.datasdk.util.LogUtils;
import com.xiaomi.gamecenter.ad.datasdk.utils.OsUtils;
import com.xiaomi.gamecenter.ad.datasdk.utils.UaUtils;
import com.xiaomi.gamecenter.ad.datasdk.bean.AdInfoBean;
import com.xiaomi.gamecenter.ad.datasdk.bean.BaseBDataEnity;
import com.xiaomi.gamecenter.ad.datasdk.bean.EventBean;
import com.xiaomi.gamecenter.ad.datasdk.bean.HBean;
import com.xiaomi.gamecenter.ad.datasdk.bean.TraceInfoBean;

import java.net.URLEncoder;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentLinkedQueue;

/*
 *define the method of DataSDK api
 */
public class DataSDK {
    /**
     * Shared header returned by getHeader. initHInfo recreates it when it is null, but initHeader
     * does nothing in that case.
     */
    public static HBean hBean = new HBean();

    private DataSDK() {
    }

    /*
     * 触发点击事件埋点
     *
     * @param adInfo
     *            广告信息
     * @param traceInfo
     *            广告追踪信息
     * @param ts
     *            时间戳
     * @param type
     *            广告位的唯一标识
     * @param fromPage
     *            用户跳转到该页面之前页面信息
     * @param eventBean
     *            事件信息
     */
    public static void eventClick(AdInfoBean adInfo, TraceInfoBean traceInfo, long ts, String type,
                                  ConcurrentLinkedQueue<AdInfoBean> fromPage, EventBean eventBean) {
        // The track id is the current trace id. It stays null until updataTraceId has run at least
        // once, because initApplication does not set it.
        eventTrigger(adInfo, traceInfo, ts, type, fromPage, eventBean,
                "EVENT_CLICK", SdkCore.getTraceId());
    }

    /*
     * 通过事件标签和类型触发的事件埋点
     *
     * @param adInfo
     *            广告信息
     * @param traceInfo
     *            广告追踪信息
     * @param ts
     *            时间戳
     * @param eventType
     *            事件标签
     * @param type
     *            广告位的唯一标识
     */
    public static void eventTrigger(AdInfoBean adInfo, TraceInfoBean traceInfo, long ts
            , String eventType, String type) {
        // Sends no source page and no event bean, and uses an empty track id instead of the
        // current trace id.
        SdkCore.trackEvent(adInfo, traceInfo, ts, type, null, null,
                eventType, "");
    }

    /*
     * 触发事件埋点
     *
     * @param adInfo
     *            广告信息
     * @param traceInfo
     *            广告追踪信息
     * @param ts
     *            时间戳
     * @param type
     *            广告位的唯一标识
     * @param fromPage
     *            用户跳转到该页面之前页面信息
     * @param eventBean
     *            事件信息
     * @param event
     *            事件标签
     * @param trackId
     *            事件标识
     */
    public static void eventTrigger(AdInfoBean adInfo, TraceInfoBean traceInfo, long ts, String type,
                                    ConcurrentLinkedQueue<AdInfoBean> fromPage, EventBean eventBean, String event, String trackId) {
        SdkCore.trackEvent(adInfo, traceInfo, ts, type,
                fromPage, eventBean, event, trackId);
    }

    /*
     * BaseBDataEnity对象触发的事件埋点
     *
     * @param entity
     * BaseBDataEnity类型的参数
     */
    public static void eventTrigger(BaseBDataEnity entity) {
        // The entity's session id and track id are overwritten with the current values; a null
        // entity is dropped.
        SdkCore.sendData(entity);
    }

    /*
     * 触发曝光事件埋点
     *
     * @param adInfo
     *            广告信息
     * @param traceInfo
     *            广告追踪信息
     * @param ts
     *            时间戳
     * @param type
     *            广告位的唯一标识
     * @param fromPage
     *            用户跳转到该页面之前页面信息
     * @param eventBean
     *            事件信息
     */
    public static void eventView(AdInfoBean adInfo, TraceInfoBean traceInfo, long ts, String type,
                                 ConcurrentLinkedQueue<AdInfoBean> fromPage, EventBean eventBean) {
        // As with clicks, the track id is null until updataTraceId has been called.
        eventTrigger(adInfo, traceInfo, ts, type, fromPage, eventBean,
                "EVENT_VIEW", SdkCore.getTraceId());
    }

    /*
     * 通过Context 获取HBean信息
     *
     * @param context  Activity 或当前应用Context对象
     */
    public static HBean getHInfo(Context context) {
        // Any failure, including one from a helper, returns null instead of a partly filled
        // header, so callers must check for null.
        try {
            HBean hInfo = new HBean();
            hInfo.setAndroid(Build.VERSION.RELEASE);
            OsUtils.OsInfo osInfo = OsUtils.getOsInfo();
            // Example: name "N", version 12, suffix "s" gives "N|12|s". A negative version or a
            // null suffix leaves that part out, giving just "N".
            hInfo.setOs(osInfo.name()
                    + (osInfo.getVersion() < 0 ? "" : ("|" + osInfo.getVersion()))
                    + (osInfo.getSuffix() == null ? "" : ("|" + osInfo.getSuffix())));
            Locale locale = LocaleUtils.getLocale(context);
            hInfo.setLang(locale.getLanguage());
            hInfo.setRegion(locale.getCountry());
            TimeZone timeZone = TimeZone.getDefault();
            // Uses the short standard-time name of the JVM default zone, ignoring daylight saving,
            // not the zone of the context.
            hInfo.setTimeZone(timeZone.getDisplayName(false,
                    TimeZone.SHORT));
            // These identifiers are copied as DeviceInfo holds them at this call; values set later
            // do not reach this bean.
            hInfo.setImeiMd5(DeviceInfo.imeiMd5);
            hInfo.setImeiSha1(DeviceInfo.imeiSha1);
            hInfo.setImeiSha2(DeviceInfo.imeiSha2);
            hInfo.setOaid(DeviceInfo.oaid);
            hInfo.setUdid(DeviceInfo.udid);
            hInfo.setAaid(DeviceInfo.aaid);
            hInfo.setVaid(DeviceInfo.vaid);
            // Encoded as UTF-8 form data, so a space becomes "+" and "/" becomes "%2F".
            hInfo.setUa(URLEncoder.encode(UaUtils.getUserAgent(), "UTF-8"));
            // Repeated in the debug log below; change both together.
            hInfo.setSdkVersion("1.0.01");
            hInfo.setClientVersion(DeviceInfo.clientVersion);
            hInfo.setDeviceType("0");
            LogUtils.logDebug("ReportCommon", "ImeiMd5= " + DeviceInfo.imeiMd5 + "|ImeiSha1="
                    + DeviceInfo.imeiSha1 + "|oaId=" + DeviceInfo.oaid + "|udId=" + DeviceInfo.udid
                    + "|aaId=" + DeviceInfo.aaid + "|vaId=" + DeviceInfo.vaid
                    + "|SdkServiceVersion=1.0.01"
                    + "|ClientVersion=" + DeviceInfo.clientVersion);
            return hInfo;
        } catch (Throwable t) {
            t.printStackTrace();
            return null;
        }
    }

    /*
     * 获取数据埋点公共头信息封装对象
     */
    public static HBean getHeader() {
        return hBean;
    }

    /*
     * 初始化Application Context
     *
     * @param application
     *           参数不能为空
     */
    public static void initApplication(Application application) {
        // Must run before any event method, since it creates the sender those methods use.
        SdkCore.init(application);
    }

    /*
     * 初始化公共HInfo头信息
     *
     * @param application
     *            当前用户的Application 对象
     * @param hInfo
     *            用于初始化公共头信息的 HBean 对象
     */
    public static void initHInfo(Application application, HBean hInfo) {
        if (hBean == null) {
            hBean = new HBean();
        }
        // Copies the fields of hInfo into the shared header; the application argument is not used.
        hBean.initFromHBean(hInfo);
    }

    /*
     * 初始化 SDK 数据埋点公共头信息封装对象
     *
     * @param context
     *            当前应用Context对象
     * @param android_id
     *            ANDROID_ID获取的值
     * @param productId
     *            产品ID
     * @param appKey
     *            产品标识
     */
    public static void initHeader(Context context, String android_id, String productId,
                                  String appKey) {
        // Skipped without notice when the shared header is null.
        if (hBean != null) {
            hBean.init(context, android_id, productId, appKey);
        }
    }

    /*
     * 允许或禁用网络请求
     *
     * @param isEnabled 如果是true则允许网络请求
     */
    public static void setAllowNetworkRequest(boolean isEnabled) {
        SdkCore.setAllowNetworkRequest(isEnabled);
    }

    /*
     * 设置打印日志
     *
     * @param enable 如果是true则会打印日志
     */
    public static void setLogEnabled(boolean enable) {
        SdkCore.setLogEnabled(enable);
    }

    /*
     * 设置使用沙箱环境Url
     *
     * @param enable 如果是true则使用沙箱环境，否则使用正式环境
     */
    public static void setSandboxEnabled(boolean enable) {
        // The flag is read only inside initApplication, so it must be set before that call to take
        // effect.
        SdkCore.setSandboxEnabled(enable);
    }

    /*
     * 刷新事件追踪ID
     */
    public static void updataTraceId() {
        // Only events sent after this call carry the new id.
        SdkCore.refreshTraceId();
    }
}
