/*
 * Carries one project ledger record as a plain mutable bean whose accessors store and return each
 * field unchanged. No trimming, null handling or validation happens, and the class defines no
 * equals, hashCode or toString of its own, so instances compare by identity.
 */
package com.velvenor.manageproject.entity;

/**
 * 项目台账主表
 */
public class RProjectAccountMain {
    /**
     * Unlike the patrol plan entity, id and every other string here keep surrounding whitespace
     * exactly as set.
     */
    protected String id;
    /**
     * Boxed Long, so it stays null until set.
     */
    protected Long orderNo;
    protected String remark;
    protected String regStaffId;
    protected String regStaffName;
    /**
     * Dates here and in checkDate are plain strings, with no format imposed by this class.
     */
    protected String regDate;
    protected String memberCode;
    protected String memberName;
    protected String xmbh;
    protected String xmmc;
    protected String xmjsnr;
    protected String jsnx;
    /**
     * Boxed Double, null until set; arithmetic on the getter's result must handle null, since
     * unboxing null throws NullPointerException.
     */
    protected Double ztz;
    protected String xmfzr;
    protected String fzrbm;
    protected String ywgcl;
    protected String wwgcl;
    protected String zgbs;
    protected String zgbsbm;
    protected String checkDate;
    protected String checkStaffId;
    protected String checkStaffName;
    /**
     * Free string; no set of allowed values is enforced here.
     */
    protected String dataStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(Long orderNo) {
        this.orderNo = orderNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getXmbh() {
        return xmbh;
    }

    public void setXmbh(String xmbh) {
        this.xmbh = xmbh;
    }

    public String getXmmc() {
        return xmmc;
    }

    public void setXmmc(String xmmc) {
        this.xmmc = xmmc;
    }

    public String getXmjsnr() {
        return xmjsnr;
    }

    public void setXmjsnr(String xmjsnr) {
        this.xmjsnr = xmjsnr;
    }

    public String getJsnx() {
        return jsnx;
    }

    public void setJsnx(String jsnx) {
        this.jsnx = jsnx;
    }

    public Double getZtz() {
        return ztz;
    }

    /**
     * Accepts any Double, including null, NaN, infinities and negatives, with no range check.
     */
    public void setZtz(Double ztz) {
        this.ztz = ztz;
    }

    public String getXmfzr() {
        return xmfzr;
    }

    public void setXmfzr(String xmfzr) {
        this.xmfzr = xmfzr;
    }

    public String getFzrbm() {
        return fzrbm;
    }

    public void setFzrbm(String fzrbm) {
        this.fzrbm = fzrbm;
    }

    public String getYwgcl() {
        return ywgcl;
    }

    public void setYwgcl(String ywgcl) {
        this.ywgcl = ywgcl;
    }

    public String getWwgcl() {
        return wwgcl;
    }

    public void setWwgcl(String wwgcl) {
        this.wwgcl = wwgcl;
    }

    public String getZgbs() {
        return zgbs;
    }

    public void setZgbs(String zgbs) {
        this.zgbs = zgbs;
    }

    public String getZgbsbm() {
        return zgbsbm;
    }

    public void setZgbsbm(String zgbsbm) {
        this.zgbsbm = zgbsbm;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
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

    public String getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(String dataStatus) {
        this.dataStatus = dataStatus;
    }
}
