/*
 * Holds one organisation record as a flat set of String properties; most sit behind a getter and
 * setter that store or return the value with no check or conversion. Dates, counts, tree depth,
 * order numbers and 0/1 flags are all kept as text, so callers parse or compare them as strings.
 * The fields fall into a few groups: identity and tree position, people linked to the unit (mostly
 * an ID plus a display name), check and revocation audit data, and tree-display state. A new
 * instance has open set to "true" and iconPath set to an empty string. Every other field declared
 * here starts null.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseModel;

/**
 * Fields declared protected, such as the leader, check, revocation and unit fields, can be read
 * and written directly by subclasses and by classes in this package, bypassing the setters. The
 * private ones are reachable only through the accessors.
 */
public class SysOrg extends BaseModel {
    /**
     * chargeId/chargeName and chargeLeaderId/chargeLeaderName are two separate pairs. No accessor
     * copies a value from one pair into the other or keeps an ID and its name in step, so a caller
     * changing a leader sets both the ID and the name.
     */
    protected String chargeId; // 分管领导ID
    protected String chargeLeaderId; // 主管领导
    protected String chargeLeaderName; // 主管领导名称
    protected String chargeName; //分管领导
    /**
     * Kept as free text with no format check; the setter stores whatever string it is given, empty
     * or null included.
     */
    protected String chargeStartTime; //任现岗日期
    protected String checkDate; //审核时间
    /**
     * checkStaffId holds the ID and checkStaffName the name, though both carry the same label. As
     * with the other ID/name pairs, setting one leaves the other unchanged.
     */
    protected String checkStaffId; //审核人
    protected String checkStaffName; //审核人
    private String createName;
    /**
     * createtime, creatorId and createName are stored apart from regDate, regStaffId and
     * regStaffName below. Nothing here fills one set from the other, so the two can disagree.
     */
    private String createtime;
    private String creatorId;
    protected String customProps; //扩展属性
    private String demId;
    private String demName;
    private String depth;
    protected String districtCode; // 区划编码
    private String fromType;
    protected String fullName; //全称
    /**
     * Flags like this one hold the text "0" or "1", not a boolean. A null value means the field
     * was never set, so comparing with "1".equals(...) avoids a NullPointerException on an unset
     * record.
     */
    protected String ifCheck; //是否审核（0-未审核，1-审核）
    protected String ifManage; //是否是机构
    protected String ifOrgunit; //是否独立核算单位(0-否，1-是）
    /**
     * setIfRevocation changes only this flag. revocationDate and the revocation staff ID and name
     * are separate fields that stay as they were until they are set themselves.
     */
    protected String ifRevocation; //是否撤管（0-未撤管，1-已撤管）
    private String isPrimary;
    private String orgDesc;
    private String orgId;
    private String orgName;
    private String orgPathname;
    private String orgSupId;
    private String orgSupName;
    private String orgType;
    private String orgUnitName; //归属单位名称
    protected String orgunitCode; //归属单位编码
    private String ownUser;
    private String ownUserName;
    /**
     * path, orgPathname, depth, orgSupId and orgSupName are each set on their own, and none is
     * derived from another here, so a change to one does not update the rest.
     */
    private String path;
    protected String principalId; //负责人ID
    protected String principalName; //负责人
    protected String regDate; // 创建时间
    protected String regStaffId; // 创建人
    protected String regStaffName; // 创建人
    protected String remark; //备注
    protected String status; //状态（1-启用，0-禁用）
    private String updateId;
    private String updateName;
    private String updatetime;
    /**
     * The wage and attendance checker pairs follow the same pattern: an ID and a display name in
     * separate fields with independent setters.
     */
    private String wageManId; // 工资审核人ID
    private String wageManName;// 工资审核人姓名
    private String attendManId; // 考勤审核人ID（考勤管理员）
    private String attendManName; // 考勤审核人（考勤管理员）
    // 撤管信息
    protected String revocationDate; // 撤管时间
    protected String revocationStaffId; // 撤管人ID
    protected String revocationStaffName; // 撤管人

    private String dcount;
    private String isLeaf;
    /**
     * Starts as an empty string rather than null, so getIconPath on a fresh object returns "".
     */
    private String iconPath = "";
    /**
     * A String, not a boolean, starting as "true"; a fresh object reports "true" until setOpen
     * stores something else.
     */
    private String open = "true";
    private String isSelected; //是否人员选择已选中(0,1)

    /**
     * orgCode and pOrgCode are stored apart from orgId, orgunitCode and manageOrgCode; no method
     * here maps one code onto another.
     */
    private String orgCode;
    private String pOrgCode;


