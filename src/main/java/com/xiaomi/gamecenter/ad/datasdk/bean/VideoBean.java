package com.xiaomi.gamecenter.ad.datasdk.bean;

/**
 * Video part of a GameCenterBBean event; it carries no fields of its own yet.
 */
public class VideoBean extends BaseEntity {
}
