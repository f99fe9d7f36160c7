/*
 * Serializable row for one stored grain entry, holding a name, store type, current price, weight
 * and worth, all as strings exactly as received.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.io.Serializable;

public class GrainCard implements Serializable {

    /**
     * Nothing here parses numbers, so whoever reads price, weight or worth has to convert them
     * before doing any arithmetic.
     */
    private String cornName;
    private String storeType;
    private String nowPrice;
    private String weight;
    private String worthMoney;

    public String getCornName() {
        return cornName;
    }

    public void setCornName(String cornName) {
        this.cornName = cornName;
    }

    public String getStoreType() {
        return storeType;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public String getNowPrice() {
        return nowPrice;
    }

    public void setNowPrice(String nowPrice) {
        this.nowPrice = nowPrice;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getWorthMoney() {
        return worthMoney;
    }

    public void setWorthMoney(String worthMoney) {
        this.worthMoney = worthMoney;
    }
}
