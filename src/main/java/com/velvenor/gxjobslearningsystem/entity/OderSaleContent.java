/*
 * Holds one record of fifty-five text fields covering creators, staff, dates, customers,
 * contracts, amounts and invoice details, plus a static helper that builds a fixed list of four
 * filter choices. Every field is a String stored exactly as passed in, with no parsing, trimming
 * or cross-field checks, so amounts, dates and flags stay in whatever text form the supplier used.
 * An instance is filled either all at once by the full constructor or field by field through the
 * setters after the no-argument constructor. Nothing in the class keeps related fields in
 * agreement.
 */
package com.velvenor.gxjobslearningsystem.entity;

import android.content.Context;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseModel;
import com.velvenor.gxjobslearningsystem.base.BaseSelectObject;

import java.util.ArrayList;

/**
 * Apart from getAllOutList, the class adds only state and plain accessors on top of whatever
 * BaseModel provides.
 */
public class OderSaleContent extends BaseModel {
    /**
     * createBy, createtime, updatetime and updateBy are raw text, so any date ordering or
     * comparison needs the caller to parse them first.
     */
    private String createBy;
    private String createtime;
    private String updatetime;
    private String updateBy;
    /**
     * id is null after the no-argument constructor until setId runs; neither constructor derives
     * it from other fields.
     */
    private String id;
    private String orderNo;
    private String remark;
    /**
     * regStaffId, regStaffName and regDate are set independently, so changing the id does not
     * update the name and the caller must keep them in step.
     */
    private String regStaffId;
    private String regStaffName;
    private String regDate;
    private String memberCode;
    private String moutCom;
    //出库类别
    private String moutkindCode;
    private String storageName;
    private String storageId;
    private String moutbillNo;
    private String mcustomerId;
    private String mcontractName;
    /**
     * The moutapp, moutapro, moutdeal and moutconf fields each form a name, id and date group;
     * moutapro declares id before name, while the other three declare name first. No value in a
     * group is derived from another.
     */
    private String moutappmanName;
    private String moutappmanId;
    private String moutappDate;
    private String moutapromanId;
    private String moutapromanName;
    private String moutaproDate;
    private String moutdealmanName;
    private String moutdealmanId;
    private String moutdealDate;
    private String moutconfmanName;
    private String moutconfmanId;
    private String moutconfDate;
    /**
     * The return group of staff id, name, date and returnCom follows the same rule: each value is
     * stored on its own and none is checked against another.
     */
    private String returnStaffId;
    private String returnStaffName;
    private String returnDate;
    private String returnCom;
    //单据状态
    private String moutbillStatus;
    /**
     * Code and name pairs such as moutkindCode and moutkindName, materialKindCode and
     * materialKindName, and mcustomerDeptCode and mcustomerDeptName are not linked, so setting a
     * code leaves its name unchanged.
     */
    private String moutkindName;
    private String mcustomerName;
    private String mcontractId;
    private String runId;
    //物料大类编号
    private String materialKindCode;
    //物料大类名称
    private String materialKindName;
    private String planMainid;
    private String planSubid;
    //金额
    private String sumPrice;
    //大写金额
    private String sumPriceString;
    //发票号
    private String invoiceNo;
    //客户部门
    private String mcustomerDeptCode;
    private String mcustomerDeptName;
    //是否已全部支付
    private String ifAllpay;
    //是否已完结发票
    private String ifInvoiceFinished;
    //合同金额
    private String makedContractAmount;
    //合同余额
    private String residualContractAmount;
    //已开发票金额
    private String makedInvoiceAmount;
    //发票剩余金额
    private String residualInvoiceAmount;
    //开户行信息
    private String accBankInfo;

    /**
     * Leaves every field null, so each getter returns null until its setter runs, and readers of
     * this object must handle null in any field.
     */
    public OderSaleContent() {
    }

