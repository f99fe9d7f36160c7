/*
 * Holds one detail row of a contract as a mutable bean: identifiers, material and pricing values,
 * delivery and counterpart data, and a set of free-form self-info slots. Callers fill it through
 * the setters and read it back through the getters. Nothing is computed or validated here, so
 * every value is exactly what was last set, and null means unset. Gson reads and writes the fields
 * directly, using the annotated adapter class for the Date fields. equals, hashCode and toString
 * all walk the same 38 fields in the same order, so fields outside that list never affect
 * equality, hashing or the printed form.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.google.gson.annotations.JsonAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseModel;
import com.velvenor.gxjobslearningsystem.utils.FullDateSeriallizer;

import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Instances are mutable and their hash depends on field values. Changing any of the 38 compared
 * fields after an object is put into a HashSet, or used as a HashMap key, leaves it in the wrong
 * bucket, and lookups for it then miss.
 */
public class rContractDetail extends BaseModel  {

	/**
	 * Compared first in equals and hashCode, but only as one field among many. Two rows with the
	 * same id still differ when any other compared field differs, and two rows whose ids are both
	 * null can be equal.
	 */
	protected String id;

	protected Long orderNo;

	protected String remark;

	protected String regStaffId;

	protected String regStaffName;

	/**
	 * The annotation makes Gson use FullDateSeriallizer for this field in place of any Date
	 * adapter registered on the Gson instance. The same holds for mdelivDate and the three
	 * dSelfinfo dates.
	 */
	@JsonAdapter(FullDateSeriallizer.class)
	protected Date regDate;

	protected String memberCode;

	protected String mainid;

	protected String mattypeId;

	protected String mattypeCode;

	protected String mattypeName;

	protected String materialId;

	protected String materialCode;

	protected String materialName;

	protected String mtype;

	protected String munit;

	/**
	 * The numeric fields are boxed Double or Long, so an unset value is null, and unboxing a
	 * getter result in arithmetic throws NullPointerException when the field was never set. No
	 * value here is derived from another, so the sum and rate fields stay whatever their setters
	 * received.
	 */
	protected Double mprice;

	protected Double mnumber;

	protected Double msumPrice;

	protected Double mtaxRate;

	protected Double mtprice;

	protected Double mtsumPrice;

	protected Double discountRate;

	protected Double psumPrice;

	protected Double ptsumPrice;

	protected Double dealPrice;

	protected String mfactoryId;

	protected String mfactoryName;

	@JsonAdapter(FullDateSeriallizer.class)
	protected Date mdelivDate;

	protected String contractNo;

	/**
	 * The two leading capitals carry through to getMStatus and setMStatus. JavaBeans introspection
	 * keeps a name whose first two letters are uppercase unchanged, so the bean property is
	 * MStatus, and Gson, which goes by field names, also uses the key MStatus.
	 */
	protected String MStatus;

	protected Long relAppnum;

	/**
	 * This field and the others down to contractProjectName are left out of equals, hashCode and
	 * toString. Two rows that differ only in them compare equal and print the same.
	 */
	protected String partaName;

	protected String partaId;

	protected String partbName;

	protected String partbId;

	protected String contractProjectId;

	protected String contractName;

	protected String contractProjectName;

	protected String relationStatus;

	/**
	 * allreadyNum is also left out of equals, hashCode and toString, while relationStatus just
	 * above it is included.
	 */
	protected Double allreadyNum;

	protected String technicalProtocol;

	protected String keyFeature;

	protected String materialSelfCode;

	protected Double bidQuantity;

	/**
	 * storageQuantity is the last field that equals, hashCode and toString include.
	 * returnQuantity, shippedMnumber and every field below are carried only through their
	 * accessors and Gson.
	 */
	protected Double storageQuantity;
	protected Double returnQuantity;
	protected Double shippedMnumber;

	/**
	 * Their accessors keep the lowercase t after get and set, as in gettSelfinfo1. Introspection
	 * reads that back as the property tSelfinfo1, matching the field name, and the same pattern
	 * holds for the d, s and f slots.
	 */
	protected String tSelfinfo1;
	protected String tSelfinfo2;
	protected String tSelfinfo3;
	protected String tSelfinfo4;
	protected String tSelfinfo5;

	@JsonAdapter(FullDateSeriallizer.class)
	protected Date dSelfinfo1;
	@JsonAdapter(FullDateSeriallizer.class)
	protected Date dSelfinfo2;
	@JsonAdapter(FullDateSeriallizer.class)
	protected Date dSelfinfo3;

