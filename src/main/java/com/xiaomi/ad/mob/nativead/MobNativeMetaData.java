/*
 * Wraps one parsed ad record so the shared ad framework can read its fields, and reports its view,
 * click, open-app and download events. Getters read the held ADDataMode and return -2 or an empty
 * string when there is none. handleClick picks an action from the jump type: download types
 * resolve a target string and hand it to DownloadInstaller, while H5 and deep-link types open
 * AdMobWebKitActivity. In every case it then reports the click. Registering listeners wraps the
 * caller's listener so each callback is forwarded first and then reported. The handle this returns
 * is kept so a later unregister can remove it.
 */
package com.xiaomi.ad.mob.nativead;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import com.quarivik.ad.basics.configs.LoadingMethod;
import com.quarivik.ad.basics.constant.AdJumpType;
import com.quarivik.ad.basics.data.ADDataMode;
import com.quarivik.ad.basics.data.AdMobMetaData;
import com.quarivik.ad.basics.listener.OnNativeDownloadListener;
import com.quarivik.ad.basics.listener.OnNativeOpenAppListener;
import com.quarivik.ad.basics.report.AdBeanFactory;
import com.quarivik.ad.basics.report.AdRequestInfo;
import com.quarivik.ad.basics.report.ReportManager;
import com.quarivik.ad.basics.utils.ClickUtils;
import com.quarivik.ad.basics.utils.StringJoiner;
import com.quarivik.ad.basics.utils.TimeUtils;
import com.xiaomi.ad.mob.download.DownloadInstaller;
import com.xiaomi.ad.mob.download.InstallCacheManager;
import com.xiaomi.ad.mob.log.Logger;
import com.xiaomi.ad.mob.openApp.OpenCacheManager;
import com.xiaomi.ad.mob.ui.webkit.AdMobWebKitActivity;
import com.xiaomi.ad.mob.utils.PackageUtils;
import com.xiaomi.gamecenter.ad.datasdk.bean.AdInfoBean;

public class MobNativeMetaData extends AdMobMetaData {

    /**
     * Source for every getter. When it is null, the getters return the sentinels -2 or "".
     */
    private ADDataMode adData;
    /**
     * Handle returned by InstallCacheManager at registration. Only the latest one is kept, and it
     * is used to remove that listener.
     */
    private InstallCacheManager.StatusListener downloadHandle;
    /**
     * Handle from OpenCacheManager for the open-app listener. It is kept only so it can be removed
     * later.
     */
    private OpenCacheManager.OpenAppListener openAppHandle;
    /**
     * Passed to every report so each event can be linked to the original ad request.
     */
    private AdRequestInfo reportInfo;

    private final String emptyValue = "";

    public MobNativeMetaData(ADDataMode adData, AdRequestInfo reportInfo) {
        this.adData = adData;
        this.reportInfo = reportInfo;
    }

    @Override
    public String getAdType() {
        return null;
    }

    /**
     * Returns the material id, the same value as getMaterialId, or -2 when there is no data.
     */
    @Override
    public int getAdId() {
        if (adData == null) {
            return -2;
        }
        return adData.getMaterialId();
    }

    @Override
    public int getMaterialId() {
        if (adData == null) {
            return -2;
        }
        return adData.getMaterialId();
    }

    @Override
    public String getAdSpaceType() {
        if (adData == null) {
            return emptyValue;
        }
        return adData.getAdSpacesType();
    }

    @NonNull
    @Override
    public String getImgUrl() {
        if (adData == null) {
            return emptyValue;
        }
        return adData.getUrl();
    }

    @NonNull
    @Override
    public String getDescription() {
        if (adData == null) {
            return emptyValue;
        }
        return adData.getDescription();
    }

    /**
     * Reports one view event for this ad under the real-time loading method, passing the view
     * group along.
     */
    @Override
    public void handleView(@NonNull ViewGroup viewGroup) {
        ReportManager reportManager = ReportManager.getInstance();
        AdInfoBean adInfoBean = AdBeanFactory.buildAdInfo(reportInfo, this);
        reportManager.reportView(adInfoBean, LoadingMethod.REAL_TIME_LOADING.name(), viewGroup);
    }

