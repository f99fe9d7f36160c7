/*
 * Holds one member record: each field is a nullable value reached through a getter and setter pair
 * that stores and returns it exactly as given, with no trimming, parsing or checks. Flags and
 * dates are kept as text and counts as boxed numbers, so null is a legal state for every field.
 * equals, hashCode and toString are built with the Apache Commons Lang builders over one shared
 * subset of the fields, which leaves the rest, such as areaId or openBank, out of identity. No
 * method depends on another being called first.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseModel;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Only state declared here takes part in equals and hashCode, and neither method calls the
 * BaseModel version, so any fields BaseModel holds never affect equality.
 */
public class OMembers extends BaseModel
{
    /**
     * Kept as text, and equals compares it like any other listed field, so two records with the
     * same id but a different remark are not equal.
     */
    protected String id;
    protected String memberCode;
    protected String memberAccount;
    protected String memberPasswd;
    /**
     * ifMember and the similarly named ifCheck, ifBlacklist, isDealer, isShowPic and needSupplier
     * are typed String, not boolean; nothing here limits their values, and null remains a possible
     * state besides whatever text callers store.
     */
    protected String ifMember;
    protected String linkmanName;
    /**
     * The capitalised name carries into getEMail and setEMail, and JavaBeans introspection names
     * the property EMail, not eMail, because its first two letters are upper case, so
     * property-name lookups must use that spelling.
     */
    protected String EMail;
    protected String mobilePhone;
    protected String officePhone;
    protected String postAddress;
    protected String postNumber;
    protected String districtCode;
    protected String memberName;
    /**
     * The Long, Integer and Double fields are boxed and start as null; unboxing one on a fresh
     * object, e.g. long n = getUserCount(), throws NullPointerException.
     */
    protected Long userCount;
    /**
     * expDate, regDate, checkDate and publicityEndDate are plain Strings; nothing in this class
     * parses or checks their format.
     */
    protected String expDate;
    protected Long memberLevel;
    protected Long memberStatus;
    protected String servManagerName;
    protected String servicerId;
    protected String servicerName;
    protected String regStaffId;
    protected String regStaffName;
    protected String regDate;
    protected String ifCheck;
    protected String checkStaffId;
    protected String checkStaffName;
    protected String checkDate;
    protected String alias;
    protected String remark;
    /**
     * orderNo is a Long here, while OWeekpsetmain types its orderNo as String.
     */
    protected Long orderNo;
    /**
     * From this field down to areaId, only isDealer takes part in equals, hashCode and toString;
     * changing any of the others leaves the hash unchanged, so an object in a HashSet can still be
     * found after such a change.
     */
    protected String code;
    protected String codeName;
    protected String needSupplier;
    protected String scaleRange;
    protected String equipmentTypes;
    /**
     * equipmentCount and equipmentTypes are set independently; nothing here keeps the count in
     * step with the types.
     */
    protected Integer equipmentCount;
    protected String dataStatus;

    protected String openBank;
    protected String openBankAccount;
    /**
     * A Double holds a binary floating-point amount, so adding 0.1 and 0.2 gives
     * 0.30000000000000004 rather than exactly 0.3.
     */
    protected Double fixedAssetsSumPrice;
    protected Integer dryMachineSum; //烘干机台数
    protected Integer antiMachineSum;//冷却机台数
    protected Integer insertMachineSum;//取样机台数
    protected String ifBlacklist;


    /**
     * publicityStatus and publicityEndDate are independent Strings; no code here updates one when
     * the other changes.
     */
    protected String publicityStatus;
    protected String publicityEndDate;
    /**
     * belongMemberCode and belongMemberName are stored separately, so keeping the name in step
     * with the code is up to whoever sets them.
     */
    protected String belongMemberCode;
    protected String belongMemberName;
    /**
     * Stored as one String; nothing here splits or validates the path.
     */
    protected String orgStructurePath;

    /**
     * The one field from this group that equals, hashCode and toString include; the three declared
     * after it are not.
     */
    protected String isDealer;
    // 会员图片是否显示
    protected String isShowPic;
    // 会员所属地域名称,会员所属地域ID
    protected String areaName;
    protected String areaId;


    /**
     * Named getIsDealer rather than isDealer, so JavaBeans introspection sees a String property
     * called isDealer that is read through this method.
     */
    public String getIsDealer()
    {
        return isDealer;
    }

