/*
 * Pins the timing of CountdownTimer, of IntervalTimer under TimerManager, and of PeriodicTimer. It
 * advances the main looper clock in exact steps and records each callback with its time value. The
 * traces fix when the first tick comes and how pause and resume carry the unspent part of an
 * interval. They also show that paused time is not counted, and that restarting a timer leaves one
 * tick chain with fresh times.
 */
package com.quarivik.ad.basics.timer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The timers run on the main looper here; its clock moves only when the test advances it. */
@RunWith(RobolectricTestRunner.class)
public class TimersTest {
    private final List<String> calls = new ArrayList<String>();

    private static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The interval is 1000 ms, and each callback records its name and the remaining time it
     * receives.
     */
    private CountdownTimer countdown(long duration) {
        return new CountdownTimer(duration, 1000) {
            @Override
            protected void onTick(long millisUntilFinished) {
                calls.add("tick " + millisUntilFinished);
            }

            @Override
            public void onFinish() {
                calls.add("finish");
            }

            @Override
            protected void onPause(long millisUntilFinished) {
                calls.add("pause " + millisUntilFinished);
            }

            @Override
            protected void onResume(long millisUntilFinished) {
                calls.add("resume " + millisUntilFinished);
            }
        };
    }

    @Test
    public void countdownTicksThenFinishes() {
        countdown(2500).start();
        advance(0);
        advance(1000);
        advance(1500);
        // Trace for 2500: a tick at start with 2500 left, one at 1000 ms with 1500 left, then at
        // 2500 ms a tick with 0 left followed by finish. No tick with 500 left is expected.
        assertEquals(List.of("tick 2500", "tick 1500", "tick 0", "finish"), calls);
    }

    @Test
    public void countdownPauseKeepsTheRemainingTime() {
        CountdownTimer timer = countdown(3000);
        timer.start();
        advance(1300);
        timer.pause();
        advance(5000);
        timer.resume();
        // The pause came at 1300 ms, 300 ms into the second interval, so after resume the next
        // tick needs the other 700. Nothing happens at 699; tick 1000 arrives at 700.
        advance(699);
        advance(1);
        advance(1700);
        assertEquals(List.of("tick 3000", "tick 2000", "pause 1700", "resume 1700", "tick 1000", "tick 0", "finish"), calls);
        // A countdown that finishes on its own ends in STATE_STOPPED.
        assertEquals(TimerState.STATE_STOPPED, timer.getState());
    }

    @Test
    public void aRestartedCountdownForgetsTheEarlierRunsPauses() {
        CountdownTimer timer = countdown(3000);
        timer.start();
        advance(500);
        timer.pause();
        advance(2000);
        timer.resume();
        timer.stop();
        calls.clear();
        // After stop and start the countdown begins again at 3000. The earlier pause and the 2000
        // ms spent paused leave no trace in the times below.
        timer.start();
        advance(500);
        timer.pause();
        // A pause and resume with no time between them both report 2500 and keep the ticks on the
        // 1000 ms grid measured from start.
        timer.resume();
        advance(2500);
        assertEquals(List.of("tick 3000", "pause 2500", "resume 2500", "tick 2000", "tick 1000", "tick 0", "finish"), calls);
    }

    @Test
    public void aZeroCountdownFinishesAtOnce() {
        countdown(0).start();
        // A zero duration finishes inside start, with no tick and without the looper moving.
        assertEquals(List.of("finish"), calls);
    }

    @Test
    public void intervalTimersUnderTheManagerCountTimeWithoutPauses() {
        TimerManager manager = new TimerManager(500);
        manager.addTimer(new IntervalTimer(7) {
            @Override
            protected void onTick(long msElapsed) {
                calls.add("tick " + msElapsed);
            }

            @Override
            protected void onStop(long msElapsed) {
                calls.add("stop " + msElapsed);
            }
        });
        // Trace: tick 0 at start, tick 500 after 500 ms, nothing during the 2000 ms pause, then
        // tick 1000 500 ms after resume. removeTimer reports stop 1000 and ends the ticks.
        manager.startTimer(7);
        advance(500);
        manager.pauseTimer(7);
        advance(2000);
        manager.resumeTimer(7);
        advance(500);
        manager.removeTimer(7);
        advance(2000);
        assertEquals(List.of("tick 0", "tick 500", "tick 1000", "stop 1000"), calls);
    }

    @Test
    public void startingARunningIntervalTimerAgainKeepsOneTickChain() {
        TimerManager manager = new TimerManager(500);
        manager.addTimer(new IntervalTimer(8) {
            @Override
            protected void onTick(long msElapsed) {
                calls.add("tick " + msElapsed);
            }
        });
        manager.startTimer(8);
        advance(200);
        // Starting again at 200 ms resets elapsed time to 0 and ticks at once. The later ticks at
        // 500 and 1000 come only from this start, with no extra tick from the first chain.
        manager.startTimer(8);
        advance(1000);
        assertEquals(List.of("tick 0", "tick 0", "tick 500", "tick 1000"), calls);
    }

    @Test
    public void periodicTimerTicksAfterEachPeriodAndResumesTheRestOfIt() {
        PeriodicTimer timer = new PeriodicTimer(1000) {
            @Override
            protected void onTick(long elapsedTime) {
                calls.add("tick " + elapsedTime);
            }

            @Override
            protected void onStop(long elapsedTime) {
                calls.add("stop " + elapsedTime);
            }
        };
        timer.start();
        advance(300);
        timer.pause();
        advance(4000);
        timer.resume();
        advance(699);
        // Unlike the interval timer, the periodic timer does not tick at start. 300 ms before the
        // pause plus 699 ms after resume is still short of the 1000 ms period.
        assertEquals(List.of(), calls);
        advance(1);
        advance(1000);
        timer.stop();
        // The last 1 ms completes the first period (tick 1000) and the next 1000 ms the second.
        // stop reports the same active time, 2000.
        assertEquals(List.of("tick 1000", "tick 2000", "stop 2000"), calls);
    }
}
