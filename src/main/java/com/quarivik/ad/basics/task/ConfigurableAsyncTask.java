/*
 * Wraps AsyncTask so that the work and its callbacks are plugged in through a builder instead of a
 * subclass. The Builder creates one task, fills its fields and starts it in build. doInBackground
 * hands the params and the task itself as a ProgressPublisher to the worker. AsyncTask then routes
 * the result, progress and pre-execute events to whichever listeners are set, and a missing
 * listener is skipped.
 */
package com.quarivik.ad.basics.task;

import android.os.AsyncTask;
import android.os.Build;

@Deprecated
public class ConfigurableAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> implements
        ProgressPublisher<Progress> {

    /**
     * Every field is optional and is assigned only through the Builder; a null value just disables
     * that step.
     */
    @SuppressWarnings("WeakerAccess") private BackgroundWorker<Params, Progress, Result> worker;
    @SuppressWarnings("WeakerAccess") private ResultListener<Result> resultListener;
    @SuppressWarnings("WeakerAccess") private PreExecuteListener preExecuteListener;
    @SuppressWarnings("WeakerAccess") private ProgressListener<Progress> progressListener;
    @SuppressWarnings("WeakerAccess") private Condition condition;

    /**
     * Private, so the Builder is the only way to create an instance.
     */
    private ConfigurableAsyncTask() {
    }

    /**
     * Create a builder for ConfigurableAsyncTask.
     */
    public static <Params, Progress, Result> Builder<Params, Progress, Result> builder() {
        return new Builder<Params, Progress, Result>();
    }

    /**
     * Runs the task on THREAD_POOL_EXECUTOR from <code>Build.VERSION_CODES.HONEYCOMB</code> on,
     * otherwise falls back to execute().
     */
    @SafeVarargs
    public final AsyncTask<Params, Progress, Result> start(Params... params) {
        // On API 11 and later, tasks run in parallel on the shared pool. On older levels,
        // execute() uses that platform's default executor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            return super.executeOnExecutor(THREAD_POOL_EXECUTOR, params);
        } else {
            return super.execute(params);
        }
    }

    @Override
    public void publishProgress2(Progress... values) {
        // Lets the worker reach AsyncTask's protected publishProgress through the
        // ProgressPublisher interface, from the background thread.
        publishProgress(values);
    }

    /**
     * Runs on a background thread and delegates to the configured worker.
     */
    @Override
    public Result doInBackground(Params... params) {
        // With no worker, the result is null, and onPostExecute still passes that null to the
        // result listener.
        return worker == null ? null : worker.run(this, params);
    }

    @Override
    protected void onPostExecute(Result result) {
        super.onPostExecute(result);
        // Runs on the main thread. If the condition returns false at this point, the result is
        // discarded, for example when its consumer has gone away.
        if (resultListener != null && (condition == null || condition.isMet()))
            resultListener.onResult(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (preExecuteListener != null)
            preExecuteListener.onPreExecute();
    }

    @SafeVarargs
    @Override
    protected final void onProgressUpdate(Progress... values) {
        super.onProgressUpdate(values);
        if (progressListener != null)
            progressListener.onProgress(values);
    }

    public static class Builder<Params, Progress, Result> {

        /**
         * A single task per builder. An AsyncTask can execute only once, so a second build on the
         * same builder fails, and setters called after build change the fields of the task that is
         * already running.
         */
        private final ConfigurableAsyncTask<Params, Progress, Result> task;

        public Builder() {
            task = new ConfigurableAsyncTask<Params, Progress, Result>();
        }

        @SafeVarargs
        public final AsyncTask<Params, Progress, Result> build(Params... params) {
            return task.start(params);
        }

        public Builder<Params, Progress, Result> setWorker(BackgroundWorker<Params, Progress, Result> backgroundWorker) {
            task.worker = backgroundWorker;
            return this;
        }

        public Builder<Params, Progress, Result> setCondition(Condition condition) {
            task.condition = condition;
            return this;
        }

        public Builder<Params, Progress, Result> setResultListener(ResultListener<Result> resultListener) {
            task.resultListener = resultListener;
            return this;
        }

        public Builder<Params, Progress, Result> setPreExecuteListener(PreExecuteListener preExecuteListener) {
            task.preExecuteListener = preExecuteListener;
            return this;
        }

        public Builder<Params, Progress, Result> setProgressListener(ProgressListener<Progress> progressListener) {
            task.progressListener = progressListener;
            return this;
        }
    }
}