    public void setIsDealer(String isDealer)
    {
        this.isDealer = isDealer;
    }

    public String getIsShowPic()
    {
        return isShowPic;
    }

    public void setIsShowPic(String isShowPic)
    {
        this.isShowPic = isShowPic;
    }

    public String getAreaName()
    {
        return areaName;
    }

    public void setAreaName(String areaName)
    {
        this.areaName = areaName;
    }

    public String getAreaId()
    {
        return areaId;
    }

    public void setAreaId(String areaId)
    {
        this.areaId = areaId;
    }

    public String getBelongMemberName()
    {
        return belongMemberName;
    }

    public void setBelongMemberName(String belongMemberName)
    {
        this.belongMemberName = belongMemberName;
    }

    public String getBelongMemberCode()
    {
        return belongMemberCode;
    }

    public void setBelongMemberCode(String belongMemberCode)
    {
        this.belongMemberCode = belongMemberCode;
    }

    public String getPublicityStatus()
    {
        return publicityStatus;
    }

    public void setPublicityStatus(String publicityStatus)
    {
        this.publicityStatus = publicityStatus;
    }

    public String getPublicityEndDate()
    {
        return publicityEndDate;
    }

    public void setPublicityEndDate(String publicityEndDate)
    {
        this.publicityEndDate = publicityEndDate;
    }

    public String getIfBlacklist()
    {
        return ifBlacklist;
    }

    public void setIfBlacklist(String ifBlacklist)
    {
        this.ifBlacklist = ifBlacklist;
    }

    /**
     * Returns null when the count was never set, so code that adds the dryer, cooler and sampler
     * counts together must check each one before unboxing.
     */
    public Integer getInsertMachineSum()
    {
        return insertMachineSum;
    }

    public void setInsertMachineSum(Integer insertMachineSum)
    {
        this.insertMachineSum = insertMachineSum;
    }

    public Integer getAntiMachineSum()
    {
        return antiMachineSum;
    }

    public void setAntiMachineSum(Integer antiMachineSum)
    {
        this.antiMachineSum = antiMachineSum;
    }

    public Integer getDryMachineSum()
    {
        return dryMachineSum;
    }

    public void setDryMachineSum(Integer dryMachineSum)
    {
        this.dryMachineSum = dryMachineSum;
    }

    public Double getFixedAssetsSumPrice()
    {
        return fixedAssetsSumPrice;
    }

    public void setFixedAssetsSumPrice(Double fixedAssetsSumPrice)
    {
        this.fixedAssetsSumPrice = fixedAssetsSumPrice;
    }

    public String getOpenBank()
    {
        return openBank;
    }

    public void setOpenBank(String openBank)
    {
        this.openBank = openBank;
    }

    public String getOpenBankAccount()
    {
        return openBankAccount;
    }

    public void setOpenBankAccount(String openBankAccount)
    {
        this.openBankAccount = openBankAccount;
    }

    public String getDataStatus()
    {
        return dataStatus;
    }

    public void setDataStatus(String dataStatus)
    {
        this.dataStatus = dataStatus;
    }

    public Integer getEquipmentCount()
    {
        return equipmentCount;
    }

    public void setEquipmentCount(Integer equipmentCount)
    {
        this.equipmentCount = equipmentCount;
    }

    public String getEquipmentTypes()
    {
        return equipmentTypes;
    }

    public void setEquipmentTypes(String equipmentTypes)
    {
        this.equipmentTypes = equipmentTypes;
    }

    public String getScaleRange()
    {
        return scaleRange;
    }

    public void setScaleRange(String scaleRange)
    {
        this.scaleRange = scaleRange;
    }

    public String getNeedSupplier()
    {
        return needSupplier;
    }

    public void setNeedSupplier(String needSupplier)
    {
        this.needSupplier = needSupplier;
    }

    public String getCodeName()
    {
        return codeName;
    }

    public void setCodeName(String codeName)
    {
        this.codeName = codeName;
    }

    public String getCode()
    {
        return code;
    }

    public void setCode(String code)
    {
        this.code = code;
    }

    public String getOrgStructurePath()
    {
        return orgStructurePath;
    }

    public void setOrgStructurePath(String orgStructurePath)
    {
        this.orgStructurePath = orgStructurePath;
    }

    /**
     * 
     * @return
     *     The id
     */
    public String getId() {
        // Returns the stored reference unchanged, whitespace included; unlike OWeekpsetmain.getId,
        // no trimming is applied on either read or write.
        return id;
    }

