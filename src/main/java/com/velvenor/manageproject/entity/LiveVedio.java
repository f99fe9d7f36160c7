/*
 * Pairs a String id with an nvrname; both are plain fields that stay null until set.
 */
package com.velvenor.manageproject.entity;

public class LiveVedio {
    private String id;
    private String nvrname;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNvrname() {
        return nvrname;
    }

    public void setNvrname(String nvrname) {
        this.nvrname = nvrname;
    }
}
