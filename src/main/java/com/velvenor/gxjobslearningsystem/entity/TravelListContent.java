/*
 * Holds one row of a travel and expense record as forty-three String values, with accessor names
 * that repeat the upper-case field names exactly, such as getTRAFTOOL_COST. The full constructor
 * fills the first thirty-eight fields. The last five, GRANT_STANDARD, COST_SUBTOTAL,
 * ADDITION_ITEM, REIMBURSEMENT_WAY and INVESTIGATE_CONTENT, can only be set through their setters
 * and otherwise stay null. Amounts, counts, dates and times are all kept as text, so nothing here
 * adds, checks or formats them. Serializable holds for the whole object because every field is a
 * String.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure. Adding,
 * removing or renaming a field changes that id, and previously serialized instances then fail to
 * deserialize.
 */
public class TravelListContent implements Serializable {

    /**
     * The field names are upper case with underscores, and the accessors keep them unchanged after
     * get and set. Renaming a field to Java style would also rename its accessors. Any code, or
     * any reflection-based mapping that matches by field name, would then stop matching.
     */
    private String TRAFTOOLID;
    private String TRAFTOOL;
    private String TRAFTOOL_COST;
    private String CITY_TRAFIC_FEE;
    private String TOOL_OFFSET;
    private String TRAVEL_OFFSET;
    private String TOFFSET_DAYS;
    private String HOTEL_FEE;
    private String OTHER_FEE;
    /**
     * Sums are stored as supplied. No method here derives SUM_BILL_FEE or SUM_NOBILL_FEE from
     * HOTEL_FEE, OTHER_FEE or the other fee fields, so they can disagree with them.
     */
    private String SUM_BILL_FEE;
    private String SUM_NOBILL_FEE;
    private String TCOST_BILLNUM;
    private String TICKETS_NUM;
    private String NOTE;
    private String SUBDOCTYPE;
    private String SUBDOCTYPEID;
    private String TRAVELER;
    private String TRAVELERID;
    private String LEAVE_PLACE;
    /**
     * Times are plain strings with no enforced format. Comparing LEAVE_TIME with ARRIVE_TIME as
     * text only works when both use the same zero-padded layout: "09:00" sorts before "10:00", but
     * "9:00" sorts after it.
     */
    private String LEAVE_TIME;
    private String ARRIVE_PLACE;
    private String ARRIVE_TIME;
    private String PARTNER;
    private String PARTNERID;
    private String ORDER_NO;
    private String MAINID;
    private String MEMBER_CODE;
    private String REG_DATE;
    private String REG_STAFF_NAME;
    private String REG_STAFF_ID;
    private String ID;
    private String FEE_KINDID;
    private String FEE_NODE;
    private String BILL_NUM;
    private String FEE_KIND;
    private String BILL_NO;
    private String FEE_DATE;
    private String FEE_AMOUNT;
    /**
     * This field and the four after it are not parameters of the full constructor. Objects built
     * with that constructor hold null in them until the matching setter runs.
     */
    private String GRANT_STANDARD;
    private String COST_SUBTOTAL;
    private String ADDITION_ITEM;
    private String REIMBURSEMENT_WAY;
    private String INVESTIGATE_CONTENT;

    /**
     * Leaves all forty-three fields null, so each must be filled through its setter.
     */
    public TravelListContent() {
    }

