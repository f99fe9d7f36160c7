/*
 * Request parameters built on BaseParams for tree node lookups. They hold a dictFlg, a member code
 * and two text fields, and every field can be changed through its setter.
 */
package com.velvenor.gxjobslearningsystem.entity;

public class ZTreeNodeParams extends BaseParams {
    private String dictFlg, textField3, textField2;
    private String memberCode;

    /**
     * Sets only dictFlg and memberCode; the two text fields stay null until their setters are
     * called.
     */
    public ZTreeNodeParams(String dictFlg, String memberCode) {
        this.dictFlg = dictFlg;
        this.memberCode = memberCode;
    }

    /**
     * Leaves every field null so the setters can fill them in later.
     */
    public ZTreeNodeParams() {
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getDictFlg() {
        return dictFlg;
    }

    public void setDictFlg(String dictFlg) {
        this.dictFlg = dictFlg;
    }

    public String getTextField3() {
        return textField3;
    }

    public void setTextField3(String textField3) {
        this.textField3 = textField3;
    }

    public String getTextField2() {
        return textField2;
    }

    public void setTextField2(String textField2) {
        this.textField2 = textField2;
    }
}
