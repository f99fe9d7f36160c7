/*
 * Holds one person found by a search: account, full name, job number and level item, all read-only
 * text that is null when absent.
 */
package com.velvenor.gxjobslearningsystem.entity;

/**
 * 搜索到的人员
 */
public class MySeachFriend {
    private String account;
    private String fullname;
    private String jobNo;
    private String levelItem;

    public String getAccount() {
        return account;
    }

    public String getFullname() {
        return fullname;
    }

    public String getJobNo() {
        return jobNo;
    }

    public String getLevelItem() {
        return levelItem;
    }
}
