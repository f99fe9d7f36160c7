/*
 * Describes one recorded payment entry: amount, pay time, accounts, pay and operation way codes
 * with display names, order and booking references, a return flag and registration details. The
 * only logic is getTab, which maps the entry's orderType to one of the BACK_* codes; every other
 * member is a plain accessor. Some fields are protected, so subclasses and classes in this package
 * can reach them directly, while the rest stay private.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseModel;

public class PayMoneyLog extends BaseModel {
    /**
     * These order type codes are matched against orderType. The lease code here is "contract", not
     * "lease" as in PayAndBackParams, so a value from one set does not match the other.
     */
    public static final String TYPE_WORK = "work";
    public static final String TYPE_ORDER = "order";
    public static final String TYPE_LEASE = "contract";
    public static final String TYPE_BACK = "back";
    /**
     * 支付款项类别
     */
    private String moneyType;
    /**
     * 订单类型
     */
    private String orderType;
    /**
     * ifReturn is kept as a String code; nothing in this class interprets it.
     */
    private String ifReturn;
    private String returnId;
    private String operationWayName;
    private String payWayName;
    protected String id;
    protected String orderNo;
    protected String remark;
    protected String regStaffId;
    protected String regStaffName;
    protected String memberCode;
    protected String dataStatus;
    protected String regDate;
    protected String mainId;
    /**
     * payWay holds a code and payWayName holds its display text, and the same pairing applies to
     * operationWay and operationWayName. Each one is set separately, so nothing keeps a code and
     * its name in step.
     */
    private String payWay;
    private String payTime;
    /**
     * The amount is stored as text; parse it before doing arithmetic.
     */
    private String payMuch;
    private String bookOrderNo;
    private String bookOrderId;
    private String payAccount;
    private String receiveAccount;
    private String operationWay;
    /**
     * These are the codes returned by getTab: "1" for an order entry and "3" for a lease entry.
     */
    public static final String BACK_LEASE = "3";
    public static final String BACK_ORDER = "1";

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getIfReturn() {
        return ifReturn;
    }

    public void setIfReturn(String ifReturn) {
        this.ifReturn = ifReturn;
    }

    public String getReturnId() {
        return returnId;
    }

    public void setReturnId(String returnId) {
        this.returnId = returnId;
    }

    public String getOperationWayName() {
        return operationWayName;
    }

    public void setOperationWayName(String operationWayName) {
        this.operationWayName = operationWayName;
    }

    public String getPayWayName() {
        return payWayName;
    }

    public void setPayWayName(String payWayName) {
        this.payWayName = payWayName;
    }

    public String getMoneyType() {
        return moneyType;
    }

    public void setMoneyType(String moneyType) {
        this.moneyType = moneyType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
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

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(String dataStatus) {
        this.dataStatus = dataStatus;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public String getRegDate() {
        return regDate;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPayMuch() {
        return payMuch;
    }

    public void setPayMuch(String payMuch) {
        this.payMuch = payMuch;
    }

    public String getBookOrderNo() {
        return bookOrderNo;
    }

    public void setBookOrderNo(String bookOrderNo) {
        this.bookOrderNo = bookOrderNo;
    }

    public String getBookOrderId() {
        return bookOrderId;
    }

    public void setBookOrderId(String bookOrderId) {
        this.bookOrderId = bookOrderId;
    }

    public String getPayAccount() {
        return payAccount;
    }

    public void setPayAccount(String payAccount) {
        this.payAccount = payAccount;
    }

    public String getReceiveAccount() {
        return receiveAccount;
    }

    public void setReceiveAccount(String receiveAccount) {
        this.receiveAccount = receiveAccount;
    }

    public String getOperationWay() {
        return operationWay;
    }

    public void setOperationWay(String operationWay) {
        this.operationWay = operationWay;
    }

    /**
     * Returns null when orderType is null and "" for any other unmatched value, so callers must
     * handle both cases. For example, "contract" gives "3" and "order" gives "1". TYPE_WORK "work"
     * and TYPE_BACK "back" both give "" because no branch tests them.
     */
    public String getTab() {
        if (orderType == null) return null;
        if (TYPE_ORDER.equals(orderType)) {
            return BACK_ORDER;
        } else if (TYPE_LEASE.equals(orderType)) {
            return BACK_LEASE;
        }
        return "";
    }
}
