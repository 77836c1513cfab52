package com.quarivik.ad.basics.thread;

/**
 * A piece of work handed to ThreadUtils.
 */
public interface Task {
    void execute();
}
