package com.xiaomi.gamecenter.ad.datasdk.util;

import android.content.Context;

import com.xiaomi.gamecenter.ad.datasdk.datasdk.SdkConstants;

import java.io.File;

public class FileUtils {

    /**
     * Creates the SDK's folder in the app's files, if missing, and returns it.
     */
    public static File createDataStatisticDir(Context context) {
        File dir = new File(context.getFilesDir(), SdkConstants.STATISTIC_DIR_NAME);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
