package com.velvenor.gxjobslearningsystem.entity;

public class HolyType {

    /**
     * Field and accessor names are upper-case, as getID and getTEXT show.
     */
    private String ID;
    private String TEXT;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getTEXT() {
        return TEXT;
    }

    public void setTEXT(String TEXT) {
        this.TEXT = TEXT;
    }

}
