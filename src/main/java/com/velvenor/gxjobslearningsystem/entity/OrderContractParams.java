/*
 * Carries the filter values for an order-contract query on top of BaseParams. The pay, send,
 * ticket and sign-date values each come with a separately stored display name, alongside party and
 * material names. The include-sub-customer flag is the one derived value: it is stored as a code,
 * and both its boolean and its label are computed from that code rather than stored.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseSelectObject;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;

import java.util.ArrayList;

public class OrderContractParams extends BaseParams {
    public static final String CONTAIN_SUB_CUSTOMER_TRUE = "T";
    private String payState;
    private String payStateName;
    private String sendState;
    private String sendStateName;
    private String ticketState;
    private String ticketStateName;
    private String materialName;
    private String signDate;
    private String signDateName;
    private String mContainSubCustomer;

    /**
     * Builds a fresh two-entry option list on each call: label 是 with value
     * CONTAIN_SUB_CUSTOMER_TRUE and label 否 with an empty value. Choosing 否 therefore stores ""
     * rather than null.
     */
    public static ArrayList<BaseSelectObject> getContainSubCustomerList() {
        ArrayList<BaseSelectObject> list = new ArrayList<>();
        list.add(new BaseSelectObject("是", CONTAIN_SUB_CUSTOMER_TRUE));
        list.add(new BaseSelectObject("否", ""));
        return list;
    }

    public String getContainSubCustomer() {
        return mContainSubCustomer;
    }

    /**
     * Returns the result of MyStringUtil.isEqualIgnoreCase comparing the stored code with
     * CONTAIN_SUB_CUSTOMER_TRUE; the "" stored by the 否 option is not that code.
     */
    public boolean isContainSubCustomer() {
        return MyStringUtil.isEqualIgnoreCase(CONTAIN_SUB_CUSTOMER_TRUE, mContainSubCustomer);
    }

    public void setContainSubCustomer(String containSubCustomer) {
        mContainSubCustomer = containSubCustomer;
    }

    /**
     * Computed on each call, so it needs no setter and cannot drift from the code: a stored "T"
     * gives 是 and "" gives 否.
     */
    public String getContainSubCustomerName() {
        return isContainSubCustomer() ? "是" : "否";
    }

    public String getSignDate() {
        return signDate;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    /**
     * Unlike the include-sub-customer label, this and the other *Name values are plain stored
     * fields. They must be set alongside their state field to stay in step.
     */
    public String getSignDateName() {
        return signDateName;
    }

    public void setSignDateName(String signDateName) {
        this.signDateName = signDateName;
    }

    private String partaName;

    public String getPartaName() {
        return partaName;
    }

    public void setPartaName(String partaName) {
        this.partaName = partaName;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getSendState() {
        return sendState;
    }

    public void setSendState(String sendState) {
        this.sendState = sendState;
    }

    public String getSendStateName() {
        return sendStateName;
    }

    public void setSendStateName(String sendStateName) {
        this.sendStateName = sendStateName;
    }

    public String getPayState() {
        return payState;
    }

    public void setPayState(String payState) {
        this.payState = payState;
    }

    public String getPayStateName() {
        return payStateName;
    }

    public void setPayStateName(String payStateName) {
        this.payStateName = payStateName;
    }

    public String getTicketState() {
        return ticketState;
    }

    public void setTicketState(String ticketState) {
        this.ticketState = ticketState;
    }

    public String getTicketStateName() {
        return ticketStateName;
    }

    public void setTicketStateName(String ticketStateName) {
        this.ticketStateName = ticketStateName;
    }
}
