/*
 * Serializable choice item for dialogs. The two-argument constructor fills only name and id,
 * leaving jobNo, deptCode and deptName null.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.io.Serializable;

/**
 * A choice shown in a dialog: a person picked from the person search, or a named code such as a
 * data status ("" all, "new" draft, "checkPass" published). id carries the code or the person id.
 */
public class CustomerDialog implements Serializable {
    private String name;
    private String id;
    private String jobNo;
    private String deptCode;
    private String deptName;

    public CustomerDialog() {
    }

    public CustomerDialog(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public CustomerDialog(String name, String id, String jobNo, String deptCode, String deptName) {
        this.name = name;
        this.id = id;
        this.jobNo = jobNo;
        this.deptCode = deptCode;
        this.deptName = deptName;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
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

    @Override
    public String toString() {
        // Widgets that label items by toString, such as ArrayAdapter, show the name, and an item
        // made without a name returns null here. For example, new CustomerDialog("draft", "new")
        // displays draft, while getId gives new.
        return name;
    }
}
