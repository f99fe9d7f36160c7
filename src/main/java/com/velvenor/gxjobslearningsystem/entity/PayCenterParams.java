/*
 * Mutable holder for one payment-center request: order number and id, amount, bill name, the
 * chosen pay way as a code plus a display name, a description, and a flag for a pending WeChat
 * payment load. Values go in and come out only through the accessors.
 */
package com.velvenor.gxjobslearningsystem.entity;

public class PayCenterParams extends BaseParams {
    private String mOrderNo;
    private String mOrderId;
    /**
     * This is a boxed Double, so the amount can be null; unboxing a null into a double throws
     * NullPointerException.
     */
    private Double mMoney;
    private String mBillName;
    private String mPayWayCode;
    private String mPayWayName;
    private String mDescribe;
    /**
     * This flag is false until setWechatPayLoading(true) is called.
     */
    private boolean wechatPayLoading;

    public String getDescribe() {
        return mDescribe;
    }

    public void setDescribe(String describe) {
        mDescribe = describe;
    }

    public boolean isWechatPayLoading() {
        return wechatPayLoading;
    }

    public void setWechatPayLoading(boolean wechatPayLoading) {
        this.wechatPayLoading = wechatPayLoading;
    }

    public String getOrderId() {
        return mOrderId;
    }

    public void setOrderId(String orderId) {
        mOrderId = orderId;
    }

    public Double getMoney() {
        return mMoney;
    }

    public void setMoney(Double money) {
        mMoney = money;
    }

    public String getBillName() {
        return mBillName;
    }

    public void setBillName(String billName) {
        mBillName = billName;
    }

    public String getPayWayCode() {
        return mPayWayCode;
    }

    public void setPayWayCode(String payWayCode) {
        mPayWayCode = payWayCode;
    }

    public String getPayWayName() {
        return mPayWayName;
    }

    public void setPayWayName(String payWayName) {
        mPayWayName = payWayName;
    }

    public String getOrderNo() {
        return mOrderNo;
    }

    public void setOrderNo(String orderNo) {
        mOrderNo = orderNo;
    }
}
