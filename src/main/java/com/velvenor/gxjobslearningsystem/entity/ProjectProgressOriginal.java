/*
 * Holds one project's stage-progress record as plain string-valued properties, along with a
 * one-level list of child stage rows, for passing progress data between layers; no field is parsed
 * or validated here. ProjectProgressOriginal declares no members of its own and only binds
 * BaseEntity's type parameter to its inner ProjectProgressSuper. ProjectProgressSuper carries the
 * stage row plus five extension slots, and its only non-accessor method, getProgressStatusName,
 * turns the ext4 slot into a display label using the three status constants. ProjectProgressChild
 * repeats most of the stage fields for the nested rows, but it stores orderNo as Long and children
 * as a String, so the tree ends at the second level. Both inner classes are non-static, so each
 * instance must be created through an enclosing ProjectProgressOriginal object.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseEntity;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;

import java.io.Serializable;
import java.util.List;

/**
 * Whatever BaseEntity does with its type parameter applies to ProjectProgressSuper, because that
 * binding is the only thing this class declares.
 */
public class ProjectProgressOriginal extends BaseEntity<ProjectProgressOriginal.ProjectProgressSuper> {

    /**
     * Non-static inner class: creating one needs an enclosing instance, as in outer.new
     * ProjectProgressSuper(), and each object keeps a hidden reference to that outer object, which
     * Java serialization of it includes. Every property except children is a String, and the
     * accessors pass values through unchanged, so dates, day counts and flags keep whatever text
     * format the source supplied.
     */
    public class ProjectProgressSuper implements Serializable {
        /**
         * These three codes are compared only against ext4, in getProgressStatusName. Adding a
         * status means adding both a constant here and a branch there; otherwise the new code
         * falls through to the no-data label.
         */
        public static final String STATUS_START = "S";
        public static final String STATUS_PROGRESS = "M";
        public static final String STATUS_FINISH = "F";
        /**
         * ext1 to ext5 are generic slots with no fixed meaning in this class, except ext4, which
         * getProgressStatusName reads as the progress status code. These five, prestageName and
         * prestageCode are private while the rest are protected, so subclasses in other packages
         * reach only the protected fields directly.
         */
        private String ext1;
        private String ext2;
        private String ext3;
        private String ext4;
        private String ext5;
        protected String remark;
        protected String realCheckStaffId;
        protected String endFlagDesc;
        protected String actETime;
        /**
         * Kept as a String here, whereas ProjectProgressChild stores orderNo as a Long, so copying
         * between the two needs an explicit conversion. If these values are ever sorted as text,
         * "10" comes before "9".
         */
        protected String orderNo;
        protected String actSwriterId;
        protected String projectId;
        protected String actEwriterName;
        protected String contractCode;
        protected String realCheckDate;
        protected String chargeManName;
        protected String pid;
        protected String postDays;
        protected String delayReason;
        protected String realDataStatus;
        protected String commitDate;
        protected String contractName;
        protected String docDesc;
        protected String planETime;
        /**
         * Stored independently of the children list and never derived from it, so nothing keeps it
         * equal to children.size(); set both when the list changes.
         */
        protected String childnum;
        protected String planAllDaynum;
        protected String dataStatus;
        protected String stageCode;
        protected String actEwriterId;
        protected String ifECommit;
        protected String regDate;
        protected String commitManId;
        protected String infoInvoice;
        protected String pstageCode;
        protected String actSTime;
        protected String stageName;
        protected String ifSCommit;
        protected String memberCode;
        protected String actAllDaynum;
        protected String approveDate;
        protected String ifMilepost;
        protected String approverId;
        protected String planSTime;
        protected String realCheckStaffName;
        protected String regStaffName;
        protected String chargeManId;
        protected String actSwriterName;
        protected String actSwriteDate;
        /**
         * The field, getter and setter all use the spelling comiitManName, so bean-style property
         * mapping sees exactly that name; renaming only one of the three breaks the pairing.
         */
        protected String comiitManName;
        protected String approverName;
        protected String actEwriteDate;
        protected String contractId;
        protected String id;
        protected String regStaffId;
        private String prestageName;
        private String prestageCode;
        /**
         * Holds ProjectProgressChild rows, whose own children field is a String, so the nesting
         * stops at depth two: a Super with three children yields three Child objects and no
         * further list. There is no default value, so getChildren returns null until setChildren
         * is called.
         */
        protected List<ProjectProgressChild> children;

