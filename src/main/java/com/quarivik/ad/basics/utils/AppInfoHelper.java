/*
 * Package-private helpers that turn device and package state into short strings: a language code
 * from the primary locale, a lowercase hex MD5 of a string, and the app's version name. Each
 * method catches its own failure and returns a fixed fallback ("EN", "" or "1.0") instead of
 * throwing.
 */
package com.quarivik.ad.basics.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * 公用的工具类
 */
final class AppInfoHelper {
    /**
     * Builds "language-country" from the primary locale and tests the prefixes in order. For
     * example, zh_TW gives "zh-TW", which fails the "zh-CN" test and returns "CT", while en_US
     * matches nothing and falls through to "EN".
     */
    @NonNull
    static String getLocaleCode(@NonNull Context context) {
        try {
            Locale locale;
            // From API 24 the configuration holds a locale list, so its first entry is used; older
            // releases expose a single locale field.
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

    static String md5(String input) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so the same text can hash differently
            // where that charset differs.
            digest.update(input.getBytes());
            return bytesToHex(digest.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    private static String bytesToHex(byte[] bytes) {
        char[] hexChars = null;
        if (bytes != null) {
            hexChars = new char[bytes.length * 2];
        } else {
            return null;
        }

        StringBuilder sb = new StringBuilder(hexChars.length);

        // Masking with 0xFF turns a negative byte into 0–255 before formatting, and a single digit
        // gets a leading zero. So byte 0x05 yields "05" and -1 yields "ff".
        for (int j = 0; j < bytes.length; j++) {
            String str = Integer.toString(bytes[j] & 0xFF, 16);
            if (str.length() == 1) {
                str = "0" + str;
            }
            sb.append(str);
        }
        return sb.toString();
    }

    //获取app版本号
    @NonNull
    static String getVersionName(@NonNull Context context) {
        final PackageInfo packageInfo = getPackageInfo(context);
        return packageInfo != null ? packageInfo.versionName : "1.0";
    }

    @Nullable
    private static PackageInfo getPackageInfo(Context context) {
        PackageManager manager = context.getPackageManager();
        @Nullable PackageInfo mInfo = null;
        try {
            mInfo = manager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return mInfo;
    }
}
