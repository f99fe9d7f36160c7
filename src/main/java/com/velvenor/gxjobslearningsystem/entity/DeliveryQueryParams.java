/*
 * Carries filter values for delivery queries on top of BaseParams: a date range, a customer-name
 * pattern, an in-status code and name, and a pay code and name. Each accessor stores or returns
 * the value as given, with no trimming or null checks.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.util.Date;

public class DeliveryQueryParams extends BaseParams {
    /**
     * The Date accessors pass the same mutable object in and out, so changing a Date after
     * setBeginDate also changes the stored filter. Nothing checks that beginDate precedes endDate.
     */
    private Date beginDate;
    private String customerNameLike;
    private Date endDate;
    private String inDataStatusCode;
    private String inDataStatusName;
    private String isPayCode;
    private String isPayName;

    public Date getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(Date beginDate) {
        this.beginDate = beginDate;
    }

    public String getCustomerNameLike() {
        return customerNameLike;
    }

    public void setCustomerNameLike(String customerNameLike) {
        this.customerNameLike = customerNameLike;
    }

    public String getInDataStatusCode() {
        return inDataStatusCode;
    }

    public void setInDataStatusCode(String inDataStatusCode) {
        this.inDataStatusCode = inDataStatusCode;
    }

    public String getInDataStatusName() {
        return inDataStatusName;
    }

    public void setInDataStatusName(String inDataStatusName) {
        this.inDataStatusName = inDataStatusName;
    }

    public String getIsPayCode() {
        return isPayCode;
    }

    public void setIsPayCode(String isPayCode) {
        this.isPayCode = isPayCode;
    }

    public String getIsPayName() {
        return isPayName;
    }

    public void setIsPayName(String isPayName) {
        this.isPayName = isPayName;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }
}
