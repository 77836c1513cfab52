/*
 * Receives the values the worker publishes, delivered on the main thread.
 */
package com.quarivik.ad.basics.task;

@Deprecated
public interface ProgressListener<Progress> {
    void onProgress(Progress... values);
}