	protected String sSelfinfo1;
	protected String sSelfinfo2;
	protected String sSelfinfo3;
	protected String sSelfinfo4;
	protected String sSelfinfo5;
	protected String taSelfinfo1;
	protected String taSelfinfo2;
	protected String fSelfinfo1;
	protected String fpSelfinfo1;
	protected String moutbillNo;
	protected Double moutNumber;

	public String getId() {
		return this.id;
	}

	public void setId(String value) {
		this.id = value;
	}

	public Long getOrderNo() {
		return this.orderNo;
	}

	public void setOrderNo(Long value) {
		this.orderNo = value;
	}

	public String getRemark() {
		return this.remark;
	}

	public void setRemark(String value) {
		this.remark = value;
	}

	public String getRegStaffId() {
		return this.regStaffId;
	}

	public void setRegStaffId(String value) {
		this.regStaffId = value;
	}

	public String getRegStaffName() {
		return this.regStaffName;
	}

	public void setRegStaffName(String value) {
		this.regStaffName = value;
	}

	public Date getRegDate() {
		return this.regDate;
	}

	/**
	 * Stores the caller's Date object itself, not a copy, and the getter hands back that same
	 * object. A later setTime on it by any holder changes this row and its hash.
	 */
	public void setRegDate(Date value) {
		this.regDate = value;
	}

	public String getMemberCode() {
		return this.memberCode;
	}

	public void setMemberCode(String value) {
		this.memberCode = value;
	}

	public String getMainid() {
		return this.mainid;
	}

	public void setMainid(String value) {
		this.mainid = value;
	}

	public String getMattypeId() {
		return this.mattypeId;
	}

	public void setMattypeId(String value) {
		this.mattypeId = value;
	}

	public String getMattypeCode() {
		return this.mattypeCode;
	}

	public void setMattypeCode(String value) {
		this.mattypeCode = value;
	}

	public String getMattypeName() {
		return this.mattypeName;
	}

	public void setMattypeName(String value) {
		this.mattypeName = value;
	}

	public String getMaterialId() {
		return this.materialId;
	}

	public void setMaterialId(String value) {
		this.materialId = value;
	}

	public String getMaterialCode() {
		return this.materialCode;
	}

	public void setMaterialCode(String value) {
		this.materialCode = value;
	}

	public String getMaterialName() {
		return this.materialName;
	}

	public void setMaterialName(String value) {
		this.materialName = value;
	}

	public String getMtype() {
		return this.mtype;
	}

	public void setMtype(String value) {
		this.mtype = value;
	}

	public String getMunit() {
		return this.munit;
	}

	public void setMunit(String value) {
		this.munit = value;
	}

	public Double getMprice() {
		return this.mprice;
	}

	public void setMprice(Double value) {
		this.mprice = value;
	}

	public Double getMnumber() {
		return this.mnumber;
	}

	public void setMnumber(Double value) {
		this.mnumber = value;
	}

	public Double getMsumPrice() {
		return this.msumPrice;
	}

	public void setMsumPrice(Double value) {
		this.msumPrice = value;
	}

	public Double getMtaxRate() {
		return this.mtaxRate;
	}

	public void setMtaxRate(Double value) {
		this.mtaxRate = value;
	}

	public Double getMtprice() {
		return this.mtprice;
	}

	public void setMtprice(Double value) {
		this.mtprice = value;
	}

	public Double getMtsumPrice() {
		return this.mtsumPrice;
	}

	public void setMtsumPrice(Double value) {
		this.mtsumPrice = value;
	}

	public Double getDiscountRate() {
		return this.discountRate;
	}

	public void setDiscountRate(Double value) {
		this.discountRate = value;
	}

	public Double getPsumPrice() {
		return this.psumPrice;
	}

	public void setPsumPrice(Double value) {
		this.psumPrice = value;
	}

	public Double getPtsumPrice() {
		return this.ptsumPrice;
	}

	public void setPtsumPrice(Double value) {
		this.ptsumPrice = value;
	}

	public Double getDealPrice() {
		return this.dealPrice;
	}

	public void setDealPrice(Double value) {
		this.dealPrice = value;
	}

	public String getMfactoryId() {
		return this.mfactoryId;
	}

	public void setMfactoryId(String value) {
		this.mfactoryId = value;
	}

	public String getMfactoryName() {
		return this.mfactoryName;
	}

	public void setMfactoryName(String value) {
		this.mfactoryName = value;
	}

	public Date getMdelivDate() {
		return this.mdelivDate;
	}

	public void setMdelivDate(Date value) {
		this.mdelivDate = value;
	}