    /**
     * Takes thirty-eight Strings by position, in declaration order from TRAFTOOLID to FEE_AMOUNT.
     * Since every parameter has the same type, the compiler cannot catch two swapped arguments, so
     * count carefully when adding or removing one.
     */
    public TravelListContent(String TRAFTOOLID, String TRAFTOOL, String TRAFTOOL_COST, String CITY_TRAFIC_FEE, String TOOL_OFFSET, String TRAVEL_OFFSET, String TOFFSET_DAYS, String HOTEL_FEE, String OTHER_FEE, String SUM_BILL_FEE, String SUM_NOBILL_FEE, String TCOST_BILLNUM, String TICKETS_NUM, String NOTE, String SUBDOCTYPE, String SUBDOCTYPEID, String TRAVELER, String TRAVELERID, String LEAVE_PLACE, String LEAVE_TIME, String ARRIVE_PLACE, String ARRIVE_TIME, String PARTNER, String PARTNERID, String ORDER_NO, String MAINID, String MEMBER_CODE, String REG_DATE, String REG_STAFF_NAME, String REG_STAFF_ID, String ID, String FEE_KINDID, String FEE_NODE, String BILL_NUM, String FEE_KIND, String BILL_NO, String FEE_DATE, String FEE_AMOUNT) {
        this.TRAFTOOLID = TRAFTOOLID;
        this.TRAFTOOL = TRAFTOOL;
        this.TRAFTOOL_COST = TRAFTOOL_COST;
        this.CITY_TRAFIC_FEE = CITY_TRAFIC_FEE;
        this.TOOL_OFFSET = TOOL_OFFSET;
        this.TRAVEL_OFFSET = TRAVEL_OFFSET;
        this.TOFFSET_DAYS = TOFFSET_DAYS;
        this.HOTEL_FEE = HOTEL_FEE;
        this.OTHER_FEE = OTHER_FEE;
        this.SUM_BILL_FEE = SUM_BILL_FEE;
        this.SUM_NOBILL_FEE = SUM_NOBILL_FEE;
        this.TCOST_BILLNUM = TCOST_BILLNUM;
        this.TICKETS_NUM = TICKETS_NUM;
        this.NOTE = NOTE;
        this.SUBDOCTYPE = SUBDOCTYPE;
        this.SUBDOCTYPEID = SUBDOCTYPEID;
        this.TRAVELER = TRAVELER;
        this.TRAVELERID = TRAVELERID;
        this.LEAVE_PLACE = LEAVE_PLACE;
        this.LEAVE_TIME = LEAVE_TIME;
        this.ARRIVE_PLACE = ARRIVE_PLACE;
        this.ARRIVE_TIME = ARRIVE_TIME;
        this.PARTNER = PARTNER;
        this.PARTNERID = PARTNERID;
        this.ORDER_NO = ORDER_NO;
        this.MAINID = MAINID;
        this.MEMBER_CODE = MEMBER_CODE;
        this.REG_DATE = REG_DATE;
        this.REG_STAFF_NAME = REG_STAFF_NAME;
        this.REG_STAFF_ID = REG_STAFF_ID;
        this.ID = ID;
        this.FEE_KINDID = FEE_KINDID;
        this.FEE_NODE = FEE_NODE;
        this.BILL_NUM = BILL_NUM;
        this.FEE_KIND = FEE_KIND;
        this.BILL_NO = BILL_NO;
        this.FEE_DATE = FEE_DATE;
        this.FEE_AMOUNT = FEE_AMOUNT;
    }

    /**
     * INVESTIGATE_CONTENT is declared last but its accessors come first. It is filled only through
     * this setter, never by a constructor.
     */
    public String getINVESTIGATE_CONTENT() {
        return INVESTIGATE_CONTENT;
    }

    public void setINVESTIGATE_CONTENT(String INVESTIGATE_CONTENT) {
        this.INVESTIGATE_CONTENT = INVESTIGATE_CONTENT;
    }

    public String getTRAFTOOLID() {
        return TRAFTOOLID;
    }

    public void setTRAFTOOLID(String TRAFTOOLID) {
        this.TRAFTOOLID = TRAFTOOLID;
    }

    public String getTRAFTOOL() {
        return TRAFTOOL;
    }

    public void setTRAFTOOL(String TRAFTOOL) {
        this.TRAFTOOL = TRAFTOOL;
    }

    public String getTRAFTOOL_COST() {
        return TRAFTOOL_COST;
    }

    public void setTRAFTOOL_COST(String TRAFTOOL_COST) {
        this.TRAFTOOL_COST = TRAFTOOL_COST;
    }

    public String getCITY_TRAFIC_FEE() {
        return CITY_TRAFIC_FEE;
    }

    public void setCITY_TRAFIC_FEE(String CITY_TRAFIC_FEE) {
        this.CITY_TRAFIC_FEE = CITY_TRAFIC_FEE;
    }

    public String getTOOL_OFFSET() {
        return TOOL_OFFSET;
    }

