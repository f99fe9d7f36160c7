/*
 * Holds one product record almost entirely as text: material and kind codes, factory, units, stock
 * limits, lead times, cost, BOM register and check fields, the product's own register and check
 * fields, prices, images, codes and a list of extra name-value pairs. Every field except
 * extendInfo is a String, so numbers such as prices, stock limits and orderNo go in and come out
 * as text, with no parsing here. Setters store values as given and getters return them unchanged.
 * Identity is the id alone: equals and hashCode read nothing else, so id must be set before an
 * instance is compared or put in a hash-based collection.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseModel;

import java.util.ArrayList;

/**
 * No constructor is declared, so a new instance has every field null, including id and extendInfo.
 */
public class rProductsListMain extends BaseModel {
    /**
     * The only field equals and hashCode use. It must not change while the object sits in a
     * HashSet or serves as a HashMap key, or later lookups will miss it.
     */
    protected String id;

    protected String materialKindCode;
    /**
     * 产品种类
     */
    protected String materialKindCom;
    /**
     * 物料编号
     */
    protected String materialCode;
    /**
     * 物料类型
     */
    protected String mtype;
    /**
     * 物料性质
     */
    protected String materialPropCode;
    /**
     * 生产厂家ID
     */
    protected String mfactoryId;
    /**
     * 生产厂家
     */
    protected String mfactoryName;
    /**
     * 物料单位
     */
    protected String munit;
    /**
     * 物流单位
     */
    protected String mlogunit;
    /**
     * 是否入库检验
     */
    protected String ifInstore;
    /**
     * maxstock and minstock are plain text; this class neither parses them nor relates one to the
     * other.
     */
    protected String maxstock;
    protected String minstock;
    /**
     * 固定前置时间
     */
    protected String fixAheadtime;
    /**
     * 可变运输时间
     */
    protected String varAheadtime;
    /**
     * 单位产品成本
     */
    protected String proCost;
    /**
     * 不合格风险
     */
    protected String passRate;
    /**
     * 过程图号
     */
    protected String figName;
    /**
     * 工序名称
     */
    protected String procName;
    /**
     * The bom-prefixed fields from here to bomcheckDate form their own register and check set,
     * separate from regStaffId, dataStatus and the other unprefixed fields below. Setting one set
     * leaves the other untouched.
     */
    protected String bomregStaffId;
    /**
     * 登记人
     */
    protected String bomregStaffName;
    /**
     * 登记日期
     */
    protected String bomregDate;
    /**
     * 数据状态
     */
    protected String bomdataStatus;
    /**
     * 审核人
     */
    protected String bomcheckStaffId;
    /**
     * 审核人
     */
    protected String bomcheckStaffName;
    /**
     * 审核日期
     */
    protected String bomcheckDate;

    /**
     * productKindCode and productKindName are set separately, and nothing here keeps a code and
     * its name consistent. The same holds for the other code and name pairs, such as
     * materialPropCode and materialPropName, researchDeptCode and researchDeptName, and memberCode
     * and memberName.
     */
    protected String productKindCode;

    /**
     * Not compared in equals, so two records with the same id but different names are equal.
     */
    protected String productName;
    /**
     * 排序号
     */
    protected String orderNo;
    protected String remark;
    /**
     * 登记人
     */
    protected String regStaffId;
    /**
     * 登记人
     */
    protected String regStaffName;
    /**
     * 登记日期
     */
    protected String regDate;
    /**
     * 目标顾客
     */
    protected String targetCustomer;
    /**
     * 主要功效描述
     */
    protected String mainFunctionDesc;
    /**
     * 研制部门
     */
    protected String researchDeptCode;
    protected String researchDeptName;
    /**
     * A date kept as a String; like regDate and checkDate, no format is enforced here.
     */
    protected String finishDate;
    /**
     * Free text; this class does not link it to purchasePrice or salePrice.
     */
    protected String priceRange;
    /**
     * 数据状态
     */
    protected String dataStatus;
    /**
     * 审核人
     */
    protected String checkStaffId;
    /**
     * 审核人
     */
    protected String checkStaffName;
    /**
     * 审核日期
     */
    protected String checkDate;

    protected String memberCode;

    protected String memberName;

