/*
 * Drives a set of IntervalTimer objects keyed by message id, all sharing one Handler. addTimer
 * gives each timer the Handler and fills in an unset interval. Each queued message's what field
 * names the timer to tick, and tick queues the next one. Every public method and the dispatch lock
 * this manager, so the map and the timers' state change under one monitor.
 */
package com.quarivik.ad.basics.timer;

import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;

@SuppressWarnings("unused")
public class TimerManager {

    private static final long DEFAULT_INTERVAL = 1000;

    private SparseArray<IntervalTimer> timers = new SparseArray<>();
    /**
     * Given to timers added with UNSET_TIME (-1); for example, new TimerManager(500) makes such
     * timers tick every 500 ms.
     */
    private long defaultInterval = DEFAULT_INTERVAL; // unit millisecond

    public TimerManager() {
    }

    public TimerManager(long defaultInterval) {
        this.defaultInterval = defaultInterval;
    }

    /**
     * Unknown ids are ignored. A timer that is already running restarts from zero elapsed time,
     * because IntervalTimer.start has no running check.
     */
    public synchronized void startTimer(int messageId) {
        IntervalTimer intervalTimer = timers.get(messageId);
        if (intervalTimer == null) return;
        intervalTimer.start();
    }

    public synchronized TimerManager addTimer(IntervalTimer timer) {
        // This must happen before the timer is started, because IntervalTimer.start and tick post
        // through this handler.
        timer.setHandler(handler);
        if (timer.interval == IntervalTimer.UNSET_TIME) timer.interval = defaultInterval;
        // A second timer with the same id replaces the first in the map, and because messages are
        // dispatched by id, the first timer's queued ticks reach the replacement.
        timers.append(timer.messageId, timer);
        return this;
    }

    /**
     * Running timers are restarted too, so their elapsed time resets to zero.
     */
    public synchronized void startAll() {
        final int size = timers.size();
        for (int i = 0; i < size; i++) {
            int messageId = timers.keyAt(i);
            timers.get(messageId).start();
        }
    }

    public synchronized void stopAll() {
        final int size = timers.size();
        for (int i = 0; i < size; i++) {
            int messageId = timers.keyAt(i);
            timers.get(messageId).stop();
        }
        // After the clear, the start, pause, resume and remove methods do nothing for the old ids
        // until the timers are added again.
        timers.clear();
    }

    public synchronized void pauseTimer(int messageId) {
        IntervalTimer intervalTimer = timers.get(messageId);
        if (intervalTimer == null) return;
        intervalTimer.pause();
    }

    public synchronized void resumeTimer(int messageId) {
        IntervalTimer intervalTimer = timers.get(messageId);
        if (intervalTimer == null) return;
        intervalTimer.resume();
    }

    public synchronized void removeTimer(int messageId) {
        IntervalTimer intervalTimer = timers.get(messageId);
        if (intervalTimer == null) return;
        intervalTimer.stop();
        timers.remove(messageId);
    }


    /**
     * The no-argument Handler binds to the Looper of the thread that creates this manager, so
     * ticks run on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int messageId = msg.what;
            synchronized (TimerManager.this) {
                IntervalTimer timer = timers.get(messageId);
                // Drops stale messages for removed, paused or stopped timers; removeMessages in
                // those paths should already have cleared most of them.
                if (timer == null || timer.getState() != TimerState.STATE_RUNNING) return;
                // tick calls onTick and then queues this timer's next message.
                timer.tick();
            }
        }
    };
}
