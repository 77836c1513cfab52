/*
 * Reports whether opening an app from a native ad succeeded, with its package name.
 */
package com.quarivik.ad.basics.listener;

/**
 * 信息流广告打开应用结果回调
 */
public interface OnNativeOpenAppListener {
    void onOpenAppSuccess(String msg, boolean isSuccess, String packageName);

    void onOpenAppFailure(String msg, boolean isSuccess, String packageName);
}
