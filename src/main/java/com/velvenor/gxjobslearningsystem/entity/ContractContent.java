/*
 * Holds one contract's name, id, kind and code as Strings. An instance is built either empty or
 * from all four values at once, and it is Serializable.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.io.Serializable;

public class ContractContent implements Serializable {
    private String CONTRACT_NAME;//"针对物资、采购设备使用",
    private String ID;
    private String CONTRACT_KIND;
    private String CONTRACT_CODE;
    /**
     * Declaring the four-argument constructor removes the implicit one, so this empty constructor
     * is what keeps new ContractContent() available.
     */
    public ContractContent(){}

    /**
     * The argument order is name, id, kind, code, which differs from the field order. All four are
     * Strings, so swapped arguments compile without error.
     */
    public ContractContent(String contractName, String id, String contractKind, String contractCode) {
        CONTRACT_NAME = contractName;
        ID = id;
        CONTRACT_KIND = contractKind;
        CONTRACT_CODE = contractCode;
    }

    public String getCONTRACT_KIND() {
        return CONTRACT_KIND;
    }

    public void setCONTRACT_KIND(String CONTRACT_KIND) {
        this.CONTRACT_KIND = CONTRACT_KIND;
    }

    public String getCONTRACT_CODE() {
        return CONTRACT_CODE;
    }

    public void setCONTRACT_CODE(String CONTRACT_CODE) {
        this.CONTRACT_CODE = CONTRACT_CODE;
    }

    public String getCONTRACT_NAME() {
        return CONTRACT_NAME;
    }

    public void setCONTRACT_NAME(String CONTRACT_NAME) {
        this.CONTRACT_NAME = CONTRACT_NAME;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }
}
