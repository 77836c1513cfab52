package com.quarivik.ad.basics.task;

@Deprecated
public abstract interface ProgressPublisher<Progress> {
    /**
     * Cannot be called publishProgress, since AsyncTask declares that method final.
     */
    void publishProgress2(Progress... values);
}
