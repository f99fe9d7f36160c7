/*
 * Holds one product-list record as a mutable bean of String properties, plus one list of
 * NamevaluePair entries, on top of BaseModel. Every accessor reads or writes only its own field,
 * with no trimming, parsing or validation, so stock limits, prices, rates and dates stay exactly
 * as the caller gave them. Product, research-department, review, material, BOM and sales
 * properties share the one object, and no check ties any field to another. Identity rests on id
 * alone, because equals and hashCode both use only that field, so id has to be set before a record
 * is compared or hashed.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.gxjobslearningsystem.entity.NamevaluePair;
import com.velvenor.manageproject.base.BaseModel;

import java.util.ArrayList;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field of this class
 * null until a setter runs. Several fields are declared after the accessors that use them, which
 * Java allows, so where they sit in the source has no effect on behaviour.
 */
public class rProductsListMain extends BaseModel {
    /**
     * The only input to equals and hashCode. It must be non-null before either is called, and it
     * should not change while the object is held in a hash-based collection, or the object is left
     * in the wrong bucket.
     */
    protected String id;
    protected String productName;// '名称'
    protected String productKindCode;// '类别'
    protected String targetCustomer;// '目标客户'
    protected String mainFunctionDesc;// '主要功能描述'
    protected String remark;// '备注'
    protected String materialSelfCode;// '自定义码段'
    protected String regStaffId;// '注册人员编号'
    protected String regStaffName;// '注册人员姓名'
    protected String orderNo;// '序号'
    protected String memberCode;
    protected String regDate;// '注册日期'
    /**
     * maxstock and minstock are kept as text, with no parsing and no check of one against the
     * other, so any numeric comparison has to parse them first. Compared as strings, "10" sorts
     * before "9".
     */
    protected String maxstock;
    protected String minstock;

    public String getMaxstock() {
        return maxstock;
    }

    public void setMaxstock(String maxstock) {
        this.maxstock = maxstock;
    }

    public String getMinstock() {
        return minstock;
    }

    public void setMinstock(String minstock) {
        this.minstock = minstock;
    }

    /**
     * Stores the value untouched, with no trimming or null check, so " P1" and "P1" become two
     * different identities under equals.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    public String getProductKindName() {
        return productKindName;
    }

    public void setProductKindName(String productKindName) {
        this.productKindName = productKindName;
    }

    /**
     * Set only through setProductKindName. Nothing here derives it from productKindCode, so the
     * code and the name can disagree unless the caller sets both.
     */
    protected String productKindName;

