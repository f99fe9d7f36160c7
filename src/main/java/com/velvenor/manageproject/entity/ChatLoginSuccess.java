/*
 * Holds the login flag as a string, so callers compare it with "1" as text rather than as a number
 * or boolean.
 */
package com.velvenor.manageproject.entity;

import java.io.Serializable;

/**
 * The chat server's login reply: isSuccess "1" when logged in.
 */
public class ChatLoginSuccess implements Serializable {
    private String isSuccess;

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }
}
