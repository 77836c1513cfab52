/*
 * Builds a ConfigurableAsyncTask from its listener pieces and checks the order in which they fire:
 * pre-execute, then progress, then the result. The result is delivered only when the Condition
 * holds. The worker runs in the background, and the test idles the main looper after get so that
 * the callbacks posted there run.
 */
package com.quarivik.ad.basics.task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConfigurableAsyncTaskTest {
    private final List<String> calls = new ArrayList<String>();

    /**
     * build(40, 2) passes the worker its params, 40 and 2. Progress is therefore 40 / 2 = 20 and
     * the result is "sum 42".
     */
    private AsyncTask<Integer, Integer, String> run(final boolean conditionMet) throws Exception {
        AsyncTask<Integer, Integer, String> task = ConfigurableAsyncTask.<Integer, Integer, String>builder()
                .setPreExecuteListener(new PreExecuteListener() {
                    @Override
                    public void onPreExecute() {
                        calls.add("pre");
                    }
                })
                .setWorker(new BackgroundWorker<Integer, Integer, String>() {
                    @Override
                    public String run(ProgressPublisher<Integer> publisher, Integer... params) {
                        publisher.publishProgress2(params[0] / 2);
                        return "sum " + (params[0] + params[1]);
                    }
                })
                .setProgressListener(new ProgressListener<Integer>() {
                    @Override
                    public void onProgress(Integer... values) {
                        calls.add("progress " + values[0]);
                    }
                })
                .setResultListener(new ResultListener<String>() {
                    @Override
                    public void onResult(String result) {
                        calls.add(result);
                    }
                })
                .setCondition(new Condition() {
                    @Override
                    public boolean isMet() {
                        return conditionMet;
                    }
                })
                .build(40, 2);
        // get waits only for the worker's return value; idling the main looper afterwards runs the
        // listener callbacks posted there.
        task.get();
        shadowOf(Looper.getMainLooper()).idle();
        return task;
    }

    @Test
    public void workerResultAndProgressReachTheListeners() throws Exception {
        assertEquals("sum 42", run(true).get());
        assertEquals(List.of("pre", "progress 20", "sum 42"), calls);
    }

    @Test
    public void anUnmetConditionDropsTheResult() throws Exception {
        run(false);
        // With the condition false, pre-execute and progress still arrive; only the result
        // listener is skipped.
        assertEquals(List.of("pre", "progress 20"), calls);
    }
}
