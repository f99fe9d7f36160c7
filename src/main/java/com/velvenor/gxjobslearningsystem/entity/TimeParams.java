/*
 * Carries one Date value; setDate returns this so that calls can be chained.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.util.Date;

public class TimeParams extends BaseParams {
    private Date date;

    public Date getDate() {
        return date;
    }

    public TimeParams setDate(Date date) {
        this.date = date;
        return this;
    }
}
