/*
 * Carries up to eight numbered extension slots as a serializable value, each slot holding a name
 * string and a code string. Values arrive through one of two constructors or through the per-field
 * setters. toString prints all sixteen fields in slot order and shows null for any unset one.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.io.Serializable;

public class ExtraValueContent implements Serializable{

    /**
     * Each extNameN pairs with the extCodeN of the same number, from 1 to 8. There is no array
     * form, so adding a slot means a new field pair, new accessors, new constructor arguments and
     * a new toString entry.
     */
    private String extName1;
    private String extCode1;
    private String extName2;
    private String extCode2;
    private String extName3;
    private String extCode3;
    private String extName4;
    private String extCode4;
    private String extName5;
    private String extCode5;
    private String extName6;
    private String extCode6;
    private String extName7;
    private String extCode7;
    private String extName8;
    private String extCode8;

    /**
     * Leaves all sixteen fields null until setters fill them.
     */
    public ExtraValueContent() {
    }

    /**
     * Fills every slot, with arguments alternating name then code from slot 1 to slot 8.
     */
    public ExtraValueContent(String extName1, String extCode1, String extName2, String extCode2,
                             String extName3, String extCode3, String extName4, String extCode4,
                             String extName5, String extCode5, String extName6, String extCode6,
                             String extName7, String extCode7, String extName8, String extCode8) {
        this.extName1 = extName1;
        this.extCode1 = extCode1;
        this.extName2 = extName2;
        this.extCode2 = extCode2;
        this.extName3 = extName3;
        this.extCode3 = extCode3;
        this.extName4 = extName4;
        this.extCode4 = extCode4;
        this.extName5 = extName5;
        this.extCode5 = extCode5;
        this.extName6 = extName6;
        this.extCode6 = extCode6;
        this.extName7 = extName7;
        this.extCode7 = extCode7;
        this.extName8 = extName8;
        this.extCode8 = extCode8;
    }

    /**
     * Sets both name and code only for slots 1 and 2, and only the name for slots 3 to 6, so codes
     * 3 to 8 and names 7 and 8 stay null. Although the first four arguments alternate name and
     * code, the last four are all names: new ExtraValueContent("a","1","b","2","c","d","e","f")
     * gives extName3 "c" and extName4 "d", with extCode3 still null.
     */
    public ExtraValueContent(String extName1, String extCode1, String extName2, String extCode2,
                             String extName3, String extName4, String extName5, String extName6) {
        this.extName1 = extName1;
        this.extCode1 = extCode1;
        this.extName2 = extName2;
        this.extCode2 = extCode2;
        this.extName3 = extName3;
        this.extName4 = extName4;
        this.extName5 = extName5;
        this.extName6 = extName6;
    }

    public String getExtName1() {
        return extName1;
    }

    public void setExtName1(String extName1) {
        this.extName1 = extName1;
    }

    public String getExtCode1() {
        return extCode1;
    }

    public void setExtCode1(String extCode1) {
        this.extCode1 = extCode1;
    }

    public String getExtName2() {
        return extName2;
    }

    public void setExtName2(String extName2) {
        this.extName2 = extName2;
    }

    public String getExtCode2() {
        return extCode2;
    }

    public void setExtCode2(String extCode2) {
        this.extCode2 = extCode2;
    }

    public String getExtName3() {
        return extName3;
    }

    public void setExtName3(String extName3) {
        this.extName3 = extName3;
    }

    public String getExtCode3() {
        return extCode3;
    }

    public void setExtCode3(String extCode3) {
        this.extCode3 = extCode3;
    }

    public String getExtName4() {
        return extName4;
    }

    public void setExtName4(String extName4) {
        this.extName4 = extName4;
    }

    public String getExtCode4() {
        return extCode4;
    }

    public void setExtCode4(String extCode4) {
        this.extCode4 = extCode4;
    }

    public String getExtName5() {
        return extName5;
    }

    public void setExtName5(String extName5) {
        this.extName5 = extName5;
    }

    public String getExtCode5() {
        return extCode5;
    }

    public void setExtCode5(String extCode5) {
        this.extCode5 = extCode5;
    }

    public String getExtName6() {
        return extName6;
    }

    public void setExtName6(String extName6) {
        this.extName6 = extName6;
    }

    public String getExtCode6() {
        return extCode6;
    }

    public void setExtCode6(String extCode6) {
        this.extCode6 = extCode6;
    }

    public String getExtName7() {
        return extName7;
    }

    public void setExtName7(String extName7) {
        this.extName7 = extName7;
    }

    public String getExtCode7() {
        return extCode7;
    }

    public void setExtCode7(String extCode7) {
        this.extCode7 = extCode7;
    }

    public String getExtName8() {
        return extName8;
    }

    public void setExtName8(String extName8) {
        this.extName8 = extName8;
    }

    public String getExtCode8() {
        return extCode8;
    }

    public void setExtCode8(String extCode8) {
        this.extCode8 = extCode8;
    }

    @Override
    public String toString() {
        return "ExtraValueContent{" +
                "extName1='" + extName1 + '\'' +
                ", extCode1='" + extCode1 + '\'' +
                ", extName2='" + extName2 + '\'' +
                ", extCode2='" + extCode2 + '\'' +
                ", extName3='" + extName3 + '\'' +
                ", extCode3='" + extCode3 + '\'' +
                ", extName4='" + extName4 + '\'' +
                ", extCode4='" + extCode4 + '\'' +
                ", extName5='" + extName5 + '\'' +
                ", extCode5='" + extCode5 + '\'' +
                ", extName6='" + extName6 + '\'' +
                ", extCode6='" + extCode6 + '\'' +
                ", extName7='" + extName7 + '\'' +
                ", extCode7='" + extCode7 + '\'' +
                ", extName8='" + extName8 + '\'' +
                ", extCode8='" + extCode8 + '\'' +
                '}';
    }


}
