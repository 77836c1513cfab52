/*
 * Stores fromPos, keyWord, keyWordType, trace and ts as strings; PageBean keeps one of these in
 * its searchInfo. Instances compare and hash field by field with TextUtils, so two nulls count as
 * equal.
 */
package com.xiaomi.gamecenter.ad.datasdk.bean;

import android.text.TextUtils;

public class SearchBean extends BaseEntity{
    private String fromPos;

    private String keyWord;

    /**
     * “-1”
     */
    private String keyWordType = "-1";

    private String trace;

    private String ts;

    public SearchBean() {

    }

    public String getFromPos() {
        return fromPos;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public String getKeyWordType() {
        return keyWordType;
    }

    public String getTrace() {
        return trace;
    }

    public String getTs() {
        return ts;
    }

    public void setFromPos(String fromPos) {
        this.fromPos = fromPos;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setKeyWordType(int keyWordType) {
        this.keyWordType = "" + keyWordType;
    }

    public void setTrace(String trace) {
        this.trace = trace;
    }

    /**
     * Stores the long as decimal text, so 1500L becomes "1500"; getTs therefore returns a String,
     * and equals compares the text.
     */
    public void setTs(long ts) {
        this.ts = "" + ts;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        if (!(o instanceof SearchBean)) {
            return false;
        }

        SearchBean obj = ((SearchBean) o);
        if(!TextUtils.equals(obj.fromPos,fromPos)){
            return false;
        }
        if(!TextUtils.equals(obj.keyWord,keyWord)){
            return false;
        }
        if(!TextUtils.equals(obj.keyWordType,keyWordType)){
            return false;
        }
        if(!TextUtils.equals(obj.ts,ts)){
            return false;
        }
        if(!TextUtils.equals(obj.trace,trace)){
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds fromPos, keyWord, keyWordType, ts and trace in as temp*31 + hash, skipping null or
        // empty ones. A new bean hashes only keyWordType "-1", giving 45*31+49 = 1444.
        int temp = 0;
        if (!TextUtils.isEmpty(fromPos)) {
            temp += fromPos.hashCode();
        }

        if (!TextUtils.isEmpty(keyWord)) {
            temp = temp * 31 + keyWord.hashCode();
        }

        if (!TextUtils.isEmpty(keyWordType)) {
            temp = temp * 31 + keyWordType.hashCode();
        }

        if (!TextUtils.isEmpty(ts)) {
            temp = temp * 31 + ts.hashCode();
        }

        if (!TextUtils.isEmpty(trace)) {
            temp = temp * 31 + trace.hashCode();
        }

        return temp;
    }
}