    /**
     * 
     * @param id
     *     The id
     */
    public void setId(String id) {
        // Accepts null and any text; id feeds hashCode, so an object already used as a HashSet
        // element or HashMap key must be removed before changing it and added again afterwards.
        this.id = id;
    }

    /**
     * 
     * @return
     *     The memberCode
     */
    public String getMemberCode() {
        return memberCode;
    }

    /**
     * 
     * @param memberCode
     *     The memberCode
     */
    public void setMemberCode(String memberCode) {
        // memberCode is one of the equality fields, so the same rule as for id applies when the
        // object sits in a hashed collection.
        this.memberCode = memberCode;
    }

    /**
     *
     * @return
     *     The memberAccount
     */
    public String getMemberAccount() {
        return memberAccount;
    }

    /**
     *
     * @param memberAccount
     *     The memberAccount
     */
    public void setMemberAccount(String memberAccount) {
        this.memberAccount = memberAccount;
    }

    /**
     * 
     * @return
     *     The memberPasswd
     */
    public String getMemberPasswd() {
        return memberPasswd;
    }

    /**
     * 
     * @param memberPasswd
     *     The memberPasswd
     */
    public void setMemberPasswd(String memberPasswd) {
        this.memberPasswd = memberPasswd;
    }

    /**
     * 
     * @return
     *     The ifMember
     */
    public String getIfMember() {
        return ifMember;
    }

    /**
     * 
     * @param ifMember
     *     The ifMember
     */
    public void setIfMember(String ifMember) {
        this.ifMember = ifMember;
    }

    /**
     * 
     * @return
     *     The linkmanName
     */
    public String getLinkmanName() {
        return linkmanName;
    }

    /**
     * 
     * @param linkmanName
     *     The linkmanName
     */
    public void setLinkmanName(String linkmanName) {
        this.linkmanName = linkmanName;
    }

    /**
     * 
     * @return
     *     The EMail
     */
    public String getEMail() {
        return EMail;
    }

    /**
     * 
     * @param EMail
     *     The EMail
     */
    public void setEMail(String EMail) {
        this.EMail = EMail;
    }

    /**
     * 
     * @return
     *     The mobilePhone
     */
    public String getMobilePhone() {
        return mobilePhone;
    }

    /**
     * 
     * @param mobilePhone
     *     The mobilePhone
     */
    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    /**
     * 
     * @return
     *     The officePhone
     */
    public String getOfficePhone() {
        return officePhone;
    }

    /**
     * 
     * @param officePhone
     *     The officePhone
     */
    public void setOfficePhone(String officePhone) {
        this.officePhone = officePhone;
    }

    /**
     * 
     * @return
     *     The postAddress
     */
    public String getPostAddress() {
        return postAddress;
    }

    /**
     * 
     * @param postAddress
     *     The postAddress
     */
    public void setPostAddress(String postAddress) {
        this.postAddress = postAddress;
    }

    /**
     * 
     * @return
     *     The postNumber
     */
    public String getPostNumber() {
        return postNumber;
    }

    /**
     * 
     * @param postNumber
     *     The postNumber
     */
    public void setPostNumber(String postNumber) {
        this.postNumber = postNumber;
    }

    /**
     * 
     * @return
     *     The districtCode
     */
    public String getDistrictCode() {
        return districtCode;
    }

    /**
     * 
     * @param districtCode
     *     The districtCode
     */
    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    /**
     * 
     * @return
     *     The memberName
     */
    public String getMemberName() {
        return memberName;
    }

    /**
     * 
     * @param memberName
     *     The memberName
     */
    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    /**
     * 
     * @return
     *     The userCount
     */
    public Long getUserCount() {
        return userCount;
    }

    /**
     * 
     * @param userCount
     *     The userCount
     */
    public void setUserCount(Long userCount) {
        this.userCount = userCount;
    }

    /**
     * 
     * @return
     *     The expDate
     */
    public String getExpDate() {
        return expDate;
    }

    /**
     * 
     * @param expDate
     *     The expDate
     */
    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    /**
     * 
     * @return
     *     The memberLevel
     */
    public Long getMemberLevel() {
        return memberLevel;
    }

