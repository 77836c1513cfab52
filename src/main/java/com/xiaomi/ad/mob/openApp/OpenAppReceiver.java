/*
 * Receives a broadcast that carries the outcome of an app-open attempt. It reads the boolean
 * result, the package name and the card type from the extras, logs them, and forwards them to the
 * shared OpenCacheManager, which passes them on to its registered listeners.
 */
package com.xiaomi.ad.mob.openApp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quarivik.ad.basics.utils.AdLogger;

/**
 * 监听打开应用的结果
 */

public class OpenAppReceiver extends BroadcastReceiver {

    private static final String TAG = "OpenAppReceiver-";

    //返回的 key
    public static final String EXTRA_OPEN_APP_RESULT = "openAppResult";

    //返回的 key
    public static final String EXTRA_PACKAGE_NAME = "packageName";

    public static final String EXTRA_MINICARD_TYPE = "minicardType";

    public static final String TYPE_MINICARD = "minicard";
    public static final String TYPE_FLOATCARD = "floatcard";
    public static final String TYPE_SUPER_MINICARD = "superminicard";

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing result extra reads as false, so a broadcast without it is reported as a failed
        // open.
        boolean code = intent.getBooleanExtra(EXTRA_OPEN_APP_RESULT, false);
        String packageName = intent.getStringExtra(EXTRA_PACKAGE_NAME);
        String minicardType = intent.getStringExtra(EXTRA_MINICARD_TYPE);

        AdLogger.info(TAG + "onReceive code : " + code + "|pkgName=" + packageName + "|miniCardType=" + minicardType);

        OpenCacheManager.getInstance().notifyOpenAppResult(packageName, code, minicardType);

    }

}
