/*
 * Holds the header data of one inbound application as mutable fields, with a getter and setter for
 * each and no other logic. Unlike RInMaterial, every date here, from regDate to mindealDate, is a
 * String, so no format is enforced and callers convert when they need a Date. Monetary totals are
 * boxed Doubles that start null, while runId alone starts at 0L. Paired values, such as sumPrice
 * and sumPriceString or the invoiced and remaining amounts, are stored separately and never
 * derived from each other here.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseModel;

/**
 * Extends BaseModel without overriding or calling anything from it. The protected fields are
 * reachable directly from subclasses and same-package classes, bypassing the setters.
 */
public class RInappMain extends BaseModel {
    //记录ID
    protected String id;
    //记录顺序代码
    protected Long orderNo;
    //备注
    protected String remark;
    //登记人ID
    protected String regStaffId;
    //登记人姓名
    protected String regStaffName;
    //登记时间
    protected String regDate;
    //登记人部门代码
    protected String regDeptCode;
    //登记人部门
    protected String regDeptName;
    //成员单位代码
    protected String memberCode;
    //成员单位
    protected String memberName;
    //物资归口管理部门
    protected String minCom;
    //申请单类别
    protected String minkindCode;
    //申请单类别名称
    protected String minkindName;
    //入库仓库ID
    protected String storageId;
    //入库仓库地点
    protected String storageName;
    //供应商ID
    protected String msupplyId;
    //供应商
    protected String msupplyName;
    //入库单编号
    protected String minbillno;
    //申请人
    protected String minappmanName;
    //申请人ID
    protected String minappmanId;
    //申请日期
    protected String minappDate;
    //检验人
    protected String mquamanName;
    //检验人ID
    protected String mquamanId;
    //检验日期
    protected String mquaDate;
    //经办人
    protected String mindealmanName;
    //经办人ID
    protected String mindealmanId;
    //入库日期
    protected String mindealDate;
    //入库单状态
    protected String minbillStatusName;
    //入库单状态代码
    protected String minbillStatusCode;
    //是否已全额付款
    protected String ifAllpay;
    //是否已全部入库
    protected String ifInbillAll;
    //是否已开票完成
    protected String ifInvoiceFinished;
    //物资大类
    protected String materialKindName;
    //物资大类代码
    protected String materialKindCode;
    //已开票合同金额
    protected Double makedContractAmount;
    //剩余合同金额
    protected Double residualContractAmount;
    //已开票发票金额
    protected Double makedInvoiceAmount;
    //剩余发票金额
    protected Double residualInvoiceAmount;
    //银行账户信息
    protected String accBankInfo;
    //发票信息
    protected String infoInvoice;
    //使用此模块的流程的实例id
    protected Long runId = 0L;
    //总金额
    protected Double sumPrice;
    /**
     * This is the text form of the total, held apart from sumPrice. setSumPrice does not refresh
     * it, so after setSumPrice(1200.0) this field still holds whatever string was last set, or
     * null.
     */
    protected String sumPriceString;
    protected String invoiceNo;//发票编号
    /**
     * Flags such as ifBuy and ifQuality are strings, not booleans, so any value is kept as given
     * and an unset flag is null.
     */
    protected String ifBuy;//是否采购
    protected String ifQuality;//是否批次管理
    /**
     * The applicant's department code and name are kept separately from the registrant's
     * regDeptCode and regDeptName; setting one pair does not touch the other.
     */
    protected String minappmanDeptCode;//申请人部门代码
    protected String minappmanDeptName;//申请人部门
    protected String orgunitCode;//归口单位代码
    protected String orgunitName;//归口单位名称

    /**
     * This returns the applicant department code as set; it is not tied to minappmanId or
     * validated against it.
     */
    public String getMinappmanDeptCode() {
        return minappmanDeptCode;
    }

    public void setMinappmanDeptCode(String minappmanDeptCode) {
        this.minappmanDeptCode = minappmanDeptCode;
    }

    public String getMinappmanDeptName() {
        return minappmanDeptName;
    }

    public void setMinappmanDeptName(String minappmanDeptName) {
        this.minappmanDeptName = minappmanDeptName;
    }