	public String getContractNo() {
		return this.contractNo;
	}

	public void setContractNo(String value) {
		this.contractNo = value;
	}

	public String getMStatus() {
		return this.MStatus;
	}

	public void setMStatus(String value) {
		this.MStatus = value;
	}

	public Long getRelAppnum() {
		return this.relAppnum;
	}

	public void setRelAppnum(Long value) {
		this.relAppnum = value;
	}

	public String getPartaName() {
		return this.partaName;
	}

	public void setPartaName(String value) {
		this.partaName = value;
	}

	public String getPartaId() {
		return this.partaId;
	}

	public void setPartaId(String value) {
		this.partaId = value;
	}

	public String getPartbName() {
		return this.partbName;
	}

	public void setPartbName(String value) {
		this.partbName = value;
	}

	public String getPartbId() {
		return this.partbId;
	}

	public void setPartbId(String value) {
		this.partbId = value;
	}

	public String getContractProjectId() {
		return this.contractProjectId;
	}

	public void setContractProjectId(String value) {
		this.contractProjectId = value;
	}

	public String getContractName() {
		return this.contractName;
	}

	public void setContractName(String value) {
		this.contractName = value;
	}

	public String getContractProjectName() {
		return this.contractProjectName;
	}

	public void setContractProjectName(String value) {
		this.contractProjectName = value;
	}

	public String getRelationStatus() {
		return this.relationStatus;
	}

	public void setRelationStatus(String value) {
		this.relationStatus = value;
	}

	public Double getAllreadyNum() {
		return this.allreadyNum;
	}

	public void setAllreadyNum(Double value) {
		this.allreadyNum = value;
	}

	public String getTechnicalProtocol() {
		return this.technicalProtocol;
	}

	public void setTechnicalProtocol(String value) {
		this.technicalProtocol = value;
	}

	public String getKeyFeature() {
		return this.keyFeature;
	}

	public void setKeyFeature(String value) {
		this.keyFeature = value;
	}

	public String getMaterialSelfCode() {
		return this.materialSelfCode;
	}

	public void setMaterialSelfCode(String value) {
		this.materialSelfCode = value;
	}

	public Double getBidQuantity() {
		return bidQuantity;
	}

	public void setBidQuantity(Double bidQuantity) {
		this.bidQuantity = bidQuantity;
	}

	public Double getStorageQuantity() {
		return storageQuantity;
	}

	public void setStorageQuantity(Double storageQuantity) {
		this.storageQuantity = storageQuantity;
	}

	public Double getReturnQuantity() {
		return returnQuantity;
	}

	/**
	 * returnQuantity takes no part in equals or hashCode, so it can be updated on a row already
	 * stored in a hash-based collection. The setters for the 38 compared fields cannot be used
	 * that way.
	 */
	public void setReturnQuantity(Double returnQuantity) {
		this.returnQuantity = returnQuantity;
	}

	public Double getShippedMnumber() {
		return shippedMnumber;
	}

	public void setShippedMnumber(Double shippedMnumber) {
		this.shippedMnumber = shippedMnumber;
	}

	public String gettSelfinfo1() {
		return tSelfinfo1;
	}

	public void settSelfinfo1(String tSelfinfo1) {
		this.tSelfinfo1 = tSelfinfo1;
	}

	public String gettSelfinfo2() {
		return tSelfinfo2;
	}

	public void settSelfinfo2(String tSelfinfo2) {
		this.tSelfinfo2 = tSelfinfo2;
	}

	public String gettSelfinfo3() {
		return tSelfinfo3;
	}

	public void settSelfinfo3(String tSelfinfo3) {
		this.tSelfinfo3 = tSelfinfo3;
	}

	public String gettSelfinfo4() {
		return tSelfinfo4;
	}

	public void settSelfinfo4(String tSelfinfo4) {
		this.tSelfinfo4 = tSelfinfo4;
	}

	public String gettSelfinfo5() {
		return tSelfinfo5;
	}

	public void settSelfinfo5(String tSelfinfo5) {
		this.tSelfinfo5 = tSelfinfo5;
	}

	public Date getdSelfinfo1() {
		return dSelfinfo1;
	}

	public void setdSelfinfo1(Date dSelfinfo1) {
		this.dSelfinfo1 = dSelfinfo1;
	}

	public Date getdSelfinfo2() {
		return dSelfinfo2;
	}

	public void setdSelfinfo2(Date dSelfinfo2) {
		this.dSelfinfo2 = dSelfinfo2;
	}

	public Date getdSelfinfo3() {
		return dSelfinfo3;
	}

