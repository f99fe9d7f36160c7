/*
 * Adds one string field, accout, to BaseParams for password retrieval requests; setAccout stores
 * it without checks, and it is null until set.
 */
package com.velvenor.gxjobslearningsystem.entity;

public class RetrievePasswordParams extends BaseParams {
    private String accout;

    public String getAccout() {
        return accout;
    }

    public void setAccout(String accout) {
        this.accout = accout;
    }
}
