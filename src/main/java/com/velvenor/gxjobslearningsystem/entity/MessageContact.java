/*
 * Holds the fields of one selectable message recipient; because toString returns only the name,
 * any list or adapter that prints the object shows just that name.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.io.Serializable;

/**
 * A contact of the organisation tree (sysOrg/getUserOrgOld.ht) that a message can be sent to.
 */
public class MessageContact implements Serializable {
    private String id;
    private String name;
    private String jobNo;
    private String deptCode;
    private String deptName;
    private String picture;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getJobNo() {
        return jobNo;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getPicture() {
        return picture;
    }

    /**
     * Returns name unchanged, null included, so two contacts with the same name print the same.
     */
    @Override
    public String toString() {
        return name;
    }
}