    public void setOrderNo(String $orderNo) {
        this.orderNo = $orderNo;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public void setRemark(String $remark) {
        this.remark = $remark;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRegStaffId(String $regStaffId) {
        this.regStaffId = $regStaffId;
    }

    public String getRegStaffId() {
        return this.regStaffId;
    }

    public void setRegStaffName(String $regStaffName) {
        this.regStaffName = $regStaffName;
    }

    public String getRegStaffName() {
        return this.regStaffName;
    }

    public void setRegDate(String $regDate) {
        this.regDate = $regDate;
    }

    public String getRegDate() {
        return this.regDate;
    }

    public void setProductName(String $productName) {
        this.productName = $productName;
    }

    public String getProductName() {
        return this.productName;
    }

    public void setProductKindCode(String $productKindCode) {
        this.productKindCode = $productKindCode;
    }

    public String getProductKindCode() {
        return this.productKindCode;
    }

    public void setTargetCustomer(String $targetCustomer) {
        this.targetCustomer = $targetCustomer;
    }

    public String getTargetCustomer() {
        return this.targetCustomer;
    }

    public void setMainFunctionDesc(String $mainFunctionDesc) {
        this.mainFunctionDesc = $mainFunctionDesc;
    }

    public String getMainFunctionDesc() {
        return this.mainFunctionDesc;
    }

    // 研发部门编号,名称

    public String getResearchDeptCode() {
        return researchDeptCode;
    }

    public void setResearchDeptCode(String researchDeptCode) {
        this.researchDeptCode = researchDeptCode;
    }

    public String getResearchDeptName() {
        return researchDeptName;
    }

    public void setResearchDeptName(String researchDeptName) {
        this.researchDeptName = researchDeptName;
    }

    /**
     * As with productKindName, the department name is set independently of researchDeptCode, and
     * nothing keeps the pair in step.
     */
    protected String researchDeptCode;
    protected String researchDeptName;

    public void setFinishDate(String $finishDate) {
        this.finishDate = $finishDate;
    }

    public String getFinishDate() {
        return this.finishDate;
    }

    public void setPriceRange(String $priceRange) {
        this.priceRange = $priceRange;
    }

    public String getPriceRange() {
        return this.priceRange;
    }

    public void setDataStatus(String $dataStatus) {
        this.dataStatus = $dataStatus;
    }

    public String getDataStatus() {
        return this.dataStatus;
    }

    public void setCheckStaffId(String $checkStaffId) {
        this.checkStaffId = $checkStaffId;
    }

    public String getCheckStaffId() {
        return this.checkStaffId;
    }

    public void setCheckStaffName(String $checkStaffName) {
        this.checkStaffName = $checkStaffName;
    }

    public String getCheckStaffName() {
        return this.checkStaffName;
    }

    public void setCheckDate(String $checkDate) {
        this.checkDate = $checkDate;
    }

    public String getCheckDate() {
        return this.checkDate;
    }

    /**
     * Every date in this class, including finishDate, regDate, checkDate and the BOM dates, is a
     * plain string, and no format is enforced when it is set or read.
     */
    protected String finishDate;// '要求完成日期'
    protected String priceRange;// '要求价格范围'
    /**
     * dataStatus and bomdataStatus are separate fields, so updating one never changes the other.
     */
    protected String dataStatus;// '数据状态'
    protected String checkStaffId;// 'checkStaffId'
    protected String checkStaffName;
    protected String checkDate;// '检查日期'

    // 员工名
    protected String memberName;

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    // 物料类别 名称

    protected String materialKindCode;
    protected String materialKindCom;
    protected String materialCode;// '物料编码'
    protected String mtype;// '物料分类'
    protected String materialPropCode;// '物料性质'
    protected String mfactoryId;// '制造工厂'
    protected String mfactoryName;// '制造工厂'
    protected String munit;// '基准单位'
    protected String mlogunit;// '物流单位'
    protected String ifInstore;// '是否入库'
    /**
     * Lead times, processing cost and pass rate are held as strings, so no unit, scale or numeric
     * range is checked when they are set. A pass rate of "95" and one of "0.95" are both accepted
     * unchanged.
     */
    protected String fixAheadtime;// '固定提前期'
    protected String varAheadtime;// '可变提前期'
    protected String proCost;// '加工费'
    protected String passRate;// '合格率'
    protected String figName;// '图号'
    protected String procName;// '工序名称'
    /**
     * The bom-prefixed staff, date and status fields form a second registration-and-review set
     * beside regStaffId, regDate, dataStatus and the check fields above. Each setter writes only
     * its own field.
     */
    protected String bomregStaffId;
    protected String bomregStaffName;
    protected String bomregDate;// '注册日期'
    protected String bomdataStatus;// '数据状态'
    protected String bomcheckStaffId;
    protected String bomcheckStaffName;
    protected String bomcheckDate;// '复核日期'

    public String getMaterialKindCode() {
        return materialKindCode;
    }

    public void setMaterialKindCode(String materialKindCode) {
        this.materialKindCode = materialKindCode;
    }

    public String getMaterialKindCom() {
        return materialKindCom;
    }

    public void setMaterialKindCom(String materialKindCom) {
        this.materialKindCom = materialKindCom;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public String getMtype() {
        return mtype;
    }

    public void setMtype(String mtype) {
        this.mtype = mtype;
    }

    public String getMaterialPropCode() {
        return materialPropCode;
    }

    public void setMaterialPropCode(String materialPropCode) {
        this.materialPropCode = materialPropCode;
    }

    public String getMfactoryId() {
        return mfactoryId;
    }

    public void setMfactoryId(String mfactoryId) {
        this.mfactoryId = mfactoryId;
    }

    public String getMfactoryName() {
        return mfactoryName;
    }

    public void setMfactoryName(String mfactoryName) {
        this.mfactoryName = mfactoryName;
    }

    public String getMunit() {
        return munit;
    }

    public void setMunit(String munit) {
        this.munit = munit;
    }

    public String getMlogunit() {
        return mlogunit;
    }

    public void setMlogunit(String mlogunit) {
        this.mlogunit = mlogunit;
    }

    public String getIfInstore() {
        return ifInstore;
    }

    public void setIfInstore(String ifInstore) {
        this.ifInstore = ifInstore;
    }

    public String getFixAheadtime() {
        return fixAheadtime;
    }

    public void setFixAheadtime(String fixAheadtime) {
        this.fixAheadtime = fixAheadtime;
    }

    public String getVarAheadtime() {
        return varAheadtime;
    }

    public void setVarAheadtime(String varAheadtime) {
        this.varAheadtime = varAheadtime;
    }

    public String getProCost() {
        return proCost;
    }

    public void setProCost(String proCost) {
        this.proCost = proCost;
    }

    public String getPassRate() {
        return passRate;
    }

    public void setPassRate(String passRate) {
        this.passRate = passRate;
    }

    public String getFigName() {
        return figName;
    }

    public void setFigName(String figName) {
        this.figName = figName;
    }

    public String getProcName() {
        return procName;
    }

    public void setProcName(String procName) {
        this.procName = procName;
    }

    public String getBomregStaffId() {
        return bomregStaffId;
    }

    public void setBomregStaffId(String bomregStaffId) {
        this.bomregStaffId = bomregStaffId;
    }

    public String getBomregStaffName() {
        return bomregStaffName;
    }

    public void setBomregStaffName(String bomregStaffName) {
        this.bomregStaffName = bomregStaffName;
    }

    public String getBomregDate() {
        return bomregDate;
    }

    public void setBomregDate(String bomregDate) {
        this.bomregDate = bomregDate;
    }

    public String getBomdataStatus() {
        return bomdataStatus;
    }

    public void setBomdataStatus(String bomdataStatus) {
        this.bomdataStatus = bomdataStatus;
    }

    public String getBomcheckStaffId() {
        return bomcheckStaffId;
    }

    public void setBomcheckStaffId(String bomcheckStaffId) {
        this.bomcheckStaffId = bomcheckStaffId;
    }

    public String getBomcheckStaffName() {
        return bomcheckStaffName;
    }

    public void setBomcheckStaffName(String bomcheckStaffName) {
        this.bomcheckStaffName = bomcheckStaffName;
    }

    public String getBomcheckDate() {
        return bomcheckDate;
    }

    public void setBomcheckDate(String bomcheckDate) {
        this.bomcheckDate = bomcheckDate;
    }

    // 采购价格 、销售价格 、 销售地区 、 产品图片 、 物料二维码
    protected String purchasePrice;// 'purchasePrice'
    protected String salePrice;
    protected String saleAddress;
    protected String productImage;//'productImage'
    protected String materialTwodimensionCode;

    public String getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(String purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getSaleAddress() {
        return saleAddress;
    }

    public void setSaleAddress(String saleAddress) {
        this.saleAddress = saleAddress;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public String getMaterialTwodimensionCode() {
        return materialTwodimensionCode;
    }

    public void setMaterialTwodimensionCode(String materialTwodimensionCode) {
        this.materialTwodimensionCode = materialTwodimensionCode;
    }

    /**
     * These accessors for materialSelfCode, which is declared near the top of the class, sit among
     * the material properties. Like the rest, they store and return the value unchanged.
     */
    public String getMaterialSelfCode() {
        return materialSelfCode;
    }

    public void setMaterialSelfCode(String materialSelfCode) {
        this.materialSelfCode = materialSelfCode;
    }

    public String getTwodimensionCodeRemark() {
        return twodimensionCodeRemark;
    }

    public void setTwodimensionCodeRemark(String twodimensionCodeRemark) {
        this.twodimensionCodeRemark = twodimensionCodeRemark;
    }

    public String getMaterialWebsite() {
        return materialWebsite;
    }

    public void setMaterialWebsite(String materialWebsite) {
        this.materialWebsite = materialWebsite;
    }

    protected String twodimensionCodeRemark;
    protected String materialWebsite;


    protected String productRegistrationNum;

    public String getProductRegistrationNum() {
        return productRegistrationNum;
    }

    public void setProductRegistrationNum(String productRegistrationNum) {
        this.productRegistrationNum = productRegistrationNum;
    }

    protected String materialPropName;

    public String getMaterialPropName() {
        return materialPropName;
    }

    public void setMaterialPropName(String materialPropName) {
        this.materialPropName = materialPropName;
    }

    protected String showImg;

    public String getShowImg() {
        return showImg;
    }

    public void setShowImg(String showImg) {
        this.showImg = showImg;
    }

    public String getExtendRemark() {
        return extendRemark;
    }

    public void setExtendRemark(String extendRemark) {
        this.extendRemark = extendRemark;
    }

    protected String extendRemark;
    /**
     * setExtendInfo keeps the caller's list reference, and getExtendInfo returns that same
     * reference. Changes made to the list through either side are therefore seen by this object.
     * The field stays null until it is set.
     */
    protected ArrayList<NamevaluePair> extendInfo;

    public ArrayList<NamevaluePair> getExtendInfo() {
        return extendInfo;
    }

    public void setExtendInfo(ArrayList<NamevaluePair> extendInfo) {
        this.extendInfo = extendInfo;
    }

    /**
     * True only when o is an rProductsListMain, or a subclass of it, with an equal id. Every other
     * field is ignored, so two records with id "P1" but different productName values compare
     * equal. A null o fails instanceof and returns false.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof rProductsListMain) {
            // Calls equals on this object's id, so a null id here throws NullPointerException. The
            // comparison is exact, so case and spaces matter: "p1" and "P1" are different records.
            return id.equals(((rProductsListMain) o).id);
        }
        return false;
    }

    /**
     * Uses only id, which keeps it consistent with equals: records that are equal by id hash the
     * same. A null id throws NullPointerException.
     */
    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
