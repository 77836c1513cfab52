package com.xiaomi.ad.mob.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.quarivik.ad.basics.utils.AppUtils;

/**
 * Targets that DownloadInstaller opens with ACTION_VIEW: the market page of a package, or an
 * intent: link that starts an installed app.
 */
public class PackageUtils {
    private static final String MARKET_DETAILS = "market://details?id=";

    /**
     * Starts the installed app through its launch intent, else shows its market page.
     */
    public static String getOpenTarget(Context context, String packageName) {
        if (AppUtils.isPackageInstalled(context, packageName)) {
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(packageName);
            if (launch != null) {
                return launch.toUri(Intent.URI_INTENT_SCHEME);
            }
        }
        return getDownloadTarget(context, packageName);
    }

    /**
     * The market page from which the package is downloaded.
     */
    public static String getDownloadTarget(Context context, String packageName) {
        return MARKET_DETAILS + packageName;
    }

    /**
     * True when some app (a market) can open these targets.
     */
    public static boolean isAvailable(Context context) {
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_DETAILS + context.getPackageName()));
        return !context.getPackageManager().queryIntentActivities(market, 0).isEmpty();
    }
}
