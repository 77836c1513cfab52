/*
 * Int state codes shared by the timers' state fields and their getState methods: stopped, running
 * and paused.
 */
package com.quarivik.ad.basics.timer;

public final class TimerState {
    public static final int STATE_STOPPED = 0;

    public static final int STATE_RUNNING = 0x1;

    public static final int STATE_PAUSED = 0x2;
}
