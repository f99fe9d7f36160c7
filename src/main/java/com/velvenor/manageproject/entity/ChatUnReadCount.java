/*
 * Holds an unread chat count and SPID, both as strings; the count must be parsed before any
 * arithmetic.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseModel;

public class ChatUnReadCount extends BaseModel {
    private String COUNT;
    private String SPID;

    public String getCOUNT() {
        return COUNT;
    }

    public void setCOUNT(String COUNT) {
        this.COUNT = COUNT;
    }

    public String getSPID() {
        return SPID;
    }

    public void setSPID(String SPID) {
        this.SPID = SPID;
    }
}
