/*
 * Holds one record as a flat bean: identity and registration fields, a block of form fields with
 * abbreviated names, and check fields, each with a plain getter and setter. Values pass through
 * unchanged, with no trimming, null handling or validation, so whatever a caller sets is what is
 * read back. The fields are protected, so subclasses can read and write them directly without
 * going through the accessors. Only orderNo and gzrs are Long; every other value, dates included,
 * is a String.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseModel;

/**
 * 描述：
 * 禁停施工申请单实体类;
 */


public class RBlackoutPlanMain extends BaseModel {

    protected String id;
    /**
     * orderNo is a boxed Long and stays null until set. Unboxing it into a long at that point
     * throws NullPointerException.
     */
    protected Long orderNo;
    protected String remark;
    protected String regStaffId;
    protected String regStaffName;
    protected String regDate;
    protected String memberCode;
    protected String memberName;

    /**
     * The fields from xmbh to gzfzrbm are the form's own data. All of them except gzrs are
     * strings, stored and returned exactly as given.
     */
    protected String xmbh;
    protected String ddfw;
    protected String qzrq;
    protected String xq;
    protected String qzsj;
    protected String bdz;
    protected String tddfw;
    protected String gznr;
    protected String xmfzr;
    protected String xmfzrbm;
    protected String cbs;
    protected String gzbz;
    protected String gzbzbm;
    /**
     * gzrs is the only other Long. Like orderNo it may be null, so arithmetic on it must check for
     * null first.
     */
    protected Long gzrs;
    protected String gzfzr;
    protected String gzfzrbm;
    /**
     * checkDate, checkStaffId and checkStaffName are set separately from the reg fields, and
     * nothing here fills one set from the other.
     */
    protected String checkDate;
    protected String checkStaffId;
    protected String checkStaffName;
    protected String dataStatus;

    public String getId() {
        return id;
    }

    /**
     * Stores the id as given, without the trimming that RBusinessStar applies, so surrounding
     * spaces are kept.
     */
    public void setId(String id) {
        this.id = id;
    }

    public Long getOrderNo() {
        return orderNo;
    }

    /**
     * Accepts null, which clears the order value.
     */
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

    public String getDdfw() {
        return ddfw;
    }

    public void setDdfw(String ddfw) {
        this.ddfw = ddfw;
    }

    public String getQzrq() {
        return qzrq;
    }

    public void setQzrq(String qzrq) {
        this.qzrq = qzrq;
    }

    public String getXq() {
        return xq;
    }

    public void setXq(String xq) {
        this.xq = xq;
    }

    public String getQzsj() {
        return qzsj;
    }

    public void setQzsj(String qzsj) {
        this.qzsj = qzsj;
    }

    public String getBdz() {
        return bdz;
    }

    public void setBdz(String bdz) {
        this.bdz = bdz;
    }

    public String getTddfw() {
        return tddfw;
    }

    public void setTddfw(String tddfw) {
        this.tddfw = tddfw;
    }

    public String getGznr() {
        return gznr;
    }

    public void setGznr(String gznr) {
        this.gznr = gznr;
    }

    public String getXmfzr() {
        return xmfzr;
    }

    public void setXmfzr(String xmfzr) {
        this.xmfzr = xmfzr;
    }

    public String getXmfzrbm() {
        return xmfzrbm;
    }

    public void setXmfzrbm(String xmfzrbm) {
        this.xmfzrbm = xmfzrbm;
    }

    public String getCbs() {
        return cbs;
    }

    public void setCbs(String cbs) {
        this.cbs = cbs;
    }

    public String getGzbz() {
        return gzbz;
    }

    public void setGzbz(String gzbz) {
        this.gzbz = gzbz;
    }

    public String getGzbzbm() {
        return gzbzbm;
    }

    public void setGzbzbm(String gzbzbm) {
        this.gzbzbm = gzbzbm;
    }

    public Long getGzrs() {
        return gzrs;
    }

    /**
     * Accepts null or any long, negative values included, with no range check.
     */
    public void setGzrs(Long gzrs) {
        this.gzrs = gzrs;
    }

    public String getGzfzr() {
        return gzfzr;
    }

    public void setGzfzr(String gzfzr) {
        this.gzfzr = gzfzr;
    }

    public String getGzfzrbm() {
        return gzfzrbm;
    }

    public void setGzfzrbm(String gzfzrbm) {
        this.gzfzrbm = gzfzrbm;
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

    /**
     * Stores the status text as given; no set of allowed values is checked here.
     */
    public void setDataStatus(String dataStatus) {
        this.dataStatus = dataStatus;
    }

}
