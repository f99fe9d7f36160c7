/*
 * Stand-in for com.hikvision.sdk.net.bean.LoginData of the Hikvision VMS net SDK, which no package
 * registry serves: the answer of a login to the video platform.
 */
package com.hikvision.sdk.net.bean;

public class LoginData {
    private String userName;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
