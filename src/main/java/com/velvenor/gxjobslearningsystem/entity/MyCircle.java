/*
 * Holds one circle of the current user: its id, the circle name, the registration date and the
 * name of the staff member who registered it, all as read-only text.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.io.Serializable;

/**
 * 我的圈子
 */
public class MyCircle implements Serializable {
    private String id;
    private String circlename;
    private String regDate;
    private String regStaffName;

    public String getId() {
        return id;
    }

    public String getCirclename() {
        return circlename;
    }

    public String getRegDate() {
        return regDate;
    }

    public String getRegStaffName() {
        return regStaffName;
    }
}
