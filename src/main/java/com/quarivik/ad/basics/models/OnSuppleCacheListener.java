package com.quarivik.ad.basics.models;

/**
 * 接口：用于获取广告返回结果信息（继承：用于返回是否补充缓存成功）
 */
public interface OnSuppleCacheListener<T> {
    /***
     * @param code    错误码
     * @param message 错误信息
     * */
    void onFailure(String code, String message);

    void onSuccess();
}
