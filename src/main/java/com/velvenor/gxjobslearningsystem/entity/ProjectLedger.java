/*
 * Holds one project ledger record as a mutable JavaBean in which every property is plain text, and
 * the class has no logic beyond storing and returning each value. No field has an initializer, so
 * each stays null until its setter runs. The protected fields can also be written directly by
 * subclasses or by code in this package. Each setter writes only its own field, so related values
 * such as an id and its name, or a flag and its date, match only if callers set both. Dates,
 * amounts, day counts and yes/no flags stay as unparsed strings, so any check or conversion
 * happens outside this class.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseModel;

/**
 * @projectName GXJobsLearningSystem
 */

public class ProjectLedger extends BaseModel{
    /**
     * 创建人、创建时间、最后修改时间、最后修改人
     */
    private String createBy;
    /**
     * createtime and updatetime are stored exactly as passed in. Nothing here stamps them when
     * another field changes, so whoever creates or edits a record supplies both values, along with
     * createBy and updateBy.
     */
    private String createtime;
    private String updatetime;
    private String updateBy;
    /**
     * checkDate, checkStaffId and checkStaffName are written independently. Replacing the
     * checker's id without also setting the name leaves the old name in place, and the same holds
     * for the closeSetdate and closeSetmanId pair below.
     */
    private String checkDate;
    private String checkStaffId;
    private String checkStaffName;
    private String closeSetdate;
    private String closeSetmanId;
    /**
     * dataStatus accepts any string, including empty or null, because no allowed set of values is
     * enforced here. Code that branches on it must handle values it does not recognise.
     */
    private String dataStatus;
    private String defId;
    private String districtDesc;
    private String dutyInfo;
    /**
     * Date-like fields such as finishDate are compared as text unless parsed first. Text order
     * matches time order only when every value uses the same zero-padded pattern. For example, a
     * month written as "-9-" sorts after "-10-" because '9' is greater than '1'.
     */
    private String finishDate;
    /**
     * id is text, so identity is string equality. "007" and "7" count as different ids, and equals
     * on a null id throws NullPointerException when called on the value itself.
     */
    private String id;
    /**
     * ifAcceptance, ifClose and ifMainRec are strings rather than booleans, so the stored encoding
     * passes through unchanged. An unset flag stays null, and calling a method on it throws
     * NullPointerException. Setting ifClose does not touch the close date or closer id.
     */
    private String ifAcceptance;
    private String ifClose;
    private String ifMainRec;
    /**
     * mainprojectId holds only a key, not an object reference, so resolving the related record
     * needs a separate lookup outside this class.
     */
    private String mainprojectId;
    private String memberCode;
    private String memberName;
    private String orderNo;
    private String orgunitCode;
    private String orgunitName;
    /**
     * The first-party contact fields keep email and phone text verbatim. No format check, trimming
     * or normalisation is applied, so whitespace or an empty string is stored as given.
     */
    private String partaEmail;
    private String partaId;
    private String partaLinkId;
    private String partaLinkName;
    private String partaLinkPhone;
    private String partaName;
    /**
     * The second-party fields mirror the first-party group but include department id and name
     * instead of a party id. Each of them is also set on its own, with no syncing between id and
     * name.
     */
    private String partbDeptId;
    private String partbDeptName;
    private String partbEmail;
    private String partbLinkId;
    private String partbLinkName;
    private String partbLinkPhone;
    /**
     * pmapp and pm form two parallel groups of code, name, id and department. Changing one group
     * leaves the other as it was, since no setter copies across them.
     */
    private String pmappDeptCode;
    private String pmappDeptName;
    private String pmappId;
    private String pmappName;
    private String pmDeptCode;
    private String pmDeptName;
    private String pmId;
    private String pmName;
    /**
     * principalCodes and principalNames are each one String. The class does no splitting, counting
     * or alignment between them, so keeping their entries in matching order is the caller's job.
     */
    private String principalCodes;
    private String principalNames;
    private String projectCode;
    private String projectFlag;
    private String projectKindCode;
    private String projectKindName;
    /**
     * projectLeaveDays is text, so arithmetic needs parsing first. Integer.parseInt throws
     * NumberFormatException on an empty value or one with non-digits, and throws
     * NumberFormatException on null as well.
     */
    private String projectLeaveDays;
    private String projectName;
    private String ifBegin;
    private String storeId;
    /**
     * tenderOffer, projectPlanfee and projectRealfee are amounts held as text.
     * "900".compareTo("1200") is positive because '9' sorts after '1', so numeric order or sums
     * need conversion first, for instance to BigDecimal, which keeps decimal fractions exact.
     */
    private String tenderOffer;
    private String projectPlanfee;
    private String projectRealfee;
    private String projectSignDate;
    private String regDate;
    private String regStaffId;
    private String regStaffName;
    private String relContractId;
    private String relContractName;
    private String remark;
    private String requireDate;
    private String runId;
    private String sdefpropFlag;
    private String stages;
    private String superUserJob;
    private String needProductId;
    private String needProductDesc;
    /**
     * Unlike the fields above, the selfinfo fields are protected. A subclass or same-package class
     * can assign them without going through the setters, so the setters are not the only path by
     * which these values change.
     */
    protected String tSelfinfo1;
    protected String tSelfinfo2;
    protected String tSelfinfo3;
    protected String tSelfinfo4;
    protected String tSelfinfo5;
    protected String dSelfinfo1;
    protected String dSelfinfo2;
    protected String dSelfinfo3;
    protected String fSelfinfo1;
    protected String fpSelfinfo1;
    protected String sSelfinfo5;
    protected String sSelfinfo4;
    protected String sSelfinfo3;
    protected String sSelfinfo2;
    protected String sSelfinfo1;
    protected String taSelfinfo3;
    protected String taSelfinfo2;
    protected String taSelfinfo1;
    /**
     * beginWorkDate and projectAddress share that protected visibility, and the same direct-write
     * rule applies. beginWorkDate is another unparsed date string, so the text-ordering caveat for
     * dates holds for it too.
     */
    protected String beginWorkDate;
    protected String projectAddress;