    /**
     * Takes the action for this ad's jump type, then always reports the click. This also happens
     * when viewGroup is null or the jump type matches none of the branches.
     */
    @Override
    public void handleClick(@NonNull ViewGroup viewGroup) {
        if (viewGroup != null) {
            Context context = viewGroup.getContext();
            String pkgName = getPkgName();
            int jumpType = getJumpType();

            // resolveTarget gives "" when the context or package is missing. logAction then does
            // nothing, so only the click is reported.
            if (AdJumpType.TYPE_DOWNLOAD == jumpType) {
                String target = resolveTarget(context, pkgName);
                logAction(context, target);
            } else if (AdJumpType.TYPE_AUTO_DOWNLOAD == jumpType) {
                // Here the target comes from PackageUtils.getDownloadTarget instead of the open
                // target. Both go through logAction.
                String target = PackageUtils.getDownloadTarget(context, pkgName);
                logAction(context, target);
            } else if (jumpType == AdJumpType.Type_H5 || AdJumpType.Type_Deep_Link == jumpType) {
                String jumpUrl = adData.getJumpUrl();
                // With no jump URL nothing is opened, but an open-H5 event is still reported with
                // the package name as its trace field.
                if (TextUtils.isEmpty(jumpUrl)) {
                    ReportManager reportManager = ReportManager.getInstance();
                    AdInfoBean adInfoBean = AdBeanFactory.buildAdInfo(reportInfo, this);
                    reportManager.reportOpenH5(adInfoBean, AdBeanFactory.buildTraceInfo(TimeUtils.getTime(reportInfo), "", "", pkgName));
                } else {
                    if (context != null) {
                        // Opens the jump URL in the in-app web page and reports the URL itself as
                        // the trace field.
                        AdMobWebKitActivity.open(context, jumpUrl);
                        ReportManager reportManager = ReportManager.getInstance();
                        AdInfoBean adInfoBean = AdBeanFactory.buildAdInfo(reportInfo, this);
                        reportManager.reportOpenH5(adInfoBean, AdBeanFactory.buildTraceInfo(TimeUtils.getTime(reportInfo), "", "", jumpUrl));
                    } else {
                        // Without a context nothing can be opened, so only the report is sent,
                        // carrying the package name.
                        ReportManager reportManager = ReportManager.getInstance();
                        AdInfoBean adInfoBean = AdBeanFactory.buildAdInfo(reportInfo, this);
                        reportManager.reportOpenH5(adInfoBean, AdBeanFactory.buildTraceInfo(TimeUtils.getTime(reportInfo), "", "", pkgName));
                    }
                }
            }
        }

        ReportManager reportManager = ReportManager.getInstance();
        AdInfoBean adInfoBean = AdBeanFactory.buildAdInfo(reportInfo, this);
        reportManager.reportClick(adInfoBean, LoadingMethod.REAL_TIME_LOADING.name(), viewGroup);
    }

    @Override
    public int getJumpType() {
        if (adData == null) {
            return -2;
        }
        return adData.getJumpType();
    }

    @Override
    public int getMaterialType() {
        if (adData == null) {
            return -2;
        }
        return adData.getMaterialType();
    }

    @NonNull
    @Override
    public String getLogoUrl() {
        return null;
    }

    @NonNull
    @Override
    public String getPkgName() {
        if (adData == null) {
            return emptyValue;
        }
        return adData.getPackageName();
    }

    @NonNull
    @Override
    public String getReqTraceId() {
        return null;
    }

    @NonNull
    @Override
    public int getStyleType() {
        return 0;
    }

    @Override
    public int getAdStyle() {
        return 0;
    }

    @NonNull
    @Override
    public String getSubTitle() {
        return null;
    }

    @NonNull
    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public boolean isApp() {
        // Only the two download jump types count as app ads. The -2 returned when there is no data
        // never matches either.
        int jumpType = getJumpType();
        return AdJumpType.TYPE_DOWNLOAD == jumpType || AdJumpType.TYPE_AUTO_DOWNLOAD == jumpType;
    }

    @Override
    public boolean handleRegisterDownloadApp(Context context, OnNativeDownloadListener listener) {
        if (listener == null) {
            return false;
        }

        if (listener != null) {
            // 获取包名通过广告数据
            if (adData == null) {
                return false;
            }

            String pkgName = adData.getPackageName();
            if (TextUtils.isEmpty(pkgName)) {
                return false;
            }
            // A listener registered before is replaced, not left behind.
            handleUnRegisterDownloadApp(context, listener);
            DownloadListenerWrapper downloadListenerWrapper = new DownloadListenerWrapper(listener);
            // The returned handle replaces downloadHandle. It is the only thing a later
            // handleUnRegisterDownloadApp can remove.
            this.downloadHandle = InstallCacheManager.getInstance(context).addDownloadListener(pkgName, downloadListenerWrapper);
            return true;
        }
        return false;
    }

    @Override
    public boolean handleRegisterOpenApp(OnNativeOpenAppListener listener) {
        // 获取包名通过广告数据
        if (listener != null) {
            if (adData == null) {
                return false;
            }

            String pkgName = adData.getPackageName();
            if (TextUtils.isEmpty(pkgName)) {
                return false;
            }
            handleUnRegisterOpenApp(listener);
            OpenAppListenerWrapper openAppListenerWrapper = new OpenAppListenerWrapper(listener);
            this.openAppHandle = OpenCacheManager.getInstance().listenOpenApp(pkgName, openAppListenerWrapper);
            return true;
        }

        return false;
    }

