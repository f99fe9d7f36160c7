/*
 * Pairs a display name with a code for one section of a worker's details, as two strings with
 * plain accessors.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseModel;

/**
 * Name and code pair of a worker detail section.
 */
public class EpibolyNameCode extends BaseModel {

    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
