/*
 * Callback run on the main thread just before the task's background work begins.
 */
package com.quarivik.ad.basics.task;

@Deprecated
public interface PreExecuteListener {
    void onPreExecute();
}
