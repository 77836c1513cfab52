/*
 * Two ways an ad load is requested, real-time or supplementary; ADOnlineConfig carries the chosen
 * one unchanged.
 */
package com.quarivik.ad.basics.configs;

public enum LoadingMethod {
    // 实时加载
    REAL_TIME_LOADING,
    // 补充加载
    SUPPLE_LOADING;
}