    /**
     * Assigns all 55 values by position, in the same order as the field declarations. Every
     * parameter is a String, so swapping two arguments still compiles and silently puts values in
     * the wrong fields. Callers must match the order exactly, and a new field needs both a new
     * parameter here and an updated call at every use.
     */
    public OderSaleContent(String createBy, String createtime, String updatetime, String updateBy, String id, String orderNo, String remark, String regStaffId, String regStaffName, String regDate, String memberCode, String moutCom, String moutkindCode, String storageName, String storageId, String moutbillNo, String mcustomerId, String mcontractName, String moutappmanName, String moutappmanId, String moutappDate, String moutapromanId, String moutapromanName, String moutaproDate, String moutdealmanName, String moutdealmanId, String moutdealDate, String moutconfmanName, String moutconfmanId, String moutconfDate, String returnStaffId, String returnStaffName, String returnDate, String returnCom, String moutbillStatus, String moutkindName, String mcustomerName, String mcontractId, String runId, String materialKindCode, String materialKindName, String planMainid, String planSubid, String sumPrice, String sumPriceString, String invoiceNo, String mcustomerDeptCode,
                        String mcustomerDeptName, String ifAllpay, String ifInvoiceFinished, String makedContractAmount, String residualContractAmount, String makedInvoiceAmount, String residualInvoiceAmount, String accBankInfo) {
        this.createBy = createBy;
        this.createtime = createtime;
        this.updatetime = updatetime;
        this.updateBy = updateBy;
        this.id = id;
        this.orderNo = orderNo;
        this.remark = remark;
        this.regStaffId = regStaffId;
        this.regStaffName = regStaffName;
        this.regDate = regDate;
        this.memberCode = memberCode;
        this.moutCom = moutCom;
        this.moutkindCode = moutkindCode;
        this.storageName = storageName;
        this.storageId = storageId;
        this.moutbillNo = moutbillNo;
        this.mcustomerId = mcustomerId;
        this.mcontractName = mcontractName;
        this.moutappmanName = moutappmanName;
        this.moutappmanId = moutappmanId;
        this.moutappDate = moutappDate;
        this.moutapromanId = moutapromanId;
        this.moutapromanName = moutapromanName;
        this.moutaproDate = moutaproDate;
        this.moutdealmanName = moutdealmanName;
        this.moutdealmanId = moutdealmanId;
        this.moutdealDate = moutdealDate;
        this.moutconfmanName = moutconfmanName;
        this.moutconfmanId = moutconfmanId;
        this.moutconfDate = moutconfDate;
        this.returnStaffId = returnStaffId;
        this.returnStaffName = returnStaffName;
        this.returnDate = returnDate;
        this.returnCom = returnCom;
        this.moutbillStatus = moutbillStatus;
        this.moutkindName = moutkindName;
        this.mcustomerName = mcustomerName;
        this.mcontractId = mcontractId;
        this.runId = runId;
        this.materialKindCode = materialKindCode;
        this.materialKindName = materialKindName;
        this.planMainid = planMainid;
        this.planSubid = planSubid;
        // sumPrice and sumPriceString are taken as given, with no check that the text form matches
        // the number.
        this.sumPrice = sumPrice;
        this.sumPriceString = sumPriceString;
        this.invoiceNo = invoiceNo;
        this.mcustomerDeptCode = mcustomerDeptCode;
        this.mcustomerDeptName = mcustomerDeptName;
        this.ifAllpay = ifAllpay;
        this.ifInvoiceFinished = ifInvoiceFinished;
        this.makedContractAmount = makedContractAmount;
        this.residualContractAmount = residualContractAmount;
        this.makedInvoiceAmount = makedInvoiceAmount;
        this.residualInvoiceAmount = residualInvoiceAmount;
        this.accBankInfo = accBankInfo;
    }

    /**
     * Builds a new list of four choices on each call, so a caller may edit or reorder it without
     * affecting other callers. The labels are resolved through the context's string resources at
     * call time, so they follow that context's current locale.
     */
    public static ArrayList<BaseSelectObject> getAllOutList(Context context) {
        // A null context yields null rather than an empty list, so callers must null-check before
        // iterating over or sizing the result.
        if(context==null){
            return null;
        }
        ArrayList<BaseSelectObject> arrayList=new ArrayList<>();
        // The three coded entries run 01, 02 and 03 at indexes 0 to 2, and each pairs its code
        // with a label and a third key. For example, entry 02 carries the audited label and
        // checkPass.
        arrayList.add(new BaseSelectObject("01",context.getString(R.string.learn_draft),"new"));
        arrayList.add(new BaseSelectObject("02",context.getString(R.string.learn_hasAudited),"checkPass"));
        arrayList.add(new BaseSelectObject("03",context.getString(R.string.learn_already_out),"outStock"));
        // The last entry, at index 3, takes empty strings in both the first and third positions
        // together with the all label, which sets it apart from the three coded entries before it.
        arrayList.add(new BaseSelectObject("",context.getString(R.string.learn_all),""));
        return arrayList;
    }

