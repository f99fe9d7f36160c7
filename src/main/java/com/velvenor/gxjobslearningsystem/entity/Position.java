/*
 * Carries one node of a position tree plus many descriptive attributes, held as plain fields with
 * getters and setters on top of BaseModel. The only logic keeps the leaf flag and the parent flag
 * consistent: setting either one rewrites the other, and getIsParent derives its answer from
 * isLeaf alone. Identity for equals, hashCode and toString rests on seven tree fields (posId,
 * posName, parentId, nodePath, depth, sn, isPrimary). Every other field, including id and pid, is
 * ignored there, so two positions that differ only in their other attributes compare equal.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseModel;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Inherited BaseModel state is not passed to any of the builders below, so it has no part in
 * equality, hashing or the printed form.
 */
public class Position extends BaseModel {
    /**
     * The parent flag is a string "true"/"false" while the leaf flag is an int 1/0, and the two
     * map inversely, so a leaf (1) is a non-parent ("false").
     */
    public static final String IS_PARENT_Y = "true";
    public static final String IS_PARENT_N = "false";
    public static final int IS_LEAF_Y = 1;
    public static final int IS_LEAF_N = 0;
    public static final long ROOT_ID = 0L;
    public static final int ROOT_DEPTH = 0;
    public static final long ROOT_PID = -1L;

    /**
     * id and pid are separate from posId and parentId below. Setting one pair never updates the
     * other, and only posId and parentId take part in equals and hashCode.
     */
    protected Long id;

    protected Long pid;

    protected String attendStyle;

    protected String overtimePattern;

    /**
     * Numeric limits are boxed Doubles and may be null. No range or sign is enforced anywhere in
     * this class.
     */
    protected Double daysoffLimitNum;

    protected Double deductionNum;

    protected String postKindName;

    protected Integer workingAge;

    protected String others;

    protected String evaluationStatus;

    protected String evaluationCheckerId;

    protected String evaluationCheckerName;

    /**
     * This date, like regDate and checkDate, is kept as a plain string. The class does no parsing
     * or format check on it.
     */
    protected String evaluationCheckDate;

    protected String posLevel;

    protected String remark;

    protected String regStaffId;

    protected String regStaffName;

    protected String regDate;

    protected String mainDeptCodes;

    protected String mainDeptNames;

    protected String postKindCode;

    protected String ifCheck;

    protected String checkStaffId;

    protected String checkStaffName;

    protected String checkDate;
    protected Long linkPersonNum;

    //岗位薪酬类型；关联岗位薪酬分类表字段
    protected String wageCategoryId;

    /*表中字段*/
    /**
     * 同级的排序方式，同sys_dept 一样的排序方式.
     */
    protected String displayOrder;

    /**
     * 状态.
     */
    protected String state;

    /**
     * 人员编号.
     */
    protected String memberCode;

    /**
     * Leaf flag, expected to be IS_LEAF_Y or IS_LEAF_N. Any other value is stored as given but
     * clears the paired isParent field to null.
     */
    protected Integer isLeaf;

    /**
     * Stored copy of the parent flag, written by both flag setters. getIsParent never reads it, so
     * this field can hold a value that differs from what the getter returns.
     */
    protected String isParent;

    /**
     * Every new instance starts with "true" here. Only setOpen changes it; the flag setters leave
     * it alone.
     */
    protected String open = IS_PARENT_Y;

    /**
     * Tree fields, and the only ones that equals, hashCode and toString use. nodePath and depth
     * are stored as given, and nothing here checks them against parentId.
     */
    protected Long posId;
    protected String posName;
    protected Long parentId;
    protected String nodePath;
    protected Integer depth;
    protected Long sn;
    protected Short isPrimary;

    /**
     * 薪酬类别.
     */
    protected String posgroup;

    /**
     * 评价等级范围.
     */
    protected String evaluationRange;

    /**
     * 评价等级范围上限.
     */
    protected Double evaluationMax;

    /**
     * 评价等级范围下限.
     */
    protected Double evaluationMin;

    /**
     * 评价等级计算公式.
     */
    protected String evaluationFormula;

    /**
     * 计件单价范围.
     */
    protected String pieceKRange;

    /**
     * 计件单价计算公式.
     */
    protected String pieceKFormula;

    /**
     * 计件单价范围上限.
     */
    protected Float pieceKMax;

    /**
     * 计件单价范围下限.
     */
    protected Float pieceKMin;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getPid() {
        return pid;
    }

