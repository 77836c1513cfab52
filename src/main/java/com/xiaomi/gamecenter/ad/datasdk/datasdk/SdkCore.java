/*
 * Holds the static state behind the event-tracking API: the current trace id, the sandbox and
 * network flags, and the sender that every event goes through. init must run before trackEvent or
 * sendData, since both call send on the sender that init creates, and that field is null until
 * then. Events are either built here into a BBean from ad and trace details, or arrive as a ready
 * entity that gets the session and trace ids stamped on.
 */
package com.xiaomi.gamecenter.ad.datasdk.datasdk;

import android.app.Application;

import com.xiaomi.gamecenter.ad.datasdk.uuid.UuidUtils;
import com.xiaomi.gamecenter.ad.datasdk.util.AppHolder;
import com.xiaomi.gamecenter.ad.datasdk.utils.DeviceInfo;
import com.xiaomi.gamecenter.ad.datasdk.util.FileUtils;
import com.xiaomi.gamecenter.ad.datasdk.util.LogUtils;
import com.xiaomi.gamecenter.ad.datasdk.utils.SessionUtils;
import com.xiaomi.gamecenter.ad.datasdk.bean.AdInfoBean;
import com.xiaomi.gamecenter.ad.datasdk.bean.BBean;
import com.xiaomi.gamecenter.ad.datasdk.bean.BaseBDataEnity;
import com.xiaomi.gamecenter.ad.datasdk.bean.EventBean;
import com.xiaomi.gamecenter.ad.datasdk.bean.TraceInfoBean;

import java.util.concurrent.ConcurrentLinkedQueue;

/*
 *define the method of DataSDK core
 */
public class SdkCore {

  private static final String LOG_TAG = SdkConstants.LOG_TAG;
  /**
   * Null until refreshTraceId first runs, so getTraceId and the ids it supplies can be null before
   * that.
   */
  private static String traceId;
  private static boolean sandboxEnabled;
  /**
   * Network requests start allowed and stay so until setAllowNetworkRequest(false) is called.
   */
  private static boolean allowNetworkRequest = true;
  private static EventSender dataSender;

  private SdkCore() {
  }

  public static void refreshTraceId() {
    traceId = UuidUtils.generateUuid();
  }

  /*
   *  初始化Application Context
   */
  static void init(Application application) {
    try {
      AppHolder.setApplication(application);
      FileUtils.createDataStatisticDir(application);
      DeviceInfo.init(application);
      if (LogUtils.isDebug()) {
        LogUtils.logInfo(LOG_TAG,
            String.format("Init SDK with fromApp : %s, environment : %s", "gamecenter",
                sandboxEnabled ? "develop" : "product"));
      }
      // This sets the trace id kept by SessionUtils, not the traceId field of this class.
      SessionUtils.setTraceId(UuidUtils.generateUuid());
      dataSender = new EventSender();
      // The sandbox flag is copied only here, so setSandboxEnabled must be called before init to
      // affect the sender.
      DataSender.getInstance().setSandbox(sandboxEnabled);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /*
   *  事件统计接口
   */
  static void trackEvent(AdInfoBean adInfo, TraceInfoBean traceInfo,
                         long ts, String type, ConcurrentLinkedQueue<AdInfoBean> fromPage,
                         EventBean eventBean, String event, String trackId) {
    BBean bBean = new BBean();
    bBean.setSessionId(SessionUtils.getSessionId());
    bBean.setTrackId(trackId);
    bBean.setEvent(event);
    bBean.setAdInfo(adInfo);
    // When traceInfo is null the BBean keeps whatever default trace info it already has.
    if (traceInfo != null) {
      bBean.setTraceInfo(traceInfo);
    }
    bBean.setTs(ts);
    bBean.setType(type);
    bBean.setFromPage(fromPage);
    if (LogUtils.isDebug()) {
      LogUtils.logInfo(LOG_TAG, String.format("DataSDK::%s Message :\n %s", event, bBean));
    }
    dataSender.send(bBean);
  }

  /*
   *  发送BaseBDataEnity对象的事件数据
   */
  static void sendData(BaseBDataEnity baseBDataEnity) {
    // A null entity is dropped without any log or error.
    if (baseBDataEnity == null) {
      return;
    }
    baseBDataEnity.setSessionId(SessionUtils.getSessionId());
    // Any track id the caller set is replaced by the current trace id, which may be null.
    baseBDataEnity.setTrackId(getTraceId());
    if (LogUtils.isDebug()) {
      LogUtils.logInfo(LOG_TAG,
          String.format("DataSDK::%s Message :\n %s", baseBDataEnity.getEvent(), baseBDataEnity));
    }
    dataSender.send(baseBDataEnity);
  }

  /*
   *  是否启用日志
   */
  static void setLogEnabled(boolean enable) {
    LogUtils.setDebug(enable);
  }

  public static String getTraceId() {
    return traceId;
  }

  static void setSandboxEnabled(boolean enable) {
    sandboxEnabled = enable;
  }

  static void setAllowNetworkRequest(boolean enable) {
    allowNetworkRequest = enable;
  }

  static boolean isAllowNetworkRequest() {
    return allowNetworkRequest;
  }
}
