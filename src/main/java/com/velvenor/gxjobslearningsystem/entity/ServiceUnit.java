/*
 * Holds one organization-unit record as plain mutable state. Each private field is read and
 * written only through its own getter and setter, which copy the value straight in or out with no
 * validation, conversion or defaulting. Nothing ties fields together: setting orgSupId leaves
 * orgSupName, path and depth untouched, so callers must keep related values consistent themselves.
 * Because the class implements Serializable, Java serialization writes the whole record, and that
 * write fails with NotSerializableException if any Object-typed field holds a value that is not
 * itself serializable.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure. Adding,
 * removing or retyping a field changes that value, and bytes serialized before the change then
 * fail to deserialize with InvalidClassException.
 */
public class ServiceUnit implements Serializable {

    /**
     * The audit fields are typed Object, so any value is accepted and a reader must cast to
     * whatever type the writer stored. A wrong guess fails only at the cast, with
     * ClassCastException, not when the value is set.
     */
    private Object createBy;
    private Object createtime;
    private Object updatetime;
    private Object updateBy;
    /**
     * As a primitive long this is never null and starts at 0, so a record whose id was never set
     * cannot be told apart from one whose id was set to 0.
     */
    private long orgId;
    private Object demId;
    private Object demName;
    private String orgName;
    private Object orgDesc;
    private Object orgPathname;
    /**
     * Also a primitive that defaults to 0. It is stored independently of orgSupName, path and
     * depth, so changing the parent id alone leaves those fields describing the old parent.
     */
    private long orgSupId;
    private Object orgSupName;
    private Object path;
    private Object depth;
    private Object orgType;
    private Object creatorId;
    private Object updateId;
    private Object ownUser;
    private Object ownUserName;
    private Object createName;
    private Object updateName;
    /**
     * sn and onlineNum are primitive ints that default to 0 and accept negative values, since
     * their setters do no range checks.
     */
    private int sn;
    private int onlineNum;
    private Object isPrimary;
    /**
     * Yes/no-style fields use three different types here: isRoot is an int, isLeaf is an Object
     * and isParent is a String. Each must be compared using its own type, so an int test for
     * isRoot cannot be reused for isParent or isLeaf.
     */
    private int isRoot;
    private int fromType;
    private String iconPath;
    /**
     * Kept as a String rather than a boolean, so it may be null and holds whatever text the caller
     * supplies.
     */
    private String open;
    private Object isLeaf;
    private String isParent;
    private String orgCode;
    /**
     * The accessors for this field are named getPOrgCode and setPOrgCode. Under the JavaBeans
     * Introspector rule, a name whose first two letters are uppercase is kept as is, so the bean
     * property is "POrgCode", not "pOrgCode". Tools that bind by property name will therefore not
     * match a key spelled "pOrgCode".
     */
    private String pOrgCode;
    private Object len;
    private Object dcount;
    private Object isSelected;
    private String memberCode;
    private String memberName;
    private String ifOrgunit;
    private String ifManage;
    private String orgStyle;
    private Object orgIdentity;
    private String shortName;
    private String fullName;
    private Object districtCode;
    private String orgunitCode;
    private String manageOrgCode;
    private String customProps;
    private String remark;
    /**
     * Dates and times in this class, such as regDate, principalStartTime, chargeStartTime and
     * checkDate, are plain Strings. They are never parsed or checked, so their format is whatever
     * the writer chose, and comparing two of them compares text, not time.
     */
    private String regDate;
    private String regStaffName;
    private String regStaffId;
    /**
     * orderNo defaults to 0, so a record without an explicit order is indistinguishable from one
     * that was explicitly given order 0.
     */
    private int orderNo;
    private Object manageOrgName;
    private Object orgUnitName;
    private String principalPostId;
    private Object principalPostName;
    private String principalId;
    private String principalName;
    private String principalStartTime;
    private String chargeLeaderId;
    private Object chargeLeaderName;
    private String chargeId;
    private String chargeName;
    private String chargeStartTime;
    /**
     * The revocation fields are untyped Objects and are independent of status. Setting one of them
     * does not change status, and changing status does not change them.
     */
    private Object ifRevocation;
    private Object revocationStaffId;
    private Object revocationStaffName;
    private Object revocationDate;
    /**
     * status is a primitive int that starts at 0 and is never null. An unset status reads the same
     * as a status deliberately set to 0.
     */
    private int status;
    private String ifCheck;
    private String checkStaffId;
    private String checkStaffName;
    private String checkDate;
    /**
     * The wage and attendance fields each keep a name and an id as separate Objects. Nothing
     * checks that a name matches the id stored beside it.
     */
    private Object wageManName;
    private Object wageManId;
    private Object attendManName;
    private Object attendManId;
    private Object orgLevel;

