/*
 * Holds one feedback record as eight strings, all filled at once by the only constructor and
 * changeable afterwards through setters. Each value is kept as given, with no conversion or check.
 * The class implements Serializable so instances can pass through Java serialization, and every
 * field is a String, which serializes directly.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.io.Serializable;

/**
 * 我的-故障反馈记录-数据封装.
 */

public class ProblemBackQueryContent implements Serializable{
    /**
     * Six fields form Name/Code pairs sharing a prefix. Nothing links a name to its code, so a
     * caller changing one should set its partner too.
     */
    private String regDateName;
    private String regDateCode;
    private String subPerson;
    private String backContent;
    private String dataStatusName;
    private String dataStatusCode;
    private String ifReplyName;
    private String ifReplyCode;

    /**
     * All parameters are Strings in field order, so swapped arguments still compile, and callers
     * must keep this exact sequence. No no-argument constructor exists.
     */
    public ProblemBackQueryContent(String regDateName, String regDateCode, String subPerson, String backContent, String dataStatusName, String dataStatusCode, String ifReplyName, String ifReplyCode) {
        this.regDateName = regDateName;
        this.regDateCode = regDateCode;
        this.subPerson = subPerson;
        this.backContent = backContent;
        this.dataStatusName = dataStatusName;
        this.dataStatusCode = dataStatusCode;
        this.ifReplyName = ifReplyName;
        this.ifReplyCode = ifReplyCode;
    }

    public String getRegDateName() {
        return regDateName;
    }

    public void setRegDateName(String regDateName) {
        this.regDateName = regDateName;
    }

    public String getRegDateCode() {
        return regDateCode;
    }

    public void setRegDateCode(String regDateCode) {
        this.regDateCode = regDateCode;
    }

    public String getSubPerson() {
        return subPerson;
    }

    public void setSubPerson(String subPerson) {
        this.subPerson = subPerson;
    }

    public String getBackContent() {
        return backContent;
    }

    public void setBackContent(String backContent) {
        this.backContent = backContent;
    }

    public String getDataStatusName() {
        return dataStatusName;
    }

    public void setDataStatusName(String dataStatusName) {
        this.dataStatusName = dataStatusName;
    }

    public String getDataStatusCode() {
        return dataStatusCode;
    }

    public void setDataStatusCode(String dataStatusCode) {
        this.dataStatusCode = dataStatusCode;
    }

    public String getIfReplyName() {
        return ifReplyName;
    }

    public void setIfReplyName(String ifReplyName) {
        this.ifReplyName = ifReplyName;
    }

    public String getIfReplyCode() {
        return ifReplyCode;
    }

    public void setIfReplyCode(String ifReplyCode) {
        this.ifReplyCode = ifReplyCode;
    }
}