	public void setdSelfinfo3(Date dSelfinfo3) {
		this.dSelfinfo3 = dSelfinfo3;
	}

	public String getsSelfinfo1() {
		return sSelfinfo1;
	}

	public void setsSelfinfo1(String sSelfinfo1) {
		this.sSelfinfo1 = sSelfinfo1;
	}

	public String getsSelfinfo2() {
		return sSelfinfo2;
	}

	public void setsSelfinfo2(String sSelfinfo2) {
		this.sSelfinfo2 = sSelfinfo2;
	}

	public String getsSelfinfo3() {
		return sSelfinfo3;
	}

	public void setsSelfinfo3(String sSelfinfo3) {
		this.sSelfinfo3 = sSelfinfo3;
	}

	public String getsSelfinfo4() {
		return sSelfinfo4;
	}

	public void setsSelfinfo4(String sSelfinfo4) {
		this.sSelfinfo4 = sSelfinfo4;
	}

	public String getsSelfinfo5() {
		return sSelfinfo5;
	}

	public void setsSelfinfo5(String sSelfinfo5) {
		this.sSelfinfo5 = sSelfinfo5;
	}

	public String getTaSelfinfo1() {
		return taSelfinfo1;
	}

	public void setTaSelfinfo1(String taSelfinfo1) {
		this.taSelfinfo1 = taSelfinfo1;
	}

	public String getTaSelfinfo2() {
		return taSelfinfo2;
	}

	public void setTaSelfinfo2(String taSelfinfo2) {
		this.taSelfinfo2 = taSelfinfo2;
	}

	public String getfSelfinfo1() {
		return fSelfinfo1;
	}

	public void setfSelfinfo1(String fSelfinfo1) {
		this.fSelfinfo1 = fSelfinfo1;
	}

	public String getFpSelfinfo1() {
		return fpSelfinfo1;
	}

	public void setFpSelfinfo1(String fpSelfinfo1) {
		this.fpSelfinfo1 = fpSelfinfo1;
	}

	public String getMoutbillNo() {
		return moutbillNo;
	}

	public void setMoutbillNo(String moutbillNo) {
		this.moutbillNo = moutbillNo;
	}

	public Double getMoutNumber() {
		return moutNumber;
	}

	public void setMoutNumber(Double moutNumber) {
		this.moutNumber = moutNumber;
	}

	/**
	 * Null-safe, field-by-field comparison of the 38 listed fields: equal values, including both
	 * null, match, while one null against a non-null does not.
	 */
	@Override
	public boolean equals(Object obj) {
		// instanceof is false for null, so equals(null) returns false without reading any field.
		// It is true for subclasses too, so a subclass instance holding the same 38 values equals
		// this one.
		if (!(obj instanceof rContractDetail)) {
			return false;
		}

		rContractDetail that = (rContractDetail) obj;
		EqualsBuilder eb = new EqualsBuilder();
		// Each append null-checks and then calls the value's own equals, and once one pair differs
		// the remaining appends do nothing. Double.equals compares bit patterns, so 2.0 matches
		// 2.0 and NaN matches NaN, but 0.0 and -0.0 differ. Two Dates match when getTime returns
		// the same millisecond count.
		eb.append(this.id, that.id).append(this.orderNo, that.orderNo)
				.append(this.remark, that.remark)
				.append(this.regStaffId, that.regStaffId)
				.append(this.regStaffName, that.regStaffName)
				.append(this.regDate, that.regDate)
				.append(this.memberCode, that.memberCode)
				.append(this.mainid, that.mainid)
				.append(this.mattypeId, that.mattypeId)
				.append(this.mattypeCode, that.mattypeCode)
				.append(this.mattypeName, that.mattypeName)
				.append(this.materialId, that.materialId)
				.append(this.materialCode, that.materialCode)
				.append(this.materialName, that.materialName)
				.append(this.mtype, that.mtype).append(this.munit, that.munit)
				.append(this.mprice, that.mprice).append(this.mnumber, that.mnumber)
				.append(this.msumPrice, that.msumPrice)
				.append(this.mtaxRate, that.mtaxRate).append(this.mtprice, that.mtprice)
				.append(this.mtsumPrice, that.mtsumPrice)
				.append(this.discountRate, that.discountRate)
				.append(this.psumPrice, that.psumPrice)
				.append(this.ptsumPrice, that.ptsumPrice)
				.append(this.dealPrice, that.dealPrice)
				.append(this.mfactoryId, that.mfactoryId)
				.append(this.mfactoryName, that.mfactoryName)
				.append(this.mdelivDate, that.mdelivDate)
				.append(this.contractNo, that.contractNo)
				.append(this.MStatus, that.MStatus)
				.append(this.relAppnum, that.relAppnum)
				.append(this.relationStatus, that.relationStatus)
				.append(this.technicalProtocol, that.technicalProtocol)
				.append(this.keyFeature, that.keyFeature)
				.append(this.materialSelfCode, that.materialSelfCode)
				.append(this.bidQuantity, that.bidQuantity)
				.append(this.storageQuantity, that.storageQuantity);
		// True only if every one of the 38 appends matched.
		return eb.isEquals();
	}

