/*
 * Describes product ledger records. ProductLedgerOriginal passes its nested ProductLedgerContent
 * to BaseListEntity as the type argument. Each ProductLedgerContent is one record made of String
 * properties, each with a getter and a setter. Values go in and come out unchanged, with no
 * parsing, validation or derived fields, so dates, prices, rates, flags and status codes all stay
 * as text. No method depends on another or on call order, and any property that was never set
 * reads back as null.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseListEntity;

import java.io.Serializable;

/**
 * Declares no members of its own; it fixes BaseListEntity's type parameter to
 * ProductLedgerContent. Because that nested type is an inner class, a record can only be built
 * through an existing ProductLedgerOriginal instance, written as outer.new ProductLedgerContent().
 * A plain new ProductLedgerOriginal.ProductLedgerContent() does not compile from another class or
 * from a static context.
 */
public class ProductLedgerOriginal extends BaseListEntity<ProductLedgerOriginal.ProductLedgerContent> {

    /**
     * Not declared static, so each instance keeps a hidden reference to the ProductLedgerOriginal
     * that created it. Default Java serialization writes that enclosing object along with the
     * record, so the enclosing object must be serializable too for writing to succeed. No
     * serialVersionUID is declared, so the stream identifier is computed from the class's shape.
     * Adding, removing or renaming a field changes that identifier, and earlier serialized records
     * then no longer read back.
     */
    public class ProductLedgerContent implements Serializable {
        /**
         * The bomcheck, bomreg and bomdataStatus fields form a set parallel to the check, reg and
         * dataStatus fields below. Each field is written only through its own setter, so changing
         * one set never touches the other.
         */
        private String bomcheckDate;
        private String bomcheckStaffId;
        private String bomcheckStaffName;
        private String bomdataStatus;
        private String bomregDate;
        private String bomregStaffId;
        private String bomregStaffName;
        /**
         * Every date field here, checkDate included, is raw text in whatever layout the sender
         * used. Comparing two dates as strings only orders them correctly when both use one
         * zero-padded layout; a month written as 9, for example, sorts after 10.
         */
        private String checkDate;
        private String checkStaffId;
        private String checkStaffName;
        /**
         * createBy, createtime, updateBy and updatetime are plain stored values. No other setter
         * stamps them, so they change only when their own setter is called.
         */
        private String createBy;
        private String createtime;
        private String customerName;
        private String dataStatus;
        private String figName;
        private String finishDate;
        private String fixAheadtime;
        /**
         * The class does not override equals or hashCode, so two records with the same id are
         * still distinct objects in a HashSet or as HashMap keys. Removing duplicates by id has to
         * compare getId() values.
         */
        private String id;
        /**
         * ifInstore is a flag held as text rather than a boolean, so callers must compare it
         * against the exact stored string. A null value means it was never set, not false.
         */
        private String ifInstore;
        private String mainFunctionDesc;
        private String materialCode;
        private String materialKindCode;
        private String materialKindCom;
        private String materialPropCode;
        private String materialPropName;
        private String materialSelfCode;
        private String materialTwodimensionCode;
        private String materialWebsite;
        /**
         * Code and name pairs each have independent setters: memberCode and memberName, mfactoryId
         * and mfactoryName, productKindCode and productKindName, researchDeptCode and
         * researchDeptName, and materialPropCode and materialPropName. Changing the code leaves
         * the name as it was, so callers must set both to keep them matching.
         */
        private String memberCode;
        private String memberName;
        private String mfactoryId;
        private String mfactoryName;
        private String mlogunit;
        private String mtype;
        private String munit;
        private String orderNo;
        /**
         * passRate, proCost, purchasePrice and salePrice are strings, so the caller must parse
         * them before doing arithmetic. Double.parseDouble throws NullPointerException on null and
         * NumberFormatException on an empty string, so both cases need a check before parsing.
         */
        private String passRate;
        /**
         * priceRange is a single string rather than two bounds, so nothing here splits it or
         * checks that its low end stays below its high end.
         */
        private String priceRange;
        private String proCost;
        private String procName;
        private String productImage;
        private String productKindCode;
        private String productKindName;
        private String productName;
        private String productRegistrationNum;
        private String purchasePrice;
        private String regDate;
        /**
         * regStaffId and regStaffName, like the check and bomcheck staff pairs, are set
         * separately. An id can therefore be updated while the stored name still belongs to
         * another person, until setRegStaffName is called too.
         */
        private String regStaffId;
        private String regStaffName;
        private String remark;
        private String researchDeptCode;
        private String researchDeptName;
        private String saleAddress;
        private String saleCondition;
        private String salePrice;
        private String targetCustomer;
        /**
         * twodimensionCodeRemark is separate from materialTwodimensionCode; setting the code
         * neither clears nor edits the remark.
         */
        private String twodimensionCodeRemark;
        private String updateBy;
        private String updatetime;
        private String varAheadtime;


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

        public String getProductKindName() {
            return productKindName;
        }

        public void setProductKindName(String productKindName) {
            this.productKindName = productKindName;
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

        /**
         * Returns the status string exactly as stored. The class defines no allowed values, so any
         * string, or null, can come back.
         */
        public String getDataStatus() {
            return dataStatus;
        }

        public void setDataStatus(String dataStatus) {
            this.dataStatus = dataStatus;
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

        /**
         * The bomreg accessors below are independent of the reg accessors above, so copying
         * registration details from one set to the other has to call each setter.
         */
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

        /**
         * Prices come back as the stored text, so a value such as 12.50 keeps its trailing zero.
         * Parsing it to a double and printing it back would give 12.5.
         */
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

        /**
         * Returns the productImage string as given; the class stores only this text and never
         * loads or checks what it refers to.
         */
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

        public String getSaleCondition() {
            return saleCondition;
        }

        public void setSaleCondition(String saleCondition) {
            this.saleCondition = saleCondition;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        /**
         * productRegistrationNum is held as text, so leading zeros survive: 0012 stays 0012, where
         * parsing to int would give 12.
         */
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
    }
}
