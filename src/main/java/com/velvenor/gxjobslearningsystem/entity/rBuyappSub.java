/*
 * Holds one line of a purchase application as String properties: material identity and kind,
 * maker, specification, unit, price, quantities, delivery date, status, an upload flag, and the
 * purchase number and contract the line belongs to. Each field is protected and exposed by a
 * getter and setter that only read or assign it, with no parsing, checks or derived values. A line
 * ties to its header only through the text in mainid. It also carries its own copies of buyappNo
 * and buyappCom, which nothing here keeps in step with the header. It extends BaseModel unchanged.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseModel;

/**
 *  采购申请子表rBuyappSub，实体类采购申请子表
 */
public class rBuyappSub extends BaseModel {

    protected String id;                //采购申请子表ID
    protected String orderNo;           //显示顺序
    protected String remark;            //备注
    protected String regStaffId;        //创建人ID
    protected String regStaffName;      //创建人
    protected String regDate;           //创建时间
    protected String memberCode;        //创建人所在机构代码
    /**
     * mainid is free text; nothing here checks that a header with that id exists, so an empty or
     * stale value still round-trips through the getter.
     */
    protected String mainid;            //采购申请主表链接
    protected String materialKindCode;  //物料类别代码
    protected String materialKindName;  //物料类别名称
    protected String materialName;      //物料名称
    protected String mfactoryName;      //厂家名称
    protected String mfactoryId;        //厂家ID
    protected String mtype;             //规格型号
    protected String munit;             //计量单位
    /**
     * Unit price, quantity and total are independent strings: setting mprice or mnumber does not
     * recompute msumPrice. With a price of "2.5" and a quantity of "4", the total stays whatever
     * was last set until a caller stores "10" itself.
     */
    protected String mprice;            //单价
    protected String mnumber;           //数量
    protected String msumPrice;         //总价
    protected String mdelivdate;        //交货时间
    protected String mstatusName;       //物料状态名称
    protected String mstatusCode;       //物料状态代码
    /**
     * The upload flag is not restricted to any set of values; any string, or null, is accepted.
     */
    protected String flag;             //上传标志
    /**
     * Needed, purchased and approved quantities are kept side by side with no ordering rule
     * between them, so an approved number above the needed one is stored without complaint.
     */
    protected String mdNumber;          //需求数量
    protected String buyNum;            //采购数量
    protected String appRatifyNum;      //批准数量
    /**
     * These copy values also held on the header; updating the header object leaves them unchanged,
     * so both must be set when a number or contract changes.
     */
    protected String buyappNo;          //采购编号
    protected String buyappCom;         //采购合同号
    /**
     * Three separate material identifiers are held; none is derived from another, so setting
     * materialId does not fill materialCode or materialSelfCode.
     */
    protected String materialSelfCode;  //物料自编码
    protected String materialId;        //物料档案ID链接
    protected String materialCode;     //物料档案code

    /**
     * Accessors appear in a different order from the fields, which has no effect on behaviour;
     * each one simply reads or writes its field.
     */
    public String getMdNumber() {
        return mdNumber;
    }

    public void setMdNumber(String mdNumber) {
        this.mdNumber = mdNumber;
    }

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public String getBuyappNo() {
        return buyappNo;
    }

    public void setBuyappNo(String buyappNo) {
        this.buyappNo = buyappNo;
    }

    public String getBuyappCom() {
        return buyappCom;
    }

    public void setBuyappCom(String buyappCom) {
        this.buyappCom = buyappCom;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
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

    public String getMainid() {
        return mainid;
    }

    public void setMainid(String mainid) {
        this.mainid = mainid;
    }

    public String getMaterialKindCode() {
        return materialKindCode;
    }

    public void setMaterialKindCode(String materialKindCode) {
        this.materialKindCode = materialKindCode;
    }

    public String getMaterialKindName() {
        return materialKindName;
    }

    public void setMaterialKindName(String materialKindName) {
        this.materialKindName = materialKindName;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getMfactoryName() {
        return mfactoryName;
    }

    public void setMfactoryName(String mfactoryName) {
        this.mfactoryName = mfactoryName;
    }

    public String getMfactoryId() {
        return mfactoryId;
    }

    public void setMfactoryId(String mfactoryId) {
        this.mfactoryId = mfactoryId;
    }

    public String getMtype() {
        return mtype;
    }

    public void setMtype(String mtype) {
        this.mtype = mtype;
    }

    public String getMunit() {
        return munit;
    }

    public void setMunit(String munit) {
        this.munit = munit;
    }

    public String getMprice() {
        return mprice;
    }

    public void setMprice(String mprice) {
        this.mprice = mprice;
    }

    public String getMnumber() {
        return mnumber;
    }

    public void setMnumber(String mnumber) {
        this.mnumber = mnumber;
    }

    public String getMsumPrice() {
        return msumPrice;
    }

    public void setMsumPrice(String msumPrice) {
        this.msumPrice = msumPrice;
    }

    public String getMdelivdate() {
        return mdelivdate;
    }

    public void setMdelivdate(String mdelivdate) {
        this.mdelivdate = mdelivdate;
    }

    public String getMstatusName() {
        return mstatusName;
    }

    public void setMstatusName(String mstatusName) {
        this.mstatusName = mstatusName;
    }

    public String getMstatusCode() {
        return mstatusCode;
    }

    public void setMstatusCode(String mstatusCode) {
        this.mstatusCode = mstatusCode;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(String buyNum) {
        this.buyNum = buyNum;
    }

    public String getAppRatifyNum() {
        return appRatifyNum;
    }

    public void setAppRatifyNum(String appRatifyNum) {
        this.appRatifyNum = appRatifyNum;
    }

    public String getMaterialSelfCode() {
        return materialSelfCode;
    }

    public void setMaterialSelfCode(String materialSelfCode) {
        this.materialSelfCode = materialSelfCode;
    }

    /**
     * materialCode, the last property, follows the same plain pattern, so a null set here reads
     * back as null.
     */
    public String getMaterialCode() {
        return materialCode;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }
}
