/*
 * Sends ad lifecycle events (requests, views, clicks, downloads, installs, app and H5 opens,
 * expiry, video time, monitoring) to DataSDK through one lazily created instance. Construction
 * refreshes the SDK trace id and caches the SDK header, a preference helper and the device base
 * params. Each report method first drops the event during a monkey run or when the ad info is
 * null. Then refreshBaseParams updates the shared header, attachInitStatistics stamps the stored
 * init status onto the ad info, and the event goes to DataSDK with a category and a sub-type
 * string.
 */
package com.quarivik.ad.basics.report;

import android.app.ActivityManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.quarivik.ad.basics.utils.AppContextHolder;
import com.quarivik.ad.basics.utils.ClickUtils;
import com.quarivik.ad.basics.utils.PreferenceHelper;
import com.quarivik.ad.basics.utils.TimeUtils;
import com.quarivik.ad.basics.utils.TraceIdUtils;
import com.xiaomi.gamecenter.ad.datasdk.util.LogUtils;
import com.xiaomi.gamecenter.ad.datasdk.bean.AdInfoBean;
import com.xiaomi.gamecenter.ad.datasdk.bean.HBean;
import com.xiaomi.gamecenter.ad.datasdk.bean.TraceInfoBean;
import com.xiaomi.gamecenter.ad.datasdk.datasdk.DataSDK;
import com.xiaomi.gamecenter.ad.datasdk.utils.DeviceInfo;

public class ReportManager {
    private final String tag = "ReportData";
    /**
     * Only stored and returned through setTraceId and getTraceId; no report method here reads it.
     */
    private String traceId;

    /**
     * Header object from DataSDK, taken once at construction and changed in place by
     * refreshBaseParams before every report.
     */
    private HBean header;

    /**
     * Init status cached from preferences. It is re-read on each report until a non-empty value is
     * found.
     */
    private String initStatistics;

    private PreferenceHelper preferenceStore;

    /**
     * volatile, so the double-checked lock in getInstance cannot hand another thread a partly
     * built instance.
     */
    private static volatile ReportManager instance;//单例对象
    private String reportBaseParams;
    private AdInfoBean adInfo;

    private ReportManager() {
        initBaseInfo();
    }

    /**
     * The outer check skips the lock once the instance exists. The inner check stops two threads
     * that both saw null from each building one.
     */
    public static ReportManager getInstance() {
        if (instance == null) {
            synchronized (ReportManager.class) {
                if (instance == null) {
                    instance = new ReportManager();
                }
            }
        }
        return instance;
    }


