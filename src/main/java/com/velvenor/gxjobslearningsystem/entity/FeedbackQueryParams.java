/*
 * Adds a begin and an end registration date to the BaseParams query parameters, both as raw
 * strings; nothing here checks their format or that the begin date comes before the end date.
 */
package com.velvenor.gxjobslearningsystem.entity;

public class FeedbackQueryParams extends BaseParams {
    private String beginregDate;
    private String endregDate;

    public String getBeginregDate() {
        return beginregDate;
    }

    public void setBeginregDate(String beginregDate) {
        this.beginregDate = beginregDate;
    }

    public String getEndregDate() {
        return endregDate;
    }

    public void setEndregDate(String endregDate) {
        this.endregDate = endregDate;
    }
}