    public String getOrgCode() {
        return orgCode;
    }
    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }
    /**
     * The lowercase p after get matches the field name. Under JavaBeans naming this getter yields
     * the property pOrgCode, whereas getPOrgCode would yield POrgCode, so renaming it changes the
     * property name that tools derive.
     */
    public String getpOrgCode() {
        return pOrgCode;
    }
    public void setpOrgCode(String pOrgCode) {
        this.pOrgCode = pOrgCode;
    }
    public String getIsSelected() {
        return isSelected;
    }
    public void setIsSelected(String isSelected) {
        this.isSelected = isSelected;
    }

    private String len;

    public String getOrgLevel(){
        return null;
    }
    public void setOrgLevel(String orgLevel){
    }

    public String getLen() {
        return len;
    }

    public void setLen(String len) {
        this.len = len;
    }

    public String getDcount() {
        return dcount;
    }

    public void setDcount(String dcount) {
        this.dcount = dcount;
    }

    public String getOpen() {
        return open;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public String getIsLeaf() {
        return isLeaf;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public String getIsPrimary() {
        return isPrimary;
    }

    public void setIsPrimary(String isPrimary) {
        this.isPrimary = isPrimary;
    }

    private String sn;

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getOwnUserName() {
        return ownUserName;
    }

    public void setOwnUserName(String ownUserName) {
        this.ownUserName = ownUserName;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public String getUpdateName() {
        return updateName;
    }

    public void setUpdateName(String updateName) {
        this.updateName = updateName;
    }

    /**
     * Stores the value as given, null or empty included; no check against other records is made
     * here.
     */
    public void setOrgId(String orgId){
        this.orgId = orgId;
    }
    public String getOrgId(){
        return this.orgId;
    }
    public void setDemId(String demId){
        this.demId = demId;
    }
    public String getDemId(){
        return this.demId;
    }
    public String getDemName() {
        return demName;
    }

    public void setDemName(String demName) {
        this.demName = demName;
    }
    public void setOrgName(String orgName){
        this.orgName = orgName;
    }
    public String getOrgName(){
        return this.orgName;
    }
    public void setOrgDesc(String orgDesc){
        this.orgDesc = orgDesc;
    }
    public String getOrgDesc(){
        return this.orgDesc;
    }
    public void setOrgPathname(String orgPathname){
        this.orgPathname = orgPathname;
    }
    public String getOrgPathname(){
        return this.orgPathname;
    }
    public void setOrgSupId(String orgSupId){
        this.orgSupId = orgSupId;
    }
    public String getOrgSupId(){
        return this.orgSupId;
    }
    public String getOrgSupName() {
        return orgSupName;
    }

    public void setOrgSupName(String orgSupName) {
        this.orgSupName = orgSupName;
    }
    public void setPath(String path){
        this.path = path;
    }
    public String getPath(){
        return this.path;
    }
    public void setDepth(String depth){
        this.depth = depth;
    }
    public String getDepth(){
        return this.depth;
    }
    public void setOrgType(String orgType){this.orgType=orgType;}
    public String getOrgType(){return this.orgType;}
    public void setCreatorId(String creatorId){this.creatorId=creatorId;}
    public String getCreatorId(){return this.creatorId;}
    public void setCreatetime(String createtime){this.createtime=createtime;}
    public String getCreatetime(){return this.createtime;}
    public void setUpdateId(String updateId){this.updateId=updateId;}
    public String getUpdateId(){return this.updateId;}
    public void setUpdatetime(String updatetime){this.updatetime=updatetime;}
    public String getUpdatetime(){return this.updatetime;}
    public void setOwnUser(String ownUser){this.ownUser=ownUser;}
    public String getOwnUser(){return this.ownUser;}
    private String onlineNum;
    public String getOnlineNum() {
        return onlineNum;
    }

    public void setOnlineNum(String onlineNum) {
        this.onlineNum = onlineNum;
    }
    private String isRoot;
    public String getIsRoot() {
        return isRoot;
    }

    public void setIsRoot(String isRoot) {
        this.isRoot = isRoot;
    }
    public String getFromType() {
        return fromType;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }
    // 排序号
    private String orderNo;
    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
    protected String memberCode; // 成员代码
    protected String memberName; // 成员名称
    // 成员代码
    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }
    public String getMemberCode() {
        return memberCode;
    }
    // 成员名称
    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }
    public String getMemberName() {
        return memberName;
    }
    // 是否独立核算单位(1-是、0-否
    public void setIfOrgunit(String ifOrgunit) {
        this.ifOrgunit = ifOrgunit;
    }
    public String getIfManage() {
        return ifManage;
    }
    public void setIfManage(String ifManage) {
        this.ifManage = ifManage;
    }
    public String getIfOrgunit() {
        return ifOrgunit;
    }
    protected String orgStyle ; // 机构类型
    // 机构类型
    public void setOrgStyle(String orgStyle) {
        this.orgStyle = orgStyle;
    }
    public String getOrgStyle() {
        return orgStyle;
    }
    protected String orgIdentity; // 机构身份
    // 机构身份
    public void setOrgIdentity(String orgIdentity) {
        this.orgIdentity = orgIdentity;
    }
    public String getOrgIdentity() {
        return orgIdentity;
    }
    /**
     * shortName and fullName are set independently; neither is filled from orgName or from the
     * other.
     */
    protected String shortName; // 简称
    public void setShortName(String shortName) {
        this.shortName = shortName;
    }
    public String getShortName() {
        return shortName;
    }
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }
    public String getFullName() {
        return fullName;
    }
    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }
    public String getDistrictCode() {
        return districtCode;
    }
    public void setOrgunitCode(String orgunitCode) {
        this.orgunitCode = orgunitCode;
    }
    public String getOrgunitCode() {
        return orgunitCode;
    }
    /**
     * manageOrgName is private and manageOrgCode below is protected, and no accessor ties one to
     * the other, so the name is not updated when only the code changes.
     */
    private String manageOrgName;
    public String getManageOrgName() {
        return manageOrgName;
    }
    public void setManageOrgName(String manageOrgName) {
        this.manageOrgName = manageOrgName;
    }
    /**
     * Pairs with orgunitCode by meaning only. Their accessor names differ in case, as
     * getOrgUnitName versus getOrgunitCode, so searches need both spellings.
     */
    public String getOrgUnitName() {
        return orgUnitName;
    }
    public void setOrgUnitName(String orgUnitName) {
        this.orgUnitName = orgUnitName;
    }
    protected String manageOrgCode; // 管理机构
    public void setManageOrgCode(String manageOrgCode) {
        this.manageOrgCode = manageOrgCode;
    }
    public String getManageOrgCode() {
        return manageOrgCode;
    }

    protected String principalPostId; //负责人职务ID
    protected String principalPostName; //负责人职务

    public String getPrincipalPostName() {
        return principalPostName;
    }

    public void setPrincipalPostName(String principalPostName) {
        this.principalPostName = principalPostName;
    }

    public String getChargeLeaderName() {
        return chargeLeaderName;
    }

    public void setChargeLeaderName(String chargeLeaderName) {
        this.chargeLeaderName = chargeLeaderName;
    }

    public String getPrincipalPostId() {
        return principalPostId;
    }

    public void setPrincipalPostId(String principalPostId) {
        this.principalPostId = principalPostId;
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

    /**
     * Reads principalStartTime, which is declared further down; field order within a Java class
     * does not affect access from methods.
     */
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

    protected String principalStartTime; //任现职时间
    public String getIfRevocation() {
        return ifRevocation;
    }

    public void setIfRevocation(String ifRevocation) {
        this.ifRevocation = ifRevocation;
    }

    public String getRevocationStaffName() {
        return revocationStaffName;
    }

    public void setRevocationStaffName(String revocationStaffName) {
        this.revocationStaffName = revocationStaffName;
    }

    public String getRevocationDate() {
        return revocationDate;
    }

    public void setRevocationDate(String revocationDate) {
        this.revocationDate = revocationDate;
    }


    public String getRevocationStaffId() {
        return revocationStaffId;
    }

    public void setRevocationStaffId(String revocationStaffId) {
        this.revocationStaffId = revocationStaffId;
    }

    /**
     * Returns the stored text unchanged. An unset record gives null, which matches neither coded
     * value, so callers decide how to treat it.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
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

    public String getWageManName() {
        return wageManName;
    }

    public void setWageManName(String wageManName) {
        this.wageManName = wageManName;
    }

    public String getWageManId() {
        return wageManId;
    }

    public void setWageManId(String wageManId) {
        this.wageManId = wageManId;
    }

    public String getAttendManName() {
        return attendManName;
    }

    public void setAttendManName(String attendManName) {
        this.attendManName = attendManName;
    }

    public String getAttendManId() {
        return attendManId;
    }

    public void setAttendManId(String attendManId) {
        this.attendManId = attendManId;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns the whole string as stored; any structure inside it is not parsed or checked here.
     */
    public String getCustomProps() {
        return customProps;
    }

    public void setCustomProps(String customProps) {
        this.customProps = customProps;
    }

}
