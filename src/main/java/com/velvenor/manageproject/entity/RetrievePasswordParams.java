/*
 * Carries a single text value, accout, which stays null until setAccout is called.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseParams;

public class RetrievePasswordParams extends BaseParams {
    private String accout;

    public String getAccout() {
        return accout;
    }

    public void setAccout(String accout) {
        this.accout = accout;
    }
}
