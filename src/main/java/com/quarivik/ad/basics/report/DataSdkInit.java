/*
 * Initializes DataSDK for the running application with logging on and sandbox off, and does
 * nothing when no application is held. Any Throwable from initialization is printed and swallowed,
 * so callers such as refreshBaseParams cannot tell whether it worked.
 */
package com.quarivik.ad.basics.report;

import android.app.Application;

import com.quarivik.ad.basics.utils.AppContextHolder;
import com.xiaomi.gamecenter.ad.datasdk.datasdk.DataSDK;

public class DataSdkInit {

    public static void init() {
        Application application = AppContextHolder.getApplication();
        if (application != null) {
            DataSDK.setLogEnabled(true);
            DataSDK.setSandboxEnabled(false);
            try {
                DataSDK.initApplication(application);
                DataSDK.initHInfo(application, DataSDK.getHInfo(application.getApplicationContext()));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

}
