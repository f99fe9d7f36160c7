/*
 * Extends BaseParams with order-search criteria held as plain strings: a status id, a customer
 * name, a registration date range and the registering staff member's id and name.
 */
package com.velvenor.gxjobslearningsystem.entity;

public class OrderQueryParams extends BaseParams {
    private String dataStatusId;
    private String customerName;
    /**
     * The range bounds are separate strings with no format check and no check that beginregDate
     * comes before endregDate; either one may be null.
     */
    private String beginregDate;
    private String endregDate;
    private String regStaffId;
    private String regStaffName;

    public String getDataStatusId() {
        return dataStatusId;
    }

    public void setDataStatusId(String dataStatusId) {
        this.dataStatusId = dataStatusId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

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

    public String getRegStaffId() {
        return regStaffId;
    }

    public void setRegStaffId(String regStaffId) {
        this.regStaffId = regStaffId;
    }

    public String getRegStaffName() {
        return regStaffName;
    }

    public void setRegStaffName(String regStaffName) {
        this.regStaffName = regStaffName;
    }
}