    /**
     * Like every getter here, this returns the stored reference itself, not a copy. A mutable
     * object placed in an Object field can therefore be changed by any holder of that reference,
     * and the change shows up in this record.
     */
    public Object getCreateBy() {
        return createBy;
    }

    /**
     * Reference-typed setters accept null and simply store it. A later getter call then returns
     * null, so readers must handle null for every non-primitive field.
     */
    public void setCreateBy(Object createBy) {
        this.createBy = createBy;
    }

    public Object getCreatetime() {
        return createtime;
    }

    public void setCreatetime(Object createtime) {
        this.createtime = createtime;
    }

    public Object getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(Object updatetime) {
        this.updatetime = updatetime;
    }

    public Object getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(Object updateBy) {
        this.updateBy = updateBy;
    }

    /**
     * Returns 0 when setOrgId was never called, because the field is a primitive with that
     * default.
     */
    public long getOrgId() {
        return orgId;
    }

    /**
     * Any long is stored, including 0 and negative values, and nothing checks it against orgSupId.
     * A unit can therefore be recorded as its own parent.
     */
    public void setOrgId(long orgId) {
        this.orgId = orgId;
    }

    public Object getDemId() {
        return demId;
    }

    public void setDemId(Object demId) {
        this.demId = demId;
    }

    public Object getDemName() {
        return demName;
    }