    public void setTOOL_OFFSET(String TOOL_OFFSET) {
        this.TOOL_OFFSET = TOOL_OFFSET;
    }

    public String getTRAVEL_OFFSET() {
        return TRAVEL_OFFSET;
    }

    public void setTRAVEL_OFFSET(String TRAVEL_OFFSET) {
        this.TRAVEL_OFFSET = TRAVEL_OFFSET;
    }

    public String getTOFFSET_DAYS() {
        return TOFFSET_DAYS;
    }

    public void setTOFFSET_DAYS(String TOFFSET_DAYS) {
        this.TOFFSET_DAYS = TOFFSET_DAYS;
    }

    public String getHOTEL_FEE() {
        return HOTEL_FEE;
    }

    public void setHOTEL_FEE(String HOTEL_FEE) {
        this.HOTEL_FEE = HOTEL_FEE;
    }

    public String getOTHER_FEE() {
        return OTHER_FEE;
    }

    public void setOTHER_FEE(String OTHER_FEE) {
        this.OTHER_FEE = OTHER_FEE;
    }

    public String getSUM_BILL_FEE() {
        return SUM_BILL_FEE;
    }

    public void setSUM_BILL_FEE(String SUM_BILL_FEE) {
        this.SUM_BILL_FEE = SUM_BILL_FEE;
    }

    public String getSUM_NOBILL_FEE() {
        return SUM_NOBILL_FEE;
    }

    public void setSUM_NOBILL_FEE(String SUM_NOBILL_FEE) {
        this.SUM_NOBILL_FEE = SUM_NOBILL_FEE;
    }

    public String getTCOST_BILLNUM() {
        return TCOST_BILLNUM;
    }

    public void setTCOST_BILLNUM(String TCOST_BILLNUM) {
        this.TCOST_BILLNUM = TCOST_BILLNUM;
    }

    /**
     * TICKETS_NUM and the other count fields are strings too, so "2" and "02" are different values
     * to equals.
     */
    public String getTICKETS_NUM() {
        return TICKETS_NUM;
    }

    public void setTICKETS_NUM(String TICKETS_NUM) {
        this.TICKETS_NUM = TICKETS_NUM;
    }

    public String getNOTE() {
        return NOTE;
    }

    public void setNOTE(String NOTE) {
        this.NOTE = NOTE;
    }

    public String getSUBDOCTYPE() {
        return SUBDOCTYPE;
    }

    public void setSUBDOCTYPE(String SUBDOCTYPE) {
        this.SUBDOCTYPE = SUBDOCTYPE;
    }

    public String getSUBDOCTYPEID() {
        return SUBDOCTYPEID;
    }

    public void setSUBDOCTYPEID(String SUBDOCTYPEID) {
        this.SUBDOCTYPEID = SUBDOCTYPEID;
    }

    public String getTRAVELER() {
        return TRAVELER;
    }

    public void setTRAVELER(String TRAVELER) {
        this.TRAVELER = TRAVELER;
    }

    public String getTRAVELERID() {
        return TRAVELERID;
    }

    public void setTRAVELERID(String TRAVELERID) {
        this.TRAVELERID = TRAVELERID;
    }

    public String getLEAVE_PLACE() {
        return LEAVE_PLACE;
    }

    public void setLEAVE_PLACE(String LEAVE_PLACE) {
        this.LEAVE_PLACE = LEAVE_PLACE;
    }

    public String getLEAVE_TIME() {
        return LEAVE_TIME;
    }

    public void setLEAVE_TIME(String LEAVE_TIME) {
        this.LEAVE_TIME = LEAVE_TIME;
    }

    public String getARRIVE_PLACE() {
        return ARRIVE_PLACE;
    }

    public void setARRIVE_PLACE(String ARRIVE_PLACE) {
        this.ARRIVE_PLACE = ARRIVE_PLACE;
    }

    public String getARRIVE_TIME() {
        return ARRIVE_TIME;
    }

    public void setARRIVE_TIME(String ARRIVE_TIME) {
        this.ARRIVE_TIME = ARRIVE_TIME;
    }

    public String getPARTNER() {
        return PARTNER;
    }

    public void setPARTNER(String PARTNER) {
        this.PARTNER = PARTNER;
    }

