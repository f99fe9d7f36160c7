/*
 * Carries one row of chart statistics whose properties mirror upper-case column-style keys, each
 * stored as a String with a plain getter and setter. Counts, hours and money amounts arrive as
 * decimal text, so chart code must parse them before plotting; nothing here converts, validates or
 * totals them. The class extends BaseModel and adds no behaviour of its own.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseModel;

public class Chart extends BaseModel {
    /**
     * Accessor names repeat the field spelling exactly, for example getOUT_NUM. Under JavaBeans
     * decapitalisation, a name whose first two letters are upper case keeps its case, so the
     * property name is OUT_NUM, matching the field.
     */
    private String OUT_NUM;//"270",
    private String IN_NUM;//"1505",
    /**
     * Values like the sample carry four decimal places, so parse them with Double.parseDouble or
     * BigDecimal. Integer.parseInt throws NumberFormatException on "25400.0000".
     */
    private String WAGE_VALUE;//"25400.0000",
    private String DEPTNAME;
    private String PUN_VALUE;//"0.3000",
    private String FULLNAME;
    private String REW_VALUE;//"0.0000",
    /**
     * Hour fields mix formats: this one has two decimals while WORK_HOUR holds whole-number text,
     * so a single parser must accept both.
     */
    private String OVER_TIME_HOUR;//"345.50",
    private String ON_POSITION_HOUR;//"5700",
    private String WORK_HOUR;//"6046",
    private String STAFF_NAME;
    private String CATEGORY_NAME;//"通讯导",
    private String TOUT_AMOUNT;//"3",
    private String POUT_AMOUNT;//"1",
    private String CONTRACT_AMOUNT;//"0",

    /**
     * This field is declared apart from the other amounts and its accessors sit at the end of the
     * class; declaration order has no effect on behaviour.
     */
    private String MAKED_CONTRACT_AMOUNT;
    private String CNUM;//"18",
    /**
     * Year and month are text, so comparing them as strings puts "10" before "9"; parse them
     * before ordering.
     */
    private String YEAR;//"18",
    private String MONTH;//"18",

    /**
     * A missing value comes back as null. Integer.parseInt(null) throws NumberFormatException and
     * Double.parseDouble(null) throws NullPointerException, so check for null before parsing.
     */
    public String getOUT_NUM() {
        return OUT_NUM;
    }

    public void setOUT_NUM(String OUT_NUM) {
        this.OUT_NUM = OUT_NUM;
    }

    public String getIN_NUM() {
        return IN_NUM;
    }

    public void setIN_NUM(String IN_NUM) {
        this.IN_NUM = IN_NUM;
    }

    public String getWAGE_VALUE() {
        return WAGE_VALUE;
    }

    public void setWAGE_VALUE(String WAGE_VALUE) {
        this.WAGE_VALUE = WAGE_VALUE;
    }

    public String getDEPTNAME() {
        return DEPTNAME;
    }

    public void setDEPTNAME(String DEPTNAME) {
        this.DEPTNAME = DEPTNAME;
    }

    public String getPUN_VALUE() {
        return PUN_VALUE;
    }

    public void setPUN_VALUE(String PUN_VALUE) {
        this.PUN_VALUE = PUN_VALUE;
    }

    public String getFULLNAME() {
        return FULLNAME;
    }

    public void setFULLNAME(String FULLNAME) {
        this.FULLNAME = FULLNAME;
    }

    public String getREW_VALUE() {
        return REW_VALUE;
    }

    public void setREW_VALUE(String REW_VALUE) {
        this.REW_VALUE = REW_VALUE;
    }

    public String getOVER_TIME_HOUR() {
        return OVER_TIME_HOUR;
    }

    public void setOVER_TIME_HOUR(String OVER_TIME_HOUR) {
        this.OVER_TIME_HOUR = OVER_TIME_HOUR;
    }

    public String getON_POSITION_HOUR() {
        return ON_POSITION_HOUR;
    }

    public void setON_POSITION_HOUR(String ON_POSITION_HOUR) {
        this.ON_POSITION_HOUR = ON_POSITION_HOUR;
    }

    public String getWORK_HOUR() {
        return WORK_HOUR;
    }

    public void setWORK_HOUR(String WORK_HOUR) {
        this.WORK_HOUR = WORK_HOUR;
    }

    public String getSTAFF_NAME() {
        return STAFF_NAME;
    }

    public void setSTAFF_NAME(String STAFF_NAME) {
        this.STAFF_NAME = STAFF_NAME;
    }

    public String getCATEGORY_NAME() {
        return CATEGORY_NAME;
    }

    public void setCATEGORY_NAME(String CATEGORY_NAME) {
        this.CATEGORY_NAME = CATEGORY_NAME;
    }

    public String getTOUT_AMOUNT() {
        return TOUT_AMOUNT;
    }

    public void setTOUT_AMOUNT(String TOUT_AMOUNT) {
        this.TOUT_AMOUNT = TOUT_AMOUNT;
    }

    public String getPOUT_AMOUNT() {
        return POUT_AMOUNT;
    }

    public void setPOUT_AMOUNT(String POUT_AMOUNT) {
        this.POUT_AMOUNT = POUT_AMOUNT;
    }

    public String getCONTRACT_AMOUNT() {
        return CONTRACT_AMOUNT;
    }

    public void setCONTRACT_AMOUNT(String CONTRACT_AMOUNT) {
        this.CONTRACT_AMOUNT = CONTRACT_AMOUNT;
    }

    public String getCNUM() {
        return CNUM;
    }

    public void setCNUM(String CNUM) {
        this.CNUM = CNUM;
    }

    public String getYEAR() {
        return YEAR;
    }

    public void setYEAR(String YEAR) {
        this.YEAR = YEAR;
    }

    public String getMONTH() {
        return MONTH;
    }

    public void setMONTH(String MONTH) {
        this.MONTH = MONTH;
    }

    public String getMAKED_CONTRACT_AMOUNT() {
        return MAKED_CONTRACT_AMOUNT;
    }

    public void setMAKED_CONTRACT_AMOUNT(String MAKED_CONTRACT_AMOUNT) {
        this.MAKED_CONTRACT_AMOUNT = MAKED_CONTRACT_AMOUNT;
    }
}
