/*
 * Holds the filter values for a customer search. These are a classification tree node, contact
 * text, a registration date range, and name, property, status, type and manager values with their
 * display names, plus several boolean flags. Every value is a plain field read and written through
 * getters and setters, with no validation, so unset strings and the node stay null and the flags
 * stay false. getClassifyTypeName is the one derived value, and it is read through the stored
 * node.
 */
package com.velvenor.gxjobslearningsystem.entity;

public class CustomerQueryParams extends BaseParams {
    /**
     * Selected classification node; its name is not stored separately but read from the node on
     * each call to getClassifyTypeName.
     */
    private ZTreeNode mClassifyType;
    private String mCustomerContact;
    /**
     * The registration range is kept as raw strings: nothing parses them or checks their order, so
     * a begin date later than the end date is accepted as given.
     */
    private String mRegBeginDate;
    private String mRegEndDate;
    /**
     * These flags are primitive booleans, so they cannot be null; until a setter runs, each reads
     * as false.
     */
    private boolean mShowclassify;
    private boolean mShowContact;
    private boolean mShowRegDate;
    private boolean mForbiddenState;

    public ZTreeNode getClassifyType() {
        return mClassifyType;
    }

    /**
     * Returns null when no node has been set rather than throwing, otherwise it delegates to the
     * node's getName.
     */
    public String getClassifyTypeName() {
        if (mClassifyType == null) {
            return null;
        }
        return mClassifyType.getName();
    }

    public void setClassifyType(ZTreeNode classifyType) {
        mClassifyType = classifyType;
    }

    public String getCustomerContact() {
        return mCustomerContact;
    }

    public void setCustomerContact(String customerContact) {
        mCustomerContact = customerContact;
    }

    public String getRegBeginDate() {
        return mRegBeginDate;
    }

    public void setRegBeginDate(String regBeginDate) {
        mRegBeginDate = regBeginDate;
    }

    public String getRegEndDate() {
        return mRegEndDate;
    }

    public void setRegEndDate(String regEndDate) {
        mRegEndDate = regEndDate;
    }

    /**
     * Each code or ID field below has a matching name field, and setting one never updates its
     * partner, so callers must set each one separately.
     */
    private String customerPropertyCode;// 客户性质ID
    private String customerName;// 客户名称
    private String chargeManIds;// 客户经理ID
    private String customerStatus;// 客户状态ID
    private String chargeManNames;// 客户经理名称
    private String customerStatusName;//客户状态名称
    private String customerTypeCode; //客户分类CODE
    private String customerTypeName; //客户分类名称

    public String getCustomerPropertyCode() {
        return customerPropertyCode;
    }

    /**
     * The parameter is named connectType, but its value is stored as the customer property code.
     */
    public void setCustomerPropertyCode(String connectType) {
        this.customerPropertyCode = connectType;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getChargeManIds() {
        return chargeManIds;
    }

    public void setChargeManIds(String chargeManIds) {
        this.chargeManIds = chargeManIds;
    }

    public String getCustomerStatus() {
        return customerStatus;
    }

    public void setCustomerStatus(String customerStatus) {
        this.customerStatus = customerStatus;
    }

    public String getChargeManNames() {
        return chargeManNames;
    }

    public void setChargeManNames(String chargeManNames) {
        this.chargeManNames = chargeManNames;
    }

    public String getCustomerStatusName() {
        return customerStatusName;
    }

    public void setCustomerStatusName(String customerStatusName) {
        this.customerStatusName = customerStatusName;
    }

    public String getCustomerTypeCode() {
        return customerTypeCode;
    }

    public void setCustomerTypeCode(String customerTypeCode) {
        this.customerTypeCode = customerTypeCode;
    }

    public String getCustomerTypeName() {
        return customerTypeName;
    }

    public void setCustomerTypeName(String customerTypeName) {
        this.customerTypeName = customerTypeName;
    }

    public void setShowclassify(boolean isShowclassify) {
        this.mShowclassify = isShowclassify;
    }

    public boolean isShowclassify() {
        return mShowclassify;
    }

    public boolean isShowContact() {
        return mShowContact;
    }

    public void setShowContact(boolean mShowContact) {
        this.mShowContact = mShowContact;
    }

    public boolean isShowRegDate() {
        return mShowRegDate;
    }

    public void setShowRegDate(boolean showRegDate) {
        mShowRegDate = showRegDate;
    }

    /**
     * A plain boolean with no unset state, so false here cannot be told apart from a value that
     * was never given.
     */
    public boolean isForbiddenState() {
        return mForbiddenState;
    }

    public void setForbiddenState(boolean forbiddenState) {
        mForbiddenState = forbiddenState;
    }
}
