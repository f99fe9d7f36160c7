/*
 * Carries a budget amount and a pout amount as text on top of whatever BaseModel supplies; neither
 * is parsed or checked.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseModel;

/**
 * 项目经费
 */

public class ProjectFee extends BaseModel {
    /**
     * Both stay null until set, and numeric use needs parsing by the caller.
     */
    private String budgetAmount;
    private String poutAmount;

    public String getBudgetAmount() {
        return budgetAmount;
    }

    public void setBudgetAmount(String budgetAmount) {
        this.budgetAmount = budgetAmount;
    }

    public String getPoutAmount() {
        return poutAmount;
    }

    public void setPoutAmount(String poutAmount) {
        this.poutAmount = poutAmount;
    }
}
