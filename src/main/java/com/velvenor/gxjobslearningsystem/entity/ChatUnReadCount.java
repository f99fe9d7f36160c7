/*
 * Pairs an unread count with an SPID value, both as Strings under BaseModel; the count may be null
 * and must be parsed before any arithmetic.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseModel;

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
