/*
 * Stand-in for com.hikvision.sdk.net.bean.RecordSegment of the Hikvision VMS net SDK, which no
 * package registry serves: one recorded stretch of a camera, from its begin to its end time.
 */
package com.hikvision.sdk.net.bean;

public class RecordSegment {
    private String beginTime;
    private String endTime;

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