    public void setPid(Long pid) {
        this.pid = pid;
    }

    public String getAttendStyle() {
        return attendStyle;
    }

    public void setAttendStyle(String attendStyle) {
        this.attendStyle = attendStyle;
    }

    public String getOvertimePattern() {
        return overtimePattern;
    }

    public void setOvertimePattern(String overtimePattern) {
        this.overtimePattern = overtimePattern;
    }

    public Double getDaysoffLimitNum() {
        return daysoffLimitNum;
    }

    public void setDaysoffLimitNum(Double daysoffLimitNum) {
        this.daysoffLimitNum = daysoffLimitNum;
    }

    public Double getDeductionNum() {
        return deductionNum;
    }

    public void setDeductionNum(Double deductionNum) {
        this.deductionNum = deductionNum;
    }

    public String getPostKindName() {
        return postKindName;
    }

    public void setPostKindName(String postKindName) {
        this.postKindName = postKindName;
    }

    public Integer getWorkingAge() {
        return workingAge;
    }

    public void setWorkingAge(Integer workingAge) {
        this.workingAge = workingAge;
    }

    public String getOthers() {
        return others;
    }

    public void setOthers(String others) {
        this.others = others;
    }

    public String getEvaluationStatus() {
        return evaluationStatus;
    }

    public void setEvaluationStatus(String evaluationStatus) {
        this.evaluationStatus = evaluationStatus;
    }

    public String getEvaluationCheckerId() {
        return evaluationCheckerId;
    }

    public void setEvaluationCheckerId(String evaluationCheckerId) {
        this.evaluationCheckerId = evaluationCheckerId;
    }

    public String getEvaluationCheckerName() {
        return evaluationCheckerName;
    }

    public void setEvaluationCheckerName(String evaluationCheckerName) {
        this.evaluationCheckerName = evaluationCheckerName;
    }

    public String getEvaluationCheckDate() {
        return evaluationCheckDate;
    }

    public void setEvaluationCheckeDate(String evaluationCheckDate) {
        this.evaluationCheckDate = evaluationCheckDate;
    }

    public String getPosLevel() {
        return posLevel;
    }

