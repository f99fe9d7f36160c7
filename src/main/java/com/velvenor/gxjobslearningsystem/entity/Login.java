/*
 * Carries the login reply: a success flag, the server message, and the user's identity,
 * department, position, organisation and contact fields, all exposed only through getters. Nothing
 * in this class assigns a field, so each one keeps the value the instance was filled with and is
 * null when the reply leaves it out.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.io.Serializable;

/**
 * 登录应答:成功标志、提示和用户信息
 */
public class Login implements Serializable {
    /**
     * A Boolean object rather than a boolean, so it can be null; unboxing a null result of
     * isSuccess() into a boolean throws NullPointerException.
     */
    private Boolean success;
    private String msg;
    private String userName;
    private String userId;
    private String memberCode;
    private String jobNo;
    private String picture;
    /**
     * isRegister is text, not a boolean, so compare its string value.
     */
    private String isRegister;
    private String deptCode;
    private String JSESSIONID;
    private String deptName;
    private String keypositionName;
    private String keypositionCode;
    private String email;
    private String memberName;
    private String mobile;
    private String manageOrgCode;
    private String manageOrgName;

    public Boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserId() {
        return userId;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public String getJobNo() {
        return jobNo;
    }

    public String getPicture() {
        return picture;
    }

    public String getIsRegister() {
        return isRegister;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getJSESSIONID() {
        return JSESSIONID;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getKeypositionName() {
        return keypositionName;
    }

    public String getKeypositionCode() {
        return keypositionCode;
    }

    public String getEmail() {
        return email;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getManageOrgCode() {
        return manageOrgCode;
    }

    public String getManageOrgName() {
        return manageOrgName;
    }
}
