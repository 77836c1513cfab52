/*
 * Mixed UI and file helpers: a global click throttle built on one static timestamp, clickable
 * colored text spans, file and stream MD5 as lowercase hex, collision-free file names, media-scan
 * broadcasts and device model checks. getFileMd5 opens the file and passes the stream to
 * getStreamMd5, which closes it on every path. Failures come back as null or the NO_PERMISSION
 * marker rather than as exceptions. Several members read the application context through
 * AppContextHolder, and the static initialiser does so when the class loads.
 */
package com.quarivik.ad.basics.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.view.View;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class ClickUtils {
    public static final String TAG = "CommonUtils";
    public static final int DEFAULT_INTERVAL = 3000;
    /**
     * Holds the time of the last call that isThrottledWithin let through. It starts at 0, so a
     * first call passes for any realistic interval.
     */
    private static long lastCallTime;

    public static int getDensityDpi(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    public static Drawable getDrawable(@DrawableRes int resId) {
        return AppContextHolder.getContext().getResources().getDrawable(resId);
    }

    public static CharSequence createClickableSpan(String str, final String key, final View.OnClickListener listener,
                                                   final boolean underline, final int colorRes) {
        SpannableStringBuilder spanBuilder =new SpannableStringBuilder(str);
        // Only the first occurrence of key is styled; if key is absent, the text comes back with
        // no spans.
        int index = str.indexOf(key);
        if(index>=0){
            spanBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    listener.onClick(widget);

                }
            }, index, index+key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The color resource is resolved at each draw. Both spans cover the same range, so the
            // tappable text also gets the chosen underline and color.
            spanBuilder.setSpan(new CharacterStyle() {
                @Override
                public void updateDrawState(TextPaint p) {
                    p.setUnderlineText(underline);
                    p.setColor(AppContextHolder.getContext().getResources().getColor(colorRes));
                }
            }, index, index+key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return  spanBuilder;

    }

    /**
     * Shifts a signed byte into 0–255, then splits it into high and low nibbles; for example, -1
     * becomes 255, giving 15 and 15, so "ff".
     */
    private static String byteToHex(byte b) {
        int ret = b;
        if (ret < 0)
            ret += 256;

        int m = ret / 16;
        int n = ret % 16;
        return HEX_DIGITS[m] + HEX_DIGITS[n];
    }

    private static final String[] HEX_DIGITS = { "0", "1", "2", "3", "4", "5",
            "6", "7", "8", "9", "a", "b", "c", "d", "e", "f" };

    public static final String getFileMd5(File file) {
        if (file == null) {
            AdLogger.warn("CommonUtils getFileMd5 file == null");
            return null;
        }
        if (!file.exists()){
            AdLogger.warn("CommonUtils getFileMd5 file not exists");
            return null;
        }

        FileInputStream in;
        try {
            in = new FileInputStream(file);
        } catch (Exception e) {

            AdLogger.error(e.getLocalizedMessage());
            // An open failure whose message contains "(Permission denied)" returns the
            // NO_PERMISSION marker, so callers can tell it apart from the null returned for other
            // failures.
            if ((e != null) && (e.getMessage() != null) && (e.getMessage().contains("(Permission denied)"))) {
                return NO_PERMISSION;
            }
            return null;
        }
        return getStreamMd5(in);
    }
    public static String getUniqueFile(File folder, String fileName) {
        File targetFile = new File(folder, fileName);
        if (!targetFile.exists()) {
            return targetFile.getAbsolutePath();
        }

        String postFix = "";
        // The extension is split off at the last dot only when that dot is not the first
        // character. For example, "a.txt" is tried as "a_1.txt", then "a_2.txt", until a free name
        // turns up.
        int pos = fileName.lastIndexOf('.');
        if (pos > 0) {
            postFix = fileName.substring(pos + 1);
            fileName = fileName.substring(0, pos);
        }

        int suffix = 1;
        while (true) {
            String newName = String.format(FILE_NAME_FORMAT, fileName, suffix, postFix);
            targetFile = new File(folder, newName);
            if (targetFile.exists()) {
                suffix++;
            } else {
                return targetFile.getAbsolutePath();
            }
        }
    }
    private static final String FILE_NAME_FORMAT = "%s_%d.%s";

    public static final String getStreamMd5(InputStream in) {
        String retStr = null;
        byte[] buffer = new byte[1024];
        MessageDigest mDigest;
        {
            try {
                mDigest = MessageDigest.getInstance("MD5");

                int numRead = 0;
                // Reads in 1 KB chunks until read reports no more bytes; any read error is logged
                // and returns null.
                while ((numRead = in.read(buffer)) > 0) {
                    mDigest.update(buffer, 0, numRead);
                }
            } catch (NoSuchAlgorithmException e) {
                AdLogger.error(e.getLocalizedMessage());
                return null;
            } catch (Exception e) {
                AdLogger.error(e.getLocalizedMessage());
                return null;
            } finally { // 关闭输入流
                // The finally block closes the caller's stream on every path, errors included, so
                // callers must not reuse it.
                try {
                    in.close();
                } catch (IOException e) {
                    AdLogger.error(e.getLocalizedMessage());
                }
            }

            if (mDigest != null) {
                retStr = bytesToHex(mDigest.digest());
            }
        }

        return retStr;
    }

    public static final String getFileMd5ByPath(String filePath) {
        File md5file = new File(filePath);
        return getFileMd5(md5file);
    }

    private static String bytesToHex(byte[] md) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < md.length; i++) {
            sb.append(byteToHex(md[i]));
        }
        return sb.toString();
    }

    public static void scanMediaFile(Context context, String path) {
        File scannerFile = new File(path);
        Uri pathUri = Uri.fromFile(scannerFile);
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, pathUri);
        context.sendBroadcast(mediaScanIntent);
    }
    /**
     * Returned by getFileMd5 in place of a hash when the file can't be opened for lack of
     * permission.
     */
    public static final String NO_PERMISSION = "--NO--PERMISSION--";
    public static boolean isFastClick() {
        return isThrottledWithin(DEFAULT_INTERVAL);
    }

    public static boolean isFastDoubleClick() {
        return isFastClick();
    }

    public static boolean isThrottledWithin(long intervalMillis) {
        // A non-positive interval reports every call as throttled and never updates lastCallTime.
        if (intervalMillis <= 0) {
            return true;
        }

        long currTime = System.currentTimeMillis();
        long diff = currTime - lastCallTime;

        // Only calls strictly inside the window are blocked, and lastCallTime keeps its earlier
        // value, so repeated taps don't extend the window. With last 1000 and interval 3000, a
        // call at 2500 returns true, while one at 4001 returns false and becomes the new last
        // time. A zero or negative diff passes.
        if (diff > 0 && diff < intervalMillis) {
            return true;
        }

        lastCallTime = currTime;
        return false;
    }

    /**
     * Synchronised on the class, so concurrent callers pick names one at a time; it only chooses a
     * path and creates no file.
     */
    public synchronized static String getUniqueFileWithTimestamp(File folder, String fileName) {
        String postFix = "";
        int pos = fileName.lastIndexOf('.');
        if (pos > 0) {
            postFix = fileName.substring(pos + 1);
            fileName = fileName.substring(0, pos);
        }

        long timestamp = System.currentTimeMillis();
        File targetFile = null;
        while (true) {
            // Names follow FILE_NAME_FORMAT with the current millis, e.g. "log.txt" becomes
            // "log_<millis>.txt"; a taken name moves on to the next millisecond.
            String newName = String.format(FILE_NAME_FORMAT, fileName, timestamp, postFix);
            targetFile = new File(folder, newName);
            if (targetFile.exists()) {
                timestamp++;
                continue;
            } else {
                return targetFile.getAbsolutePath();
            }
        }
    }


    public static String getFileName(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        // Takes the text after the last slash, so "a/b/c.apk" gives "c.apk"; without a slash the
        // path is returned whole.
        int index = path.lastIndexOf("/");
        if (index < 0) {
            return path;
        }
        return path.substring(index + 1, path.length());
    }
    public static boolean isSpecialDevice() {
        // Checks an exact model list, then any model starting with "HS-", then a brand exactly
        // equal to "moto"; every comparison is case-sensitive.
        String[] models = new String[] {
                "MB525",
                "ME525",
                "ME525+",
                "ME722",
                "ME811",
                "MotoA953",
                "HS-U8",
                "HS-E910",
                "S8600",
                "EG900",
                "HS-EG900",
        };

        String[] brands = new String[] {
                "moto",
        };

        for (String model : models) {
            if (model.equals(Build.MODEL)) {
                return true;
            }
        }

        if (Build.MODEL.startsWith("HS-")) {
            return true;
        }

        for (String brand : brands) {
            if (brand.equals(Build.BRAND)) {
                return true;
            }
        }
        return false;
    }




    public static boolean isZteDevice() {
        return Build.MODEL.contains("ZTE");
    }

    /**
     * Set once by the static initialiser when the class loads, so it reflects the installed state
     * at that moment for the rest of the process.
     */
    static boolean hasMiuiCloudService;
    static {
        try {
            hasMiuiCloudService = AppContextHolder.getContext().getPackageManager().getPackageInfo("com.miui.cloudservice",
                    PackageManager.GET_CONFIGURATIONS) != null;
        } catch (PackageManager.NameNotFoundException e) {
            hasMiuiCloudService = false;
        }
    }
    public static boolean hasMiuiCloudServiceInstalled() {
        return hasMiuiCloudService;
    }


    @Deprecated
    public static boolean isChineseLocale() {
        // Compares whole locale strings ignoring case, so only a default of "zh_CN" or plain "zh"
        // matches, not "zh_TW" or "zh_HK".
        return (Locale.CHINA.toString().equalsIgnoreCase(Locale.getDefault().toString())
                ||Locale.CHINESE.toString().equalsIgnoreCase(Locale.getDefault().toString()));
    }





}
