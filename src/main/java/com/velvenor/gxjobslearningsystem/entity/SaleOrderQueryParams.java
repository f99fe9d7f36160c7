/*
 * Carries sale-order search filters on top of BaseParams: a date range, order number, customer
 * name, a show-status flag and a sub-customer code. The stored string code is the only state
 * behind the sub-customer flag. isContainSubCustomer and getContainSubCustomerName derive from it,
 * and getContainSubCustomerList supplies the option values meant for setContainSubCustomer.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseSelectObject;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;

import java.util.ArrayList;
import java.util.Date;

public class SaleOrderQueryParams extends BaseParams {
    public static final String CONTAIN_SUB_CUSTOMER_TRUE = "T";
    private Date startDate;
    private Date endDate;
    private String orderNo;
    private String customerName;
    /**
     * Defaults to true, so a new instance shows status until setShowStatus(false) is called.
     */
    private boolean isShowStatus = true;
    private String mContainSubCustomer;

    /**
     * Builds a fresh list on each call; only the first option carries CONTAIN_SUB_CUSTOMER_TRUE,
     * and the second carries an empty value.
     */
    public static ArrayList<BaseSelectObject> getContainSubCustomerList() {
        ArrayList<BaseSelectObject> detailSelectList = new ArrayList<>();
        detailSelectList.add(new BaseSelectObject("是", CONTAIN_SUB_CUSTOMER_TRUE));
        detailSelectList.add(new BaseSelectObject("否", ""));
        return detailSelectList;
    }

    public String getContainSubCustomer() {
        return mContainSubCustomer;
    }

    public boolean isContainSubCustomer() {
        return MyStringUtil.isEqualIgnoreCase(CONTAIN_SUB_CUSTOMER_TRUE, mContainSubCustomer);
    }

    public void setContainSubCustomer(String containSubCustomer) {
        mContainSubCustomer = containSubCustomer;
    }

    /**
     * The label follows the same derived flag and reuses the two option labels from
     * getContainSubCustomerList.
     */
    public String getContainSubCustomerName() {
        return isContainSubCustomer() ? "是" : "否";
    }

    public boolean isShowStatus() {
        return isShowStatus;
    }

    public void setShowStatus(boolean showStatus) {
        isShowStatus = showStatus;
    }

    public Date getStartDate() {
        return startDate;
    }

    /**
     * Stores the Date reference as given, so later changes to that Date object show through here.
     */
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }


}
