/*
 * Holds three String values, CODE, NAME and NUM, alongside whatever BaseModel supplies; each
 * getter and setter passes its value through unchanged.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseModel;

public class ProjectKind extends BaseModel {

    private String CODE;
    private String NAME;
    private String NUM;

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getNUM() {
        return NUM;
    }

    public void setNUM(String NUM) {
        this.NUM = NUM;
    }
}
