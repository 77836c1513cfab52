/*
 * Lets a worker publish progress without access to AsyncTask's protected method.
 */
package com.quarivik.ad.basics.task;

@Deprecated
public interface ProgressPublisher<Progress> {
    void publishProgress2(Progress... values);
}
