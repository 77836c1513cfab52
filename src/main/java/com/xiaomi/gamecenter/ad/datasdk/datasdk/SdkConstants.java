package com.xiaomi.gamecenter.ad.datasdk.datasdk;

/*
 *define the final constants
 */
public interface SdkConstants {
  /**
   * 设置log标签
   */
  String LOG_TAG = "DataSDK";
  /**
   * 发送数据的url
   */
  String APPMIX_URL = "https://collector.example/appmix.do";
  /**
   * Identical to APPMIX_URL; change both if the collector address moves.
   */
  String APPMIX_URL_SECONDARY = "https://collector.example/appmix.do";
  /**
   * 设置存储目录
   */
  String STATISTIC_DIR_NAME = "data_statistic";
  /**
   * EXPIRE_MILLIS 事件过期时间
   */
  long EXPIRE_MILLIS = 72 * 60 * 60 * 1000L;
  /**
   * 默认值
   */
  String NULL_VALUE = "null";

}
