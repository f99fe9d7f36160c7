/*
 * Extends BaseSelectObject with a single alert string, which is public and also has a getter and
 * setter.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseSelectObject;

public class BusinessRecordSelectObject extends BaseSelectObject {
    public String alert;

    public String getAlert() {
        return alert;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }
}
