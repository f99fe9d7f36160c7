/*
 * Holds a category name and an amount as text. The accessors keep the upper-case field spelling,
 * so the derived bean properties are CATEGORY_NAME and POUT_AMOUNT.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseModel;

public class ProjectFeeIntroduce extends BaseModel {
    private String POUT_AMOUNT;
    private String CATEGORY_NAME;

    public String getCATEGORY_NAME() {
        return CATEGORY_NAME;
    }

    public void setCATEGORY_NAME(String CATEGORY_NAME) {
        this.CATEGORY_NAME = CATEGORY_NAME;
    }

    public String getPOUT_AMOUNT() {
        return POUT_AMOUNT;
    }

    public void setPOUT_AMOUNT(String POUT_AMOUNT) {
        this.POUT_AMOUNT = POUT_AMOUNT;
    }
}
