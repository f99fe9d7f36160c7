/*
 * Holds ten text values: a start and end date, plus statistic type, person, customer and ifBillAll
 * values, each stored as a code or id next to a matching display name. It implements Serializable,
 * and every field is a String, so an instance can pass whole through Java serialization. No field
 * is validated or derived from another, so each id or code and its name must be kept in step by
 * whoever sets them.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.io.Serializable;

public class OrderCollectContent implements Serializable{
    /**
     * startDate and endDate are free text; nothing here checks their format or that the start
     * comes before the end.
     */
    private String startDate;
    private String endDate;
    private String statisticType;
    private String statisticTypeName;
    private String manNameId;
    private String manName;
    private String customerId;
    private String customerName;
    private String ifBillAll;
    private String ifBillAllName;

    /**
     * Leaves all ten fields null, so each getter returns null until its setter runs.
     */
    public OrderCollectContent() {
    }

    /**
     * Takes all ten values in declaration order. Because every parameter is a String, mixing up an
     * id and its name, such as passing customerName where customerId goes, still compiles and
     * stores the values in the wrong fields.
     */
    public OrderCollectContent(String startDate, String endDate, String statisticType, String statisticTypeName, String manNameId, String manName, String customerId, String customerName, String ifBillAll, String ifBillAllName) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.statisticType = statisticType;
        this.statisticTypeName = statisticTypeName;
        this.manNameId = manNameId;
        this.manName = manName;
        this.customerId = customerId;
        this.customerName = customerName;
        this.ifBillAll = ifBillAll;
        this.ifBillAllName = ifBillAllName;
    }

    /**
     * Each accessor below reads or replaces one field with no checks; a null passed to a setter is
     * stored and returned as is.
     */
    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getStatisticType() {
        return statisticType;
    }

    public void setStatisticType(String statisticType) {
        this.statisticType = statisticType;
    }

    public String getStatisticTypeName() {
        return statisticTypeName;
    }

    public void setStatisticTypeName(String statisticTypeName) {
        this.statisticTypeName = statisticTypeName;
    }

    public String getManNameId() {
        return manNameId;
    }

    public void setManNameId(String manNameId) {
        this.manNameId = manNameId;
    }

    public String getManName() {
        return manName;
    }

    public void setManName(String manName) {
        this.manName = manName;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getIfBillAll() {
        return ifBillAll;
    }

    public void setIfBillAll(String ifBillAll) {
        this.ifBillAll = ifBillAll;
    }

    public String getIfBillAllName() {
        return ifBillAllName;
    }

    public void setIfBillAllName(String ifBillAllName) {
        this.ifBillAllName = ifBillAllName;
    }
}
