/*
 * Defines the shape that material rows are read into and holds them as plain values, with no logic
 * beyond getter and setter pairs. MaterieListOriginal declares nothing of its own; it only binds
 * BaseEntity's type parameter to the inner MaterieListContent, so whatever BaseEntity does with
 * its content is done on these rows. Each accessor reads or writes exactly one field. Nothing is
 * validated, parsed or derived, and no call order is required. Every String field stays null and
 * every double field stays 0.0 until it is set.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseEntity;

import java.io.Serializable;

/**
 * 出库单库存查看物料解析类
 */

public class MaterieListOriginal extends BaseEntity<MaterieListOriginal.MaterieListContent> {

    /**
     * One material row. It is a non-static inner class, so every instance holds an implicit
     * reference to an enclosing MaterieListOriginal and must be created as outer.new
     * MaterieListContent(). Java serialization of a row also writes that enclosing instance. No
     * serialVersionUID is declared, so the serialization id is computed from the class shape.
     * Adding, removing or retyping a field therefore makes rows serialized earlier fail to
     * deserialize with InvalidClassException.
     */
    public class MaterieListContent implements Serializable {

        /**
         * Row identifier kept as text. Nothing in this class links it to mainid, subid or
         * smainidStock; each has its own setter, so changing one never updates the others.
         */
        private String id;
        /**
         * materialCode and materialSelfCode on the next line are separate values. Setting one
         * leaves the other null.
         */
        private String materialCode;
        private String materialSelfCode;
        private String orderNo;
        private String outId;
        private String memberCode;
        private String mtype;
        private String munique;
        private String memberName;
        private String materialName;
        private String materialKindCode;
        /**
         * mainid and subid are independent strings. No parent-child relation between them, or to
         * id, is enforced here.
         */
        private String mainid;
        private String subid;
        /**
         * Primitive double, so an unset quantity reads back as 0.0 rather than null. A quantity
         * never set cannot be told apart from one set to zero.
         */
        private double moutNumber;
        private double moutPrice;
        /**
         * Stored independently of moutNumber and moutPrice; nothing here multiplies them. With a
         * number of 3 and a price of 2.5, the sum stays whatever was last set, not 7.5, unless the
         * caller writes 7.5 itself.
         */
        private double moutsumPrice;
        /**
         * From here on, the rate and price fields are Strings, unlike the three doubles above, so
         * values are kept verbatim. Comparing two of them as text is lexical, so "9.5" sorts after
         * "10.0", and any arithmetic needs the caller to parse them first.
         */
        private String mouttaxRate;
        private String mtoutPrice;
        private String mtsumPrice;
        private String discountRate;
        /**
         * poutsumPrice, ptoutsumPrice and pdealsumPrice are further totals kept as text. They are
         * never recomputed from the double fields above, so they can disagree with moutsumPrice if
         * only one side is updated.
         */
        private String poutsumPrice;
        private String ptoutsumPrice;
        private String pdealsumPrice;
        /**
         * Distinct from smstorageNum, smaprovStorageNum and smappStorageNum; each storage count is
         * set on its own and none is derived from another.
         */
        private String mstorageNum;
        private String moutRecnum;
        private String moutStatusName;
        private String moutStatusCode;
        private String smainidStock;
        private String sinMaterialId;
        /**
         * A count held as text, so a missing value is null, not "0". Callers that parse it must
         * handle that case: Double.parseDouble throws NullPointerException on null and
         * NumberFormatException on text such as "" or "n/a".
         */
        private String mreturnNumSum;
        /**
         * Dates in this class, such as this one, regDate, createtime, updatetime and smquaDate,
         * are plain Strings with no format enforced. Ordering two of them as text matches time
         * order only when both use the same fixed-width layout.
         */
        private String mreturnDateLast;
        private String mreturnManName;
        private String mreturnManId;
        /**
         * A flag held as text rather than boolean. An unset value is null, and no accepted
         * spellings are checked when it is set.
         */
        private String ifReturnAll;
        /**
         * updateBy, updatetime, createBy and createtime are not filled in by anything in this
         * class; they stay null unless their setters are called.
         */
        private String updateBy;
        private String sinappSubId;
        private String updatetime;
        private String regDate;
        private String createBy;
        private String createtime;
        private String remark;
        private String materialKindName;
        private String moutKindCode;
        /**
         * Differs from sinbillBatch below only in letter case. The two are separate fields with
         * separate accessors (getsInbillBatch versus getSinbillBatch), so a value written through
         * one pair is never seen through the other.
         */
        private String sInbillBatch;
        private String smproddate;
        private String smexpDate;
        private String regStaffId;
        private String regStaffName;
        private String munit;
        /**
         * Same situation as the batch pair: sinbillCode and sInbillCode further down are separate
         * fields, reached through getSinbillCode and getsInbillCode respectively.
         */
        private String sinbillCode;
        private String sinbillBatch;
        private String smstorageId;
        private String smattypeName;
        private String smattypeId;
        private String smaterialName;
        private String smtype;
        private String smunit;
        /**
         * sminPrice and sminNumber are Strings while moutPrice and moutNumber are doubles, so
         * copying between them needs parsing in one direction and formatting in the other. For
         * example, Double.toString(2.0) yields "2.0", not "2".
         */
        private String sminPrice;
        private String sminNumber;
        private String smsupplyName;
        private String smsupplyId;
        private String sminbillno;
        private String sminappmanId;
        private String sminappDate;
        private String smquamanName;
        private String smquamanId;
        private String smquaDate;
        private String smfactoryName;
        private String smfactoryId;
        private String smprodnum;
        private String smcode;
        private String smatpropName;
        private String smatpropCode;
        private String scontractId;
        private String scontractName;
        private String smdiscRate;
        private String smstatusName;
        private String sminStatusName;
        private String sminStatusCode;
        private String smstatusCode;
        /**
         * Another text flag. Null until set, with no check on its value.
         */
        private String sifAccept;
        private String sminRecnum;
        private String sminkind;
        private String smindealmanId;
        private String smindealDate;
        /**
         * smoutNumSum is not summed from any field in this class; it holds whatever text was last
         * set.
         */
        private String smoutNumSum;
        private String smstorageNum;
        private String sminsumPrice;
        private String smcurrentValue;
        /**
         * sstoragePlaceName and sstoragePlaceId here, and sStoragePlaceName and sStoragePlaceId
         * below, are four separate fields. Their getters differ only in the case of the letter
         * after "get", so pick the pair matching the field a caller actually fills.
         */
        private String sstoragePlaceName;
        private String sstoragePlaceId;
        private String sInbillCode;
        private String sStoragePlaceName;
        private String sStoragePlaceId;
        private String sminappmanName;
        private String smindealmanName;
        /**
         * A stored total kept as text, independent of smstorageNum and sminPrice; nothing here
         * multiplies or updates it.
         */
        private String smstoragesumPrice;
        private String smaprovStorageNum;
        private String smappStorageNum;