        public String getExt3() {
            return ext3;
        }

        public void setExt3(String ext3) {
            this.ext3 = ext3;
        }

        /**
         * Returns the raw status code consumed by getProgressStatusName, such as "F", whereas that
         * method returns the label for it.
         */
        public String getExt4() {
            return ext4;
        }

        /**
         * Changing ext4 immediately changes what getProgressStatusName reports, because the label
         * is recomputed on every call and never cached.
         */
        public void setExt4(String ext4) {
            this.ext4 = ext4;
        }

        public String getExt5() {
            return ext5;
        }

        public void setExt5(String ext5) {
            this.ext5 = ext5;
        }

        public String getPrestageCode() {
            return prestageCode;
        }

        public void setPrestageCode(String prestageCode) {
            this.prestageCode = prestageCode;
        }

        public String getPrestageName() {
            return prestageName;
        }

        public void setPrestageName(String prestageName) {
            this.prestageName = prestageName;
        }

        public String getChildnum() {
            return childnum;
        }

        public void setChildnum(String childnum) {
            this.childnum = childnum;
        }

        public String getRealCheckStaffName() {
            return realCheckStaffName;
        }

        public void setRealCheckStaffName(String realCheckStaffName) {
            this.realCheckStaffName = realCheckStaffName;
        }

        public String getRealCheckDate() {
            return realCheckDate;
        }

