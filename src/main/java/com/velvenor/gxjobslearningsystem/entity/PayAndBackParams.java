/*
 * Carries the parameters of a payment or refund screen: which order kind and which kind of money
 * is involved, the amount, identifiers, the page type and whether the fields can be edited. Order
 * and money kinds are plain string codes held in the constants and compared with equals.
 * getOrderTypeName turns the order code into localized text through a Context.
 */
package com.velvenor.gxjobslearningsystem.entity;

import android.content.Context;
import android.text.TextUtils;

import com.velvenor.gxjobslearningsystem.R;

public class PayAndBackParams extends BaseParams {
    public static final String MONEY_TYPE_GARRENTEE_FEE = "1";//保证金
    public static final String MONEY_TYPE_ANTECEDENT_FEE = "2";//预付款
    public static final String MONEY_TYPE_DEPOSIT_FEE = "3";//定金

    public static final String MONEY_TYPE_LEASE_FEE = "5";//租赁费
    public static final String ORDER_TYPE_ORDER = "order";
    public static final String ORDER_TYPE_LOCALE_WORK = "work";

    public static final String ORDER_TYPE_LEASE = "lease";

    public static final String TYPE_DETAIL = "detail";
    /**
     * Money type codes run from "1" to "5" across the constants above and this one; "4" is
     * declared apart from the others but belongs to the same set.
     */
    public static final String MONEY_TYPE_DEBIT_FEE = "4";//欠款
    private boolean editable;

    private String pageType;//详情：TYPE_DETAIL
    private String orderType;//类型：ORDER_TYPE_ORDER，ORDER_TYPE_LOCALE_WORK，ORDER_TYPE_LEASE
    private String moneyType;//款项类型：MONEY_TYPE_GARRENTEE_FEE，MONEY_TYPE_ANTECEDENT_FEE
    /**
     * The amount is kept as a String, so any arithmetic needs parsing first.
     */
    private String payMuch;
    private String mainId;
    private String bookOrderNo;


    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getBookOrderNo() {
        return bookOrderNo;
    }

    public void setBookOrderNo(String bookOrderNo) {
        this.bookOrderNo = bookOrderNo;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public String getPayMuch() {
        return payMuch;
    }

    public void setPayMuch(String payMuch) {
        this.payMuch = payMuch;
    }

    public String getMoneyType() {
        return moneyType;
    }

    public void setMoneyType(String moneyType) {
        this.moneyType = moneyType;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public String getOrderTypeName(Context context) {
        // A null or empty order type, or a null Context, yields "" rather than throwing. So does
        // any code not listed below: for example "contract" matches none of the branches and
        // reaches the final return.
        if (TextUtils.isEmpty(orderType) || context == null) return "";
        if (ORDER_TYPE_LOCALE_WORK.equals(orderType)) {
            return context.getString(R.string.learn_operationTask);
        } else if (ORDER_TYPE_ORDER.equals(orderType)) {
            return context.getString(R.string.learn_appointmentOrder2);
        } else if (ORDER_TYPE_LEASE.equals(orderType)) {
            return context.getString(R.string.learn_leaseEquip);
        }
        return "";
    }
}
