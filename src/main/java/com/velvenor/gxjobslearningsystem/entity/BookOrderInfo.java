/*
 * Holds one subscription order record as a mutable bean on BaseModel, with member, region,
 * address, deposit, building, contact, registrant, checker and status values. Nearly all of them
 * are strings; one is an int count. Each instance field has a plain getter and setter that store
 * and return the value unchanged, with no checks, so null and empty strings pass through. Four
 * string constants name status codes, but setDataStatus stores whatever text it gets, so matching
 * a value against them is left to callers. Fields are declared in scattered spots between
 * accessors, some protected and others private.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseModel;

/**
 * 期刊订阅主表实体类
 */
public class BookOrderInfo extends BaseModel{

    /**
     * Private, as are bookAccountNo and every field after it, so subclasses reach these only
     * through accessors, while protected fields such as confirmDate can be used directly.
     */
    private String cooperativeMemberCode;
    private String cooperativeMemberName;

    public String getCooperativeMemberCode()
    {
        return cooperativeMemberCode;
    }

    public void setCooperativeMemberCode(String cooperativeMemberCode)
    {
        this.cooperativeMemberCode = cooperativeMemberCode;
    }

    public String getCooperativeMemberName()
    {
        return cooperativeMemberName;
    }

    public void setCooperativeMemberName(String cooperativeMemberName)
    {
        this.cooperativeMemberName = cooperativeMemberName;
    }

    /**
     * Held as text; no date parsing or format check happens here, so its format is whatever the
     * caller stored.
     */
    protected String confirmDate;

    public String getConfirmDate() {
        return confirmDate;
    }

    public void setConfirmDate(String confirmDate) {
        this.confirmDate = confirmDate;
    }

    /**
     * regionX and regionY are separate fields; setting one leaves the other unchanged.
     */
    protected String regionX;

    public String getRegionX() {
        return regionX;
    }

    public void setRegionX(String regionX) {
        this.regionX = regionX;
    }

    public String getRegionY() {
        return regionY;
    }

    public void setRegionY(String regionY) {
        this.regionY = regionY;
    }

    protected String regionY;

    /**
     * Codes are plain strings, so test with STATUS_NEW.equals(order.getDataStatus()); calling
     * equals on the constant also gives false instead of a NullPointerException when dataStatus is
     * null.
     */
    public static final String STATUS_NEW="new";//新增 待提交
    public static final String STATUS_SUBMIT="submit";//已提交 待审核
    public static final String STATUS_NEWBACK="newback";//待修改
    public static final String STATUS_CANCEL="cancel";//已取消

    protected String workAddress;

    public String getWorkAddress() {
        return workAddress;
    }

    public void setWorkAddress(String workAddress) {
        this.workAddress = workAddress;
    }


    public String getCooperativeRegionCode() {
        return cooperativeRegionCode;
    }

    public void setCooperativeRegionCode(String cooperativeRegionCode) {
        this.cooperativeRegionCode = cooperativeRegionCode;
    }

    public String getCooperativeRegion() {
        return cooperativeRegion;
    }

    public void setCooperativeRegion(String cooperativeRegion) {
        this.cooperativeRegion = cooperativeRegion;
    }

    /**
     * Code and name are stored independently; setCooperativeRegionCode does not refresh
     * cooperativeRegion, so both must be set together to stay in step.
     */
    protected String cooperativeRegionCode;
    protected String cooperativeRegion;

    /**
     * Amounts kept as strings: arithmetic needs parsing first, and Double.parseDouble throws on
     * null or on an empty string.
     */
    protected String bookDeposit;
    protected String orderDeposit;

    public String getBookDeposit() {
        return bookDeposit;
    }

    public void setBookDeposit(String bookDeposit) {
        this.bookDeposit = bookDeposit;
    }

    public String getOrderDeposit() {
        return orderDeposit;
    }

    public void setOrderDeposit(String orderDeposit) {
        this.orderDeposit = orderDeposit;
    }


    private String bookAccountNo;//楼盘订阅号
    private String id;//id

    public String getBookAccountNo() {
        return bookAccountNo;
    }

    public void setBookAccountNo(String bookAccountNo) {
        this.bookAccountNo = bookAccountNo;
    }

    private String bookNo;//楼盘ID
    private String bookWordDesc;//楼盘名称
    private String bookWorkDate;//开盘时间
    private String linkmanName;//联系人
    private String linkmanPhone;//联系人电话
    private String workAreaAddress;//所在楼层
    /**
     * The only primitive field: it reads 0 when never set, so an unset count looks the same as a
     * real zero.
     */
    private int workArea;//剩余房屋套数
    private String regStaffId;//填表人ID
    private String regStaffName;//填表人
    /**
     * regDate and checkDate are text like confirmDate, so sorting them as strings gives date order
     * only if every value uses the same fixed-width format.
     */
    private String regDate;//填表日期
    private String checkStaffId;//审核人ID
    private String checkStaffName;//审核人
    private String checkDate;//审核日期
    /**
     * setDataStatus does not touch dataStatusName, so code and name agree only if the caller sets
     * both.
     */
    private String dataStatus;//状态字段
    private String dataStatusName;//状态名称
    /**
     * Kept as a string, so any rate arithmetic needs parsing by the caller.
     */
    private String bookAccount;//订阅率

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBookNo() {
        return bookNo;
    }

    public void setBookNo(String bookNo) {
        this.bookNo = bookNo;
    }

    public String getBookWordDesc() {
        return bookWordDesc;
    }

    public void setBookWordDesc(String bookWordDesc) {
        this.bookWordDesc = bookWordDesc;
    }

    public String getBookWorkDate() {
        return bookWorkDate;
    }

    public void setBookWorkDate(String bookWorkDate) {
        this.bookWorkDate = bookWorkDate;
    }

    public String getLinkmanName() {
        return linkmanName;
    }

    public void setLinkmanName(String linkmanName) {
        this.linkmanName = linkmanName;
    }

    public String getLinkmanPhone() {
        return linkmanPhone;
    }

    public void setLinkmanPhone(String linkmanPhone) {
        this.linkmanPhone = linkmanPhone;
    }

    public String getWorkAreaAddress() {
        return workAreaAddress;
    }

    public void setWorkAreaAddress(String workAreaAddress) {
        this.workAreaAddress = workAreaAddress;
    }

    public int getWorkArea() {
        return workArea;
    }

    /**
     * Accepts any int, negatives included; no range check is made.
     */
    public void setWorkArea(int workArea) {
        this.workArea = workArea;
    }

    public String getRegStaffId() {
        return regStaffId;
    }

    public void setRegStaffId(String regStaffId) {
        this.regStaffId = regStaffId;
    }

    public String getRegStaffName() {
        return regStaffName;
    }

    public void setRegStaffName(String regStaffName) {
        this.regStaffName = regStaffName;
    }

    public String getRegDate() {
        return regDate;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public String getCheckStaffId() {
        return checkStaffId;
    }

    public void setCheckStaffId(String checkStaffId) {
        this.checkStaffId = checkStaffId;
    }

    public String getCheckStaffName() {
        return checkStaffName;
    }

    public void setCheckStaffName(String checkStaffName) {
        this.checkStaffName = checkStaffName;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public String getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(String dataStatus) {
        this.dataStatus = dataStatus;
    }

    public String getDataStatusName() {
        return dataStatusName;
    }

    public void setDataStatusName(String dataStatusName) {
        this.dataStatusName = dataStatusName;
    }

    public String getBookAccount() {
        return bookAccount;
    }

    public void setBookAccount(String bookAccount) {
        this.bookAccount = bookAccount;
    }


}
