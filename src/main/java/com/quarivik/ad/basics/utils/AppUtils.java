/*
 * Device, locale and package helpers, plus the steps that hand a downloaded APK to the system
 * installer. installApk first checks the install-unknown-apps permission when both the app target
 * and the device are Android 8 or higher. It then calls createInstallIntent, which picks a
 * FileProvider content URI or a plain file URI by target SDK and device level, and starts the
 * intent only if an activity can handle it. Locale and version lookups catch failures and fall
 * back to fixed values.
 */
package com.quarivik.ad.basics.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import java.io.File;
import java.util.Locale;

public class AppUtils {

    @NonNull
    public static String getDeviceModel() {
        String model = Build.MODEL;
        if (model != null) {
            // All whitespace is removed, not only at the ends, so "Pixel 7 Pro" becomes
            // "Pixel7Pro"; a null model yields an empty string.
            model = model.trim().replaceAll("\\s*", "");
        } else {
            model = "";
        }
        return model;
    }

    /**
     * Uses the same prefix table as the package-private locale helper. "zh-CN" gives "CN", other
     * Chinese locales give "CT", and anything unmatched, or any exception while reading the
     * configuration, gives "EN".
     */
    @NonNull
    public static String getCountryCode(@NonNull Context context) {
        try {
            Locale locale;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                locale = context.getResources().getConfiguration().getLocales().get(0);
            } else {
                locale = context.getResources().getConfiguration().locale;
            }

            String language = locale.getLanguage() + "-" + locale.getCountry();
            if (language.startsWith("zh-")) {
                if (language.startsWith("zh-CN")) {
                    return "CN";
                } else {
                    return "CT";
                }
            } else if (language.startsWith("ko-")) {
                return "KR";
            } else if (language.startsWith("ja-")) {
                return "JP";
            } else if (language.startsWith("es-")) {
                return "SP";
            } else if (language.startsWith("ru-")) {
                return "RU";
            } else if (language.startsWith("de-")) {
                return "GE";
            } else if (language.startsWith("it-")) {
                return "IT";
            } else if (language.startsWith("fr-")) {
                return "FR";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "EN";
    }

    public static void installApk(Context context, File apkFile) {
        Intent intent = null;
        // The permission check runs only when both the app's target SDK and the device are API 26
        // or higher; canRequestPackageInstalls does not exist below API 26.
        if (isTargetSdkAtLeast(context, Build.VERSION_CODES.O) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!context.getPackageManager().canRequestPackageInstalls()) {
                // Without the permission the user is sent to the settings screen and this call
                // returns; nothing here retries the install afterwards.
                openUnknownSourceSettings(context);
                return;
            }
        }
        try {
            intent = createInstallIntent(context, apkFile);
            // The intent is started only if at least one activity resolves it. Any exception is
            // printed and swallowed, so callers get no signal of failure.
            if (context.getPackageManager()
                    .queryIntentActivities(intent, 0).size() > 0) {
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the app's declared targetSdkVersion, not the device's API level, which is why callers
     * also test Build.VERSION.SDK_INT.
     */
    public static boolean isTargetSdkAtLeast(Context context, int sdkCode) {
        ApplicationInfo appInfo = context.getApplicationInfo();
        if (appInfo.targetSdkVersion >= sdkCode) {
            return true;
        }
        return false;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void openUnknownSourceSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        // NEW_TASK lets this start from a non-activity context such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static boolean isPackageInstalled(@NonNull Context context, @Nullable String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            // GET_UNINSTALLED_PACKAGES also matches packages that were uninstalled but kept their
            // data; NameNotFoundException means not installed.
            context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return false;
    }

    public static Intent createInstallIntent(Context context, File file) {
        Intent intent = null;
        try {
            intent = new Intent(Intent.ACTION_VIEW);
            Uri uri = null;
            // The authority "<package>.fileprovider" must be declared in the manifest with a path
            // covering the file. The read flag lets the installer open that content URI.
            if (isTargetSdkAtLeast(context, Build.VERSION_CODES.N) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                uri = FileProvider.getUriForFile(context,
                        context.getApplicationContext().getPackageName() + ".fileprovider", file);
            } else {
                uri = Uri.fromFile(file);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while building the URI yields null rather than a partial intent.
            return null;
        }
        return intent;
    }

    @NonNull
    public static Locale getLocale(Context context) {
        Locale locale = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                locale = context.getResources().getConfiguration().getLocales().get(0);
            } else {
                locale = context.getResources().getConfiguration().locale;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return locale;
    }

    public static long getVersionCode(Context context) {
        final PackageInfo packageInfo = getPackageInfo(context);
        if (packageInfo != null) return packageInfo.versionCode;
        return -1;
    }

    @NonNull
    public static String getVersionName(@NonNull Context context) {
        final PackageInfo packageInfo = getPackageInfo(context);
        return packageInfo != null ? packageInfo.versionName : "1.0";
    }

    @Nullable
    private static PackageInfo getPackageInfo(Context context) {
        PackageManager manager = context.getPackageManager();
        PackageInfo mInfo = null;
        try {
            mInfo = manager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return mInfo;
    }


}
