/*
 * Request parameters extending BaseParams with alias, resCode and aliasSpecial; only alias has a
 * getter and setter here.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseParams;

public class BusinessRecordTypeListParams extends BaseParams {
    private String alias;
    private String resCode;
    private String aliasSpecial;

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }
}
