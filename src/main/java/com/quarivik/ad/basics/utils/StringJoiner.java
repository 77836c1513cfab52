/*
 * Concatenates three values into one string with no separator between them. String parts that are
 * null or empty are skipped through TextUtils.isEmpty, while int parts are always appended as
 * decimal text.
 */
package com.quarivik.ad.basics.utils;

import android.text.TextUtils;

public class StringJoiner {
    public static final String SEPARATOR = "|";

    public StringJoiner() {
    }

    public static String joinInts(int t1, int t2, int t3) {
        // Ints are joined with nothing between them, so (1, 23, 4) gives "1234", and the three
        // values cannot be split back out.
        return (new StringBuffer()).append(t1).append(t2).append(t3).toString();
    }

    public static String joinWithInt(String t1, int t2, String t3) {
        StringBuffer sb = new StringBuffer();
        // Null or "" parts are dropped, so (null, 7, "x") gives "7x"; the int is appended even
        // when it is 0.
        if (!TextUtils.isEmpty(t1)) {
            sb.append(t1);
        }

        sb.append(t2);
        if (!TextUtils.isEmpty(t3)) {
            sb.append(t3);
        }

        return sb.toString();
    }

    public static String joinWithIntTail(String t1, String t2, int t3) {
        StringBuffer sb = new StringBuffer();
        if (!TextUtils.isEmpty(t1)) {
            sb.append(t1);
        }

        if (!TextUtils.isEmpty(t2)) {
            sb.append(t2);
        }

        // For example, ("a", "", 5) gives "a5".
        sb.append(t3);
        return sb.toString();
    }

    public static String joinStrings(String t1, String t2, String t3) {
        StringBuffer sb = new StringBuffer();
        if (!TextUtils.isEmpty(t1)) {
            sb.append(t1);
        }

        if (!TextUtils.isEmpty(t2)) {
            sb.append(t2);
        }

        if (!TextUtils.isEmpty(t3)) {
            sb.append(t3);
        }

        // If all three parts are null or empty, the result is "", never null.
        return sb.toString();
    }
}
