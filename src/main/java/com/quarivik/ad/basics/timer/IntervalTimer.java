package com.quarivik.ad.basics.timer;

import android.os.Handler;
import android.os.SystemClock;

/**
 * Ticks are posted to a handler given by TimerManager.addTimer; that must happen before start.
 * This class does no locking itself, and the manager calls it under its own lock.
 */
@SuppressWarnings("UnusedParameters")
public class IntervalTimer {

    /**
     * Means no interval was given; addTimer substitutes the manager's default.
     */
    static final long UNSET_TIME = -1;
    private static final int NO_ID = -1;

    /**
     * Used as the message what and as the manager's map key, so it must be unique within a
     * manager.
     */
    final int messageId;

    long interval = UNSET_TIME;
    private long startTime = UNSET_TIME;
    private long lastTickTime;

    private long totalPaused;
    private long pauseTime;
    private volatile int state = TimerState.STATE_STOPPED;
    private Handler handler;

    public IntervalTimer(int messageId) {
        this(messageId, UNSET_TIME);
    }

    /**
     * @param interval How long to wait between calls to {@link #onTick(long)}
     */
    public IntervalTimer(int messageId, long interval) {
        this.messageId = messageId;
        this.interval = interval;
    }


    /**
     * Callback fired on regular interval.
     *
     * @param msElapsed The time that elapsed (excluding paused time) unit millisecond.
     */
    protected void onTick(long msElapsed) {
    }

    /**
     * Called by the manager's handler, only while the timer is RUNNING.
     */
    void tick() {
        lastTickTime = SystemClock.elapsedRealtime();
        onTick(lastTickTime - startTime - totalPaused);
        // take into account user's onTick taking time to execute 剔除onTick的执行时间
        long delay = lastTickTime + interval - SystemClock.elapsedRealtime();
        // special case: user's onTick takes longer than interval to run... move to next interval
        while (delay < 0) delay += interval;
        // Interval 1000 with an onTick of 1200 ms gives -200, which becomes 800.
        handler.sendMessageDelayed(handler.obtainMessage(messageId), delay);
    }


    protected void onStart(long msElapsed) {
    }

    protected void onStop(long msElapsed) {
    }

    protected void onPause(long msElapsed) {
    }

    protected void onResume(long msElapsed) {
    }

    /**
     * Set the current handler to post the tick events.<br>
     */
    void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * Start the timer.
     */
    public void start() {
        // There is no running check here; calling start again restarts elapsed time from zero, and
        // its tick chain replaces the one already queued.
        handler.removeMessages(messageId);
        totalPaused = 0;
        startTime = SystemClock.elapsedRealtime();
        state = TimerState.STATE_RUNNING;

        onStart(0);
        // The first tick is immediate, with an elapsed time of about 0.
        handler.sendEmptyMessage(messageId);
    }

    /**
     * Stop the counter.
     */
    public void stop() {
        if (state == TimerState.STATE_STOPPED) return;
        int stateBeforeStop = state;
        handler.removeMessages(messageId);
        state = TimerState.STATE_STOPPED;
        long elapsedTime;
        switch (stateBeforeStop) {
            case TimerState.STATE_RUNNING:
                elapsedTime = SystemClock.elapsedRealtime();
                break;
            case TimerState.STATE_PAUSED:
                elapsedTime = pauseTime;
                break;
            default:
                return;
        }
        // Both cases take the end point minus startTime and the paused total.
        elapsedTime -= startTime + totalPaused;
        onStop(elapsedTime);
    }

    /**
     * Pause the timer.
     */
    public void pause() {
        if (state != TimerState.STATE_RUNNING) return;
        handler.removeMessages(messageId);
        state = TimerState.STATE_PAUSED;
        pauseTime = SystemClock.elapsedRealtime();
        long elapsedTime = pauseTime - startTime - totalPaused;
        onPause(elapsedTime);
    }

    public void resume() {
        if (state != TimerState.STATE_PAUSED) return;
        state = TimerState.STATE_RUNNING;
        long elapsedTime = pauseTime - startTime - totalPaused;
        onResume(elapsedTime);

        totalPaused += SystemClock.elapsedRealtime() - pauseTime;
        // Interval 1000, last tick 2000, paused 2300 gives 700.
        long delay = interval - (pauseTime - lastTickTime); // 暂停时间与上一次的tick 之间的间隔
        handler.sendEmptyMessageDelayed(messageId, delay); // 按照暂停时间，剩余的间隔tick，下一次按照正常的间隔tick
    }

    @SuppressWarnings("unused")
    public int getState() {
        return state;
    }

}
