/*
 * A mutable project record made only of String fields with getters and setters, extending
 * BaseModel. Its equals, hashCode and toString are built with the commons-lang builders over one
 * fixed list of 30 of its 53 fields. Those three methods list the same fields in the same order,
 * so equal objects always produce equal hash codes and matching text. The 23 fields outside that
 * list (defId, runId, every selfinfo field, pmId, pmName and projectFlag) are still stored and
 * exposed through accessors, but they play no part in comparison, hashing or string output.
 * Setters store values exactly as given.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseModel;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * No field has an initializer, so every property reads as null until its setter is called. No
 * setter validates, trims or converts its input, so empty strings, nulls and badly formatted
 * values are all stored unchanged.
 */
public class RProjectStore extends BaseModel {
    /**
     * defId and runId are left out of equals and hashCode, so two records that differ only in
     * these two values compare as equal.
     */
    protected String defId;
    protected String runId;
    /**
     * This block of selfinfo fields runs down to fpSelfinfo1 and is left out of equals, hashCode
     * and toString. Records that differ only here are equal and hash alike, and their logged text
     * shows no difference.
     */
    protected String tSelfinfo1;
    protected String tSelfinfo2;
    protected String tSelfinfo3;
    protected String tSelfinfo4;
    protected String tSelfinfo5;
    protected String dSelfinfo1;
    protected String dSelfinfo2;
    protected String dSelfinfo3;
    protected String sSelfinfo1;
    protected String sSelfinfo2;
    protected String sSelfinfo3;
    protected String sSelfinfo4;
    protected String sSelfinfo5;
    protected String taSelfinfo1;
    protected String taSelfinfo2;
    protected String taSelfinfo3;
    protected String fSelfinfo1;
    protected String fpSelfinfo1;
    /**
     * tenderOffer sits among the excluded fields but does take part in equality: it is the
     * second-to-last field appended in equals, hashCode and toString.
     */
    protected String tenderOffer;
    /**
     * Identity is not decided by id alone. Two records that share an id but differ in remark, or
     * in any other listed field, are unequal.
     */
    protected String id;
    protected String orderNo;
    protected String remark;
    protected String regStaffId;
    protected String regStaffName;
    /**
     * regDate and the other date-like fields are plain text, so equality compares characters. The
     * same moment written in two different formats makes two records unequal.
     */
    protected String regDate;

    protected String memberCode;
    protected String projectKindCode;
    protected String projectKindName;
    protected String projectName;
    protected String projectStatus;
    protected String projectRequire;
    protected String projectExplain;
    protected String partaId;
    protected String partaName;
    protected String partaLinkId;
    protected String partaLinkName;
    protected String partaLinkPhone;
    protected String partaEmail;
    protected String partbId;
    protected String partbName;
    protected String partbLinkId;
    protected String partbLinkName;
    protected String partbLinkPhone;
    protected String partbEmail;

    protected String checkStaffId;
    /**
     * The field, its accessor pair and all three builder calls use this exact spelling. A rename
     * has to be made in every one of them, or bean-property lookups and the string output will no
     * longer match.
     */
    protected String chenkStaffName;
    protected String checkDate;
    protected String reserveCode;
    /**
     * pmId, pmName and the projectFlag below are not part of equality, hashing or toString, so
     * changing them leaves hash-based lookups unaffected.
     */
    protected String pmId; //项目经理ID
    protected String pmName; //项目经理名称

    protected String projectFlag; //项目标记

    public String getDefId() {
        return defId;
    }

    public void setDefId(String defId) {
        this.defId = defId;
    }

    public String getRunId() {
        return runId;
    }

    public void setRunId(String runId) {
        this.runId = runId;
    }

