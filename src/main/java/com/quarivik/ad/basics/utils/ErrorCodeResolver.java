/*
 * Maps a success flag, a url list and a data string to a small integer code in one static method.
 * It checks the flag first, then the list size, then whether the data string is empty.
 */
package com.quarivik.ad.basics.utils;

import android.text.TextUtils;

import java.util.List;

public class ErrorCodeResolver {
    private static final int CODE_28 = 28;
    private static final int CODE_29 = 29;
    private static final int CODE_30 = 30;
    private static final int CODE_33 = 33;
    private static final int CODE_34 = 34;
    private static final int CODE_35 = 35;
    private static final int CODE_36 = 36;
    private static final int CODE_37 = 37;
    private static final int SINGLE_ITEM_CODE = 2;
    private static final int DOUBLE_ITEM_CODE = 3;
    public static final int MULTI_ITEM_CODE = 4;
    private static final int SUCCESS_CODE = 5;

    public ErrorCodeResolver() {
    }

    // 5 when the flag is set; otherwise 2, 3 or 4 for one to three urls, else 1 or 6 depending on adData.
    public static int resolveErrorCode(String adName, List<String> adUrls, String adData, boolean isSuccessful) {
        // Starts at 6, so a list of four or more urls, which matches no switch case, also returns
        // 6; for example, five urls with isSuccessful false give 6.
        int errorCode = 6;
        // The flag takes priority: true gives 5 even when urls or data are present.
        if (isSuccessful) {
            errorCode = SUCCESS_CODE;
        } else if (adUrls != null && !adUrls.isEmpty()) {
            switch(adUrls.size()) {
                case 1:
                    errorCode = SINGLE_ITEM_CODE;
                    break;
                case 2:
                    errorCode = DOUBLE_ITEM_CODE;
                    break;
                case 3:
                    errorCode = MULTI_ITEM_CODE;
            }
        } else {
            // Reached only for a null or empty list; TextUtils.isEmpty treats null and "" alike,
            // so either gives 6, and any other text gives 1.
            errorCode = TextUtils.isEmpty(adData) ? 6 : 1;
        }

        return errorCode;
    }
}
