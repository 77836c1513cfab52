/*
 * Tracks download and install progress per package. Status codes, the last download progress and
 * an auto-open flag are kept in the "install_status" shared preferences, keyed by package name
 * plus a suffix. notifyStatusChange updates or clears those entries, then hands the event to every
 * registered StatusListener. addDownloadListener adapts an OnNativeDownloadListener to that
 * interface for one package. On install success with auto-open set, the manager shows a toast and
 * launches the installed app on the main thread.
 */
package com.xiaomi.ad.mob.download;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.quarivik.ad.basics.listener.OnNativeDownloadListener;
import com.quarivik.ad.basics.utils.AppContextHolder;
import com.quarivik.ad.basics.utils.ResourceIds;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class InstallCacheManager {
    public static final String TAG = "InstallCacheManager";
    public static final boolean ENABLED = true;
    public static final int DEFAULT_CAPACITY = 10;
    /**
     * Positive values mark stages and negative values mark failure, pause or cancel codes; both
     * travel in the one code parameter and are kept in the one stored integer per package.
     */
    public static final int STATUS_DOWNLOAD_START = 1;
    public static final int STATUS_DOWNLOAD_SUCCESS = 2;
    public static final int STATUS_INSTALL_START = 3;
    public static final int STATUS_INSTALL_SUCCESS = 4;
    public static final int STATUS_DOWNLOADING = 5;//下载进度
    public static final int CODE_DOWNLOAD_ERROR = -1;//下载失败
    public static final int CODE_INSTALL_CANCEL = -2;//安装取消
    public static final int CODE_INSTALL_FAILED = -3;//安装失败
    public static final int CODE_DOWNLOAD_CANCEL_OR_PAUSE = -4;
    public static final int CODE_DOWNLOAD_PAUSE = -5;//下载暂停
    public static final int CODE_DOWNLOAD_FAILED = -6;//下载失败
    public static final int CODE_CANCEL = -8;//下载取消
    /**
     * Returned by getStatus when nothing is stored for a package.
     */
    public static final int CODE_UNKNOWN = -100;
    private static final String DOWNLOAD_PROGRESS_SUFFIX = "_download_progress";
    private static final String AUTO_OPEN_SUFFIX = "_auto_open";
    private static InstallCacheManager instance;
    private final Handler handler;
    /**
     * Each listener is held once, by equals. addDownloadListener creates a new wrapper on every
     * call, so repeated calls for one package register several wrappers.
     */
    private ArrayList<StatusListener> listeners = new ArrayList<>();
    /**
     * Holds the first context passed to getInstance weakly, so the manager does not keep that
     * context alive.
     */
    private WeakReference<Context> contextRef;
    private SharedPreferences prefs;

    private InstallCacheManager(Context context) {
        if (contextRef == null) {
            contextRef = new WeakReference<>(context);
        }
        prefs = context.getSharedPreferences("install_status", Context.MODE_PRIVATE);
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Only the first caller's context is used; contexts passed later are ignored.
     */
    public static synchronized InstallCacheManager getInstance(Context context) {
        if (instance == null) {
            instance = new InstallCacheManager(context);
        }
        return instance;
    }


    public int getStatus(String packageName) {
        return prefs.getInt(packageName, CODE_UNKNOWN);
    }

    /**
     * Returns the wrapper so the caller can later pass it to removeListener. The name check makes
     * the wrapper ignore events for other packages. Throws NullPointerException for a null
     * listener.
     */
    public StatusListener addDownloadListener(final String packageName, final OnNativeDownloadListener listener) {
        if (listener == null) {
            throw new NullPointerException(" listener is null");
        }

        StatusListener statusListener = new StatusListener() {
            @Override
            public void onStatusChanged(String name, int code, int reason, int status, int progress) {
                if (TextUtils.equals(packageName, name)) {
                    // CODE_INSTALL_CANCEL is reported as a download failure. CODE_DOWNLOAD_ERROR,
                    // CODE_DOWNLOAD_CANCEL_OR_PAUSE and CODE_DOWNLOAD_PAUSE reach no callback
                    // here.
                    switch (code) {
                        case CODE_DOWNLOAD_FAILED:
                            listener.onDownloadFailure(name, code, reason);
                            break;
                        case CODE_INSTALL_FAILED:
                            listener.onInstallFailure(name, code, reason);
                            break;
                        case CODE_INSTALL_CANCEL:
                            listener.onDownloadFailure(name, code, reason);
                            break;
                        case CODE_CANCEL:
                            listener.onDownloadCancel(name, code);
                            break;
                        case InstallCacheManager.STATUS_DOWNLOAD_START:
                            listener.onDownloadStart(name, code);
                            break;
                        case InstallCacheManager.STATUS_DOWNLOADING:
                            // 状态为-3时按暂停处理
                            if (-3 == status) {
                                listener.onDownloadPause(name, code);
                            } else {
                                listener.onDownloadProgress(name, code, progress);
                            }
                            break;
                        case InstallCacheManager.STATUS_DOWNLOAD_SUCCESS:
                            listener.onDownloadSuccess(name, code);
                            break;
                        case InstallCacheManager.STATUS_INSTALL_START:
                            listener.onInstallStart(name, code);
                            break;
                        case InstallCacheManager.STATUS_INSTALL_SUCCESS:
                            listener.onInstallSuccess(name, code);
                            break;
                    }
                }
            }
        };
        addListener(statusListener);
        return statusListener;
    }

    public  void addListener(StatusListener listener) {
        if (listener == null) {
            throw new NullPointerException(" listener is null");
        }

        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Example: the receiver's download-start broadcast arrives here and is passed on with a
     * progress of -1.
     */
    public void notifyStatus(final String packageName, int code, int reason, int status) {
        notifyStatusChange(packageName, code, reason, status, -1);
    }

    public void notifyStatusChange(final String packageName, int code, int reason, int status, int progress) {
        Log.d(TAG, "onChange : " + packageName + " code : " + code);
        SharedPreferences.Editor editor;

        // Failure and install-cancel codes remove the status, progress and auto-open entries.
        // Other codes store themselves as the package's current status.
        switch (code) {
            case CODE_INSTALL_FAILED:
            case CODE_DOWNLOAD_FAILED:
            case CODE_INSTALL_CANCEL:
                clearStatus(packageName);
                break;
            case InstallCacheManager.STATUS_INSTALL_SUCCESS:
                // The flag must be read before clearStatus below deletes it, so this order has to
                // stay.
                boolean isAutoOpen = prefs.getBoolean(packageName + AUTO_OPEN_SUFFIX, false);
                if (isAutoOpen) {
                    // The context is read now but used in the posted tasks. If it has been
                    // collected by then, the resulting exception is caught and logged inside each
                    // task.
                    final Context context = contextRef != null ? contextRef.get() : AppContextHolder.getContext();
                    // Posting to the main-looper handler makes the toast run on the main thread
                    // even when this method is called from another thread.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                PackageManager pm = context.getPackageManager();
                                ApplicationInfo applicationInfo = pm.getApplicationInfo(packageName, 0);
                                CharSequence label = applicationInfo.loadLabel(pm);
                                // The message comes from the "install_sucess" string resource,
                                // looked up by name and formatted with the app's label.
                                String format = context.getString(ResourceIds.getStringId(context, "install_sucess"), label.toString());
                                Toast.makeText(context, format, Toast.LENGTH_LONG).show();

                            } catch (Exception e) {
                                Log.e(TAG, " Toast error ", e);
                            }

                        }
                    });

                    // The app is launched 3000 ms after the toast is queued; a package with no
                    // launch intent is skipped.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Intent launchIntentForPackage = context.getPackageManager()
                                        .getLaunchIntentForPackage(packageName);
                                if (launchIntentForPackage != null) {
                                    context.startActivity(launchIntentForPackage);
                                }
                            } catch (Exception e) {
                                Log.e(TAG, " startActivity error ", e);
                            }
                        }
                    }, 3000);
                }

                clearStatus(packageName);
                break;
            case InstallCacheManager.STATUS_DOWNLOADING:
                // Progress and the downloading code are stored as two applies on one editor.
                // Example: progress 40 stores 40 under the progress key and 5 under the package
                // name.
                editor = prefs.edit();
                editor.putInt(packageName + DOWNLOAD_PROGRESS_SUFFIX, progress).apply();
                editor.putInt(packageName, code).apply();
                break;
            default:
                // Covers start, download success, install start, error, pause and cancel codes.
                // Each is stored, but any earlier progress entry is left in place.
                editor = prefs.edit();
                editor.putInt(packageName, code).apply();
                break;
        }

        // Listeners are called after the preferences are updated, on the calling thread. A copy is
        // walked, so a listener may remove itself while the status is delivered.
        for (StatusListener listener : new ArrayList<StatusListener>(listeners)) {
            listener.onStatusChanged(packageName, code, reason, status, progress);
        }
    }

    /**
     * A null package id is ignored. The flag is read only when an install-success code arrives,
     * and it is cleared along with the rest of the status.
     */
    public void setAutoOpen(String packageId, boolean auto) {
        if (packageId != null) {
            prefs.edit().putBoolean(packageId + AUTO_OPEN_SUFFIX, auto).apply();
        }

    }

    /**
     * Returns -1 when no progress is stored, including after clearStatus.
     */
    public int getDownloadProgress(String packageName) {
        return prefs.getInt(packageName + DOWNLOAD_PROGRESS_SUFFIX, -1);
    }

    /**
     * Throws NullPointerException for null; removing a listener that was never added does nothing.
     */
    public  void removeListener(StatusListener listener) {
        if (listener == null) {
            throw new NullPointerException(" listener is null");
        }

        listeners.remove(listener);
    }

    /**
     * Removes all three entries for the package in one apply; a null name is ignored.
     */
    public void clearStatus(String packageName) {
        if (packageName != null) {
            SharedPreferences.Editor edit = prefs.edit();
            edit.remove(packageName);
            edit.remove(packageName + DOWNLOAD_PROGRESS_SUFFIX);
            edit.remove(packageName + AUTO_OPEN_SUFFIX);
            edit.apply();
        }
    }

    public interface StatusListener {
        void onStatusChanged(String packageName, int code, int reason, int status, int progress);
    }
}
