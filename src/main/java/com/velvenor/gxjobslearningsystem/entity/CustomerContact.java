/*
 * Carries one customer contact entry as a flat set of properties: registration details, contact
 * time and mode, sales person, need and communication notes, customer status, documents sent and
 * received, joined staff and app file lists. Every property is a String except orderNo, which is
 * an Integer, plus a map of extra name/value pairs. Getters and setters store and return values as
 * given and check nothing. Instances are Serializable and fill the rows list of
 * CustomerContactOriginal.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 客户联系明细
 */
public class CustomerContact implements Serializable {

    private String id;
    /**
     * Boxed, so a missing order number stays null; callers that unbox it need a null check first.
     */
    private Integer orderNo;
    private String remark;
    private String createBy;
    /**
     * Times and dates in this class are kept as raw text; nothing parses them or checks their
     * format.
     */
    private String createtime;
    private String updateBy;
    private String updatetime;
    private String regStaffId;
    private String regStaffName;
    private String regDate;
    private String customerNeedId;
    private String contactTime;
    /**
     * contactModeText and contactMode are independent fields, and setting one leaves the other
     * untouched, so code that fills one must fill the other itself. customerStatus and
     * customerStatusText work the same way.
     */
    private String contactModeText;
    private String contactMode;
    private String customerNamesPhone;
    private String salesId;
    private String salesName;
    private String needDesc;
    private String commDesc;
    private String customerStatus;
    private String customerStatusText;
    private String fundEstimate;
    /**
     * The to-customer and from-customer groups each hold a name, a document value and a path as
     * three separate strings, with no check that they agree.
     */
    private String toCustomerDocname;
    private String toCustomerDoc;
    private String toCustomerPath;
    private String fromCustomerDocname;
    private String fromCustomerDoc;
    private String fromCustomerPath;
    private String otherDesc;
    private String memberCode;
    private String customerPhone;
    private String customerName;
    private String joinStaffNames;
    private String joinStaffCodes;
    /**
     * The four app file fields are parallel strings; the class neither splits them nor checks that
     * their entries line up.
     */
    private String appFileUploadPaths;
    private String appFileSavePaths;
    private String appFileNames;
    private String appFiles;
    /**
     * No method replaces this map, so it is created empty with the object and the same instance
     * lasts for the object's lifetime.
     */
    private Map<String, String> additionalProperties = new HashMap<>();

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getAppFileUploadPaths() {
        return appFileUploadPaths;
    }

    /**
     * Stored as given, including null or empty values.
     */
    public void setAppFileUploadPaths(String appFileUploadPaths) {
        this.appFileUploadPaths = appFileUploadPaths;
    }

    public String getAppFileSavePaths() {
        return appFileSavePaths;
    }

    public void setAppFileSavePaths(String appFileSavePaths) {
        this.appFileSavePaths = appFileSavePaths;
    }

    public String getAppFileNames() {
        return appFileNames;
    }

    public void setAppFileNames(String appFileNames) {
        this.appFileNames = appFileNames;
    }

    public String getAppFiles() {
        return appFiles;
    }

    public void setAppFiles(String appFiles) {
        this.appFiles = appFiles;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getCustomerStatusText() {
        return customerStatusText;
    }

    public void setCustomerStatusText(String customerStatusText) {
        this.customerStatusText = customerStatusText;
    }

    public String getContactModeText() {
        return contactModeText;
    }

    public void setContactModeText(String contactModeText) {
        this.contactModeText = contactModeText;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getOrderNo() {
        return orderNo;
    }

    /**
     * Accepts null and applies no range check.
     */
    public void setOrderNo(Integer orderNo) {
        this.orderNo = orderNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public String getRegDate() {
        return regDate;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public String getCustomerNeedId() {
        return customerNeedId;
    }

    public void setCustomerNeedId(String customerNeedId) {
        this.customerNeedId = customerNeedId;
    }

    public String getContactTime() {
        return contactTime;
    }

    public void setContactTime(String contactTime) {
        this.contactTime = contactTime;
    }

    public String getContactMode() {
        return contactMode;
    }

    public void setContactMode(String contactMode) {
        this.contactMode = contactMode;
    }

    public String getCustomerNamesPhone() {
        return customerNamesPhone;
    }

    public void setCustomerNamesPhone(String customerNamesPhone) {
        this.customerNamesPhone = customerNamesPhone;
    }

    public String getSalesId() {
        return salesId;
    }

    public void setSalesId(String salesId) {
        this.salesId = salesId;
    }

    public String getSalesName() {
        return salesName;
    }

    public void setSalesName(String salesName) {
        this.salesName = salesName;
    }

    public String getNeedDesc() {
        return needDesc;
    }

    public void setNeedDesc(String needDesc) {
        this.needDesc = needDesc;
    }

    public String getCommDesc() {
        return commDesc;
    }

    public void setCommDesc(String commDesc) {
        this.commDesc = commDesc;
    }

    public String getCustomerStatus() {
        return customerStatus;
    }

    public void setCustomerStatus(String customerStatus) {
        this.customerStatus = customerStatus;
    }

    public String getFundEstimate() {
        return fundEstimate;
    }

    public void setFundEstimate(String fundEstimate) {
        this.fundEstimate = fundEstimate;
    }

    public String getToCustomerDocname() {
        return toCustomerDocname;
    }

    public void setToCustomerDocname(String toCustomerDocname) {
        this.toCustomerDocname = toCustomerDocname;
    }

    public String getToCustomerDoc() {
        return toCustomerDoc;
    }

    public void setToCustomerDoc(String toCustomerDoc) {
        this.toCustomerDoc = toCustomerDoc;
    }

    public String getToCustomerPath() {
        return toCustomerPath;
    }

    public void setToCustomerPath(String toCustomerPath) {
        this.toCustomerPath = toCustomerPath;
    }

    public String getFromCustomerDocname() {
        return fromCustomerDocname;
    }

    public void setFromCustomerDocname(String fromCustomerDocname) {
        this.fromCustomerDocname = fromCustomerDocname;
    }

    public String getFromCustomerDoc() {
        return fromCustomerDoc;
    }

    public void setFromCustomerDoc(String fromCustomerDoc) {
        this.fromCustomerDoc = fromCustomerDoc;
    }

    public String getFromCustomerPath() {
        return fromCustomerPath;
    }

    public void setFromCustomerPath(String fromCustomerPath) {
        this.fromCustomerPath = fromCustomerPath;
    }

    public String getOtherDesc() {
        return otherDesc;
    }

    public void setOtherDesc(String otherDesc) {
        this.otherDesc = otherDesc;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    /**
     * Returns the live map, not a copy, so changes made through it show up in this object.
     */
    public Map<String, String> getAdditionalProperties() {
        return this.additionalProperties;
    }

    /**
     * A repeated name overwrites the earlier value; HashMap accepts a null name or value.
     */
    public void setAdditionalProperty(String name, String value) {
        this.additionalProperties.put(name, value);
    }

    public String getJoinStaffNames() {
        return joinStaffNames;
    }

    public void setJoinStaffNames(String joinStaffNames) {
        this.joinStaffNames = joinStaffNames;
    }

    public String getJoinStaffCodes() {
        return joinStaffCodes;
    }

    /**
     * Stored apart from joinStaffNames; updating one does not update the other.
     */
    public void setJoinStaffCodes(String joinStaffCodes) {
        this.joinStaffCodes = joinStaffCodes;
    }
}