    /**
     * Each accessor from here on reads or replaces a single field with no validation or side
     * effects; a setter accepts null, and the matching getter then returns null.
     */
    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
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

    public String getMoutCom() {
        return moutCom;
    }

    public void setMoutCom(String moutCom) {
        this.moutCom = moutCom;
    }

    public String getMoutkindCode() {
        return moutkindCode;
    }

    public void setMoutkindCode(String moutkindCode) {
        this.moutkindCode = moutkindCode;
    }

    public String getStorageName() {
        return storageName;
    }

    public void setStorageName(String storageName) {
        this.storageName = storageName;
    }

    public String getStorageId() {
        return storageId;
    }

    public void setStorageId(String storageId) {
        this.storageId = storageId;
    }

    public String getMoutbillNo() {
        return moutbillNo;
    }

    public void setMoutbillNo(String moutbillNo) {
        this.moutbillNo = moutbillNo;
    }

    public String getMcustomerId() {
        return mcustomerId;
    }

    public void setMcustomerId(String mcustomerId) {
        this.mcustomerId = mcustomerId;
    }

    public String getMcontractName() {
        return mcontractName;
    }

    public void setMcontractName(String mcontractName) {
        this.mcontractName = mcontractName;
    }

    public String getMoutappmanName() {
        return moutappmanName;
    }

    public void setMoutappmanName(String moutappmanName) {
        this.moutappmanName = moutappmanName;
    }

    public String getMoutappmanId() {
        return moutappmanId;
    }

    public void setMoutappmanId(String moutappmanId) {
        this.moutappmanId = moutappmanId;
    }

    public String getMoutappDate() {
        return moutappDate;
    }

    public void setMoutappDate(String moutappDate) {
        this.moutappDate = moutappDate;
    }

    public String getMoutapromanId() {
        return moutapromanId;
    }

    public void setMoutapromanId(String moutapromanId) {
        this.moutapromanId = moutapromanId;
    }

    public String getMoutapromanName() {
        return moutapromanName;
    }

    public void setMoutapromanName(String moutapromanName) {
        this.moutapromanName = moutapromanName;
    }

    public String getMoutaproDate() {
        return moutaproDate;
    }

    public void setMoutaproDate(String moutaproDate) {
        this.moutaproDate = moutaproDate;
    }

    public String getMoutdealmanName() {
        return moutdealmanName;
    }

    public void setMoutdealmanName(String moutdealmanName) {
        this.moutdealmanName = moutdealmanName;
    }

    public String getMoutdealmanId() {
        return moutdealmanId;
    }

    public void setMoutdealmanId(String moutdealmanId) {
        this.moutdealmanId = moutdealmanId;
    }

    public String getMoutdealDate() {
        return moutdealDate;
    }

    public void setMoutdealDate(String moutdealDate) {
        this.moutdealDate = moutdealDate;
    }

    public String getMoutconfmanName() {
        return moutconfmanName;
    }

    public void setMoutconfmanName(String moutconfmanName) {
        this.moutconfmanName = moutconfmanName;
    }

    public String getMoutconfmanId() {
        return moutconfmanId;
    }

    public void setMoutconfmanId(String moutconfmanId) {
        this.moutconfmanId = moutconfmanId;
    }

    public String getMoutconfDate() {
        return moutconfDate;
    }

    public void setMoutconfDate(String moutconfDate) {
        this.moutconfDate = moutconfDate;
    }

    public String getReturnStaffId() {
        return returnStaffId;
    }

    public void setReturnStaffId(String returnStaffId) {
        this.returnStaffId = returnStaffId;
    }

    public String getReturnStaffName() {
        return returnStaffName;
    }

    public void setReturnStaffName(String returnStaffName) {
        this.returnStaffName = returnStaffName;
    }

