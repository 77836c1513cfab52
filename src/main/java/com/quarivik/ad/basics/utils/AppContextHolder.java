package com.quarivik.ad.basics.utils;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

/**
 * The application, for code that has no context at hand. It finds the running application by
 * itself, so it holds it before the first ad or report call.
 */
public class AppContextHolder {
    @SuppressLint("StaticFieldLeak")
    private static Application sApplication;

    public static synchronized Application getApplication() {
        if (sApplication == null) {
            try {
                sApplication = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return sApplication;
    }

    public static Context getContext() {
        return getApplication();
    }
}
