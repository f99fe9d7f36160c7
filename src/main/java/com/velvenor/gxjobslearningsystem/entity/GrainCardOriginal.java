/*
 * Extends BaseOriginal over GrainCard entries with a card number, its password and a total worth,
 * all kept as strings.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseOriginal;

public class GrainCardOriginal extends BaseOriginal<GrainCard> {
    /**
     * 正在加载
     */
    public static final int ISLOADING = -1;

    private String cardNum;
    private String pwd;
    /**
     * Stored separately from each entry's worthMoney, and nothing here sums those values into it.
     */
    private String totalWorthMoney;

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getTotalWorthMoney() {
        return totalWorthMoney;
    }

    public void setTotalWorthMoney(String totalWorthMoney) {
        this.totalWorthMoney = totalWorthMoney;
    }
}
