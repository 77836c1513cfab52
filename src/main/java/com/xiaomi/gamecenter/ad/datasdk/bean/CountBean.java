/*
 * Holds an int index and a date string, both required by the only constructor. The base writer
 * parcels the class name, then dIndex and date.
 */
package com.xiaomi.gamecenter.ad.datasdk.bean;

public class CountBean extends BaseEntity {
    private int dIndex;
    private String date;

    public CountBean(int dIndex, String date) {
        this.dIndex = dIndex;
        this.date = date;
    }

    public String getDate() {
        return date;
    }

    public int getdIndex() {
        return dIndex;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setdIndex(int dIndex) {
        this.dIndex = dIndex;
    }
}