    @Override
    public boolean handleUnRegisterDownloadApp(Context context, OnNativeDownloadListener listener) {
        if (listener == null) {
            return false;
        }

        // 获取包名通过广告数据
        if (adData == null) {
            return false;
        }
        String pkgName = adData.getPackageName();
        if (TextUtils.isEmpty(pkgName)) {
            return false;
        }
        if (downloadHandle != null) {
            InstallCacheManager.getInstance(context).removeListener(downloadHandle);
        }
        return true;
    }

    @Override
    public boolean handleUnRegisterOpenApp(OnNativeOpenAppListener listener) {
        if (listener == null) {
            return false;
        }

        // 获取包名通过广告数据
        if (adData == null) {
            return false;
        }
        String pkgName = adData.getPackageName();
        if (TextUtils.isEmpty(pkgName)) {
            return false;
        }
        if (openAppHandle != null) {
            OpenCacheManager.getInstance().removeListener(openAppHandle);
        }
        return true;
    }

    @NonNull
    @Override
    public Object getData() {
        return adData;
    }

    /**
     * Acts only on a non-null context and a non-empty target. It hands the target to
     * DownloadInstaller.openUrl and logs that call's result.
     */
    private void logAction(Context context, String target) {
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(target)) {
            return;
        }
        Log.d(emptyValue, emptyValue + target);
        Logger.log(emptyValue, emptyValue + DownloadInstaller.getInstance().openUrl(context, target));
    }

    /**
     * 获取跳转地址
     */
    private String resolveTarget(Context context, String pkgName) {

        // Guards let callers pass a missing context or package and simply get "".
        if (context == null) {
            return emptyValue;
        }
        if (TextUtils.isEmpty(pkgName)) {
            return emptyValue;
        }

        return PackageUtils.getOpenTarget(context, pkgName);
    }

    /**
     * Forwards each callback to the caller's listener first and then reports it. The wrapped
     * listener is not null-checked, but registration only builds this wrapper with a non-null
     * listener.
     */
    private class OpenAppListenerWrapper implements OnNativeOpenAppListener {

        OnNativeOpenAppListener wrappedListener;

        public OpenAppListenerWrapper(OnNativeOpenAppListener listener) {
            wrappedListener = listener;
        }

        @Override
        public void onOpenAppSuccess(String packageName, boolean flag, String message) {
            wrappedListener.onOpenAppSuccess(packageName, flag, message);
            ReportManager reportManager = ReportManager.getInstance();
            AdInfoBean adInfoBean = AdBeanFactory.buildAdInfo(reportInfo, MobNativeMetaData.this);
            reportManager.reportOpenAppSuccess(adInfoBean, AdBeanFactory.buildTraceInfo(TimeUtils.getTime(reportInfo), "", "", packageName));
        }

        @Override
        public void onOpenAppFailure(String packageName, boolean flag, String message) {
            wrappedListener.onOpenAppFailure(packageName, flag, message);
            ReportManager reportManager = ReportManager.getInstance();
            AdInfoBean adInfoBean = AdBeanFactory.buildAdInfo(reportInfo, MobNativeMetaData.this);
            reportManager.reportOpenAppFail(adInfoBean, AdBeanFactory.buildTraceInfo(TimeUtils.getTime(reportInfo), "", "", packageName));
        }
    }

    /**
     * Forwards each download or install callback to the caller's listener when one is set, then
     * reports the event with the package name and, where present, the error code.
     */
    private class DownloadListenerWrapper implements OnNativeDownloadListener {

        OnNativeDownloadListener wrappedListener;

        public DownloadListenerWrapper(OnNativeDownloadListener listener) {
            wrappedListener = listener;
        }

        @Override
        public void onDownloadStart(String packageName, int taskId) {
            if (wrappedListener != null) {
                wrappedListener.onDownloadStart(packageName, taskId);
            }
            ReportManager reportManager = ReportManager.getInstance();
            AdInfoBean adInfoBean = AdBeanFactory.buildAdInfo(reportInfo, MobNativeMetaData.this);
            reportManager.reportDownloadStart(adInfoBean, AdBeanFactory.buildTraceInfo(TimeUtils.getTime(reportInfo), "", "", packageName));
        }

        @Override
        public void onDownloadPause(String packageName, int taskId) {
            if (wrappedListener != null) {
                wrappedListener.onDownloadPause(packageName, taskId);
            }
            ReportManager reportManager = ReportManager.getInstance();
            AdInfoBean adInfoBean = AdBeanFactory.buildAdInfo(reportInfo, MobNativeMetaData.this);
            reportManager.reportDownloadPause(adInfoBean, AdBeanFactory.buildTraceInfo(TimeUtils.getTime(reportInfo), "", "", packageName));
        }

        @Override
        public void onDownloadCancel(String packageName, int taskId) {
            if (wrappedListener != null) {
                wrappedListener.onDownloadCancel(packageName, taskId);
            }
            ReportManager reportManager = ReportManager.getInstance();
            AdInfoBean adInfoBean = AdBeanFactory.buildAdInfo(reportInfo, MobNativeMetaData.this);
            reportManager.reportDownloadCancel(adInfoBean, AdBeanFactory.buildTraceInfo(TimeUtils.getTime(reportInfo), "", "", packageName));
        }

        @Override
        public void onDownloadProgress(String packageName, int taskId, int progress) {
            if (wrappedListener != null) {
                wrappedListener.onDownloadProgress(packageName, taskId, progress);
            }

            // Progress callbacks can arrive rapidly, so the ClickUtils timing check drops reports
            // that come too soon after the last one. The wrapped listener still gets every update.
            if (!ClickUtils.isFastClick()) {
                ReportManager reportManager = ReportManager.getInstance();
                AdInfoBean adInfoBean = AdBeanFactory.buildAdInfo(reportInfo, MobNativeMetaData.this);
                // The progress value is appended to the package name to form the trace field.
                reportManager.reportDownloadProgress(adInfoBean, AdBeanFactory.buildTraceInfo(TimeUtils.getTime(reportInfo), "", "", StringJoiner.joinWithIntTail(packageName, "", progress)));
            }
        }

        @Override
        public void onDownloadSuccess(String packageName, int taskId) {
            if (wrappedListener != null) {
                wrappedListener.onDownloadSuccess(packageName, taskId);
            }
            ReportManager reportManager = ReportManager.getInstance();
            AdInfoBean adInfoBean = AdBeanFactory.buildAdInfo(reportInfo, MobNativeMetaData.this);
            reportManager.reportDownloadSuccess(adInfoBean, AdBeanFactory.buildTraceInfo(TimeUtils.getTime(reportInfo), "", "", packageName));
        }

        @Override
        public void onDownloadFailure(String packageName, int taskId, int errorCode) {
            if (wrappedListener != null) {
                wrappedListener.onDownloadFailure(packageName, taskId, errorCode);
            }
            ReportManager reportManager = ReportManager.getInstance();
            AdInfoBean adInfoBean = AdBeanFactory.buildAdInfo(reportInfo, MobNativeMetaData.this);
            // The error code becomes the third trace field, with the package name kept as the last
            // one.
            reportManager.reportDownloadFail(adInfoBean, AdBeanFactory.buildTraceInfo(TimeUtils.getTime(reportInfo), "", StringJoiner.joinWithIntTail("", "", errorCode), packageName));
        }

        @Override
        public void onInstallStart(String packageName, int taskId) {
            if (wrappedListener != null) {
                wrappedListener.onInstallStart(packageName, taskId);
            }

            ReportManager reportManager = ReportManager.getInstance();
            AdInfoBean adInfoBean = AdBeanFactory.buildAdInfo(reportInfo, MobNativeMetaData.this);
            reportManager.reportInstallStart(adInfoBean, AdBeanFactory.buildTraceInfo(TimeUtils.getTime(reportInfo), "", "", packageName));
        }

        @Override
        public void onInstallSuccess(String packageName, int taskId) {
            if (wrappedListener != null) {
                wrappedListener.onInstallSuccess(packageName, taskId);
            }
            ReportManager reportManager = ReportManager.getInstance();
            AdInfoBean adInfoBean = AdBeanFactory.buildAdInfo(reportInfo, MobNativeMetaData.this);
            reportManager.reportInstallSuccess(adInfoBean, AdBeanFactory.buildTraceInfo(TimeUtils.getTime(reportInfo), "", "", packageName));
        }

        @Override
        public void onInstallFailure(String packageName, int taskId, int errorCode) {
            if (wrappedListener != null) {
                wrappedListener.onInstallFailure(packageName, taskId, errorCode);
            }
            ReportManager reportManager = ReportManager.getInstance();
            AdInfoBean adInfoBean = AdBeanFactory.buildAdInfo(reportInfo, MobNativeMetaData.this);
            // The install failure is reported with the same field layout as a download failure.
            reportManager.reportInstallFail(adInfoBean, AdBeanFactory.buildTraceInfo(TimeUtils.getTime(reportInfo), "", StringJoiner.joinWithIntTail("", "", errorCode), packageName));
        }
    }
}
