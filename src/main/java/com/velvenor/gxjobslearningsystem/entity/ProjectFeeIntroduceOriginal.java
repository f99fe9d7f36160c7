/*
 * Extends BaseOriginal, parameterized with ProjectFeeIntroduce as its per-category item type, and
 * adds project-level totals held as strings. Nothing here derives one total from another. For
 * example, profitAmount is not computed from contractAmount and poutAmount, and overAmount is not
 * computed from budgetAmount, so whoever fills the object supplies each value, and they can
 * disagree. Every field is null until its setter runs. Any arithmetic, such as checking that
 * directAmount plus indirectAmount matches another total, needs each string parsed first.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseOriginal;

public class ProjectFeeIntroduceOriginal extends BaseOriginal<ProjectFeeIntroduce> {
    /**
     * All amounts are text: equals on "5" and "5.0" is false, so compare amounts only after
     * parsing.
     */
    private String budgetAmount;
    private String directAmount;
    private String indirectAmount;
    private String poutAmount;
    /**
     * strBudget and strPay are separate from budgetAmount and poutAmount. Setting one pair does
     * not update the other.
     */
    private String strBudget;
    private String strPay;
    private String profitAmount;
    private String contractAmount;
    private String overAmount;

    public String getOverAmount() {
        return overAmount;
    }

    public void setOverAmount(String overAmount) {
        this.overAmount = overAmount;
    }

    public String getContractAmount() {
        return contractAmount;
    }

    public void setContractAmount(String contractAmount) {
        this.contractAmount = contractAmount;
    }

    public String getProfitAmount() {
        return profitAmount;
    }

    public void setProfitAmount(String profitAmount) {
        this.profitAmount = profitAmount;
    }

    public String getStrBudget() {
        return strBudget;
    }

    public void setStrBudget(String strBudget) {
        this.strBudget = strBudget;
    }

    public String getStrPay() {
        return strPay;
    }

    public void setStrPay(String strPay) {
        this.strPay = strPay;
    }

    public String getBudgetAmount() {
        return budgetAmount;
    }

    public void setBudgetAmount(String budgetAmount) {
        this.budgetAmount = budgetAmount;
    }

    public String getDirectAmount() {
        return directAmount;
    }

    public void setDirectAmount(String directAmount) {
        this.directAmount = directAmount;
    }

    public String getIndirectAmount() {
        return indirectAmount;
    }

    public void setIndirectAmount(String indirectAmount) {
        this.indirectAmount = indirectAmount;
    }

    public String getPoutAmount() {
        return poutAmount;
    }

    public void setPoutAmount(String poutAmount) {
        this.poutAmount = poutAmount;
    }
}