    public void setDemName(Object demName) {
        this.demName = demName;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public Object getOrgDesc() {
        return orgDesc;
    }

    public void setOrgDesc(Object orgDesc) {
        this.orgDesc = orgDesc;
    }

    public Object getOrgPathname() {
        return orgPathname;
    }

    public void setOrgPathname(Object orgPathname) {
        this.orgPathname = orgPathname;
    }

    public long getOrgSupId() {
        return orgSupId;
    }

    /**
     * Updates only the numeric parent id. To keep the record coherent, call setOrgSupName and any
     * path or depth setters as well.
     */
    public void setOrgSupId(long orgSupId) {
        this.orgSupId = orgSupId;
    }

    public Object getOrgSupName() {
        return orgSupName;
    }

    public void setOrgSupName(Object orgSupName) {
        this.orgSupName = orgSupName;
    }

    public Object getPath() {
        return path;
    }

    public void setPath(Object path) {
        this.path = path;
    }

    public Object getDepth() {
        return depth;
    }

    public void setDepth(Object depth) {
        this.depth = depth;
    }

    public Object getOrgType() {
        return orgType;
    }

    public void setOrgType(Object orgType) {
        this.orgType = orgType;
    }

    public Object getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(Object creatorId) {
        this.creatorId = creatorId;
    }

    public Object getUpdateId() {
        return updateId;
    }

    public void setUpdateId(Object updateId) {
        this.updateId = updateId;
    }

    public Object getOwnUser() {
        return ownUser;
    }

    public void setOwnUser(Object ownUser) {
        this.ownUser = ownUser;
    }

    public Object getOwnUserName() {
        return ownUserName;
    }

    public void setOwnUserName(Object ownUserName) {
        this.ownUserName = ownUserName;
    }

    public Object getCreateName() {
        return createName;
    }

    public void setCreateName(Object createName) {
        this.createName = createName;
    }

    public Object getUpdateName() {
        return updateName;
    }

    public void setUpdateName(Object updateName) {
        this.updateName = updateName;
    }

    public int getSn() {
        return sn;
    }

    public void setSn(int sn) {
        this.sn = sn;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public Object getIsPrimary() {
        return isPrimary;
    }

    public void setIsPrimary(Object isPrimary) {
        this.isPrimary = isPrimary;
    }

    public int getIsRoot() {
        return isRoot;
    }

    /**
     * Any int is accepted. The setter does not restrict it to a pair of values, so code reading
     * isRoot should not assume only two possible states.
     */
    public void setIsRoot(int isRoot) {
        this.isRoot = isRoot;
    }

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public String getOpen() {
        return open;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public Object getIsLeaf() {
        return isLeaf;
    }

    public void setIsLeaf(Object isLeaf) {
        this.isLeaf = isLeaf;
    }

    public String getIsParent() {
        return isParent;
    }

    public void setIsParent(String isParent) {
        this.isParent = isParent;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    /**
     * The capital P after "get" makes the derived bean property "POrgCode". Renaming this method
     * changes the property name that reflection-based binders look for.
     */
    public String getPOrgCode() {
        return pOrgCode;
    }

    /**
     * Pairs with getPOrgCode under the same "POrgCode" property name. Both methods must be renamed
     * together, or bean tools will see a read-only or write-only property.
     */
    public void setPOrgCode(String pOrgCode) {
        this.pOrgCode = pOrgCode;
    }

    public Object getLen() {
        return len;
    }

    public void setLen(Object len) {
        this.len = len;
    }

    public Object getDcount() {
        return dcount;
    }

    public void setDcount(Object dcount) {
        this.dcount = dcount;
    }

    public Object getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(Object isSelected) {
        this.isSelected = isSelected;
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

    public String getIfOrgunit() {
        return ifOrgunit;
    }

    public void setIfOrgunit(String ifOrgunit) {
        this.ifOrgunit = ifOrgunit;
    }

    public String getIfManage() {
        return ifManage;
    }

    public void setIfManage(String ifManage) {
        this.ifManage = ifManage;
    }

    public String getOrgStyle() {
        return orgStyle;
    }

    public void setOrgStyle(String orgStyle) {
        this.orgStyle = orgStyle;
    }

    public Object getOrgIdentity() {
        return orgIdentity;
    }

    public void setOrgIdentity(Object orgIdentity) {
        this.orgIdentity = orgIdentity;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public Object getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(Object districtCode) {
        this.districtCode = districtCode;
    }

    public String getOrgunitCode() {
        return orgunitCode;
    }

    public void setOrgunitCode(String orgunitCode) {
        this.orgunitCode = orgunitCode;
    }

    public String getManageOrgCode() {
        return manageOrgCode;
    }

    public void setManageOrgCode(String manageOrgCode) {
        this.manageOrgCode = manageOrgCode;
    }

    public String getCustomProps() {
        return customProps;
    }

    public void setCustomProps(String customProps) {
        this.customProps = customProps;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRegDate() {
        return regDate;
    }

    /**
     * Stores the text exactly as given. An empty string and null are kept as distinct values, and
     * no date format is enforced.
     */
    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public String getRegStaffName() {
        return regStaffName;
    }

    public void setRegStaffName(String regStaffName) {
        this.regStaffName = regStaffName;
    }

    public String getRegStaffId() {
        return regStaffId;
    }

    public void setRegStaffId(String regStaffId) {
        this.regStaffId = regStaffId;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public Object getManageOrgName() {
        return manageOrgName;
    }

    public void setManageOrgName(Object manageOrgName) {
        this.manageOrgName = manageOrgName;
    }

    public Object getOrgUnitName() {
        return orgUnitName;
    }

    public void setOrgUnitName(Object orgUnitName) {
        this.orgUnitName = orgUnitName;
    }

    public String getPrincipalPostId() {
        return principalPostId;
    }

    public void setPrincipalPostId(String principalPostId) {
        this.principalPostId = principalPostId;
    }

    public Object getPrincipalPostName() {
        return principalPostName;
    }

    public void setPrincipalPostName(Object principalPostName) {
        this.principalPostName = principalPostName;
    }

    public String getPrincipalId() {
        return principalId;
    }

    public void setPrincipalId(String principalId) {
        this.principalId = principalId;
    }

    public String getPrincipalName() {
        return principalName;
    }

    public void setPrincipalName(String principalName) {
        this.principalName = principalName;
    }

    public String getPrincipalStartTime() {
        return principalStartTime;
    }

    public void setPrincipalStartTime(String principalStartTime) {
        this.principalStartTime = principalStartTime;
    }

    public String getChargeLeaderId() {
        return chargeLeaderId;
    }

    public void setChargeLeaderId(String chargeLeaderId) {
        this.chargeLeaderId = chargeLeaderId;
    }

    public Object getChargeLeaderName() {
        return chargeLeaderName;
    }

    public void setChargeLeaderName(Object chargeLeaderName) {
        this.chargeLeaderName = chargeLeaderName;
    }

    public String getChargeId() {
        return chargeId;
    }

    public void setChargeId(String chargeId) {
        this.chargeId = chargeId;
    }

    public String getChargeName() {
        return chargeName;
    }

    public void setChargeName(String chargeName) {
        this.chargeName = chargeName;
    }

    public String getChargeStartTime() {
        return chargeStartTime;
    }

    public void setChargeStartTime(String chargeStartTime) {
        this.chargeStartTime = chargeStartTime;
    }

    public Object getIfRevocation() {
        return ifRevocation;
    }

    public void setIfRevocation(Object ifRevocation) {
        this.ifRevocation = ifRevocation;
    }

    public Object getRevocationStaffId() {
        return revocationStaffId;
    }

    public void setRevocationStaffId(Object revocationStaffId) {
        this.revocationStaffId = revocationStaffId;
    }

    public Object getRevocationStaffName() {
        return revocationStaffName;
    }

    public void setRevocationStaffName(Object revocationStaffName) {
        this.revocationStaffName = revocationStaffName;
    }

    public Object getRevocationDate() {
        return revocationDate;
    }

    public void setRevocationDate(Object revocationDate) {
        this.revocationDate = revocationDate;
    }

    /**
     * Returns 0 for a record whose status was never assigned, since the primitive default is 0.
     */
    public int getStatus() {
        return status;
    }

    /**
     * Stores any int, with no check against a fixed set of states.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getIfCheck() {
        return ifCheck;
    }

    public void setIfCheck(String ifCheck) {
        this.ifCheck = ifCheck;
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

    public Object getWageManName() {
        return wageManName;
    }

    public void setWageManName(Object wageManName) {
        this.wageManName = wageManName;
    }

    public Object getWageManId() {
        return wageManId;
    }

    public void setWageManId(Object wageManId) {
        this.wageManId = wageManId;
    }

    public Object getAttendManName() {
        return attendManName;
    }

    public void setAttendManName(Object attendManName) {
        this.attendManName = attendManName;
    }

    public Object getAttendManId() {
        return attendManId;
    }

    public void setAttendManId(Object attendManId) {
        this.attendManId = attendManId;
    }

    public Object getOrgLevel() {
        return orgLevel;
    }

    /**
     * This is the last accessor pair. Like the others, it only assigns the field, so adding a new
     * field requires its own getter and setter, and it will also change the computed serialization
     * identity.
     */
    public void setOrgLevel(Object orgLevel) {
        this.orgLevel = orgLevel;
    }
}
