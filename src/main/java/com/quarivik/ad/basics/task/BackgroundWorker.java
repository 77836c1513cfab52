/*
 * Background work run by ConfigurableAsyncTask.doInBackground, which passes itself as the
 * publisher.
 */
package com.quarivik.ad.basics.task;

@Deprecated
public interface BackgroundWorker<Params, Progress, Result> {
    Result run(ProgressPublisher<Progress> publisher, Params... params);
}