    public void setPosLevel(String posLevel) {
        this.posLevel = posLevel;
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

    public String getMainDeptCodes() {
        return mainDeptCodes;
    }

    public void setMainDeptCodes(String mainDeptCodes) {
        this.mainDeptCodes = mainDeptCodes;
    }

    public String getMainDeptNames() {
        return mainDeptNames;
    }

    public void setMainDeptNames(String mainDeptNames) {
        this.mainDeptNames = mainDeptNames;
    }

    public String getPostKindCode() {
        return postKindCode;
    }

    public void setPostKindCode(String postKindCode) {
        this.postKindCode = postKindCode;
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

    public void setLinkPersonNum(Long linkPersonNum) {
        this.linkPersonNum = linkPersonNum;
    }

    public Long getLinkPersonNum() {
        return linkPersonNum;
    }

    public void setWageCategoryId(String wageCategoryId) {
        this.wageCategoryId = wageCategoryId;
    }

    public String getWageCategoryId() {
        return wageCategoryId;
    }

    public String getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(String displayOrder) {
        this.displayOrder = displayOrder;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public Integer getIsLeaf() {
        return isLeaf;
    }

    public void setIsLeaf(Integer isLeaf) {
        this.isLeaf = isLeaf;
        // Integer.equals autoboxes the int constant, so 1 maps to "false" and 0 to "true". Null, 2
        // or -1 all set isParent to null.
        if (isLeaf != null && isLeaf.equals(IS_LEAF_Y)) {
            this.isParent = IS_PARENT_N;
        } else if (isLeaf != null && isLeaf.equals(IS_LEAF_N)) {
            this.isParent = IS_PARENT_Y;
        } else {
            this.isParent = null;
        }
    }

    public String getIsParent() {
        // An unset leaf flag is reported as a parent, "true".
        if (this.isLeaf == null) {
            return IS_PARENT_Y;
        }
        // Unboxes isLeaf for a numeric compare, so only exactly 1 yields "false". Any other
        // number, e.g. 2, yields "true", even though setIsLeaf(2) left the isParent field null.
        return this.isLeaf == IS_LEAF_Y ? IS_PARENT_N : IS_PARENT_Y;
    }

    public void setIsParent(String isParent) {
        this.isParent = isParent;
        // Case-sensitive string equality: "false" gives isLeaf 1 and "true" gives 0. "FALSE" or
        // null clear isLeaf to null, after which getIsParent answers "true".
        if (isParent != null && isParent.equals(IS_PARENT_N)) {
            this.isLeaf = IS_LEAF_Y;
        } else if (isParent != null && isParent.equals(IS_PARENT_Y)) {
            this.isLeaf = IS_LEAF_N;
        } else {
            this.isLeaf = null;
        }
    }

    public String getOpen() {
        return open;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public void setPosId(Long posId) {
        this.posId = posId;
    }

    public Long getPosId() {
        return posId;
    }

    public void setPosName(String posName) {
        this.posName = posName;
    }

    public String getPosName() {
        return posName;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setNodePath(String nodePath) {
        this.nodePath = nodePath;
    }

    public String getNodePath() {
        return nodePath;
    }

    public void setDepth(Integer depth) {
        this.depth = depth;
    }

    public Integer getDepth() {
        return depth;
    }

    public void setSn(Long sn) {
        this.sn = sn;
    }

    public Long getSn() {
        return sn;
    }

    public Short getIsPrimary() {
        return isPrimary;
    }

    public void setIsPrimary(Short isPrimary) {
        this.isPrimary = isPrimary;
    }

    public String getEvaluationRange() {
        return evaluationRange;
    }

    public void setEvaluationRange(String evaluationRange) {
        this.evaluationRange = evaluationRange;
    }

    public Double getEvaluationMax() {
        return evaluationMax;
    }

    public void setEvaluationMax(Double evaluationMax) {
        this.evaluationMax = evaluationMax;
    }

    public Double getEvaluationMin() {
        return evaluationMin;
    }

    public void setEvaluationMin(Double evaluationMin) {
        this.evaluationMin = evaluationMin;
    }

    public String getEvaluationFormula() {
        return evaluationFormula;
    }

    public void setEvaluationFormula(String evaluationFormula) {
        this.evaluationFormula = evaluationFormula;
    }

    @Override
    public boolean equals(final Object other) {
        // instanceof is false for null, so equals(null) returns false without a separate check.
        // Subclass instances pass this test and are compared on the same fields.
        if (!(other instanceof Position)) {
            return false;
        }

        Position that = (Position) other;
        // EqualsBuilder compares each pair with equals and treats two nulls as equal, so two
        // distinct Long objects both holding 5 count as the same posId.
        return new EqualsBuilder()
            .append(this.posId, that.posId)
            .append(this.posName, that.posName)
            .append(this.parentId, that.parentId)
            .append(this.nodePath, that.nodePath)
            .append(this.depth, that.depth)
            .append(this.sn, that.sn)
            .append(this.isPrimary, that.isPrimary)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares. Adding a field to one method but not the
        // other breaks the equals/hashCode contract that hashed collections rely on.
        // HashCodeBuilder requires both seeds to be odd and non-zero.
        return new HashCodeBuilder(-82280557, -700257973)
            .append(posId)
            .append(posName)
            .append(parentId)
            .append(nodePath)
            .append(depth)
            .append(sn)
            .append(isPrimary)
            .toHashCode();
    }

    @Override
    public String toString() {
        // Prints only the seven tree fields, so no other field of the position appears in logs or
        // debug output.
        return new ToStringBuilder(this)
            .append("posId", posId)
            .append("posName", posName)
            .append("parentId", parentId)
            .append("nodePath", nodePath)
            .append("depth", depth)
            .append("sn", sn)
            .append("isPrimary", isPrimary)
            .toString();
    }

    public String getPosgroup() {
        return posgroup;
    }

    public void setPosgroup(String posgroup) {
        this.posgroup = posgroup;
    }

    public String getPieceKFormula() {
        return pieceKFormula;
    }

    public void setPieceKFormula(String pieceKFormula) {
        this.pieceKFormula = pieceKFormula;
    }

    public String getPieceKRange() {
        return pieceKRange;
    }

    public void setPieceKRange(String pieceKRange) {
        this.pieceKRange = pieceKRange;
    }

    public Float getPieceKMax() {
        return pieceKMax;
    }

    public void setPieceKMax(Float pieceKMax) {
        this.pieceKMax = pieceKMax;
    }

    public Float getPieceKMin() {
        return pieceKMin;
    }

    public void setPieceKMin(Float pieceKMin) {
        this.pieceKMin = pieceKMin;
    }


}
