package com.quarivik.ad.basics.timer;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/**
 * Runs on the Looper of the constructing thread. Times come from elapsedRealtime, so device sleep
 * counts toward the countdown.
 */
public class CountdownTimer {

    /**
     * Callback fired on regular interval.
     *
     * @param millisUntilFinished The amount of time until finished.
     */
    protected void onTick(long millisUntilFinished) {
    }

    /**
     * Callback fired when the time is up.
     */
    public void onFinish() {
    }

    protected void onStart(long millisUntilFinished) {
    }

    protected void onStop(long millisUntilFinished) {
    }

    protected void onPause(long millisUntilFinished) {
    }

    protected void onResume(long millisUntilFinished) {
    }

    private static final int MSG_TICK = 1;

    /**
     * Elapsed-realtime millis when the countdown should finish.
     */
    private long finishTime;

    private final long duration;
    private final long interval;
    private long startTime = -1;
    private long lastTickTime;

    private long totalPaused;
    private long pausedAt;
    private volatile int state = TimerState.STATE_STOPPED;

    private static final int NOT_SET = -1;

    /**
     * @param countdownInterval How long to wait between calls to {@link #onTick(long)}
     */
    @SuppressWarnings("WeakerAccess")
    public CountdownTimer(long duration, long countdownInterval) {
        this.duration = duration;
        this.interval = countdownInterval;
    }

    /**
     * Start the timer.
     */
    public synchronized void start() {
        if (state == TimerState.STATE_RUNNING) return;

        // Handle [immediate callback + stop] scenario
        if (duration <= 0) {
            // A zero or negative duration finishes at once, with no onStart and no state change,
            // and does so on every start().
            onFinish();
            return;
        }
        lastTickTime = 0;
        // Pauses of an earlier run do not push back this one's finish.
        totalPaused = 0;
        startTime = SystemClock.elapsedRealtime();
        state = TimerState.STATE_RUNNING;
        finishTime = startTime + duration; // 总结束时间

        onStart(duration);
        // The first tick comes at once. With 2500 ms and interval 1000, onTick sees about 2500,
        // then 1500. It then waits 500 ms and gets onTick(0).
        handler.sendEmptyMessage(MSG_TICK);
    }

    /**
     * Pause the timer.
     */
    @SuppressWarnings("unused")
    public synchronized void pause() {
        if (state != TimerState.STATE_RUNNING) return;
        handler.removeMessages(MSG_TICK);
        state = TimerState.STATE_PAUSED;
        pausedAt = SystemClock.elapsedRealtime();
        // Remaining time is frozen here; resume then pushes finishTime back by the pause length.
        long millis = finishTime - pausedAt;
        onPause(millis);
    }

    public synchronized void resume() {
        if (state != TimerState.STATE_PAUSED) return;
        state = TimerState.STATE_RUNNING;
        long millis = finishTime - pausedAt;
        onResume(millis);
        // Rest of the interrupted interval: interval 1000, last tick 5000, paused 5300 gives a
        // delay of 700.
        long delay = interval - (pausedAt - lastTickTime); // pausedAt - lastTickTime 暂停时刻距离最后一次tick的时间
        totalPaused += SystemClock.elapsedRealtime() - pausedAt; // 暂停时间累计，按照暂停时间重新设定finishTime
        // Rebuilt from the running total, so pauses do not compound. A 10000 ms countdown with two
        // 2000 ms pauses ends at startTime + 14000.
        finishTime = startTime + duration + totalPaused;
        handler.sendEmptyMessageDelayed(MSG_TICK, delay); // 按照上次tick剩余的时间，启动tick
    }


    /**
     * Stop the counter.
     */
    @SuppressWarnings("unused")
    public synchronized void stop() {
        if (state == TimerState.STATE_STOPPED) return;
        int stateBeforeStop = state;
        handler.removeMessages(MSG_TICK);
        state = TimerState.STATE_STOPPED;
        if (stateBeforeStop == TimerState.STATE_RUNNING) {
            // finishTime 总的结束时刻，
            // 如果是running的话，stopTime = finishTime - SystemClock.elapsedRealtime();
            // 如果stop时已经是pause状态，stopTime = finishTime - pausedAt;
            long millis = finishTime - SystemClock.elapsedRealtime();
            onStop(millis);
        } else if (stateBeforeStop == TimerState.STATE_PAUSED) {
            // finishTime has not moved since the pause, so this is the time left at the pause.
            long millis = finishTime - pausedAt;
            onStop(millis);
        }
    }

    public int getState() {
        return state;
    }

    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            synchronized (CountdownTimer.this) {
                // Drops ticks still queued from before a pause or stop.
                if (state != TimerState.STATE_RUNNING) return true;
                final long millisLeft = finishTime - SystemClock.elapsedRealtime(); // 剩余时间
                // onTick(0) comes before onFinish. The state is STOPPED first, so onFinish may
                // call start() again.
                if (millisLeft <= 0) {
                    onTick(0);
                    state = TimerState.STATE_STOPPED;
                    onFinish();
                } else if (millisLeft < interval) {
                    // no tick, just delay until done
                    handler.sendEmptyMessageDelayed(MSG_TICK, millisLeft);
                } else {
                    // Taken before onTick, so the callback's own run time comes off the next
                    // delay.
                    lastTickTime = SystemClock.elapsedRealtime();

                    onTick(millisLeft); // onTick中如果执行stop导致state不再是running，直接返回true
                    // onTick may stop or pause the timer, in which case nothing is queued.
                    if (state != TimerState.STATE_RUNNING) return true;
                    // take into account user's onTick taking time to execute 剔除onTick的执行时间
                    long delay = lastTickTime + interval - SystemClock.elapsedRealtime();

                    // special case: user's onTick takes longer than interval to run... move to next interval
                    while (delay < 0) delay += interval;
                    // For example, interval 1000 with an onTick taking 2300 ms gives -1300, which
                    // becomes 700; missed ticks are skipped.
                    handler.sendEmptyMessageDelayed(MSG_TICK, delay);
                }
                return true;
            }
        }
    });

}
