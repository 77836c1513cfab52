/*
 * A gate checked after a task finishes; when it returns false, the result callback is dropped.
 */
package com.quarivik.ad.basics.task;

@Deprecated
public interface Condition {
    boolean isMet();
}