        public String getMaterialCode() {
            return materialCode;
        }

        public void setMaterialCode(String materialCode) {
            this.materialCode = materialCode;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMaterialName() {
            return materialName;
        }

        public void setMaterialName(String materialName) {
            this.materialName = materialName;
        }

        /**
         * Reads sInbillCode, not sinbillCode. The two getters differ only in the case of the
         * letter after "get".
         */
        public String getsInbillCode() {
            return sInbillCode;
        }

        /**
         * Writes only sInbillCode; getSinbillCode still returns its own, possibly null, value
         * afterwards.
         */
        public void setsInbillCode(String sInbillCode) {
            this.sInbillCode = sInbillCode;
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

        /**
         * Returns the primitive, so a price that was never set comes back as 0.0 and its absence
         * cannot be detected from this getter.
         */
        public double getMoutPrice() {
            return moutPrice;
        }

        /**
         * Takes a boxed Double but stores into a primitive field, so the argument is auto-unboxed.
         * Passing null throws NullPointerException and leaves the previous value in place.
         */
        public void setMoutPrice(Double moutPrice) {
            this.moutPrice = moutPrice;
        }

        /**
         * Returns 0.0 when no quantity was set, for the same reason as getMoutPrice.
         */
        public double getMoutNumber() {
            return moutNumber;
        }

        /**
         * Same unboxing as setMoutPrice: a null argument throws NullPointerException before the
         * field changes.
         */
        public void setMoutNumber(Double moutNumber) {
            this.moutNumber = moutNumber;
        }

        /**
         * Reads sInbillBatch, the capital-I field. getSinbillBatch reads the lower-case one.
         */
        public String getsInbillBatch() {
            return sInbillBatch;
        }

        public void setsInbillBatch(String sInbillBatch) {
            this.sInbillBatch = sInbillBatch;
        }

        public String getSmproddate() {
            return smproddate;
        }

        public void setSmproddate(String smproddate) {
            this.smproddate = smproddate;
        }

        public String getSmexpDate() {
            return smexpDate;
        }

        public void setSmexpDate(String smexpDate) {
            this.smexpDate = smexpDate;
        }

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

        public String getOutId() {
            return outId;
        }

        public void setOutId(String outId) {
            this.outId = outId;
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

        public String getSubid() {
            return subid;
        }

        public void setSubid(String subid) {
            this.subid = subid;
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

        /**
         * Returns exactly what was last set through setMoutsumPrice, or 0.0 if nothing was set. It
         * is never computed from the quantity and price.
         */
        public double getMoutsumPrice() {
            return moutsumPrice;
        }

        /**
         * A null argument throws NullPointerException on unboxing, as with the other two double
         * setters.
         */
        public void setMoutsumPrice(Double moutsumPrice) {
            this.moutsumPrice = moutsumPrice;
        }

        /**
         * Returns the rate string as stored, with no conversion to a number or percentage.
         */
        public String getMouttaxRate() {
            return mouttaxRate;
        }

        public void setMouttaxRate(String mouttaxRate) {
            this.mouttaxRate = mouttaxRate;
        }

        public String getMtoutPrice() {
            return mtoutPrice;
        }

        public void setMtoutPrice(String mtoutPrice) {
            this.mtoutPrice = mtoutPrice;
        }

        public String getMtsumPrice() {
            return mtsumPrice;
        }

        public void setMtsumPrice(String mtsumPrice) {
            this.mtsumPrice = mtsumPrice;
        }

        public String getDiscountRate() {
            return discountRate;
        }

        public void setDiscountRate(String discountRate) {
            this.discountRate = discountRate;
        }

        public String getPoutsumPrice() {
            return poutsumPrice;
        }

        public void setPoutsumPrice(String poutsumPrice) {
            this.poutsumPrice = poutsumPrice;
        }

        public String getPtoutsumPrice() {
            return ptoutsumPrice;
        }

        public void setPtoutsumPrice(String ptoutsumPrice) {
            this.ptoutsumPrice = ptoutsumPrice;
        }

        public String getPdealsumPrice() {
            return pdealsumPrice;
        }

        public void setPdealsumPrice(String pdealsumPrice) {
            this.pdealsumPrice = pdealsumPrice;
        }

        public String getMstorageNum() {
            return mstorageNum;
        }

        public void setMstorageNum(String mstorageNum) {
            this.mstorageNum = mstorageNum;
        }

        public String getMoutRecnum() {
            return moutRecnum;
        }

        public void setMoutRecnum(String moutRecnum) {
            this.moutRecnum = moutRecnum;
        }

        public String getMoutStatusName() {
            return moutStatusName;
        }

        public void setMoutStatusName(String moutStatusName) {
            this.moutStatusName = moutStatusName;
        }

        public String getMoutStatusCode() {
            return moutStatusCode;
        }

        public void setMoutStatusCode(String moutStatusCode) {
            this.moutStatusCode = moutStatusCode;
        }

        public String getMreturnNumSum() {
            return mreturnNumSum;
        }

        public void setMreturnNumSum(String mreturnNumSum) {
            this.mreturnNumSum = mreturnNumSum;
        }

        public String getMreturnDateLast() {
            return mreturnDateLast;
        }

        public void setMreturnDateLast(String mreturnDateLast) {
            this.mreturnDateLast = mreturnDateLast;
        }

        public String getMreturnManName() {
            return mreturnManName;
        }

        public void setMreturnManName(String mreturnManName) {
            this.mreturnManName = mreturnManName;
        }

        public String getMreturnManId() {
            return mreturnManId;
        }

        public void setMreturnManId(String mreturnManId) {
            this.mreturnManId = mreturnManId;
        }

        public String getIfReturnAll() {
            return ifReturnAll;
        }

        public void setIfReturnAll(String ifReturnAll) {
            this.ifReturnAll = ifReturnAll;
        }

        public String getMaterialKindName() {
            return materialKindName;
        }

        public void setMaterialKindName(String materialKindName) {
            this.materialKindName = materialKindName;
        }

        public String getMoutKindCode() {
            return moutKindCode;
        }

        public void setMoutKindCode(String moutKindCode) {
            this.moutKindCode = moutKindCode;
        }

        public String getMunique() {
            return munique;
        }

        public void setMunique(String munique) {
            this.munique = munique;
        }

        /**
         * Reads sinbillCode, the lower-case field, which is separate from the one behind
         * getsInbillCode.
         */
        public String getSinbillCode() {
            return sinbillCode;
        }

        public void setSinbillCode(String sinbillCode) {
            this.sinbillCode = sinbillCode;
        }

        /**
         * Reads sinbillBatch, the lower-case field, which is separate from the one behind
         * getsInbillBatch.
         */
        public String getSinbillBatch() {
            return sinbillBatch;
        }

        public void setSinbillBatch(String sinbillBatch) {
            this.sinbillBatch = sinbillBatch;
        }

        public String getSmstorageId() {
            return smstorageId;
        }

        public void setSmstorageId(String smstorageId) {
            this.smstorageId = smstorageId;
        }

        public String getSinMaterialId() {
            return sinMaterialId;
        }

        public void setSinMaterialId(String sinMaterialId) {
            this.sinMaterialId = sinMaterialId;
        }

        public String getSinappSubId() {
            return sinappSubId;
        }

        public void setSinappSubId(String sinappSubId) {
            this.sinappSubId = sinappSubId;
        }

        public String getSmattypeName() {
            return smattypeName;
        }

        public void setSmattypeName(String smattypeName) {
            this.smattypeName = smattypeName;
        }

        public String getSmattypeId() {
            return smattypeId;
        }

        public void setSmattypeId(String smattypeId) {
            this.smattypeId = smattypeId;
        }

        public String getSmainidStock() {
            return smainidStock;
        }

        public void setSmainidStock(String smainidStock) {
            this.smainidStock = smainidStock;
        }

        public String getSmaterialName() {
            return smaterialName;
        }

        public void setSmaterialName(String smaterialName) {
            this.smaterialName = smaterialName;
        }

        public String getSmtype() {
            return smtype;
        }

        public void setSmtype(String smtype) {
            this.smtype = smtype;
        }

        public String getSmunit() {
            return smunit;
        }

        public void setSmunit(String smunit) {
            this.smunit = smunit;
        }

        public String getSminPrice() {
            return sminPrice;
        }

        /**
         * Accepts any text, including empty or non-numeric strings, because nothing here parses
         * the price.
         */
        public void setSminPrice(String sminPrice) {
            this.sminPrice = sminPrice;
        }

        /**
         * Returns the stored quantity text unchanged; callers wanting a number must parse it and
         * handle null.
         */
        public String getSminNumber() {
            return sminNumber;
        }

        public void setSminNumber(String sminNumber) {
            this.sminNumber = sminNumber;
        }

        public String getSminsumPrice() {
            return sminsumPrice;
        }

        public void setSminsumPrice(String sminsumPrice) {
            this.sminsumPrice = sminsumPrice;
        }

        public String getSmfactoryName() {
            return smfactoryName;
        }

        public void setSmfactoryName(String smfactoryName) {
            this.smfactoryName = smfactoryName;
        }

        public String getSmfactoryId() {
            return smfactoryId;
        }

        public void setSmfactoryId(String smfactoryId) {
            this.smfactoryId = smfactoryId;
        }

        public String getSmprodnum() {
            return smprodnum;
        }

        public void setSmprodnum(String smprodnum) {
            this.smprodnum = smprodnum;
        }

        public String getSmcode() {
            return smcode;
        }

        public void setSmcode(String smcode) {
            this.smcode = smcode;
        }

        public String getSmatpropName() {
            return smatpropName;
        }

        public void setSmatpropName(String smatpropName) {
            this.smatpropName = smatpropName;
        }

        public String getSmatpropCode() {
            return smatpropCode;
        }

        public void setSmatpropCode(String smatpropCode) {
            this.smatpropCode = smatpropCode;
        }

        public String getScontractName() {
            return scontractName;
        }

        public void setScontractName(String scontractName) {
            this.scontractName = scontractName;
        }

        public String getScontractId() {
            return scontractId;
        }

        public void setScontractId(String scontractId) {
            this.scontractId = scontractId;
        }

        /**
         * Reads smdiscRate, which is separate from discountRate; the two are never synchronised.
         */
        public String getSmdiscRate() {
            return smdiscRate;
        }

        public void setSmdiscRate(String smdiscRate) {
            this.smdiscRate = smdiscRate;
        }

        public String getSmstatusName() {
            return smstatusName;
        }

        public void setSmstatusName(String smstatusName) {
            this.smstatusName = smstatusName;
        }

        public String getSmstatusCode() {
            return smstatusCode;
        }

        public void setSmstatusCode(String smstatusCode) {
            this.smstatusCode = smstatusCode;
        }

        public String getSifAccept() {
            return sifAccept;
        }

        public void setSifAccept(String sifAccept) {
            this.sifAccept = sifAccept;
        }

        public String getSminRecnum() {
            return sminRecnum;
        }

        public void setSminRecnum(String sminRecnum) {
            this.sminRecnum = sminRecnum;
        }

        public String getSminkind() {
            return sminkind;
        }

        public void setSminkind(String sminkind) {
            this.sminkind = sminkind;
        }

        public String getSmsupplyName() {
            return smsupplyName;
        }

        public void setSmsupplyName(String smsupplyName) {
            this.smsupplyName = smsupplyName;
        }

        public String getSmsupplyId() {
            return smsupplyId;
        }

        public void setSmsupplyId(String smsupplyId) {
            this.smsupplyId = smsupplyId;
        }

        public String getSminbillno() {
            return sminbillno;
        }

        public void setSminbillno(String sminbillno) {
            this.sminbillno = sminbillno;
        }

        public String getSminappmanId() {
            return sminappmanId;
        }

        public void setSminappmanId(String sminappmanId) {
            this.sminappmanId = sminappmanId;
        }

        public String getSminappDate() {
            return sminappDate;
        }

        public void setSminappDate(String sminappDate) {
            this.sminappDate = sminappDate;
        }

        public String getSmquamanName() {
            return smquamanName;
        }

        public void setSmquamanName(String smquamanName) {
            this.smquamanName = smquamanName;
        }

        public String getSmquamanId() {
            return smquamanId;
        }

        public void setSmquamanId(String smquamanId) {
            this.smquamanId = smquamanId;
        }

        public String getSmquaDate() {
            return smquaDate;
        }

        public void setSmquaDate(String smquaDate) {
            this.smquaDate = smquaDate;
        }

        public String getSmindealmanId() {
            return smindealmanId;
        }

        public void setSmindealmanId(String smindealmanId) {
            this.smindealmanId = smindealmanId;
        }

        public String getSmindealDate() {
            return smindealDate;
        }

        public void setSmindealDate(String smindealDate) {
            this.smindealDate = smindealDate;
        }

        public String getSmoutNumSum() {
            return smoutNumSum;
        }

        public void setSmoutNumSum(String smoutNumSum) {
            this.smoutNumSum = smoutNumSum;
        }

        public String getSmstorageNum() {
            return smstorageNum;
        }

        public void setSmstorageNum(String smstorageNum) {
            this.smstorageNum = smstorageNum;
        }

        public String getSmcurrentValue() {
            return smcurrentValue;
        }

        public void setSmcurrentValue(String smcurrentValue) {
            this.smcurrentValue = smcurrentValue;
        }

        public String getSminStatusName() {
            return sminStatusName;
        }

        public void setSminStatusName(String sminStatusName) {
            this.sminStatusName = sminStatusName;
        }

        public String getSminStatusCode() {
            return sminStatusCode;
        }

        public void setSminStatusCode(String sminStatusCode) {
            this.sminStatusCode = sminStatusCode;
        }

        /**
         * Reads the lower-case sstoragePlaceName field, not the one behind getsStoragePlaceName.
         */
        public String getSstoragePlaceName() {
            return sstoragePlaceName;
        }

        public void setSstoragePlaceName(String sstoragePlaceName) {
            this.sstoragePlaceName = sstoragePlaceName;
        }

        /**
         * Reads the lower-case sstoragePlaceId field, not the one behind getsStoragePlaceId.
         */
        public String getSstoragePlaceId() {
            return sstoragePlaceId;
        }

        public void setSstoragePlaceId(String sstoragePlaceId) {
            this.sstoragePlaceId = sstoragePlaceId;
        }

        public String getSminappmanName() {
            return sminappmanName;
        }

        public void setSminappmanName(String sminappmanName) {
            this.sminappmanName = sminappmanName;
        }

        public String getSmindealmanName() {
            return smindealmanName;
        }

        public void setSmindealmanName(String smindealmanName) {
            this.smindealmanName = smindealmanName;
        }

        public String getSmstoragesumPrice() {
            return smstoragesumPrice;
        }

        public void setSmstoragesumPrice(String smstoragesumPrice) {
            this.smstoragesumPrice = smstoragesumPrice;
        }

        public String getSmaprovStorageNum() {
            return smaprovStorageNum;
        }

        public void setSmaprovStorageNum(String smaprovStorageNum) {
            this.smaprovStorageNum = smaprovStorageNum;
        }

        public String getSmappStorageNum() {
            return smappStorageNum;
        }

        public void setSmappStorageNum(String smappStorageNum) {
            this.smappStorageNum = smappStorageNum;
        }

        /**
         * Reads sStoragePlaceName, the capital-S field; a value set through setSstoragePlaceName
         * does not appear here.
         */
        public String getsStoragePlaceName() {
            return sStoragePlaceName;
        }

        public void setsStoragePlaceName(String sStoragePlaceName) {
            this.sStoragePlaceName = sStoragePlaceName;
        }

        /**
         * Reads sStoragePlaceId, the capital-S field; it is independent of getSstoragePlaceId.
         */
        public String getsStoragePlaceId() {
            return sStoragePlaceId;
        }

        public void setsStoragePlaceId(String sStoragePlaceId) {
            this.sStoragePlaceId = sStoragePlaceId;
        }

        public String getMaterialSelfCode() {
            return materialSelfCode;
        }

        public void setMaterialSelfCode(String materialSelfCode) {
            this.materialSelfCode = materialSelfCode;
        }

    }
}
