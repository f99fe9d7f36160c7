/*
 * Holds one friend link: the added person's job number, name and number, the owner's name and
 * number, an expert kind name, the registration date and a remark, all read-only text; a missing
 * field stays null.
 */
package com.velvenor.gxjobslearningsystem.entity;

/**
 * 我的好友
 */
public class MyFriend {
    private String toAddJobno;
    private String toAddName;
    private String toAddNumber;
    private String myName;
    private String myNumber;
    private String exportKindName;
    private String regDate;
    private String remark;

    public String getToAddJobno() {
        return toAddJobno;
    }

    public String getToAddName() {
        return toAddName;
    }

    public String getToAddNumber() {
        return toAddNumber;
    }

    public String getMyName() {
        return myName;
    }

    public String getMyNumber() {
        return myNumber;
    }

    public String getExportKindName() {
        return exportKindName;
    }

    public String getRegDate() {
        return regDate;
    }

    public String getRemark() {
        return remark;
    }
}