	@Override
	public int hashCode() {
		// HashCodeBuilder throws IllegalArgumentException for an even or zero initial value or
		// multiplier, and both numbers here are odd. Starting from the first, each append
		// multiplies the running total by the second and adds the field's hashCode, or adds
		// nothing for null, wrapping on int overflow.
		HashCodeBuilder hb = new HashCodeBuilder(-82280557, -700257973);
		// Every field hashed here must also be compared in equals, or two equal rows could hash
		// differently. With the same list in both methods, equal rows always get equal hashes,
		// while unequal rows may still collide.
		hb.append(this.id).append(this.orderNo).append(this.remark).append(this.regStaffId)
				.append(this.regStaffName).append(this.regDate).append(this.memberCode)
				.append(this.mainid).append(this.mattypeId).append(this.mattypeCode)
				.append(this.mattypeName).append(this.materialId).append(this.materialCode)
				.append(this.materialName).append(this.mtype).append(this.munit)
				.append(this.mprice).append(this.mnumber).append(this.msumPrice)
				.append(this.mtaxRate).append(this.mtprice).append(this.mtsumPrice)
				.append(this.discountRate).append(this.psumPrice).append(this.ptsumPrice)
				.append(this.dealPrice).append(this.mfactoryId).append(this.mfactoryName)
				.append(this.mdelivDate).append(this.contractNo).append(this.MStatus)
				.append(this.relAppnum).append(this.relationStatus).append(this.technicalProtocol).append(this.keyFeature)
				.append(this.materialSelfCode).append(this.bidQuantity).append(this.storageQuantity);
		// Returns the running total after the last append. For a row whose 38 fields are all null,
		// that is the initial value multiplied by the multiplier 38 times in wrapping int
		// arithmetic, so any two empty rows hash alike.
		return hb.toHashCode();
	}

	@Override
	public String toString() {
		// The default style prints the fully qualified class name, an @ and the identity hash in
		// hexadecimal, then the named values in brackets, with a null field shown as <null>. Dates
		// appear through Date.toString, not through FullDateSeriallizer.
		ToStringBuilder tsb = new ToStringBuilder(this);
		tsb.append("id", this.id).append("orderNo", this.orderNo)
				.append("remark", this.remark).append("regStaffId", this.regStaffId)
				.append("regStaffName", this.regStaffName)
				.append("regDate", this.regDate).append("memberCode", this.memberCode)
				.append("mainid", this.mainid).append("mattypeId", this.mattypeId)
				.append("mattypeCode", this.mattypeCode)
				.append("mattypeName", this.mattypeName)
				.append("materialId", this.materialId)
				.append("materialCode", this.materialCode)
				.append("materialName", this.materialName).append("mtype", this.mtype)
				.append("munit", this.munit).append("mprice", this.mprice)
				.append("mnumber", this.mnumber).append("msumPrice", this.msumPrice)
				.append("mtaxRate", this.mtaxRate).append("mtprice", this.mtprice)
				.append("mtsumPrice", this.mtsumPrice)
				.append("discountRate", this.discountRate)
				.append("psumPrice", this.psumPrice)
				.append("ptsumPrice", this.ptsumPrice)
				.append("dealPrice", this.dealPrice)
				.append("mfactoryId", this.mfactoryId)
				.append("mfactoryName", this.mfactoryName)
				.append("mdelivDate", this.mdelivDate)
				.append("contractNo", this.contractNo).append("MStatus", this.MStatus)
				.append("relAppnum", this.relAppnum)
				.append("relationStatus", this.relationStatus)
				.append("technicalProtocol", this.technicalProtocol)
				.append("keyFeature", this.keyFeature)
				.append("materialSelfCode", this.materialSelfCode)
				.append("bidQuantity", this.bidQuantity)
				.append("storageQuantity", this.storageQuantity);
		// The output covers the same 38 fields as equals, so values such as partaName,
		// returnQuantity or moutNumber never appear in text built from this method.
		return tsb.toString();
	}
}
