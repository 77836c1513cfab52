package com.xiaomi.gamecenter.ad.datasdk.bean;

/**
 * Stay-duration part of a GameCenterBBean event; it carries no fields of its own yet.
 */
public class DurationBean extends BaseEntity {
}
