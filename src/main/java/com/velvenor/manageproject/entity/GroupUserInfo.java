/*
 * Holds one group member's display name and account as two strings with plain accessors,
 * Serializable so it can be passed as one object.
 */
package com.velvenor.manageproject.entity;

import java.io.Serializable;

/**
 * One member of a chat group, as the GETGROUPUSERS reply lists them in its extradata (a JSON array).
 */
public class GroupUserInfo implements Serializable {
    private String userName;
    /**
     * Both fields are null until set, for example when an array entry lacks the key.
     */
    private String userAccount;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }
}