    public String getReturnDate() {
        return returnDate;
    }

    public void setReturnDate(String returnDate) {
        this.returnDate = returnDate;
    }

    public String getReturnCom() {
        return returnCom;
    }

    public void setReturnCom(String returnCom) {
        this.returnCom = returnCom;
    }

    /**
     * Returns the raw status text; nothing in this class maps it to the entries built by
     * getAllOutList.
     */
    public String getMoutbillStatus() {
        return moutbillStatus;
    }

    public void setMoutbillStatus(String moutbillStatus) {
        this.moutbillStatus = moutbillStatus;
    }

    public String getMoutkindName() {
        return moutkindName;
    }

    public void setMoutkindName(String moutkindName) {
        this.moutkindName = moutkindName;
    }

    public String getMcustomerName() {
        return mcustomerName;
    }

    public void setMcustomerName(String mcustomerName) {
        this.mcustomerName = mcustomerName;
    }

    public String getMcontractId() {
        return mcontractId;
    }

    public void setMcontractId(String mcontractId) {
        this.mcontractId = mcontractId;
    }

    public String getRunId() {
        return runId;
    }

    public void setRunId(String runId) {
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

    public String getPlanMainid() {
        return planMainid;
    }

    public void setPlanMainid(String planMainid) {
        this.planMainid = planMainid;
    }

    public String getPlanSubid() {
        return planSubid;
    }

    public void setPlanSubid(String planSubid) {
        this.planSubid = planSubid;
    }

    public String getSumPrice() {
        return sumPrice;
    }

    /**
     * Replaces only sumPrice and leaves sumPriceString as it was, so setting one without the other
     * lets the two disagree.
     */
    public void setSumPrice(String sumPrice) {
        this.sumPrice = sumPrice;
    }

    public String getSumPriceString() {
        return sumPriceString;
    }

    public void setSumPriceString(String sumPriceString) {
        this.sumPriceString = sumPriceString;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getMcustomerDeptCode() {
        return mcustomerDeptCode;
    }

    public void setMcustomerDeptCode(String mcustomerDeptCode) {
        this.mcustomerDeptCode = mcustomerDeptCode;
    }

    public String getMcustomerDeptName() {
        return mcustomerDeptName;
    }

    public void setMcustomerDeptName(String mcustomerDeptName) {
        this.mcustomerDeptName = mcustomerDeptName;
    }

    public String getIfAllpay() {
        return ifAllpay;
    }

    /**
     * The flag is kept as text, not as a boolean, so whatever value is passed is stored and
     * returned unchanged, and any comparison must use the same spelling.
     */
    public void setIfAllpay(String ifAllpay) {
        this.ifAllpay = ifAllpay;
    }

    public String getIfInvoiceFinished() {
        return ifInvoiceFinished;
    }

    public void setIfInvoiceFinished(String ifInvoiceFinished) {
        this.ifInvoiceFinished = ifInvoiceFinished;
    }

    public String getMakedContractAmount() {
        return makedContractAmount;
    }

    /**
     * Contract and invoice amounts are independent strings: setting a made amount does not
     * recompute the matching residual amount, so the caller must set both when either changes.
     */
    public void setMakedContractAmount(String makedContractAmount) {
        this.makedContractAmount = makedContractAmount;
    }

    public String getResidualContractAmount() {
        return residualContractAmount;
    }

    public void setResidualContractAmount(String residualContractAmount) {
        this.residualContractAmount = residualContractAmount;
    }

    public String getMakedInvoiceAmount() {
        return makedInvoiceAmount;
    }

    public void setMakedInvoiceAmount(String makedInvoiceAmount) {
        this.makedInvoiceAmount = makedInvoiceAmount;
    }

    public String getResidualInvoiceAmount() {
        return residualInvoiceAmount;
    }

    public void setResidualInvoiceAmount(String residualInvoiceAmount) {
        this.residualInvoiceAmount = residualInvoiceAmount;
    }

    public String getAccBankInfo() {
        return accBankInfo;
    }

    /**
     * The bank information is kept as one free-form string, and no structure is parsed out of it.
     */
    public void setAccBankInfo(String accBankInfo) {
        this.accBankInfo = accBankInfo;
    }
}
