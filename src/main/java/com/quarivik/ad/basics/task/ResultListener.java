/*
 * Receives the task's result on the main thread once the Condition allows it.
 */
package com.quarivik.ad.basics.task;

@Deprecated
public interface ResultListener<Result> {
    void onResult(Result result);
}
