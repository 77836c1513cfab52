package com.xiaomi.gamecenter.ad.datasdk.utils;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.xiaomi.gamecenter.ad.datasdk.util.AppHolder;

import java.security.MessageDigest;

/**
 * Device and app identifiers for the report header, read once by init. The IMEI hashes stay empty
 * where the system withholds the IMEI; oaid, aaid and vaid come from a vendor id service that this
 * app does not bind, so they stay empty.
 */
public class DeviceInfo {
    public static String imeiMd5 = "";
    public static String imeiSha1 = "";
    public static String imeiSha2 = "";
    public static String oaid = "";
    public static String udid = "";
    public static String aaid = "";
    public static String vaid = "";
    public static String clientVersion = "";
    /**
     * The parameters every report shares; empty until init has run.
     */
    public static String baseParams = "";

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static void init(Application application) {
        String imei = null;
        try {
            TelephonyManager tm = (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
            imei = tm == null ? null : tm.getImei();
        } catch (Exception e) {
            // withheld without READ_PHONE_STATE, and from all apps since Android 10
        }
        if (!TextUtils.isEmpty(imei)) {
            imeiMd5 = hash("MD5", imei);
            imeiSha1 = hash("SHA-1", imei);
            imeiSha2 = hash("SHA-256", imei);
        }
        String androidId = Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);
        udid = androidId == null ? "" : androidId;
        try {
            PackageInfo info = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            clientVersion = String.valueOf(info.versionName);
        } catch (Exception e) {
            clientVersion = "";
        }
        baseParams = "imeiMd5=" + imeiMd5 + "&oaid=" + oaid + "&udid=" + udid + "&clientVersion=" + clientVersion;
    }

    /**
     * The name of the mobile operator, "" when unknown.
     */
    public static String getCarrier(Context context) {
        TelephonyManager tm = context == null ? null
                : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String name = tm == null ? null : tm.getNetworkOperatorName();
        return name == null ? "" : name;
    }

    /**
     * The kind of the active network, such as "WIFI" or "MOBILE"; "NONE" when offline.
     */
    public static String getNetworkType() {
        Application application = AppHolder.getApplication();
        ConnectivityManager cm = application == null ? null
                : (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() ? info.getTypeName() : "NONE";
    }

    private static String hash(String algorithm, String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(text.getBytes("UTF-8"))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