    public String getOrgunitCode() {
        return orgunitCode;
    }

    public void setOrgunitCode(String orgunitCode) {
        this.orgunitCode = orgunitCode;
    }

    public String getOrgunitName() {
        return orgunitName;
    }

    public void setOrgunitName(String orgunitName) {
        this.orgunitName = orgunitName;
    }

    public String getIfBuy() {
        return ifBuy;
    }

    public void setIfBuy(String ifBuy) {
        this.ifBuy = ifBuy;
    }

    public String getIfInbillAll() {
        return ifInbillAll;
    }

    public void setIfInbillAll(String ifInbillAll) {
        this.ifInbillAll = ifInbillAll;
    }


    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    /**
     * This returns the boxed total, which is null on a new instance; it is not summed from any
     * material lines in this class.
     */
    public Double getSumPrice() {
        return sumPrice;
    }

    public void setSumPrice(Double sumPrice) {
        this.sumPrice = sumPrice;
    }

    /**
     * The text total is returned as stored and is not reformatted from getSumPrice().
     */
    public String getSumPriceString() {
        return sumPriceString;
    }

    public void setSumPriceString(String sumPriceString) {
        this.sumPriceString = sumPriceString;
    }

    public String getIfQuality() {
        return ifQuality;
    }

    public void setIfQuality(String ifQuality) {
        this.ifQuality = ifQuality;
    }

    /**
     * This returns 0L on a new instance because of the field initializer. After setRunId(null) it
     * returns null, and unboxing that result then throws NullPointerException.
     */
    public Long getRunId() {
        return runId;
    }

