/*
 * Keeps a process-wide list of app-open listeners and routes each result to per-package callbacks.
 * listenOpenApp wraps a caller's OnNativeOpenAppListener in an OpenAppListener that reacts only
 * when the result's package equals the one it was created for, then calls success or failure
 * depending on the boolean. Results come in through notifyOpenAppResult. Callers must keep the
 * wrapper that listenOpenApp returns and pass it to removeListener, because the list holds each
 * wrapper until then.
 */
package com.xiaomi.ad.mob.openApp;

import android.text.TextUtils;
import android.util.Log;

import com.quarivik.ad.basics.listener.OnNativeOpenAppListener;

import java.util.ArrayList;

/**
 * 打开应用缓存管理
 */

public class OpenCacheManager {

    private static OpenCacheManager instance;
    public static final String TAG = "OpenCacheManager";
    public static final boolean ENABLE_LOG = true;


    /**
     * Lazily creates the single instance; synchronized so that two threads calling at once get the
     * same object.
     */
    public static synchronized OpenCacheManager getInstance() {
        if (instance == null) {
            instance = new OpenCacheManager();
        }
        return instance;
    }

    public static interface OpenAppListener {
        void onOpenAppResult(String pkg, boolean code, String minicardType);
    }


    private ArrayList<OpenAppListener> listeners = new ArrayList<OpenAppListener>();

    private OpenCacheManager() {

    }

    private void addListener(OpenAppListener listener) {
        if (listener == null) {
            throw new NullPointerException(" listener is null");
        }
        // A listener already in the list is not added again, so one wrapper is not notified twice
        // for the same result.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public OpenAppListener listenOpenApp(final String packageName, final OnNativeOpenAppListener listener) {
        if (listener == null) {
            throw new NullPointerException(" listener is null");
        }
        OpenAppListener o = new OpenAppListener() {
            @Override
            public void onOpenAppResult(final String pkg, final boolean code, final String minicardType) {
                // TextUtils.equals treats two nulls as equal, so a wrapper registered for a null
                // package also matches a null result.
                if (TextUtils.equals(packageName, pkg)) {
                    if (code) {
                        listener.onOpenAppSuccess(pkg, code, minicardType);
                    } else {
                        listener.onOpenAppFailure(pkg, code, minicardType);
                    }
                }
            }
        };
        addListener(o);
        return o;
    }

    public void removeListener(OpenAppListener listener) {
        if (listener == null) {
            throw new NullPointerException(" listener is null");
        }
        listeners.remove(listener);
    }

    public void notifyOpenAppResult(final String packageName, final boolean code, String minicardType) {
        if (ENABLE_LOG) {
            Log.d(TAG, "onChange : " + packageName + " code : " + code);
        }

        // Every wrapper sees every result; each one filters by its own package name. A copy is
        // walked, so a listener may remove itself while the result is delivered.
        for (OpenAppListener listener : new ArrayList<OpenAppListener>(listeners)) {
            listener.onOpenAppResult(packageName, code, minicardType);
        }
    }

}
