/*
 * Int codes for ad placement styles: default, several stream kinds, reward video, splash, template
 * banner, template interaction and stream unit.
 */
package com.quarivik.ad.basics.configs;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * With SOURCE retention, this IntDef only lets lint flag an annotated int outside these nine
 * values. Nothing is kept for runtime checks.
 */
@IntDef({
        ADMobStyle.POS_DEFAULT,
        ADMobStyle.POS_STREAM_LIST,
        ADMobStyle.POS_STREAM_DETAIL,
        ADMobStyle.POS_STREAM_VIDEO,
        ADMobStyle.POS_REWARD_VIDEO,
        ADMobStyle.POS_SPLASH,
        ADMobStyle.POS_TEMPLATE_BANNER,
        ADMobStyle.POS_TEMPLATE_INTERACTION,
        ADMobStyle.POS_STREAM_UNIT
})
@Retention(RetentionPolicy.SOURCE)
public @interface ADMobStyle {
    // ADOnlineConfig stores adStyle as a plain int, so it does not check the value against these
    // constants.
    int POS_DEFAULT = 0x00;

    //-----------------------------------------------------------
    //信息流
    int POS_STREAM_LIST = 0x01;
    int POS_STREAM_DETAIL = 0x02;
    int POS_STREAM_VIDEO = 0x03;
    int POS_REWARD_VIDEO = 0x04;
    int POS_SPLASH = 0x05;
    int POS_TEMPLATE_BANNER = 0x06;
    int POS_TEMPLATE_INTERACTION = 0x07;
    int POS_STREAM_UNIT = 0x08;

}
