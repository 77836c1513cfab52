/*
 * Names one event by id and name and carries its error code as a string; GameCenterBBean holds it
 * as eventParam.
 */
package com.xiaomi.gamecenter.ad.datasdk.bean;

public class EventBean extends BaseEntity {
    private String errCode;
    private String name;
    private String id;

    public String getErrCode() {
        return errCode;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
