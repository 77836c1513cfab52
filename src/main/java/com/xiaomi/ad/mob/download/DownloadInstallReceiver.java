/*
 * Receives download and install broadcasts, reads the task fields from the intent extras and logs
 * them. It then forwards the result code for a package to the InstallCacheManager singleton, which
 * stores it and tells its listeners.
 */
package com.xiaomi.ad.mob.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quarivik.ad.basics.utils.AdLogger;

public class DownloadInstallReceiver extends BroadcastReceiver {
    private static final String TAG = "DownloadInstallReceiver-";
    /**
     * Used for missing integer extras. It equals InstallCacheManager.CODE_UNKNOWN, so a broadcast
     * without an error code matches no case below and is ignored.
     */
    private static final int DEFAULT_CODE = -100;

    public static final String KEY_ERROR_CODE = "errorCode";
    public static final String KEY_TASK_ID = "taskId";
    public static final String KEY_PROGRESS = "progress";
    public static final String KEY_STATUS = "status";
    public static final String KEY_REASON = "reason";
    public static final String KEY_APP_ID = "appId";
    public static final String KEY_PACKAGE_NAME = "packageName";

    @Override
    public void onReceive(Context context, Intent intent) {
/* download result code*/

        int code = intent.getIntExtra(KEY_ERROR_CODE, DEFAULT_CODE);
        // 下载任务的ID
        long taskId = intent.getLongExtra(KEY_TASK_ID, DEFAULT_CODE);

        // 下载状态
        int status = intent.getIntExtra(KEY_STATUS, DEFAULT_CODE);
        // 下载状态原因
        int reason = intent.getIntExtra(KEY_REASON, DEFAULT_CODE);
        // 应用ID
        String appId = intent.getStringExtra(KEY_APP_ID);

        String packageName = intent.getStringExtra(KEY_PACKAGE_NAME);
        // 下载进度
        int progress = intent.getIntExtra(KEY_PROGRESS, -1);

        // taskId and appId are only logged; packageName, which keys the stored status, is not
        // logged.
        AdLogger.log(TAG + "" +
                "onReceive code : " + code +
                "|taskId=" + taskId +
                "|status=" + status +
                "|reason=" + reason +
                "|appId=" + appId +
                "|progress=" + progress
        );
        // The code extra alone selects the path. If this call creates the manager, the receiver's
        // context becomes the one the manager keeps.
        switch (code) {
            case InstallCacheManager.CODE_DOWNLOAD_ERROR://下载失败
            case InstallCacheManager.CODE_DOWNLOAD_FAILED://下载失败
            case InstallCacheManager.CODE_DOWNLOAD_CANCEL_OR_PAUSE://下载暂停
            case InstallCacheManager.CODE_DOWNLOAD_PAUSE://下载暂停
            case InstallCacheManager.CODE_INSTALL_CANCEL://安装取消
            case InstallCacheManager.CODE_INSTALL_FAILED://安装失败
            case InstallCacheManager.CODE_CANCEL://取消
            case InstallCacheManager.STATUS_DOWNLOAD_START://下载开始
            case InstallCacheManager.STATUS_DOWNLOAD_SUCCESS://下载成功
            case InstallCacheManager.STATUS_INSTALL_START://安装开始
            case InstallCacheManager.STATUS_INSTALL_SUCCESS://安装成功
                // notifyStatus passes a progress of -1, since these codes carry no progress value.
                InstallCacheManager.getInstance(context).notifyStatus(packageName, code, reason, status);
                break;
            case InstallCacheManager.STATUS_DOWNLOADING://下载中 进度
                // Example: progress 40 is saved and reported to listeners, while progress 100 is
                // neither saved nor reported.
                if (progress != 100) {//100时别保存状态
                    InstallCacheManager.getInstance(context).notifyStatusChange(packageName, code, reason, status, progress);
                }
                break;
        }
    }
}