    public String getPARTNERID() {
        return PARTNERID;
    }

    public void setPARTNERID(String PARTNERID) {
        this.PARTNERID = PARTNERID;
    }

    public String getORDER_NO() {
        return ORDER_NO;
    }

    public void setORDER_NO(String ORDER_NO) {
        this.ORDER_NO = ORDER_NO;
    }

    public String getMAINID() {
        return MAINID;
    }

    public void setMAINID(String MAINID) {
        this.MAINID = MAINID;
    }

    public String getMEMBER_CODE() {
        return MEMBER_CODE;
    }

    public void setMEMBER_CODE(String MEMBER_CODE) {
        this.MEMBER_CODE = MEMBER_CODE;
    }

    public String getREG_DATE() {
        return REG_DATE;
    }

    public void setREG_DATE(String REG_DATE) {
        this.REG_DATE = REG_DATE;
    }

    public String getREG_STAFF_NAME() {
        return REG_STAFF_NAME;
    }

    public void setREG_STAFF_NAME(String REG_STAFF_NAME) {
        this.REG_STAFF_NAME = REG_STAFF_NAME;
    }

    public String getREG_STAFF_ID() {
        return REG_STAFF_ID;
    }

    public void setREG_STAFF_ID(String REG_STAFF_ID) {
        this.REG_STAFF_ID = REG_STAFF_ID;
    }

    /**
     * ID is stored independently of MAINID and TRAVELERID, and none of them is checked against
     * another here.
     */
    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getFEE_KINDID() {
        return FEE_KINDID;
    }

    public void setFEE_KINDID(String FEE_KINDID) {
        this.FEE_KINDID = FEE_KINDID;
    }

    public String getFEE_NODE() {
        return FEE_NODE;
    }

    public void setFEE_NODE(String FEE_NODE) {
        this.FEE_NODE = FEE_NODE;
    }

    public String getBILL_NUM() {
        return BILL_NUM;
    }

    public void setBILL_NUM(String BILL_NUM) {
        this.BILL_NUM = BILL_NUM;
    }

    public String getFEE_KIND() {
        return FEE_KIND;
    }

    public void setFEE_KIND(String FEE_KIND) {
        this.FEE_KIND = FEE_KIND;
    }

    public String getBILL_NO() {
        return BILL_NO;
    }

    public void setBILL_NO(String BILL_NO) {
        this.BILL_NO = BILL_NO;
    }

    public String getFEE_DATE() {
        return FEE_DATE;
    }

    public void setFEE_DATE(String FEE_DATE) {
        this.FEE_DATE = FEE_DATE;
    }

    /**
     * Returns the amount as text, so a caller needing a number must parse it and handle null or
     * non-numeric input itself. For example, "12.50" + "3" concatenates to "12.503", while new
     * BigDecimal("12.50").add(new BigDecimal("3")) gives 15.50.
     */
    public String getFEE_AMOUNT() {
        return FEE_AMOUNT;
    }

    public void setFEE_AMOUNT(String FEE_AMOUNT) {
        this.FEE_AMOUNT = FEE_AMOUNT;
    }

    /**
     * Returns null on any object built only through a constructor, unless setGRANT_STANDARD has
     * been called.
     */
    public String getGRANT_STANDARD() {
        return GRANT_STANDARD;
    }

    public void setGRANT_STANDARD(String GRANT_STANDARD) {
        this.GRANT_STANDARD = GRANT_STANDARD;
    }

    public String getCOST_SUBTOTAL() {
        return COST_SUBTOTAL;
    }

    public void setCOST_SUBTOTAL(String COST_SUBTOTAL) {
        this.COST_SUBTOTAL = COST_SUBTOTAL;
    }

    public String getADDITION_ITEM() {
        return ADDITION_ITEM;
    }

    public void setADDITION_ITEM(String ADDITION_ITEM) {
        this.ADDITION_ITEM = ADDITION_ITEM;
    }

    public String getREIMBURSEMENT_WAY() {
        return REIMBURSEMENT_WAY;
    }

    public void setREIMBURSEMENT_WAY(String REIMBURSEMENT_WAY) {
        this.REIMBURSEMENT_WAY = REIMBURSEMENT_WAY;
    }
}