    /**
     * The lowercase letter after "get" matters to JavaBeans introspection. gettSelfinfo1 yields
     * the property name tSelfinfo1, whereas a getter named getTSelfinfo1 would yield TSelfinfo1
     * because its first two letters are capitals. Property-name mapping for the t, d, s and f
     * fields depends on this spelling.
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
     * The "Ta" prefix here differs from the lowercase prefixes above. "TaSelfinfo1" decapitalizes
     * to taSelfinfo1 because only its first letter is a capital, so the usual capitalized getter
     * form already maps to the field name.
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

    public String getTenderOffer() {
        return tenderOffer;
    }

    public void setTenderOffer(String tenderOffer) {
        this.tenderOffer = tenderOffer;
    }

    public String getId() {
        return id;
    }

    /**
     * id is one of the hashed fields, as are orderNo through reserveCode. Changing any of them on
     * an object already held in a HashSet or used as a HashMap key changes its hash code, and that
     * lookup then fails to find it.
     */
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


    public String getProjectName() {
        return projectName;
    }


    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }


    public String getProjectStatus() {
        return projectStatus;
    }


    public void setProjectStatus(String projectStatus) {
        this.projectStatus = projectStatus;
    }


    public String getProjectRequire() {
        return projectRequire;
    }


    public void setProjectRequire(String projectRequire) {
        this.projectRequire = projectRequire;
    }


    public String getProjectExplain() {
        return projectExplain;
    }


    public void setProjectExplain(String projectExplain) {
        this.projectExplain = projectExplain;
    }


    public String getPartaId() {
        return partaId;
    }


    public void setPartaId(String partaId) {
        this.partaId = partaId;
    }


    public String getPartaName() {
        return partaName;
    }


    public void setPartaName(String partaName) {
        this.partaName = partaName;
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


    public String getPartaEmail() {
        return partaEmail;
    }


    public void setPartaEmail(String partaEmail) {
        this.partaEmail = partaEmail;
    }


    public String getPartbId() {
        return partbId;
    }


    public void setPartbId(String partbId) {
        this.partbId = partbId;
    }


    public String getPartbName() {
        return partbName;
    }


    public void setPartbName(String partbName) {
        this.partbName = partbName;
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


    public String getPartbEmail() {
        return partbEmail;
    }


    public void setPartbEmail(String partbEmail) {
        this.partbEmail = partbEmail;
    }


    public String getCheckStaffId() {
        return checkStaffId;
    }


    public void setCheckStaffId(String checkStaffId) {
        this.checkStaffId = checkStaffId;
    }


    public String getChenkStaffName() {
        return chenkStaffName;
    }


    public void setChenkStaffName(String chenkStaffName) {
        this.chenkStaffName = chenkStaffName;
    }


    public String getCheckDate() {
        return checkDate;
    }


    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }


    public String getReserveCode() {
        return reserveCode;
    }


    public void setReserveCode(String reserveCode) {
        this.reserveCode = reserveCode;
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

    public String getProjectFlag() {
        return projectFlag;
    }

    public void setProjectFlag(String projectFlag) {
        this.projectFlag = projectFlag;
    }

    /**
     * Equality covers only this class's own listed fields. Nothing from BaseModel is compared, and
     * super.equals is not called.
     */
    @Override
    public boolean equals(Object obj) {
        // instanceof yields false for null, so equals(null) returns false without an exception. It
        // yields true for subclasses, so a subclass instance can equal a plain RProjectStore when
        // the listed fields match.
        if (!(obj instanceof RProjectStore))
            return false;
        RProjectStore rhs = (RProjectStore) obj;
        // EqualsBuilder treats two nulls as equal and a null paired with a non-null value as
        // unequal. For example, a record with remark null and one with remark "" are unequal.
        // After the first mismatch, later appends do no further comparison, and isEquals returns
        // false.
        return new EqualsBuilder()
                .append(this.id, rhs.id)
                .append(this.orderNo, rhs.orderNo)
                .append(this.remark, rhs.remark)
                .append(this.regStaffId, rhs.regStaffId)
                .append(this.regStaffName, rhs.regStaffName)
                .append(this.regDate, rhs.regDate)
                .append(this.memberCode, rhs.memberCode)
                .append(this.projectKindCode, rhs.projectKindCode)
                .append(this.projectKindName, rhs.projectKindName)
                .append(this.projectName, rhs.projectName)
                .append(this.projectStatus, rhs.projectStatus)
                .append(this.projectRequire, rhs.projectRequire)
                .append(this.projectExplain, rhs.projectExplain)
                .append(this.partaId, rhs.partaId)
                .append(this.partaName, rhs.partaName)
                .append(this.partaLinkId, rhs.partaLinkId)
                .append(this.partaLinkName, rhs.partaLinkName)
                .append(this.partaLinkPhone, rhs.partaLinkPhone)
                .append(this.partaEmail, rhs.partaEmail)
                .append(this.partbId, rhs.partbId)
                .append(this.partbName, rhs.partbName)
                .append(this.partbLinkId, rhs.partbLinkId)
                .append(this.partbLinkName, rhs.partbLinkName)
                .append(this.partbLinkPhone, rhs.partbLinkPhone)
                .append(this.partbEmail, rhs.partbEmail)
                .append(this.checkStaffId, rhs.checkStaffId)
                .append(this.chenkStaffName, rhs.chenkStaffName)
                .append(this.checkDate, rhs.checkDate)
                .append(this.tenderOffer, rhs.tenderOffer)
                .append(this.reserveCode, rhs.reserveCode).isEquals();
    }

    /**
     * The appended fields must stay identical to those in equals. If a field were compared in
     * equals but not hashed, equal objects would still hash alike; if it were hashed but not
     * compared, equal objects could hash differently and break HashMap and HashSet.
     */
    @Override
    public int hashCode() {
        // HashCodeBuilder requires both the starting value and the multiplier to be odd and
        // nonzero, which these two are. Changing either one changes every hash code the class
        // produces, but that does not matter for equality.
        return new HashCodeBuilder(-82280557, -700257973)
                .append(this.id)
                .append(this.orderNo)
                .append(this.remark)
                .append(this.regStaffId)
                .append(this.regStaffName)
                .append(this.regDate)
                .append(this.memberCode)
                .append(this.projectKindCode)
                .append(this.projectKindName)
                .append(this.projectName)
                .append(this.projectStatus)
                .append(this.projectRequire)
                .append(this.projectExplain)
                .append(this.partaId)
                .append(this.partaName)
                .append(this.partaLinkId)
                .append(this.partaLinkName)
                .append(this.partaLinkPhone)
                .append(this.partaEmail)
                .append(this.partbId)
                .append(this.partbName)
                .append(this.partbLinkId)
                .append(this.partbLinkName)
                .append(this.partbLinkPhone)
                .append(this.partbEmail)
                .append(this.checkStaffId)
                .append(this.chenkStaffName)
                .append(this.checkDate)
                .append(this.tenderOffer)
                .append(this.reserveCode).toHashCode();
    }

    /**
     * The output shows the same 30 fields as equals, in the same order. Values outside that list,
     * such as pmName or the selfinfo fields, do not appear in logs that rely on this method.
     */
    @Override
    public String toString() {
        // The default ToStringBuilder style prints the class name followed by name=value pairs in
        // the order they are appended here. Adding a field to equals without adding it here would
        // leave a difference between two records invisible in their printed form.
        return new ToStringBuilder(this)
                .append("id", id)
                .append("orderNo", orderNo)
                .append("remark", remark)
                .append("regStaffId", regStaffId)
                .append("regStaffName", regStaffName)
                .append("regDate", regDate)
                .append("memberCode", memberCode)
                .append("projectKindCode", projectKindCode)
                .append("projectKindName", projectKindName)
                .append("projectName", projectName)
                .append("projectStatus", projectStatus)
                .append("projectRequire", projectRequire)
                .append("projectExplain", projectExplain)
                .append("partaId", partaId)
                .append("partaName", partaName)
                .append("partaLinkId", partaLinkId)
                .append("partaLinkName", partaLinkName)
                .append("partaLinkPhone", partaLinkPhone)
                .append("partaEmail", partaEmail)
                .append("partbId", partbId)
                .append("partbName", partbName)
                .append("partbLinkId", partbLinkId)
                .append("partbLinkName", partbLinkName)
                .append("partbLinkPhone", partbLinkPhone)
                .append("partbEmail", partbEmail)
                .append("checkStaffId", checkStaffId)
                .append("chenkStaffName", chenkStaffName)
                .append("checkDate", checkDate)
                .append("tenderOffer", tenderOffer)
                .append("reserveCode", reserveCode).toString();
    }
}
