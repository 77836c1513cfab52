/*
 * Process-wide helper that opens a URL in a viewing activity. The instance is created on first
 * use, either from the context passed to init or from the application context held by
 * AppContextHolder.
 */
package com.xiaomi.ad.mob.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.quarivik.ad.basics.utils.AppContextHolder;
import com.quarivik.ad.basics.utils.DeviceUtils;
import com.xiaomi.ad.mob.log.Logger;
import com.xiaomi.ad.mob.utils.PackageUtils;

public class DownloadInstaller {

    private static final String TAG = "DownloadInstall";

    private Context context;

    private DownloadInstaller(Context context) {
        Logger.warnChunked(TAG, "XMDownloadManager init");
        this.context = context;

    }

    /**
     * Set once by init and never reset, so getInstance returns null if construction threw.
     */
    private static DownloadInstaller instance;

    public static DownloadInstaller getInstance() {
        if (instance == null) {
            init(AppContextHolder.getContext());
        }
        return instance;
    }

    /**
     * Later calls do nothing once an instance exists, so the first context passed is the one kept.
     */
    public static void init(Context context) {
        if (instance == null) {
            try {
                instance = new DownloadInstaller(context);
            } catch (Throwable e) {
                e.printStackTrace();
                instance = null;
            }
        }
    }

    public boolean openUrl(Context activity, String url) {
        return openBrowsableUrl(activity, url, false);
    }

    /**
     * open Url
     */
    public boolean openBrowsableUrl(Context context, String url, boolean browsable) {
        // Opens only when the context and URL are present and both DeviceUtils.isSupported and
        // PackageUtils.isAvailable return true. Returns false otherwise, or when starting the
        // activity throws, for example when no activity handles the URL.
        if (context != null && !TextUtils.isEmpty(url) && DeviceUtils.isSupported() && PackageUtils.isAvailable(context)) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                // The browsable category is added only on request; openUrl never requests it.
                if (browsable) {
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                }
                context.startActivity(intent);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return false;
    }

}