        public void setRealCheckDate(String realCheckDate) {
            this.realCheckDate = realCheckDate;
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

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public String getStageCode() {
            return stageCode;
        }

        public void setStageCode(String stageCode) {
            this.stageCode = stageCode;
        }

        public String getPstageCode() {
            return pstageCode;
        }

        public void setPstageCode(String pstageCode) {
            this.pstageCode = pstageCode;
        }

        public String getStageName() {
            return stageName;
        }

        public void setStageName(String stageName) {
            this.stageName = stageName;
        }

        /**
         * chargeManId and chargeManName are stored separately; setting the id does not look up or
         * change the name, so callers must keep the pair consistent.
         */
        public String getChargeManId() {
            return chargeManId;
        }

        public void setChargeManId(String chargeManId) {
            this.chargeManId = chargeManId;
        }

        public String getChargeManName() {
            return chargeManName;
        }

        public void setChargeManName(String chargeManName) {
            this.chargeManName = chargeManName;
        }

        public String getPlanSTime() {
            return planSTime;
        }

        public void setPlanSTime(String planSTime) {
            this.planSTime = planSTime;
        }

        public String getPlanETime() {
            return planETime;
        }

        public void setPlanETime(String planETime) {
            this.planETime = planETime;
        }

        /**
         * Returns the stored day count unchanged; it is not recomputed from planSTime and
         * planETime, so editing those times leaves this value stale until it is set again.
         */
        public String getPlanAllDaynum() {
            return planAllDaynum;
        }

        public void setPlanAllDaynum(String planAllDaynum) {
            this.planAllDaynum = planAllDaynum;
        }

        public String getApproverId() {
            return approverId;
        }

        public void setApproverId(String approverId) {
            this.approverId = approverId;
        }

        public String getApproverName() {
            return approverName;
        }

        public void setApproverName(String approverName) {
            this.approverName = approverName;
        }

        public String getApproveDate() {
            return approveDate;
        }

        public void setApproveDate(String approveDate) {
            this.approveDate = approveDate;
        }

        /**
         * Actual start and end times sit alongside the writer id, name and date fields for each
         * end, and nothing in this class fills any of them in.
         */
        public String getActSTime() {
            return actSTime;
        }

        public void setActSTime(String actSTime) {
            this.actSTime = actSTime;
        }

        public String getActETime() {
            return actETime;
        }

        public void setActETime(String actETime) {
            this.actETime = actETime;
        }

        /**
         * Like planAllDaynum, this is stored text and is not calculated from actSTime and
         * actETime.
         */
        public String getActAllDaynum() {
            return actAllDaynum;
        }

        public void setActAllDaynum(String actAllDaynum) {
            this.actAllDaynum = actAllDaynum;
        }

        /**
         * Free text that nothing here ties to actETime running past planETime; it keeps whatever
         * was last set.
         */
        public String getDelayReason() {
            return delayReason;
        }

        public void setDelayReason(String delayReason) {
            this.delayReason = delayReason;
        }

        public String getEndFlagDesc() {
            return endFlagDesc;
        }

        public void setEndFlagDesc(String endFlagDesc) {
            this.endFlagDesc = endFlagDesc;
        }

        public String getDocDesc() {
            return docDesc;
        }

        public void setDocDesc(String docDesc) {
            this.docDesc = docDesc;
        }

        /**
         * dataStatus and realDataStatus are independent fields; setting one never updates the
         * other.
         */
        public String getDataStatus() {
            return dataStatus;
        }

        public void setDataStatus(String dataStatus) {
            this.dataStatus = dataStatus;
        }

        public String getCommitDate() {
            return commitDate;
        }

        public void setCommitDate(String commitDate) {
            this.commitDate = commitDate;
        }

        public String getCommitManId() {
            return commitManId;
        }

        public void setCommitManId(String commitManId) {
            this.commitManId = commitManId;
        }

        public String getComiitManName() {
            return comiitManName;
        }

        public void setComiitManName(String comiitManName) {
            this.comiitManName = comiitManName;
        }

        /**
         * ifSCommit and ifECommit are plain text flags; this class gives their values no meaning
         * and does not link them to the matching writer fields.
         */
        public String getIfSCommit() {
            return ifSCommit;
        }

        public void setIfSCommit(String ifSCommit) {
            this.ifSCommit = ifSCommit;
        }

        public String getActSwriterId() {
            return actSwriterId;
        }

        public void setActSwriterId(String actSwriterId) {
            this.actSwriterId = actSwriterId;
        }

        public String getActSwriterName() {
            return actSwriterName;
        }

        public void setActSwriterName(String actSwriterName) {
            this.actSwriterName = actSwriterName;
        }

        public String getActSwriteDate() {
            return actSwriteDate;
        }

        public void setActSwriteDate(String actSwriteDate) {
            this.actSwriteDate = actSwriteDate;
        }

        public String getIfECommit() {
            return ifECommit;
        }

        public void setIfECommit(String ifECommit) {
            this.ifECommit = ifECommit;
        }

        public String getActEwriterId() {
            return actEwriterId;
        }

        public void setActEwriterId(String actEwriterId) {
            this.actEwriterId = actEwriterId;
        }

        public String getActEwriterName() {
            return actEwriterName;
        }

        public void setActEwriterName(String actEwriterName) {
            this.actEwriterName = actEwriterName;
        }

        public String getActEwriteDate() {
            return actEwriteDate;
        }

        public void setActEwriteDate(String actEwriteDate) {
            this.actEwriteDate = actEwriteDate;
        }

        public String getMemberCode() {
            return memberCode;
        }

        public void setMemberCode(String memberCode) {
            this.memberCode = memberCode;
        }

        public String getIfMilepost() {
            return ifMilepost;
        }

        public void setIfMilepost(String ifMilepost) {
            this.ifMilepost = ifMilepost;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getPostDays() {
            return postDays;
        }

        public void setPostDays(String postDays) {
            this.postDays = postDays;
        }

        public String getRealCheckStaffId() {
            return realCheckStaffId;
        }

        public void setRealCheckStaffId(String realCheckStaffId) {
            this.realCheckStaffId = realCheckStaffId;
        }

        public String getRealDataStatus() {
            return realDataStatus;
        }

        public void setRealDataStatus(String realDataStatus) {
            this.realDataStatus = realDataStatus;
        }

        public String getContractName() {
            return contractName;
        }

        public void setContractName(String contractName) {
            this.contractName = contractName;
        }

        public String getContractCode() {
            return contractCode;
        }

        public void setContractCode(String contractCode) {
            this.contractCode = contractCode;
        }

        /**
         * Contract id, code and name are three independent fields; setting contractId does not
         * look up or update contractCode or contractName.
         */
        public String getContractId() {
            return contractId;
        }

        public void setContractId(String contractId) {
            this.contractId = contractId;
        }

        public String getInfoInvoice() {
            return infoInvoice;
        }

        public void setInfoInvoice(String infoInvoice) {
            this.infoInvoice = infoInvoice;
        }


        /**
         * Returns the stored list reference itself, so adding to or removing from the returned
         * list changes this record's children directly.
         */
        public List<ProjectProgressChild> getChildren() {
            return children;
        }

        /**
         * Stores the caller's list reference without copying, so later changes the caller makes to
         * that list show up here; childnum is left untouched.
         */
        public void setChildren(List<ProjectProgressChild> children) {
            this.children = children;
        }

        public String getExt1() {
            return ext1;
        }

        public void setExt1(String ext1) {
            this.ext1 = ext1;
        }

        public String getExt2() {
            return ext2;
        }

        public void setExt2(String ext2) {
            this.ext2 = ext2;
        }

        /**
         * Maps the ext4 code to a Chinese display label: "S" gives 阶段启动 (stage started), "M" gives
         * 进展中 (in progress), "F" gives 阶段结束 (stage finished), and any value that
         * MyStringUtil.isEqual matches to none of them gives 暂无数据 (no data yet). For ext4 = "M",
         * the first test fails and the second returns 进展中. The result depends on ext4 alone;
         * dataStatus and realDataStatus play no part.
         */
        public String getProgressStatusName() {
            if (MyStringUtil.isEqual(STATUS_START, ext4)) {
                return "阶段启动";
            } else if (MyStringUtil.isEqual(STATUS_PROGRESS, ext4)) {
                return "进展中";
            } else if (MyStringUtil.isEqual(STATUS_FINISH, ext4)) {
                return "阶段结束";
            } else {
                // Fallback for every other ext4 value, including any new status code that has no
                // branch of its own.
                return "暂无数据";
            }
        }
    }

    /**
     * Nested stage row held in ProjectProgressSuper.children; like that class, it is a non-static
     * inner class that needs an enclosing ProjectProgressOriginal. It has no ext slots, childnum
     * or prestage fields and no getProgressStatusName, so a child row cannot report a status label
     * through this class.
     */
    public class ProjectProgressChild implements Serializable {
        protected String remark;
        protected String realCheckStaffId;
        protected String endFlagDesc;
        protected String actETime;
        /**
         * A Long here, unlike the String orderNo in ProjectProgressSuper. It may be null, so
         * unboxing getOrderNo() into a long throws NullPointerException when it is unset.
         */
        protected Long orderNo;
        protected String actSwriterId;
        protected String projectId;
        protected String actEwriterName;
        protected String contractCode;
        protected String realCheckDate;
        protected String chargeManName;
        protected String pid;
        protected String postDays;
        protected String delayReason;
        protected String realDataStatus;
        protected String commitDate;
        protected String contractName;
        protected String docDesc;
        protected String planETime;
        protected String planAllDaynum;
        protected String dataStatus;
        protected String stageCode;
        protected String actEwriterId;
        protected String ifECommit;
        protected String regDate;
        protected String commitManId;
        protected String infoInvoice;
        protected String pstageCode;
        protected String actSTime;
        protected String stageName;
        protected String ifSCommit;
        protected String memberCode;
        protected String actAllDaynum;
        protected String approveDate;
        protected String ifMilepost;
        protected String approverId;
        protected String planSTime;
        protected String realCheckStaffName;
        protected String regStaffName;
        protected String chargeManId;
        protected String actSwriterName;
        protected String actSwriteDate;
        protected String comiitManName;
        protected String approverName;
        protected String actEwriteDate;
        protected String contractId;
        protected String id;
        protected String regStaffId;
        /**
         * A String, not a list, so a child row cannot hold further ProjectProgressChild objects,
         * and this class does not parse whatever text it holds.
         */
        protected String children;

        public String getRealCheckStaffName() {
            return realCheckStaffName;
        }

        public void setRealCheckStaffName(String realCheckStaffName) {
            this.realCheckStaffName = realCheckStaffName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Long getOrderNo() {
            return orderNo;
        }

        /**
         * Takes a Long, so a String orderNo copied from a ProjectProgressSuper must be converted
         * first: Long.valueOf("3") gives 3L, while non-numeric text throws NumberFormatException.
         */
        public void setOrderNo(Long orderNo) {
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

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public String getStageCode() {
            return stageCode;
        }

        public void setStageCode(String stageCode) {
            this.stageCode = stageCode;
        }

        public String getPstageCode() {
            return pstageCode;
        }

        public void setPstageCode(String pstageCode) {
            this.pstageCode = pstageCode;
        }

        public String getStageName() {
            return stageName;
        }

        public void setStageName(String stageName) {
            this.stageName = stageName;
        }

        public String getChargeManId() {
            return chargeManId;
        }

        public void setChargeManId(String chargeManId) {
            this.chargeManId = chargeManId;
        }

        public String getChargeManName() {
            return chargeManName;
        }

        public void setChargeManName(String chargeManName) {
            this.chargeManName = chargeManName;
        }

        public String getPlanSTime() {
            return planSTime;
        }

        public void setPlanSTime(String planSTime) {
            this.planSTime = planSTime;
        }

        public String getPlanETime() {
            return planETime;
        }

        public void setPlanETime(String planETime) {
            this.planETime = planETime;
        }

        /**
         * As in the parent row, the day count is stored text and is not computed from planSTime
         * and planETime.
         */
        public String getPlanAllDaynum() {
            return planAllDaynum;
        }

        public void setPlanAllDaynum(String planAllDaynum) {
            this.planAllDaynum = planAllDaynum;
        }

        public String getApproverId() {
            return approverId;
        }

        public void setApproverId(String approverId) {
            this.approverId = approverId;
        }

        public String getApproverName() {
            return approverName;
        }

        public void setApproverName(String approverName) {
            this.approverName = approverName;
        }

        public String getApproveDate() {
            return approveDate;
        }

        public void setApproveDate(String approveDate) {
            this.approveDate = approveDate;
        }

        public String getActSTime() {
            return actSTime;
        }

        public void setActSTime(String actSTime) {
            this.actSTime = actSTime;
        }

        public String getActETime() {
            return actETime;
        }

        public void setActETime(String actETime) {
            this.actETime = actETime;
        }

        public String getActAllDaynum() {
            return actAllDaynum;
        }

        public void setActAllDaynum(String actAllDaynum) {
            this.actAllDaynum = actAllDaynum;
        }

        public String getDelayReason() {
            return delayReason;
        }

        public void setDelayReason(String delayReason) {
            this.delayReason = delayReason;
        }

        public String getEndFlagDesc() {
            return endFlagDesc;
        }

        public void setEndFlagDesc(String endFlagDesc) {
            this.endFlagDesc = endFlagDesc;
        }

        public String getDocDesc() {
            return docDesc;
        }

        public void setDocDesc(String docDesc) {
            this.docDesc = docDesc;
        }

        public String getDataStatus() {
            return dataStatus;
        }

        public void setDataStatus(String dataStatus) {
            this.dataStatus = dataStatus;
        }

        public String getCommitDate() {
            return commitDate;
        }

        public void setCommitDate(String commitDate) {
            this.commitDate = commitDate;
        }

        public String getCommitManId() {
            return commitManId;
        }

        public void setCommitManId(String commitManId) {
            this.commitManId = commitManId;
        }

        /**
         * Uses the same spelling as in ProjectProgressSuper, so copying by property name between
         * the two classes matches this field.
         */
        public String getComiitManName() {
            return comiitManName;
        }

        public void setComiitManName(String comiitManName) {
            this.comiitManName = comiitManName;
        }

        public String getIfSCommit() {
            return ifSCommit;
        }

        public void setIfSCommit(String ifSCommit) {
            this.ifSCommit = ifSCommit;
        }

        public String getActSwriterId() {
            return actSwriterId;
        }

        public void setActSwriterId(String actSwriterId) {
            this.actSwriterId = actSwriterId;
        }

        public String getActSwriterName() {
            return actSwriterName;
        }

        public void setActSwriterName(String actSwriterName) {
            this.actSwriterName = actSwriterName;
        }

        public String getActSwriteDate() {
            return actSwriteDate;
        }

        public void setActSwriteDate(String actSwriteDate) {
            this.actSwriteDate = actSwriteDate;
        }

        public String getIfECommit() {
            return ifECommit;
        }

        public void setIfECommit(String ifECommit) {
            this.ifECommit = ifECommit;
        }

        public String getActEwriterId() {
            return actEwriterId;
        }

        public void setActEwriterId(String actEwriterId) {
            this.actEwriterId = actEwriterId;
        }

        public String getActEwriterName() {
            return actEwriterName;
        }

        public void setActEwriterName(String actEwriterName) {
            this.actEwriterName = actEwriterName;
        }

        public String getActEwriteDate() {
            return actEwriteDate;
        }

        public void setActEwriteDate(String actEwriteDate) {
            this.actEwriteDate = actEwriteDate;
        }

        public String getMemberCode() {
            return memberCode;
        }

        public void setMemberCode(String memberCode) {
            this.memberCode = memberCode;
        }

        public String getIfMilepost() {
            return ifMilepost;
        }

        public void setIfMilepost(String ifMilepost) {
            this.ifMilepost = ifMilepost;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getPostDays() {
            return postDays;
        }

        public void setPostDays(String postDays) {
            this.postDays = postDays;
        }

        public String getRealCheckStaffId() {
            return realCheckStaffId;
        }

        public void setRealCheckStaffId(String realCheckStaffId) {
            this.realCheckStaffId = realCheckStaffId;
        }

        /**
         * Independent of dataStatus in the same row, as in the parent class.
         */
        public String getRealDataStatus() {
            return realDataStatus;
        }

        public void setRealDataStatus(String realDataStatus) {
            this.realDataStatus = realDataStatus;
        }

        public String getContractName() {
            return contractName;
        }

        public void setContractName(String contractName) {
            this.contractName = contractName;
        }

        public String getContractCode() {
            return contractCode;
        }

        public void setContractCode(String contractCode) {
            this.contractCode = contractCode;
        }

        public String getContractId() {
            return contractId;
        }

        public void setContractId(String contractId) {
            this.contractId = contractId;
        }

        public String getInfoInvoice() {
            return infoInvoice;
        }

        public void setInfoInvoice(String infoInvoice) {
            this.infoInvoice = infoInvoice;
        }

        /**
         * Returns the raw text; unlike ProjectProgressSuper.getChildren, it yields a String, so
         * code that walks both levels must treat the two types differently.
         */
        public String getChildren() {
            return children;
        }

        public void setChildren(String children) {
            this.children = children;
        }
    }
}
