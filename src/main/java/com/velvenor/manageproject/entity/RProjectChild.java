/*
 * Row model extending BaseModel: name, address and coordinates have setters, while memberName,
 * mobile and picture have only getters and are filled by field-level parsing.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseModel;

/**
 * A site or person under a project in the project location list: name, address, coordinates
 * (kept as text) and the contact shown in the child row.
 */
public class RProjectChild extends BaseModel {
    protected String name;
    protected String address;
    /**
     * Coordinates are strings; Double.parseDouble throws NumberFormatException on empty or
     * non-numeric text and NullPointerException on null, so map code must check first.
     */
    protected String latitude;
    protected String longitude;
    protected String memberName;
    protected String mobile;
    /**
     * Whatever path or address the server gave; nothing here prefixes a host.
     */
    protected String picture;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPicture() {
        return picture;
    }
}
