/*
 * Holds the filter inputs for a customer-contact statistics query: customer, department and staff
 * names and ids, a customer-state name and code, a date range, a String-to-String map, and two
 * view flags. Class-level defaults supply five column keys, each mapped to itself, plus a begin
 * date and an end date that are computed once when the class is initialized.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.utils.MyDateUtil;

import java.util.Date;
import java.util.HashMap;

public class CustomerContactStatisticsQueryParams extends BaseParams<rCustomerContactSub> {
    public static final String CONTACT_TIME = "CONTACT_TIME";
    public static final String CONTACT_MODE = "CONTACT_MODE";
    public static final String CUSTOMER_NEED_ID = "CUSTOMER_NEED_ID";
    public static final String DEPT_CODE = "DEPT_CODE";
    public static final String SALES_ID = "SALES_ID";
    /**
     * Both default dates are evaluated once at class initialization. DEFAULT_END_DATE therefore
     * stays at the load time rather than moving with each query, and DEFAULT_BEGIN_DATE is
     * whatever MyDateUtil returns for 3 at that moment.
     */
    public static final Date DEFAULT_BEGIN_DATE = MyDateUtil.getMonthsAgoDate(3);
    public static final Date DEFAULT_END_DATE = new Date();
    /**
     * The five key constants are compile-time constants, so they are already set when this static
     * field calls getDefaultMap; each key maps to an equal String, for example CONTACT_MODE to
     * CONTACT_MODE.
     */
    public static final HashMap<String, String> DEFAULT_STATIC_MAP = getDefaultMap();
    private String customerName;
    private String deptName;
    private String appManName;
    private String customerId;
    private String deptId;
    private String appManId;
    /**
     * The m-prefixed state fields are reached through getCustomerStateName and
     * getCustomerStateCode, so bean-style binding sees the properties customerStateName and
     * customerStateCode, not these field names.
     */
    private String mCustomerStateName;
    private String mCustomerStateCode;
    private Date beginappDate;
    private Date endappDate;
    /**
     * Starts as an empty map, but setMap can replace it with null.
     */
    private HashMap<String, String> map = new HashMap<>();
    private boolean showSearchMenu;
    private boolean showStatistics;

    private static HashMap<String, String> getDefaultMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put(CONTACT_TIME, CONTACT_TIME);
        map.put(CONTACT_MODE, CONTACT_MODE);
        map.put(CUSTOMER_NEED_ID, CUSTOMER_NEED_ID);
        map.put(DEPT_CODE, DEPT_CODE);
        map.put(SALES_ID, SALES_ID);
        return map;
    }

    public String getCustomerStateName() {
        return mCustomerStateName;
    }

    public void setCustomerStateName(String customerStateName) {
        this.mCustomerStateName = customerStateName;
    }

    public String getCustomerStateCode() {
        return mCustomerStateCode;
    }

    public void setCustomerStateCode(String customerStateCode) {
        this.mCustomerStateCode = customerStateCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getAppManName() {
        return appManName;
    }

    public void setAppManName(String appManName) {
        this.appManName = appManName;
    }

    public String getAppManId() {
        return appManId;
    }

    public void setAppManId(String appManId) {
        this.appManId = appManId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public Date getBeginappDate() {
        return beginappDate;
    }

    public void setBeginappDate(Date beginappDate) {
        this.beginappDate = beginappDate;
    }

    public Date getEndappDate() {
        return endappDate;
    }

    public void setEndappDate(Date endappDate) {
        this.endappDate = endappDate;
    }

    public HashMap<String, String> getMap() {
        // When the field is null, each call returns a new empty map that is not stored, so entries
        // put into that result are not kept.
        return map == null ? new HashMap<String, String>() : map;
    }

    public void setMap(HashMap<String, String> map) {
        this.map = map;
    }

    public boolean isShowSearchMenu() {
        return showSearchMenu;
    }

    public void setShowSearchMenu(boolean showSearchMenu) {
        this.showSearchMenu = showSearchMenu;
    }

    public boolean isShowStatistics() {
        return showStatistics;
    }

    public void setShowStatistics(boolean showStatistics) {
        this.showStatistics = showStatistics;
    }
}