    /**
     * Each getter returns the stored String reference as is, with no default substituted for null.
     * Strings are immutable, so a caller cannot change the field through the returned value.
     */
    public String getCreateBy() {
        return createBy;
    }

    /**
     * Each setter assigns the argument without copying, trimming or validation. null clears the
     * field, and a later call simply overwrites the earlier value.
     */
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

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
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

    public String getCloseSetdate() {
        return closeSetdate;
    }

    public void setCloseSetdate(String closeSetdate) {
        this.closeSetdate = closeSetdate;
    }

    public String getCloseSetmanId() {
        return closeSetmanId;
    }

    public void setCloseSetmanId(String closeSetmanId) {
        this.closeSetmanId = closeSetmanId;
    }

    public String getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(String dataStatus) {
        this.dataStatus = dataStatus;
    }

    public String getDefId() {
        return defId;
    }

    public void setDefId(String defId) {
        this.defId = defId;
    }

    public String getDistrictDesc() {
        return districtDesc;
    }

    public void setDistrictDesc(String districtDesc) {
        this.districtDesc = districtDesc;
    }

    public String getDutyInfo() {
        return dutyInfo;
    }

    public void setDutyInfo(String dutyInfo) {
        this.dutyInfo = dutyInfo;
    }

    public String getFinishDate() {
        return finishDate;
    }