    /**
     * 
     * @param memberLevel
     *     The memberLevel
     */
    public void setMemberLevel(Long memberLevel) {
        // Any Long is accepted, negatives and null included; no range is enforced here.
        this.memberLevel = memberLevel;
    }

    /**
     * 
     * @return
     *     The memberStatus
     */
    public Long getMemberStatus() {
        return memberStatus;
    }

    /**
     * 
     * @param memberStatus
     *     The memberStatus
     */
    public void setMemberStatus(Long memberStatus) {
        // Like memberLevel, any Long or null is stored without a range check.
        this.memberStatus = memberStatus;
    }

    /**
     * 
     * @return
     *     The servManagerName
     */
    public String getServManagerName() {
        return servManagerName;
    }

    /**
     * 
     * @param servManagerName
     *     The servManagerName
     */
    public void setServManagerName(String servManagerName) {
        this.servManagerName = servManagerName;
    }

    /**
     * 
     * @return
     *     The servicerId
     */
    public String getServicerId() {
        return servicerId;
    }

    /**
     * 
     * @param servicerId
     *     The servicerId
     */
    public void setServicerId(String servicerId) {
        this.servicerId = servicerId;
    }

    /**
     * 
     * @return
     *     The servicerName
     */
    public String getServicerName() {
        return servicerName;
    }

    /**
     * 
     * @param servicerName
     *     The servicerName
     */
    public void setServicerName(String servicerName) {
        this.servicerName = servicerName;
    }

    /**
     * 
     * @return
     *     The regStaffId
     */
    public String getRegStaffId() {
        return regStaffId;
    }

    /**
     * 
     * @param regStaffId
     *     The regStaffId
     */
    public void setRegStaffId(String regStaffId) {
        this.regStaffId = regStaffId;
    }

    /**
     * 
     * @return
     *     The regStaffName
     */
    public String getRegStaffName() {
        return regStaffName;
    }

    /**
     * 
     * @param regStaffName
     *     The regStaffName
     */
    public void setRegStaffName(String regStaffName) {
        this.regStaffName = regStaffName;
    }

    /**
     * 
     * @return
     *     The regDate
     */
    public String getRegDate() {
        return regDate;
    }

    /**
     * 
     * @param regDate
     *     The regDate
     */
    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    /**
     * 
     * @return
     *     The ifCheck
     */
    public String getIfCheck() {
        return ifCheck;
    }

    /**
     * 
     * @param ifCheck
     *     The ifCheck
     */
    public void setIfCheck(String ifCheck) {
        this.ifCheck = ifCheck;
    }

    /**
     * 
     * @return
     *     The checkStaffId
     */
    public String getCheckStaffId() {
        return checkStaffId;
    }

    /**
     * 
     * @param checkStaffId
     *     The checkStaffId
     */
    public void setCheckStaffId(String checkStaffId) {
        this.checkStaffId = checkStaffId;
    }

    /**
     * 
     * @return
     *     The checkStaffName
     */
    public String getCheckStaffName() {
        return checkStaffName;
    }

    /**
     * 
     * @param checkStaffName
     *     The checkStaffName
     */
    public void setCheckStaffName(String checkStaffName) {
        this.checkStaffName = checkStaffName;
    }

    /**
     * 
     * @return
     *     The checkDate
     */
    public String getCheckDate() {
        return checkDate;
    }

    /**
     * 
     * @param checkDate
     *     The checkDate
     */
    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    /**
     * 
     * @return
     *     The alias
     */
    public String getAlias() {
        return alias;
    }

    /**
     * 
     * @param alias
     *     The alias
     */
    public void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * 
     * @return
     *     The remark
     */
    public String getRemark() {
        return remark;
    }

    /**
     * 
     * @param remark
     *     The remark
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * 
     * @return
     *     The orderNo
     */
    public Long getOrderNo() {
        return orderNo;
    }

    /**
     * 
     * @param orderNo
     *     The orderNo
     */
    public void setOrderNo(Long orderNo) {
        // Stored as a boxed Long, so an unset order number reads back as null rather than 0.
        this.orderNo = orderNo;
    }


