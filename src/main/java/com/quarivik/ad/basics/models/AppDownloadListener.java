package com.quarivik.ad.basics.models;

/**
 * 下载监听接口
 */
public interface AppDownloadListener {

    /**
     * Call back when the file is downloaded
     *
     * @param totalBytes    the total download bytes
     * @param fileName      file name
     * @param appName       software name
     */
    void onDownloadFinished(long totalBytes, String fileName, String appName);

    /**
     * Call back when download the file
     *
     * @param totalBytes      the total download bytes
     * @param currBytes       the current download bytes
     * @param fileName        file name
     * @param appName         software name
     */
    void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName);

    /**
     * Call back when download failed the file
     *
     * @param totalBytes    the total download bytes
     * @param currBytes     the current download bytes
     * @param fileName      file name
     * @param appName       software name
     */
    void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName);

    /**
     * Call back when download paused the file
     *
     * @param totalBytes     the total download bytes
     * @param currBytes      the current download bytes
     * @param fileName       file name
     * @param appName        software name
     */
    void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName);

    /**
     * Call back when install app
     *
     * @param fileName    file name
     * @param appName     software name
     */
    void onInstalled(String fileName, String appName);
}
