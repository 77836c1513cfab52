/*
 * Callback contract for the download and install states of an app promoted by a native ad; every
 * method carries the position, and the two failure methods also carry a message and an error code.
 */
package com.quarivik.ad.basics.listener;

/**
 * 信息流广告监听事件广告动作回调（广告交互（点击、跳转、下载等操作）状态变化的回调）
 */
public interface OnNativeDownloadListener {

    void onDownloadStart(String appName, int position); //开始下载或暂停下载的状态改变

    void onDownloadPause(String appName, int position); //暂停当前下载

    void onDownloadCancel(String appName, int position); //取消（停止）当前下载

    void onDownloadProgress(String appName, int position, int progress); //正在下载

    void onDownloadSuccess(String appName, int position); //"安装"

    void onInstallStart(String appPackage, int position); //开始安装

    void onInstallSuccess(String appPackage, int position); //安装完成

    void onInstallFailure(String message, int errorCode, int position); //安装失败

    void onDownloadFailure(String message, int errorCode, int position); //下载失败

}
