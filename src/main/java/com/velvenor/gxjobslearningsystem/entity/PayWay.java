/*
 * A selectable payment method built on BaseSelectObject, with fixed codes "1" to "4" for WeChat
 * Pay, Alipay, cash and other.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseSelectObject;

public class PayWay extends BaseSelectObject {
    public static final String WE_CHAT_PAY = "1";//微信支付
    public static final String ALIPAY = "2";
    public static final String CASH = "3";
    public static final String OTHER = "4";

    public PayWay(String id, String code, String name) {
        super(id, code, name);
    }

    /**
     * Passes an empty id to the parent constructor.
     */
    public PayWay(String code, String name) {
        super("", code, name);
    }

    public PayWay() {
    }
}
