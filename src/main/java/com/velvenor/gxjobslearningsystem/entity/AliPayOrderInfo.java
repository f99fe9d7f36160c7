/*
 * Extends Base with a single string of payment parameters, read and written through a plain getter
 * and setter.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.Base;

/**
* com.velvenor.gxjobslearningsystem.entity
* 支付宝支付实体
*/

public class AliPayOrderInfo extends Base {
    private String aliPayParams;

    public String getAliPayParams() {
        return aliPayParams;
    }

    public void setAliPayParams(String aliPayParams) {
        this.aliPayParams = aliPayParams;
    }
}
