/*
 * Small file helpers that resolve files by directory and name, create missing directories, and
 * choose a download directory depending on whether external storage is mounted.
 */
package com.quarivik.ad.basics.utils;

import android.content.Context;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.File;

/**
 * 文件操作常用方法
 */
public final class FileUtils {

    @NonNull
    public static File getDownloadDir(@NonNull Context context, @Nullable String dir) {
        File downloadDir;
        // With external storage mounted, a named dir sits under the external storage root and a
        // null dir falls back to "download" in the external cache. Otherwise "download" in the
        // internal cache is used.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            if (dir != null) {
                downloadDir = new File(Environment.getExternalStorageDirectory(), dir);
            } else {
                downloadDir = new File(context.getExternalCacheDir(), "download");
            }
        } else {
            downloadDir = new File(context.getCacheDir(), "download");
        }
        if (!downloadDir.exists()) {
            downloadDir.mkdirs();
        }
        return downloadDir;
    }

    @NonNull
    public static File getFile(@NonNull String dir, @NonNull String filename) {
        return new File(dir, filename);
    }

    public static void ensureDir(@NonNull String dir) {
        File dirFile = new File(dir);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
    }

    public static boolean fileExists(@NonNull String dir, @NonNull String filename) {
        return getFile(dir, filename).exists();
    }

    public static boolean deleteFile(@NonNull String dir, @NonNull String filename) {
        // Returns false when the file is missing or could not be removed.
        return getFile(dir, filename).delete();
    }
}
