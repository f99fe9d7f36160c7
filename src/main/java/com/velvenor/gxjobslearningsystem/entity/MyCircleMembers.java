/*
 * Holds one circle member's job number, account name and account number as read-only text, each
 * null when absent.
 */
package com.velvenor.gxjobslearningsystem.entity;

/**
 * 圈子成员
 */
public class MyCircleMembers {
    private String jobno;
    private String accountname;
    private String accountnumber;

    public String getJobno() {
        return jobno;
    }

    public String getAccountname() {
        return accountname;
    }

    public String getAccountnumber() {
        return accountnumber;
    }
}
