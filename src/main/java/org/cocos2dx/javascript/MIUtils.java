/*
 * Static helpers for the Cocos2d-x game activity: permission requests, a daily append-only text
 * log in the external storage folder "ddz", a numeric network-type code, the locale string,
 * opening a URL, and sending events to JavaScript. Script events are built as MiNativeEvent({...})
 * calls and queued to run on the GL thread. Several helpers reach the activity through the static
 * AppActivity.getContext() and AppActivity.Get(), so that activity must already exist.
 */
package org.cocos2dx.javascript;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;

public class MIUtils {
    public static void verifyStoragePermissions(AppActivity activity) {
        try {
            // Runtime permission checks only apply from API 23; on older devices permissions are
            // granted at install time.
            if (Build.VERSION.SDK_INT >= 23) {
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(activity,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(activity,
                                Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED) {
                    // If any one of the three is missing, all three are requested together with
                    // request code 0, and the answer arrives through the activity's
                    // permission-result callback.
                    ActivityCompat.requestPermissions(
                            activity,
                            new String[] {
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_PHONE_STATE,
                                    Manifest.permission.INTERNET },
                            0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void deleteFile() {
        // This is the same folder that writeToDisk fills, so this call clears those daily logs.
        File dir = new File(Environment.getExternalStorageDirectory() + File.separator + "ddz");
        if (dir.isDirectory()) {
            File[] files = dir.listFiles();
            for (int i = 0; i < files.length; i++) {
                File file = files[i];
                // File.delete does not remove a subdirectory that still has files in it, so only
                // the entries directly inside ddz are reliably cleared, and the folder itself
                // stays.
                file.delete();
                Log.v(MIConst.compositeTag, "删除文件：" + file.getName());
            }
        } else {
            // If ddz exists as a plain file rather than a folder, that file is removed.
            if (dir.exists()) {
                dir.delete();
            }
        }
    }

    public static void writeToDisk(String msg) {
        if (msg == null) {
            return;
        }
        File dir = new File(Environment.getExternalStorageDirectory() + File.separator + "ddz");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // The name comes from the current date in yyyy-MM-dd form, so each day gets its own .txt
        // file and all calls on the same day add to it.
        File logFile = new File(dir.getAbsolutePath() + File.separator + sdf.format(new Date()) + ".txt");

        if (!logFile.exists()) {
            try {
                logFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Log.v(MIConst.compositeTag, "存入sd卡的msg" + msg);

        PrintWriter pw = null;
        try {
            // The true argument opens the file in append mode, so earlier entries are kept.
            pw = new PrintWriter(new FileWriter(logFile, true));
            pw.println(msg);
            // println adds a line break after the embedded "\n", so each entry ends with a dashed
            // line followed by a blank line.
            pw.println("---------------------------------------\n");
            pw.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The writer is closed in finally, so the file handle is released even when a write
            // fails.
            if (pw != null) {
                pw.close();
            }
        }

    }

    /**
     * Returns 0 when there is no connectivity service or no available network, 1 for Wi-Fi, 2, 3
     * or 4 for the mobile subtypes grouped below, and 5 for any other case. For example, an active
     * HSPA connection gives 3.
     */
    public static int getNetworkType() {
        Context context = AppActivity.getContext();
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        if (cm == null) {
            return 0;
        }

        NetworkInfo networkInfo = cm.getActiveNetworkInfo();

        if (networkInfo != null && networkInfo.isAvailable()) {
            int nType = networkInfo.getType();
            if (nType == ConnectivityManager.TYPE_WIFI) {
                return 1;
            } else if (nType == ConnectivityManager.TYPE_MOBILE) {
                int nSubType = networkInfo.getSubtype();
                String sSubTypeName = networkInfo.getSubtypeName();
                switch (nSubType) {
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        return 2;
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                        return 3;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        return 4;
                    default:
                        // Subtypes not listed above are matched by name. A name of "WCDMA" gives
                        // 3, and any other name gives 5.
                        if (sSubTypeName.equalsIgnoreCase("TD-SCDMA") ||
                                sSubTypeName.equalsIgnoreCase("WCDMA") ||
                                sSubTypeName.equalsIgnoreCase("CDMA2000")) {
                            return 3;
                        } else {
                            return 5;
                        }
                }
            }
            // Active networks that are neither Wi-Fi nor mobile, such as Ethernet, land here.
            return 5;
        } else {
            return 0;
        }
    }

    public static String getLocalLanguage() {
        Locale locale = Locale.getDefault();
        // For example, a default locale of English in the United States gives "en_US", and a
        // locale with no country gives "en_".
        return locale.getLanguage() + "_" + locale.getCountry();
    }

    public static void sendJsEvent(final String name, String param) {
        Log.d("@@@===", "name:" + name + ", param:" + param);
        try {
            StringBuffer sb = new StringBuffer();
            sb.append("MiNativeEvent(");
            JSONObject obj = new JSONObject();
            obj.put("name", name);
            obj.put("param", param);
            // JSONObject.toString quotes and escapes both values, so they reach the script as JSON
            // string literals.
            sb.append(obj.toString());
            sb.append(");");
            final String script = sb.toString();
            Log.d("@@@===", script);

            // The script is queued to run on the GL thread, so this method returns before the
            // script runs.
            Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString(script);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openWebPage(String url) {
        Uri uri = Uri.parse(url);
        // The URL goes to whichever app handles ACTION_VIEW for it, and that app is started from
        // the running AppActivity.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        AppActivity.Get().startActivity(intent);
    }

    /**
     * Requests only the listed permissions that are not yet granted. On API levels at or above
     * sdkVersion, REQUEST_INSTALL_PACKAGES is left out because it is not granted through the
     * runtime dialog. For example, with sdkVersion 26 on API 29, an ungranted CAMERA and
     * REQUEST_INSTALL_PACKAGES lead to a request for CAMERA only.
     */
    public static void requestPermissions(final AppActivity activity, String[] permission, int sdkVersion) {
        Context context = AppActivity.getContext();
        List<String> permissionList = new ArrayList<String>();
        int checkCode;
        String[] checkPermissions;

        Log.e("@@@===>>>", "当前版本信息：" + Build.VERSION.SDK_INT);

        for (String checkString : permission) {
            checkCode = ContextCompat.checkSelfPermission(context, checkString);
            if (Build.VERSION.SDK_INT < sdkVersion) {
                if (checkCode != PackageManager.PERMISSION_GRANTED) {
                    permissionList.add(checkString);
                    Log.e("@@@===>>>", "1-小26权限状态：" + checkString + " - " + checkCode);
                }
            } else {
                if (checkCode != PackageManager.PERMISSION_GRANTED
                        && !Manifest.permission.REQUEST_INSTALL_PACKAGES.equals(checkString)) {
                    permissionList.add(checkString);
                    Log.e("@@@===>>>", "2-大26权限状态：" + checkString + " - " + checkCode);
                }
            }
        }

        checkPermissions = new String[permissionList.size()];
        permissionList.toArray(checkPermissions);

        Log.e("@@@===>>>", "----------------------------------------");
        // This loop logs every permission passed in, not only the ones that will be requested.
        for (String checkString : permission) {
            Log.e("@@@===>>>", "请求权限：" + checkString);
        }
        Log.e("@@@===>>>", "----------------------------------------");

        // No dialog appears when everything is already granted. Request code 1 keeps these results
        // apart from the code 0 used by verifyStoragePermissions.
        if (checkPermissions.length > 0) {
            Log.e("@@@===>>>", "需要申请的权限数量：" + checkPermissions.length);
            ActivityCompat.requestPermissions(AppActivity.Get(), checkPermissions, 1);
        }
    }
}
