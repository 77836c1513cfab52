package com.quarivik.ad.basics.timer;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/**
 * Repeating timer on the constructing thread's Looper. Reported elapsed times exclude paused time.
 */
public class PeriodicTimer {

    /**
     * Callback fired on regular interval.
     *
     * @param elapsedTime The time that elapsed (excluding paused time) unit millisecond.
     */
    protected void onTick(long elapsedTime) {
    }

    protected void onStart(long elapsedTime) {
    }

    protected void onStop(long elapsedTime) {
    }

    protected void onPause(long elapsedTime) {
    }

    protected void onResume(long elapsedTime) {
    }

    private static final int MSG_TICK = 1;

    private long period;
    private long startTime = -1;
    private long lastTickTime;
    private long pauseTime;
    private long totalPaused;

    private volatile int state = TimerState.STATE_STOPPED;

    /**
     * @param intervalMillis How long to wait between calls to {@link #onTick(long)}
     */
    @SuppressWarnings("WeakerAccess")
    public PeriodicTimer(long intervalMillis) {
        period = intervalMillis;
    }

    /**
     * Start the timer.
     */
    public synchronized void start() {
        if (state == TimerState.STATE_RUNNING) return;
        // Reset so elapsed time counts from zero after a restart.
        totalPaused = 0;
        startTime = SystemClock.elapsedRealtime();
        // The period before the first tick runs from the start, so a pause in it resumes the rest.
        lastTickTime = startTime;
        state = TimerState.STATE_RUNNING;
        onStart(0);
        // Unlike CountdownTimer, the first tick comes one full period after start.
        handler.sendEmptyMessageDelayed(MSG_TICK, period);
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
        long elapsedTime;

        if (stateBeforeStop == TimerState.STATE_RUNNING) {
            elapsedTime = SystemClock.elapsedRealtime() - startTime - totalPaused;
            onStop(elapsedTime);
        } else if (stateBeforeStop == TimerState.STATE_PAUSED) {
            // Elapsed time as of the pause; this pause is not yet in totalPaused.
            elapsedTime = pauseTime - startTime - totalPaused;
            onStop(elapsedTime);
        }
    }

    /**
     * Pause the timer.
     */
    @SuppressWarnings("unused")
    public synchronized void pause() {
        if (state != TimerState.STATE_RUNNING) return;
        handler.removeMessages(MSG_TICK);
        state = TimerState.STATE_PAUSED;
        pauseTime = SystemClock.elapsedRealtime();
        long elapsedTime = pauseTime - startTime - totalPaused;
        onPause(elapsedTime);
    }

    public synchronized void resume() {
        if (state != TimerState.STATE_PAUSED) return;
        state = TimerState.STATE_RUNNING;
        long elapsedTime = pauseTime - startTime - totalPaused;
        onResume(elapsedTime);
        // Rest of the interrupted period: period 1000, last tick 4000, paused 4400 gives 600.
        long delay = period - (pauseTime - lastTickTime); // 暂停时间与上一次的tick 之间的间隔
        // Added after onResume, so onResume gets the same value onPause reported.
        totalPaused += SystemClock.elapsedRealtime() - pauseTime;
        handler.sendEmptyMessageDelayed(MSG_TICK, delay); // 按照暂停时间，剩余的间隔tick，下一次按照正常的间隔tick
    }


    @SuppressWarnings("unused")
    public int getState() {
        return state;
    }

    /**
     * Used from the next scheduled delay on; a tick already queued keeps its old delay.
     */
    protected synchronized void setPeriod(long period) {
        this.period = period;
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            synchronized (PeriodicTimer.this) {
                if (state != TimerState.STATE_RUNNING) return;
                // Taken before onTick, so the callback's run time is taken off the next delay.
                lastTickTime = SystemClock.elapsedRealtime();
                onTick(lastTickTime - startTime - totalPaused);
                // onTick may stop or pause the timer; nothing is queued then.
                if (state != TimerState.STATE_RUNNING) return;
                // take into account user's onTick taking time to execute 剔除onTick的执行时间
                long delay = lastTickTime + period - SystemClock.elapsedRealtime();

                // special case: user's onTick takes longer than interval to run... move to next interval
                while (delay < 0) delay += period;
                // Period 1000 with an onTick of 2500 ms gives -1500, which becomes 500.
                sendMessageDelayed(obtainMessage(MSG_TICK), delay);
            }
        }
    };

}
