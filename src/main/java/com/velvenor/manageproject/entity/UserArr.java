/*
 * An account and full-name pair. ChatGroupListFragment passes an empty ArrayList of these as the
 * starting member list when it opens group creation.
 */
package com.velvenor.manageproject.entity;

import java.io.Serializable;

/**
 * A member of a chat group: account and full name.
 */
public class UserArr implements Serializable {
    private String account;
    private String fullname;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }
}