    /**
     * Relies on instanceof, so an instance of a subclass of OMembers can compare equal to a plain
     * OMembers that has the same listed field values.
     */
    public boolean equals(Object other) {
        // instanceof is false for null, so equals(null) returns false here without throwing.
        if ((other instanceof OMembers) == false) {
            return false;
        }
        // The cast cannot fail, because the instanceof check above has already passed.
        OMembers rhs = ((OMembers) other);
        // EqualsBuilder compares each pair with equals, treating two nulls as equal and a null
        // against a value as unequal, and after the first mismatch the result stays false; e.g.
        // both ids null and every other listed field the same gives true.
        return new EqualsBuilder().append(this.id, rhs.id).append(this.memberCode, rhs.memberCode).append(this.memberAccount, rhs.memberAccount).append(this.memberPasswd, rhs.memberPasswd).append(this.ifMember, rhs.ifMember).append(this.linkmanName, rhs.linkmanName).append(this.EMail, rhs.EMail).append(mobilePhone, rhs.mobilePhone).append(this.officePhone, rhs.officePhone).append(this.postAddress, rhs.postAddress).append(this.postNumber, rhs.postNumber).append(this.districtCode, rhs.districtCode).append(this.memberName, rhs.memberName).append(this.userCount, rhs.userCount).append(this.expDate, rhs.expDate).append(memberLevel, rhs.memberLevel).append(this.memberStatus, rhs.memberStatus).append(servManagerName, rhs.servManagerName).append(this.servicerId, rhs.servicerId).append(this.servicerName, rhs.servicerName).append(this.regStaffId, rhs.regStaffId).append(this.regStaffName, rhs.regStaffName).append(this.regDate, rhs.regDate).append(this.ifCheck, rhs.ifCheck).append(this.checkStaffId, rhs.checkStaffId).append(this.checkStaffName, rhs.checkStaffName).append(checkDate, rhs.checkDate).append(this.alias, rhs.alias).append(this.remark, rhs.remark).append(this.orderNo, rhs.orderNo).append(this.isDealer, rhs.isDealer).isEquals();
    }

    /**
     * Hashes exactly the fields that equals compares, so equal objects get equal hashes as the
     * hashCode contract needs; a field added to or dropped from one method must be changed in the
     * other too.
     */
    public int hashCode() {
        // HashCodeBuilder starts from the first seed and, for each appended value, multiplies the
        // running total by the second seed and adds that value's hashCode, or 0 for null. Both
        // seeds are odd, which the builder requires; it throws IllegalArgumentException for even
        // or zero seeds.
        return new HashCodeBuilder(-82280557, -700257973).append(this.id).append(this.memberCode).append(this.memberAccount).append(this.memberPasswd).append(this.ifMember).append(this.linkmanName).append(this.EMail).append(this.mobilePhone).append(this.officePhone).append(this.postAddress).append(this.postNumber).append(this.districtCode).append(this.memberName).append(this.userCount).append(this.expDate).append(this.memberLevel).append(this.memberStatus).append(this.servManagerName).append(this.servicerId).append(this.servicerName).append(this.regStaffId).append(this.regStaffName).append(this.regDate).append(this.ifCheck).append(this.checkStaffId).append(this.checkStaffName).append(this.checkDate).append(this.alias).append(this.remark).append(this.orderNo).append(this.isDealer).toHashCode();
    }

    /**
     * ToStringBuilder's default style gives the fully qualified class name, an @ with the identity
     * hash in hex, then [name=value,...] for the same fields that equals uses, printing <null> for
     * unset ones.
     */
    public String toString() {
        return new ToStringBuilder(this).append("id", this.id).append("memberCode", this.memberCode).append("memberAccount", this.memberAccount).append("memberPasswd", this.memberPasswd).append("ifMember", this.ifMember).append("linkmanName", this.linkmanName).append("EMail", this.EMail).append("mobilePhone", this.mobilePhone).append("officePhone", this.officePhone).append("postAddress", this.postAddress).append("postNumber", this.postNumber).append("districtCode", this.districtCode).append("memberName", this.memberName).append("userCount", this.userCount).append("expDate", this.expDate).append("memberLevel", this.memberLevel).append("memberStatus", this.memberStatus).append("servManagerName", this.servManagerName).append("servicerId", this.servicerId).append("servicerName", this.servicerName).append("regStaffId", this.regStaffId).append("regStaffName", this.regStaffName).append("regDate", this.regDate).append("ifCheck", this.ifCheck).append("checkStaffId", this.checkStaffId).append("checkStaffName", this.checkStaffName).append("checkDate", this.checkDate).append("alias", this.alias).append("remark", this.remark).append("orderNo", this.orderNo).append("isDealer", this.isDealer).toString();
    }

}