    /**
     * 市场售价
     */
    protected String purchasePrice;
    /**
     * 优惠限时价
     */
    protected String salePrice;
    /**
     * 销售地址
     */
    protected String saleAddress;
    /**
     * 商品图片地址
     */
    protected String productImage;
    /**
     * 条形码
     */
    protected String materialTwodimensionCode;
    /**
     * 商品自定义编码
     */
    protected String materialSelfCode;
    /**
     * 生产许可证
     */
    protected String productRegistrationNum;
    /**
     * 二维码地址
     */
    protected String twodimensionCodeRemark;
    /**
     * 品牌官方网站地址
     */
    protected String materialWebsite;
    /**
     * 商品类别名称
     */
    protected String productKindName;
    /**
     * 商品属性名称
     */
    protected String materialPropName;
    /**
     * 展示图片，多个地址以逗号分隔
     */
    protected String showImg;
    /**
     * 扩展信息
     */
    protected ArrayList<NamevaluePair> extendInfo;
    /**
     * 扩展信息的备注
     */
    protected String extendRemark;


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

    public String getId() {
        return this.id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getProductKindName() {
        return productKindName;
    }

    public void setProductKindName(String productKindName) {
        this.productKindName = productKindName;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    /**
     * Returns text, so a caller that sorts by this value as a String puts "10" before "9".
     */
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

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductKindCode() {
        return productKindCode;
    }

    public void setProductKindCode(String productKindCode) {
        this.productKindCode = productKindCode;
    }

    public String getTargetCustomer() {
        return targetCustomer;
    }

    public void setTargetCustomer(String targetCustomer) {
        this.targetCustomer = targetCustomer;
    }

    public String getMainFunctionDesc() {
        return mainFunctionDesc;
    }

    public void setMainFunctionDesc(String mainFunctionDesc) {
        this.mainFunctionDesc = mainFunctionDesc;
    }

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

    public String getFinishDate() {
        return finishDate;
    }

    public void setFinishDate(String finishDate) {
        this.finishDate = finishDate;
    }

    public String getPriceRange() {
        return priceRange;
    }

    public void setPriceRange(String priceRange) {
        this.priceRange = priceRange;
    }


    public String getDataStatus() {
        return this.dataStatus;
    }

    public void setDataStatus(String value) {
        this.dataStatus = value;
    }

    public String getCheckStaffId() {
        return this.checkStaffId;
    }

    public void setCheckStaffId(String value) {
        this.checkStaffId = value;
    }

    public String getCheckStaffName() {
        return this.checkStaffName;
    }

    public void setCheckStaffName(String value) {
        this.checkStaffName = value;
    }

    public String getCheckDate() {
        return this.checkDate;
    }

    public void setCheckDate(String value) {
        this.checkDate = value;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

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

    public String getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(String purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    /**
     * Returns the price as text. A caller that needs a number must parse it, and Float.parseFloat
     * throws on null or non-numeric text.
     */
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

    public String getProductRegistrationNum() {
        return productRegistrationNum;
    }

    public void setProductRegistrationNum(String productRegistrationNum) {
        this.productRegistrationNum = productRegistrationNum;
    }

    public String getMaterialPropName() {
        return materialPropName;
    }

    public void setMaterialPropName(String materialPropName) {
        this.materialPropName = materialPropName;
    }

    /**
     * Returns the raw joined string; splitting it into separate addresses is left to the caller.
     */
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

    /**
     * Returns the stored list itself, not a copy, so items a caller adds or removes show up in
     * this object. It is null until setExtendInfo is called.
     */
    public ArrayList<NamevaluePair> getExtendInfo() {
        return extendInfo;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list are
     * visible here too.
     */
    public void setExtendInfo(ArrayList<NamevaluePair> extendInfo) {
        this.extendInfo = extendInfo;
    }

    /**
     * Compares only id. It returns false for null or a non-rProductsListMain without touching id.
     * For any other rProductsListMain it calls id.equals, which throws NullPointerException when
     * this id is null and returns false when only the other id is null.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof rProductsListMain && id.equals(((rProductsListMain) o).id);
    }

    /**
     * Follows equals by hashing only id, so it throws NullPointerException while id is null. Two
     * records with id "A1" give the same hash whatever their other fields hold.
     */
    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