    /**
     * 附加目前sdk初始化状态
     */
    private AdInfoBean attachInitStatistics(AdInfoBean adInfo) {
        // A null ad info is returned as null. The public report methods never pass null, because
        // they check for it first.
        if (null == adInfo) {
            return null;
        }
        // Preferences are read only while the cache is empty, so after the first non-empty read
        // every report reuses that value. Before then the bean gets whatever is cached, which may
        // be null or empty.
        if (TextUtils.isEmpty(initStatistics)) {
            // Retried here because the constructor swallows a failure to get the helper and leaves
            // the field null.
            if (null == preferenceStore) {
                try {
                    preferenceStore = PreferenceHelper.getInstance(AppContextHolder.getContext());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (null != preferenceStore) {
                initStatistics = preferenceStore.getString("key_initialize_statistics");
            }
        }
        //设置初始化状态到数据到上报数据中去
        adInfo.setInitializeStatistics(initStatistics);
        return adInfo;
    }


    /**
     * 是否是非法Monkey运行
     */
    public static boolean isMonkeyTest() {
        boolean monkey;
        try {
            // monkey 测试运行时 isUserAMonkey() 返回 true
            monkey = ActivityManager.isUserAMonkey();
        } catch (Throwable e) {
            // Any failure of the platform check counts as not a monkey run, so reporting goes on.
            monkey = false;
            e.printStackTrace();
        }
        return monkey;
    }


    /**
     * Runs once from the constructor. updataTraceId is called before getHeader, and each lookup
     * that can throw an Exception is caught, so a failure leaves its field null and construction
     * still finishes.
     */
    private void initBaseInfo() {
        DataSDK.updataTraceId();
        header = DataSDK.getHeader();
        try {
            preferenceStore = PreferenceHelper.getInstance(AppContextHolder.getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // An empty value here is taken by refreshBaseParams as a sign that the SDK did not
            // initialize.
            reportBaseParams = DeviceInfo.baseParams;
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * 每次上报前刷新一些必要的数据
     */
    private void refreshBaseParams() {
        // With no header this method does nothing at all.
        if (null != header) {
            //sdk初始化失败
            if (TextUtils.isEmpty(reportBaseParams)) {
                //android Q以上单独判断
                if (Build.VERSION.SDK_INT > 28) {
                    // On SDK levels above 28 (Android 10 and later), re-initialization runs only
                    // when both imeiMd5 and oaid are empty. On lower levels an empty imeiMd5 alone
                    // is enough.
                    if (TextUtils.isEmpty(header.getImeiMd5()) && TextUtils.isEmpty(DeviceInfo.oaid)) {
                        DataSdkInit.init();
                        // Every branch sets reportBaseParams to the non-empty text "null", so this
                        // check, and any re-init, runs at most once per instance.
                        reportBaseParams = "null";
                        LogUtils.logDebug(tag, "-imeiMd5=null & oaid = null-重新初始化initReportBaseParams");
                    } else {
                        reportBaseParams = "null";
                    }
                } else {
                    //android Q以下单独判断
                    if (TextUtils.isEmpty(header.getImeiMd5())) {
                        DataSdkInit.init();
                        reportBaseParams = "null";
                        LogUtils.logDebug(tag, "-imeiMd5=null-重新初始化initReportBaseParams");
                    } else {
                        reportBaseParams = "null";
                    }
                }

            }
            // The header is reused across reports, so local time, network type and carrier are
            // rewritten on every call to stay current.
            header.setLocalTime(System.currentTimeMillis());
            header.setNetwork(DeviceInfo.getNetworkType());
            header.setCarrier(DeviceInfo.getCarrier(AppContextHolder.getContext()));
        }
    }


    public void reportDownloadStart(AdInfoBean adInfo, TraceInfoBean traceInfoBean) {
        if (isMonkeyTest() || null == adInfo) {
            return;
        }
        refreshBaseParams();
        // Download events share the EVENT_DOWNLOAD category and differ only by sub-type:
        // START_DOWNLOAD, PROGRESS_DOWNLOAD, PAUSE_DOWNLOAD, CANCEL_DOWNLOAD, DOWNLOAD_SUCCESS and
        // DOWNLOAD_FAIL.
        DataSDK.eventTrigger(attachInitStatistics(adInfo), traceInfoBean, System.currentTimeMillis(), "EVENT_DOWNLOAD", "START_DOWNLOAD");

    }

    public void reportClick(AdInfoBean adInfo, String eventType, ViewGroup layout) {
        if (isMonkeyTest() || null == adInfo) {
            return;
        }
        // The cost runs from the request's start, which its trace id holds.
        long costTime = TraceIdUtils.convert(adInfo.getReqTraceId());
        // The cost is already taken from the trace id when this filter runs. A fast second click
        // is dropped with only a debug log, so nothing is reported for it.
        if (ClickUtils.isFastDoubleClick()) {
            LogUtils.logDebug(tag, "createClickData-isFastDoubleClick");
            return;
        }
        TraceInfoBean traceInfoBean = new TraceInfoBean();
        traceInfoBean.setCostTime(TimeUtils.getCostTime(costTime));
        traceInfoBean.setReqURL(adInfo.getPackageName());
        String code = "";
        String errCode = "";
        // Code "200" is set only when the layout is VISIBLE, and a missing or hidden layout gives
        // "400". errCode stays empty and the ad's package name fills reqURL.
        if (null == layout) {
            code = "400";
        } else {
            if (layout.getVisibility() == View.VISIBLE) {
                code = "200";
            } else {
                code = "400";
            }
        }
        traceInfoBean.setCode(code);
        traceInfoBean.setErrCode(errCode);
        // reportClickEvent repeats the monkey and null checks, then refreshes the header and sends
        // the event.
        reportClickEvent(adInfo, eventType, traceInfoBean);
    }

    public void reportClickEvent(AdInfoBean adInfo, String eventType, TraceInfoBean traceInfoBean) {
        if (isMonkeyTest() || null == adInfo) {
            return;
        }
        refreshBaseParams();
        // The caller's eventType is sent as given, and the last two arguments are always null
        // here.
        DataSDK.eventClick(attachInitStatistics(adInfo), traceInfoBean, System.currentTimeMillis(), eventType, null, null);

    }


    /**
     * This is the only report with no ad info. It skips the null check and attachInitStatistics
     * and sends a null ad info under EVENT_MONITOR.
     */
    public void reportMonitor(TraceInfoBean traceInfoBean) {
        if (isMonkeyTest()) {
            return;
        }
        refreshBaseParams();
        DataSDK.eventTrigger(null, traceInfoBean, System.currentTimeMillis(), "EVENT_MONITOR", "EVENT_MONITOR");
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public String getTraceId() {
        return traceId;
    }

    public void reportDownloadCancel(AdInfoBean adInfo, TraceInfoBean traceInfoBean) {
        if (isMonkeyTest() || null == adInfo) {
            return;
        }
        refreshBaseParams();
        DataSDK.eventTrigger(attachInitStatistics(adInfo), traceInfoBean, System.currentTimeMillis(), "EVENT_DOWNLOAD", "CANCEL_DOWNLOAD");
    }

    /**
     * Trace info is built as in reportClick but with no double-click filter, so every call with a
     * non-null ad info is reported.
     */
    public void reportView(AdInfoBean adInfo, String eventType, ViewGroup layout) {
        if (isMonkeyTest() || null == adInfo) {
            return;
        }
        // The cost runs from the request's start, which its trace id holds.
        long costTime = TraceIdUtils.convert(adInfo.getReqTraceId());
        TraceInfoBean traceInfoBean = new TraceInfoBean();
        traceInfoBean.setCostTime(TimeUtils.getCostTime(costTime));
        traceInfoBean.setReqURL(adInfo.getPackageName());
        String code = "";
        String errCode = "";
        if (null == layout) {
            code = "400";
        } else {
            if (layout.getVisibility() == View.VISIBLE) {
                code = "200";
            } else {
                code = "400";
            }
        }
        traceInfoBean.setCode(code);
        traceInfoBean.setErrCode(errCode);
        reportViewEvent(adInfo, eventType, traceInfoBean);
    }

    public void reportViewEvent(AdInfoBean adInfo, String eventType, TraceInfoBean traceInfoBean) {
        if (isMonkeyTest() || null == adInfo) {
            return;
        }
        refreshBaseParams();
        DataSDK.eventView(attachInitStatistics(adInfo), traceInfoBean, System.currentTimeMillis(), eventType, null, null);
    }


    public void reportDownloadProgress(AdInfoBean adInfo, TraceInfoBean traceInfoBean) {
        if (isMonkeyTest() || null == adInfo) {
            return;
        }
        refreshBaseParams();
        DataSDK.eventTrigger(attachInitStatistics(adInfo), traceInfoBean, System.currentTimeMillis(), "EVENT_DOWNLOAD", "PROGRESS_DOWNLOAD");
    }

    /**
     * 请求总数
     */
    public void reportReqAll(AdInfoBean adInfo, String error, TraceInfoBean traceInfoBean) {
        // The caller's error string becomes the sub-type under REQ_ALL. RES_ALL, EVENT_EXPIRE and
        // EVENT_VIDEO_TIME pass their error string the same way.
        if (isMonkeyTest() || null == adInfo) {
            return;
        }
        refreshBaseParams();
        DataSDK.eventTrigger(attachInitStatistics(adInfo), traceInfoBean, System.currentTimeMillis(), "REQ_ALL", error);
    }

    public void reportDownloadPause(AdInfoBean adInfo, TraceInfoBean traceInfoBean) {
        if (isMonkeyTest() || null == adInfo) {
            return;
        }
        refreshBaseParams();
        DataSDK.eventTrigger(attachInitStatistics(adInfo), traceInfoBean, System.currentTimeMillis(), "EVENT_DOWNLOAD", "PAUSE_DOWNLOAD");
    }

    /**
     * 是否应该把error放在api上报
     */
    public void reportResAll(AdInfoBean adInfo, String error, TraceInfoBean traceInfoBean) {
        if (isMonkeyTest() || null == adInfo) {
            return;
        }
        refreshBaseParams();
        DataSDK.eventTrigger(attachInitStatistics(adInfo), traceInfoBean, System.currentTimeMillis(), "RES_ALL", error);
    }

    //下载成功
    public void reportDownloadSuccess(AdInfoBean adInfo, TraceInfoBean traceInfoBean) {
        if (isMonkeyTest() || null == adInfo) {
            return;
        }
        refreshBaseParams();
        DataSDK.eventTrigger(attachInitStatistics(adInfo), traceInfoBean, System.currentTimeMillis(), "EVENT_DOWNLOAD", "DOWNLOAD_SUCCESS");
    }

    public void reportVideoTime(AdInfoBean adInfo, String err, TraceInfoBean traceInfoBean) {
        if (isMonkeyTest() || null == adInfo) {
            return;
        }
        refreshBaseParams();
        DataSDK.eventTrigger(attachInitStatistics(adInfo), traceInfoBean, System.currentTimeMillis(), "EVENT_VIDEO_TIME", err);
    }

    public void reportDownloadFail(AdInfoBean adInfo, TraceInfoBean traceInfoBean) {
        if (isMonkeyTest() || null == adInfo) {
            return;
        }
        refreshBaseParams();
        DataSDK.eventTrigger(attachInitStatistics(adInfo), traceInfoBean, System.currentTimeMillis(), "EVENT_DOWNLOAD", "DOWNLOAD_FAIL");
    }

    /**
     * 是否应该把error放在api上报
     */
    public void reportExpire(AdInfoBean adInfo, String error, TraceInfoBean traceInfoBean) {
        if (isMonkeyTest() || null == adInfo) {
            return;
        }
        refreshBaseParams();
        DataSDK.eventTrigger(attachInitStatistics(adInfo), traceInfoBean, System.currentTimeMillis(), "EVENT_EXPIRE", error);

    }

    /**
     * 安装开始
     */
    public void reportInstallStart(AdInfoBean adInfo, TraceInfoBean traceInfoBean) {
        if (isMonkeyTest() || null == adInfo) {
            return;
        }
        refreshBaseParams();
        // Install events share EVENT_INSTALL and differ only by sub-type. The open-app events
        // share EVENT_OPEN_APP in the same way.
        DataSDK.eventTrigger(attachInitStatistics(adInfo), traceInfoBean, System.currentTimeMillis(), "EVENT_INSTALL", "START_INSTALL");
    }

    /**
     * 安装成功
     */
    public void reportInstallSuccess(AdInfoBean adInfo, TraceInfoBean traceInfoBean) {
        if (isMonkeyTest() || null == adInfo) {
            return;
        }
        refreshBaseParams();
        DataSDK.eventTrigger(attachInitStatistics(adInfo), traceInfoBean, System.currentTimeMillis(), "EVENT_INSTALL", "INSTALL_SUCCESS");
    }

    /**
     * 安装失败
     */
    public void reportInstallFail(AdInfoBean adInfo, TraceInfoBean traceInfoBean) {
        if (isMonkeyTest() || null == adInfo) {
            return;
        }
        refreshBaseParams();
        DataSDK.eventTrigger(attachInitStatistics(adInfo), traceInfoBean, System.currentTimeMillis(), "EVENT_INSTALL", "INSTALL_FAIL");
    }

    /**
     * 打开App成功
     */
    public void reportOpenAppSuccess(AdInfoBean adInfo, TraceInfoBean traceInfoBean) {
        if (isMonkeyTest() || null == adInfo) {
            return;
        }
        refreshBaseParams();
        DataSDK.eventTrigger(attachInitStatistics(adInfo), traceInfoBean, System.currentTimeMillis(), "EVENT_OPEN_APP", "OPEN_APP_SUCCESS");
    }

    /**
     * 打开App失败
     */
    public void reportOpenAppFail(AdInfoBean adInfo, TraceInfoBean traceInfoBean) {
        if (isMonkeyTest() || null == adInfo) {
            return;
        }
        refreshBaseParams();
        DataSDK.eventTrigger(attachInitStatistics(adInfo), traceInfoBean, System.currentTimeMillis(), "EVENT_OPEN_APP", "OPEN_APP_FAIL");
    }

    /**
     * 打开H5
     */
    public void reportOpenH5(AdInfoBean adInfo, TraceInfoBean traceInfoBean) {
        if (isMonkeyTest() || null == adInfo) {
            return;
        }
        refreshBaseParams();
        // EVENT_OPEN_H5 is used as both the category and the sub-type.
        DataSDK.eventTrigger(attachInitStatistics(adInfo), traceInfoBean, System.currentTimeMillis(), "EVENT_OPEN_H5", "EVENT_OPEN_H5");
    }

}
