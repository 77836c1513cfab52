package com.quarivik.ad.basics.thread;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * Runs tasks on the main thread or on one background thread. The background thread has a Looper,
 * so the work it runs may create handlers and timers.
 */
public class ThreadUtils {
    private static Handler sMainHandler;
    private static Handler sBackgroundHandler;

    public static synchronized Handler getHandler() {
        if (sBackgroundHandler == null || !sBackgroundHandler.getLooper().getThread().isAlive()) {
            HandlerThread thread = new HandlerThread("ad-basics-worker");
            thread.start();
            sBackgroundHandler = new Handler(thread.getLooper());
        }
        return sBackgroundHandler;
    }

    /**
     * Runs at once when already on the main thread, else posts to it.
     */
    public static void runOnMainThread(final Task task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.execute();
            return;
        }
        synchronized (ThreadUtils.class) {
            if (sMainHandler == null) {
                sMainHandler = new Handler(Looper.getMainLooper());
            }
        }
        sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                task.execute();
            }
        });
    }

    public static void runAsync(final Task task) {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                task.execute();
            }
        });
    }
}