    public void setFinishDate(String finishDate) {
        this.finishDate = finishDate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIfAcceptance() {
        return ifAcceptance;
    }

    public void setIfAcceptance(String ifAcceptance) {
        this.ifAcceptance = ifAcceptance;
    }

    public String getIfClose() {
        return ifClose;
    }

    public void setIfClose(String ifClose) {
        this.ifClose = ifClose;
    }

    public String getIfMainRec() {
        return ifMainRec;
    }

    public void setIfMainRec(String ifMainRec) {
        this.ifMainRec = ifMainRec;
    }

    public String getMainprojectId() {
        return mainprojectId;
    }

    public void setMainprojectId(String mainprojectId) {
        this.mainprojectId = mainprojectId;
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

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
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

    public String getPartaEmail() {
        return partaEmail;
    }

    public void setPartaEmail(String partaEmail) {
        this.partaEmail = partaEmail;
    }

    public String getPartaId() {
        return partaId;
    }

    public void setPartaId(String partaId) {
        this.partaId = partaId;
    }

    public String getPartaLinkId() {
        return partaLinkId;
    }

    public void setPartaLinkId(String partaLinkId) {
        this.partaLinkId = partaLinkId;
    }

    public String getPartaLinkName() {
        return partaLinkName;
    }

    public void setPartaLinkName(String partaLinkName) {
        this.partaLinkName = partaLinkName;
    }

    public String getPartaLinkPhone() {
        return partaLinkPhone;
    }

    public void setPartaLinkPhone(String partaLinkPhone) {
        this.partaLinkPhone = partaLinkPhone;
    }

    public String getPartaName() {
        return partaName;
    }

    public void setPartaName(String partaName) {
        this.partaName = partaName;
    }

    public String getPartbDeptId() {
        return partbDeptId;
    }

    public void setPartbDeptId(String partbDeptId) {
        this.partbDeptId = partbDeptId;
    }

    public String getPartbDeptName() {
        return partbDeptName;
    }

    public void setPartbDeptName(String partbDeptName) {
        this.partbDeptName = partbDeptName;
    }

    public String getPartbEmail() {
        return partbEmail;
    }

    public void setPartbEmail(String partbEmail) {
        this.partbEmail = partbEmail;
    }

    public String getPartbLinkId() {
        return partbLinkId;
    }

    public void setPartbLinkId(String partbLinkId) {
        this.partbLinkId = partbLinkId;
    }

    public String getPartbLinkName() {
        return partbLinkName;
    }

    public void setPartbLinkName(String partbLinkName) {
        this.partbLinkName = partbLinkName;
    }

    public String getPartbLinkPhone() {
        return partbLinkPhone;
    }

    public void setPartbLinkPhone(String partbLinkPhone) {
        this.partbLinkPhone = partbLinkPhone;
    }

    public String getPmappDeptCode() {
        return pmappDeptCode;
    }

    public void setPmappDeptCode(String pmappDeptCode) {
        this.pmappDeptCode = pmappDeptCode;
    }

    public String getPmappDeptName() {
        return pmappDeptName;
    }

    public void setPmappDeptName(String pmappDeptName) {
        this.pmappDeptName = pmappDeptName;
    }

    public String getPmappId() {
        return pmappId;
    }

    public void setPmappId(String pmappId) {
        this.pmappId = pmappId;
    }

    public String getPmappName() {
        return pmappName;
    }

    public void setPmappName(String pmappName) {
        this.pmappName = pmappName;
    }

    public String getPmDeptCode() {
        return pmDeptCode;
    }

    public void setPmDeptCode(String pmDeptCode) {
        this.pmDeptCode = pmDeptCode;
    }

    public String getPmDeptName() {
        return pmDeptName;
    }

    public void setPmDeptName(String pmDeptName) {
        this.pmDeptName = pmDeptName;
    }

    public String getPmId() {
        return pmId;
    }

    public void setPmId(String pmId) {
        this.pmId = pmId;
    }

    public String getPmName() {
        return pmName;
    }

    public void setPmName(String pmName) {
        this.pmName = pmName;
    }

    public String getPrincipalCodes() {
        return principalCodes;
    }

    public void setPrincipalCodes(String principalCodes) {
        this.principalCodes = principalCodes;
    }

    public String getPrincipalNames() {
        return principalNames;
    }

    public void setPrincipalNames(String principalNames) {
        this.principalNames = principalNames;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public String getProjectFlag() {
        return projectFlag;
    }

    public void setProjectFlag(String projectFlag) {
        this.projectFlag = projectFlag;
    }

    public String getProjectKindCode() {
        return projectKindCode;
    }

    public void setProjectKindCode(String projectKindCode) {
        this.projectKindCode = projectKindCode;
    }

    public String getProjectKindName() {
        return projectKindName;
    }

    public void setProjectKindName(String projectKindName) {
        this.projectKindName = projectKindName;
    }

    public String getProjectLeaveDays() {
        return projectLeaveDays;
    }

    public void setProjectLeaveDays(String projectLeaveDays) {
        this.projectLeaveDays = projectLeaveDays;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getIfBegin() {
        return ifBegin;
    }

    public void setIfBegin(String ifBegin) {
        this.ifBegin = ifBegin;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getTenderOffer() {
        return tenderOffer;
    }

    public void setTenderOffer(String tenderOffer) {
        this.tenderOffer = tenderOffer;
    }

    public String getProjectPlanfee() {
        return projectPlanfee;
    }

    public void setProjectPlanfee(String projectPlanfee) {
        this.projectPlanfee = projectPlanfee;
    }

    public String getProjectRealfee() {
        return projectRealfee;
    }

    public void setProjectRealfee(String projectRealfee) {
        this.projectRealfee = projectRealfee;
    }

    public String getProjectSignDate() {
        return projectSignDate;
    }

    public void setProjectSignDate(String projectSignDate) {
        this.projectSignDate = projectSignDate;
    }

    public String getRegDate() {
        return regDate;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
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

    public String getRelContractId() {
        return relContractId;
    }

    public void setRelContractId(String relContractId) {
        this.relContractId = relContractId;
    }

    public String getRelContractName() {
        return relContractName;
    }

    public void setRelContractName(String relContractName) {
        this.relContractName = relContractName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRequireDate() {
        return requireDate;
    }

    public void setRequireDate(String requireDate) {
        this.requireDate = requireDate;
    }

    public String getRunId() {
        return runId;
    }

    public void setRunId(String runId) {
        this.runId = runId;
    }

    public String getSdefpropFlag() {
        return sdefpropFlag;
    }

    public void setSdefpropFlag(String sdefpropFlag) {
        this.sdefpropFlag = sdefpropFlag;
    }

    public String getStages() {
        return stages;
    }

    public void setStages(String stages) {
        this.stages = stages;
    }

    public String getSuperUserJob() {
        return superUserJob;
    }

    public void setSuperUserJob(String superUserJob) {
        this.superUserJob = superUserJob;
    }

    public String getNeedProductId() {
        return needProductId;
    }

    public void setNeedProductId(String needProductId) {
        this.needProductId = needProductId;
    }

    public String getNeedProductDesc() {
        return needProductDesc;
    }

    public void setNeedProductDesc(String needProductDesc) {
        this.needProductDesc = needProductDesc;
    }

    /**
     * The accessor keeps the field's lowercase first letter after get. By the JavaBeans
     * decapitalize rule, getTSelfinfo1 would yield property TSelfinfo1, because two leading
     * capitals are left as is. This spelling yields tSelfinfo1, which matches the field name.
     */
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

    /**
     * The same rule applies to the d group. getDSelfinfo1 would derive property DSelfinfo1, while
     * getdSelfinfo1 derives dSelfinfo1, which is the field's name.
     */
    public String getdSelfinfo1() {
        return dSelfinfo1;
    }

    public void setdSelfinfo1(String dSelfinfo1) {
        this.dSelfinfo1 = dSelfinfo1;
    }

    public String getdSelfinfo2() {
        return dSelfinfo2;
    }

    public void setdSelfinfo2(String dSelfinfo2) {
        this.dSelfinfo2 = dSelfinfo2;
    }

    public String getdSelfinfo3() {
        return dSelfinfo3;
    }

    public void setdSelfinfo3(String dSelfinfo3) {
        this.dSelfinfo3 = dSelfinfo3;
    }

    /**
     * The s group follows the same lowercase pattern, so its derived property names equal the
     * field names sSelfinfo1 through sSelfinfo5.
     */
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

    /**
     * Here the prefix is two letters, so only the T after get is uppercase. Decapitalizing
     * TaSelfinfo1 gives taSelfinfo1, so the usual capitalized accessor already matches the field.
     */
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

    public String getTaSelfinfo3() {
        return taSelfinfo3;
    }

    public void setTaSelfinfo3(String taSelfinfo3) {
        this.taSelfinfo3 = taSelfinfo3;
    }

    /**
     * This is a one-letter prefix like t, d and s, so the lowercase f keeps the derived property
     * equal to the field name fSelfinfo1.
     */
    public String getfSelfinfo1() {
        return fSelfinfo1;
    }

    public void setfSelfinfo1(String fSelfinfo1) {
        this.fSelfinfo1 = fSelfinfo1;
    }

    /**
     * Like the ta group, the fp prefix has two letters, so getFpSelfinfo1 decapitalizes to
     * fpSelfinfo1 without needing a lowercase letter after get.
     */
    public String getFpSelfinfo1() {
        return fpSelfinfo1;
    }

    public void setFpSelfinfo1(String fpSelfinfo1) {
        this.fpSelfinfo1 = fpSelfinfo1;
    }

    /**
     * This returns the protected field, which subclasses may have set directly instead of through
     * setBeginWorkDate.
     */
    public String getBeginWorkDate() {
        return beginWorkDate;
    }

    public void setBeginWorkDate(String beginWorkDate) {
        this.beginWorkDate = beginWorkDate;
    }

    public String getProjectAddress() {
        return projectAddress;
    }

    /**
     * Like every setter here, this stores the address text without changes, and null clears the
     * field.
     */
    public void setProjectAddress(String projectAddress) {
        this.projectAddress = projectAddress;
    }




}