    public void setRunId(Long runId) {
        this.runId = runId;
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

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setOrderNo(Long orderNo) {
        this.orderNo = orderNo;
    }

    public Long getOrderNo() {
        return orderNo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setRegStaffId(String regStaffId) {
        this.regStaffId = regStaffId;
    }

    public String getRegStaffId() {
        return regStaffId;
    }

    public void setRegStaffName(String regStaffName) {
        this.regStaffName = regStaffName;
    }

    public String getRegStaffName() {
        return regStaffName;
    }

    /**
     * regDate is a String here, so a value set as text comes back as the same text, with no
     * parsing or format check.
     */
    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public String getRegDate() {
        return regDate;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMinCom(String minCom) {
        this.minCom = minCom;
    }

    public String getMinCom() {
        return minCom;
    }

    /**
     * The category code and minkindName are set independently; changing the code leaves the stored
     * name unchanged.
     */
    public void setMinkindCode(String minkindCode) {
        this.minkindCode = minkindCode;
    }

    public String getMinkindCode() {
        return minkindCode;
    }

    public String getMinkindName() {
        return minkindName;
    }

    public void setMinkindName(String minkindName) {
        this.minkindName = minkindName;
    }

    public void setStorageName(String storageName) {
        this.storageName = storageName;
    }

    public String getStorageName() {
        return storageName;
    }

    public void setStorageId(String storageId) {
        this.storageId = storageId;
    }

    public String getStorageId() {
        return storageId;
    }

    public void setMsupplyName(String msupplyName) {
        this.msupplyName = msupplyName;
    }

    public String getMsupplyName() {
        return msupplyName;
    }

    public void setMsupplyId(String msupplyId) {
        this.msupplyId = msupplyId;
    }

    public String getMsupplyId() {
        return msupplyId;
    }

    public void setMinbillno(String minbillno) {
        this.minbillno = minbillno;
    }

    public String getMinbillno() {
        return minbillno;
    }

    public void setMinappmanName(String minappmanName) {
        this.minappmanName = minappmanName;
    }

    public String getMinappmanName() {
        return minappmanName;
    }

    public void setMinappmanId(String minappmanId) {
        this.minappmanId = minappmanId;
    }

    public String getMinappmanId() {
        return minappmanId;
    }

    /**
     * The application date is kept as a String like the other dates in this class; no ordering
     * against mquaDate or mindealDate is enforced.
     */
    public void setMinappDate(String minappDate) {
        this.minappDate = minappDate;
    }

    public String getMinappDate() {
        return minappDate;
    }

    public void setMquamanName(String mquamanName) {
        this.mquamanName = mquamanName;
    }

    public String getMquamanName() {
        return mquamanName;
    }

    public void setMquamanId(String mquamanId) {
        this.mquamanId = mquamanId;
    }

    public String getMquamanId() {
        return mquamanId;
    }

    public void setMquaDate(String mquaDate) {
        this.mquaDate = mquaDate;
    }

    public String getMquaDate() {
        return mquaDate;
    }

    public void setMindealmanName(String mindealmanName) {
        this.mindealmanName = mindealmanName;
    }

    public String getMindealmanName() {
        return mindealmanName;
    }

    public void setMindealmanId(String mindealmanId) {
        this.mindealmanId = mindealmanId;
    }

    public String getMindealmanId() {
        return mindealmanId;
    }

    public void setMindealDate(String mindealDate) {
        this.mindealDate = mindealDate;
    }

    public String getMindealDate() {
        return mindealDate;
    }

    public void setMinbillStatusName(String minbillStatusName) {
        this.minbillStatusName = minbillStatusName;
    }

    public String getMinbillStatusName() {
        return minbillStatusName;
    }

    /**
     * The bill status code is separate from minbillStatusName, and neither setter updates the
     * other.
     */
    public void setMinbillStatusCode(String minbillStatusCode) {
        this.minbillStatusCode = minbillStatusCode;
    }

    public String getMinbillStatusCode() {
        return minbillStatusCode;
    }

    /**
     * The payment flag is stored as any string; it is not derived from the contract or invoice
     * amounts.
     */
    public void setIfAllpay(String ifAllpay) {
        this.ifAllpay = ifAllpay;
    }

    public String getIfAllpay() {
        return ifAllpay;
    }

    public void setIfInvoiceFinished(String ifInvoiceFinished) {
        this.ifInvoiceFinished = ifInvoiceFinished;
    }

    public String getIfInvoiceFinished() {
        return ifInvoiceFinished;
    }

    /**
     * The invoiced and remaining contract amounts are independent. Setting makedContractAmount
     * does not adjust residualContractAmount, so the two can disagree unless the caller updates
     * both.
     */
    public void setMakedContractAmount(Double makedContractAmount) {
        this.makedContractAmount = makedContractAmount;
    }

    public Double getMakedContractAmount() {
        return makedContractAmount;
    }

    public void setResidualContractAmount(Double residualContractAmount) {
        this.residualContractAmount = residualContractAmount;
    }

    public Double getResidualContractAmount() {
        return residualContractAmount;
    }

    public void setMakedInvoiceAmount(Double makedInvoiceAmount) {
        this.makedInvoiceAmount = makedInvoiceAmount;
    }

    public Double getMakedInvoiceAmount() {
        return makedInvoiceAmount;
    }

    /**
     * Like residualContractAmount, this is stored as given and not computed as a total minus
     * makedInvoiceAmount.
     */
    public void setResidualInvoiceAmount(Double residualInvoiceAmount) {
        this.residualInvoiceAmount = residualInvoiceAmount;
    }

    public Double getResidualInvoiceAmount() {
        return residualInvoiceAmount;
    }

    public void setRegDeptCode(String regDeptCode) {
        this.regDeptCode = regDeptCode;
    }

    public String getRegDeptCode() {
        return regDeptCode;
    }

    public void setRegDeptName(String regDeptName) {
        this.regDeptName = regDeptName;
    }

    public String getRegDeptName() {
        return regDeptName;
    }

    /**
     * Bank account details are held as a single string; any structure within it is not interpreted
     * here.
     */
    public void setAccBankInfo(String accBankInfo) {
        this.accBankInfo = accBankInfo;
    }

    public String getAccBankInfo() {
        return accBankInfo;
    }

    /**
     * The invoice details are a free-form string stored unchanged, separate from the invoiceNo
     * field.
     */
    public void setInfoInvoice(String infoInvoice) {
        this.infoInvoice = infoInvoice;
    }

    public String getInfoInvoice() {
        return infoInvoice;
    }
}
