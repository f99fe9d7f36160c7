/*
 * Holds one exam detail record as a plain mutable bean. The outer object carries a picture count,
 * two status strings, a server time string, and references to three nested beans: the exam, the
 * staff member's paper and the user. No method computes or validates anything. Each getter returns
 * its stored field and each setter overwrites it, so whoever fills the object decides what every
 * value means. The nested beans are static, so they can be built on their own and attached through
 * the outer setters in any order. A bean that was never attached reads back as null.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.io.Serializable;

/**
 * Implements Serializable without declaring a serialVersionUID, so the runtime derives the version
 * from the class's shape. Adding, removing or retyping a field changes that derived value, and
 * bytes written before the change would then fail to read back.
 */
public class ExamDeatilInfo implements Serializable {

    /**
     * An int field cannot be null, so it stays 0 until setPicturesNum runs. A caller cannot tell
     * an unset count from a real count of zero.
     */
    private int picturesNum;
    /**
     * Held by reference: getExamInfo hands back this same object, so any change made through the
     * returned bean shows up here as well.
     */
    private ExamInfoBean examInfo;
    /**
     * Kept as a String rather than a boolean, so no value is checked or normalised here. Null
     * means it was never set, and any test must match the exact text the filler wrote.
     */
    private String hasFinisfed;
    /**
     * Same text-flag form as hasFinisfed. The two flags are set separately, and nothing here keeps
     * them consistent with each other.
     */
    private String hasSubmited;
    /**
     * Stored as raw text with no parsing or time zone handling. Comparing it with the exam start
     * or end strings requires parsing both sides first.
     */
    private String serverTime;
    /**
     * Separate from examInfo: fields such as examStartDate, examEndDate, examScore and dataStatus
     * exist in both beans and can hold different values.
     */
    private StaffPaperInfoBean staffPaperInfo;
    /**
     * Null until setUserInfo is called. Callers that read userInfo fields must check for null
     * first.
     */
    private UserInfoBean userInfo;

    /**
     * Returns the primitive directly, so this getter never yields null, unlike the bean getters
     * below.
     */
    public int getPicturesNum() {
        return picturesNum;
    }

    public void setPicturesNum(int picturesNum) {
        this.picturesNum = picturesNum;
    }

    public ExamInfoBean getExamInfo() {
        return examInfo;
    }

    /**
     * Stores the given reference without copying it; passing null detaches the exam bean.
     */
    public void setExamInfo(ExamInfoBean examInfo) {
        this.examInfo = examInfo;
    }

    public String getHasFinisfed() {
        return hasFinisfed;
    }

    /**
     * Accepts any text, including null or an empty string; no allowed set of values is enforced
     * here.
     */
    public void setHasFinisfed(String hasFinisfed) {
        this.hasFinisfed = hasFinisfed;
    }

    public String getHasSubmited() {
        return hasSubmited;
    }

    public void setHasSubmited(String hasSubmited) {
        this.hasSubmited = hasSubmited;
    }

    public String getServerTime() {
        return serverTime;
    }

    /**
     * Overwrites the previous time text as-is; nothing here checks its format or that it is later
     * than an earlier value.
     */
    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    public StaffPaperInfoBean getStaffPaperInfo() {
        return staffPaperInfo;
    }

    /**
     * Replaces the paper bean reference only. examInfo and userInfo are left untouched, so the
     * three beans can go stale relative to one another.
     */
    public void setStaffPaperInfo(StaffPaperInfoBean staffPaperInfo) {
        this.staffPaperInfo = staffPaperInfo;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Static nested bean for the exam's own attributes. Because it is static, it holds no link to
     * an enclosing ExamDeatilInfo, and one instance can be attached to several outer objects,
     * where a change through one is seen by all.
     */
    public static class ExamInfoBean {

        /**
         * The audit fields here are typed Object, so any value type can be stored. A reader must
         * check the runtime type before casting, or the cast throws ClassCastException.
         */
        private Object createBy;
        private Object createtime;
        private Object updatetime;
        private Object updateBy;
        private String id;
        /**
         * An int that defaults to 0 when never set, unlike the String and Object fields, which
         * default to null.
         */
        private int orderNo;
        private Object remark;
        private String regStaffId;
        private String regStaffName;
        /**
         * Registration date kept as text; no date type or format check is applied.
         */
        private String regDate;
        private String memberCode;
        private Object mainidClass;
        private Object mainidClassName;
        private String examTitle;
        /**
         * examClass, testType, outpaperType and examType are free text with no enum or validation
         * behind them here.
         */
        private String examClass;
        private String testType;
        private String outpaperType;
        /**
         * Start and end are plain strings. Nothing here checks that start precedes end or that
         * both use one format.
         */
        private String examStartDate;
        private String examEndDate;
        /**
         * A String flag like the outer status fields: no boolean conversion is done, so any test
         * must match the stored text exactly.
         */
        private String isConDate;
        /**
         * Object-typed, so the duration may arrive as any type. Arithmetic on it needs an
         * instanceof check and a conversion first.
         */
        private Object examTime;
        private String examType;
        private Object outpaperStaffName;
        private Object outpaperStaffId;
        private Object outpaperDate;
        private Object outpaperOrgName;
        private Object outpaperOrgCode;
        private String dataStatus;
        private Object publicStaffName;
        private Object publicStaffId;
        private Object publicDate;
        private String checkStaffName;
        private String checkStaffId;
        private String checkDate;
        private String examArea;
        private Object creditHour;
        private String examAreaInfo;
        /**
         * examScore and avgScore are both Object. avgScore is never derived from examScore or from
         * any paper record in this code; each holds only what its setter received.
         */
        private Object examScore;
        private Object avgScore;
        private Object type;
        /**
         * Object-typed, so it may hold a single value, a collection or null. Its shape is fixed
         * only by whoever calls setTrPaperStudent.
         */
        private Object trPaperStudent;
        /**
         * verifyType and taskType are declared last, yet their accessors come first in the class.
         * Accessor order has no effect on behaviour.
         */
        private String verifyType;
        private String taskType;

        public String getVerifyType() {
            return verifyType;
        }

        public void setVerifyType(String verifyType) {
            this.verifyType = verifyType;
        }

        public String getTaskType() {
            return taskType;
        }

        public void setTaskType(String taskType) {
            this.taskType = taskType;
        }

        public Object getCreateBy() {
            return createBy;
        }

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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns 0 for a bean whose orderNo was never set, which sorts such beans ahead of any
         * with positive numbers.
         */
        public int getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(int orderNo) {
            this.orderNo = orderNo;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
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

        public Object getMainidClass() {
            return mainidClass;
        }

        public void setMainidClass(Object mainidClass) {
            this.mainidClass = mainidClass;
        }

        public Object getMainidClassName() {
            return mainidClassName;
        }

        public void setMainidClassName(Object mainidClassName) {
            this.mainidClassName = mainidClassName;
        }

        public String getExamTitle() {
            return examTitle;
        }

        public void setExamTitle(String examTitle) {
            this.examTitle = examTitle;
        }

        public String getExamClass() {
            return examClass;
        }

        public void setExamClass(String examClass) {
            this.examClass = examClass;
        }

        public String getTestType() {
            return testType;
        }

        public void setTestType(String testType) {
            this.testType = testType;
        }

        public String getOutpaperType() {
            return outpaperType;
        }

        public void setOutpaperType(String outpaperType) {
            this.outpaperType = outpaperType;
        }

        public String getExamStartDate() {
            return examStartDate;
        }

        public void setExamStartDate(String examStartDate) {
            this.examStartDate = examStartDate;
        }

        public String getExamEndDate() {
            return examEndDate;
        }

        public void setExamEndDate(String examEndDate) {
            this.examEndDate = examEndDate;
        }

        public String getIsConDate() {
            return isConDate;
        }

        public void setIsConDate(String isConDate) {
            this.isConDate = isConDate;
        }

        /**
         * Returns the stored Object unchanged; the caller decides how to interpret it.
         */
        public Object getExamTime() {
            return examTime;
        }

        public void setExamTime(Object examTime) {
            this.examTime = examTime;
        }

        public String getExamType() {
            return examType;
        }

        public void setExamType(String examType) {
            this.examType = examType;
        }

        public Object getOutpaperStaffName() {
            return outpaperStaffName;
        }

        public void setOutpaperStaffName(Object outpaperStaffName) {
            this.outpaperStaffName = outpaperStaffName;
        }

        public Object getOutpaperStaffId() {
            return outpaperStaffId;
        }

        public void setOutpaperStaffId(Object outpaperStaffId) {
            this.outpaperStaffId = outpaperStaffId;
        }

        public Object getOutpaperDate() {
            return outpaperDate;
        }

        public void setOutpaperDate(Object outpaperDate) {
            this.outpaperDate = outpaperDate;
        }

        public Object getOutpaperOrgName() {
            return outpaperOrgName;
        }

        public void setOutpaperOrgName(Object outpaperOrgName) {
            this.outpaperOrgName = outpaperOrgName;
        }

        public Object getOutpaperOrgCode() {
            return outpaperOrgCode;
        }

        public void setOutpaperOrgCode(Object outpaperOrgCode) {
            this.outpaperOrgCode = outpaperOrgCode;
        }

        public String getDataStatus() {
            return dataStatus;
        }

        public void setDataStatus(String dataStatus) {
            this.dataStatus = dataStatus;
        }

        public Object getPublicStaffName() {
            return publicStaffName;
        }

        public void setPublicStaffName(Object publicStaffName) {
            this.publicStaffName = publicStaffName;
        }

        public Object getPublicStaffId() {
            return publicStaffId;
        }

        public void setPublicStaffId(Object publicStaffId) {
            this.publicStaffId = publicStaffId;
        }

        public Object getPublicDate() {
            return publicDate;
        }

        public void setPublicDate(Object publicDate) {
            this.publicDate = publicDate;
        }

        public String getCheckStaffName() {
            return checkStaffName;
        }

        public void setCheckStaffName(String checkStaffName) {
            this.checkStaffName = checkStaffName;
        }

        public String getCheckStaffId() {
            return checkStaffId;
        }

        public void setCheckStaffId(String checkStaffId) {
            this.checkStaffId = checkStaffId;
        }

        public String getCheckDate() {
            return checkDate;
        }

        public void setCheckDate(String checkDate) {
            this.checkDate = checkDate;
        }

        public String getExamArea() {
            return examArea;
        }

        public void setExamArea(String examArea) {
            this.examArea = examArea;
        }

        public Object getCreditHour() {
            return creditHour;
        }

        public void setCreditHour(Object creditHour) {
            this.creditHour = creditHour;
        }

        public String getExamAreaInfo() {
            return examAreaInfo;
        }

        public void setExamAreaInfo(String examAreaInfo) {
            this.examAreaInfo = examAreaInfo;
        }

        /**
         * The result may be null or any type. Code that sums or compares scores must handle both.
         */
        public Object getExamScore() {
            return examScore;
        }

        public void setExamScore(Object examScore) {
            this.examScore = examScore;
        }

        public Object getAvgScore() {
            return avgScore;
        }

        public void setAvgScore(Object avgScore) {
            this.avgScore = avgScore;
        }

        public Object getType() {
            return type;
        }

        public void setType(Object type) {
            this.type = type;
        }

        public Object getTrPaperStudent() {
            return trPaperStudent;
        }

        public void setTrPaperStudent(Object trPaperStudent) {
            this.trPaperStudent = trPaperStudent;
        }
    }

    /**
     * Static nested bean for one staff member's paper in the exam. It repeats the audit and
     * registration fields of ExamInfoBean but shares no code or storage with it, so a field change
     * meant to apply to both types must be made in each.
     */
    public static class StaffPaperInfoBean {

        private Object createBy;
        private Object createtime;
        private Object updatetime;
        private Object updateBy;
        private String id;
        private int orderNo;
        private Object remark;
        private String regStaffId;
        private String regStaffName;
        private String regDate;
        private String memberCode;
        /**
         * Both ids are text. Nothing here compares them with ExamInfoBean.id or with any other
         * identifier, so a mismatched pairing is not detected.
         */
        private String mainidTest;
        private String mainidPaper;
        private String jobNo;
        private String staffName;
        /**
         * Same name as ExamInfoBean.examScore but a separate field. Setting one never updates the
         * other.
         */
        private Object examScore;
        private String examStartDate;
        private String examEndDate;
        private Object examTime;
        private String dataStatus;
        /**
         * The check fields are Object here, while the same names are String in ExamInfoBean and
         * UserInfoBean. Code that reads all three beans cannot use one cast for them all.
         */
        private Object checkStaffId;
        private Object checkStaffName;
        private Object checkDate;
        /**
         * Department and position values are Object here, but deptCode and deptName are String in
         * UserInfoBean. Copying between the two needs an explicit conversion.
         */
        private Object deptCode;
        private Object deptName;
        private Object positionCode;
        private Object positionName;

        public Object getCreateBy() {
            return createBy;
        }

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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getOrderNo() {
            return orderNo;
        }

        /**
         * Any int is accepted, including negatives; no range is enforced.
         */
        public void setOrderNo(int orderNo) {
            this.orderNo = orderNo;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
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

        public String getMainidTest() {
            return mainidTest;
        }

        public void setMainidTest(String mainidTest) {
            this.mainidTest = mainidTest;
        }

        public String getMainidPaper() {
            return mainidPaper;
        }

        public void setMainidPaper(String mainidPaper) {
            this.mainidPaper = mainidPaper;
        }

        public String getJobNo() {
            return jobNo;
        }

        public void setJobNo(String jobNo) {
            this.jobNo = jobNo;
        }

        public String getStaffName() {
            return staffName;
        }

        public void setStaffName(String staffName) {
            this.staffName = staffName;
        }

        /**
         * Returns whatever object was set, possibly null, so a numeric reading needs a type check
         * first.
         */
        public Object getExamScore() {
            return examScore;
        }

        public void setExamScore(Object examScore) {
            this.examScore = examScore;
        }

        public String getExamStartDate() {
            return examStartDate;
        }

        public void setExamStartDate(String examStartDate) {
            this.examStartDate = examStartDate;
        }

        public String getExamEndDate() {
            return examEndDate;
        }

        public void setExamEndDate(String examEndDate) {
            this.examEndDate = examEndDate;
        }

        public Object getExamTime() {
            return examTime;
        }

        public void setExamTime(Object examTime) {
            this.examTime = examTime;
        }

        public String getDataStatus() {
            return dataStatus;
        }

        public void setDataStatus(String dataStatus) {
            this.dataStatus = dataStatus;
        }

        /**
         * Returns Object, not String, even though ExamInfoBean.getCheckStaffId returns String.
         */
        public Object getCheckStaffId() {
            return checkStaffId;
        }

        public void setCheckStaffId(Object checkStaffId) {
            this.checkStaffId = checkStaffId;
        }

        public Object getCheckStaffName() {
            return checkStaffName;
        }

        public void setCheckStaffName(Object checkStaffName) {
            this.checkStaffName = checkStaffName;
        }

        public Object getCheckDate() {
            return checkDate;
        }

        public void setCheckDate(Object checkDate) {
            this.checkDate = checkDate;
        }

        public Object getDeptCode() {
            return deptCode;
        }

        public void setDeptCode(Object deptCode) {
            this.deptCode = deptCode;
        }

        public Object getDeptName() {
            return deptName;
        }

        public void setDeptName(Object deptName) {
            this.deptName = deptName;
        }

        public Object getPositionCode() {
            return positionCode;
        }

        public void setPositionCode(Object positionCode) {
            this.positionCode = positionCode;
        }

        public Object getPositionName() {
            return positionName;
        }

        public void setPositionName(Object positionName) {
            this.positionName = positionName;
        }
    }

    /**
     * Static nested bean for the user's account and personal record. Most ids are text, but userId
     * is a long, and several status fields are int, so those read as 0 when unset rather than
     * null.
     */
    public static class UserInfoBean {

        private Object createBy;
        private Object createtime;
        private Object updatetime;
        private Object updateBy;
        private Object userOrgId;
        /**
         * A long, so it can hold ids beyond the int range; it defaults to 0 when never set.
         */
        private long userId;
        private String fullname;
        private String account;
        private String password;
        /**
         * isExpired is an int while isLock is Object, so the two flags must be tested in different
         * ways.
         */
        private int isExpired;
        private Object isLock;
        private Object postKindCode;
        /**
         * Defaults to 0 when never set; this code gives no meaning to any particular value.
         */
        private int status;
        private Object email;
        private String mobile;
        private String sex;
        private Object picture;
        private Object retype;
        private Object nation;
        private Object maritalStatus;
        /**
         * orgId is text, while userOrgId above is Object; the two are stored separately, and
         * neither is derived from the other.
         */
        private String orgId;
        private String jobNo;
        /**
         * An int like status, with the same 0 default when unset.
         */
        private int fromType;
        private Object orgName;
        private String manageOrgCode;
        private String orgunitCode;
        private Object birthDate;
        private String remark;
        private String regDate;
        private String regStaffName;
        private String regStaffId;
        private String deptCode;
        private String deptName;
        private String memberName;
        private String memberCode;
        /**
         * Independent of the orderNo fields in the other two beans, even though the names match.
         */
        private int orderNo;
        private Object manageOrgName;
        private Object orgUnitName;
        private String idNumber;
        private String homeAddress;
        private String academicCertname;
        private String academicCertcode;
        private String keypositionName;
        private String keypositionCode;
        private String staffStatus;
        private String dataStatus;
        /**
         * Defaults to 0. Nothing here assigns or increments it, so any sequencing is up to the
         * caller.
         */
        private int userSerialNum;
        /**
         * Kept as a single String. Any inner structure is not parsed by this class.
         */
        private String cols;
        private Object ifCheck;
        private String checkStaffId;
        private String checkStaffName;
        private String checkDate;
        /**
         * defId and runId are ints that default to 0, so an unset value reads the same as a real
         * id of 0.
         */
        private int defId;
        private int runId;
        private Object postLevel;
        private Object tenureCodeName;
        private String staffType;
        private String politicsStatus;

        public Object getCreateBy() {
            return createBy;
        }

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

        public Object getUserOrgId() {
            return userOrgId;
        }

        public void setUserOrgId(Object userOrgId) {
            this.userOrgId = userOrgId;
        }

        /**
         * Returns the primitive long, so this getter never yields null.
         */
        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getFullname() {
            return fullname;
        }

        public void setFullname(String fullname) {
            this.fullname = fullname;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        /**
         * Returns 0 if the flag was never set.
         */
        public int getIsExpired() {
            return isExpired;
        }

        public void setIsExpired(int isExpired) {
            this.isExpired = isExpired;
        }

        public Object getIsLock() {
            return isLock;
        }

        public void setIsLock(Object isLock) {
            this.isLock = isLock;
        }

        public Object getPostKindCode() {
            return postKindCode;
        }

        public void setPostKindCode(Object postKindCode) {
            this.postKindCode = postKindCode;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public Object getEmail() {
            return email;
        }

        public void setEmail(Object email) {
            this.email = email;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public Object getPicture() {
            return picture;
        }

        public void setPicture(Object picture) {
            this.picture = picture;
        }

        public Object getRetype() {
            return retype;
        }

        public void setRetype(Object retype) {
            this.retype = retype;
        }

        public Object getNation() {
            return nation;
        }

        public void setNation(Object nation) {
            this.nation = nation;
        }

        public Object getMaritalStatus() {
            return maritalStatus;
        }

        public void setMaritalStatus(Object maritalStatus) {
            this.maritalStatus = maritalStatus;
        }

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public String getJobNo() {
            return jobNo;
        }

        public void setJobNo(String jobNo) {
            this.jobNo = jobNo;
        }

        public int getFromType() {
            return fromType;
        }

        public void setFromType(int fromType) {
            this.fromType = fromType;
        }

        public Object getOrgName() {
            return orgName;
        }

        public void setOrgName(Object orgName) {
            this.orgName = orgName;
        }

        public String getManageOrgCode() {
            return manageOrgCode;
        }

        public void setManageOrgCode(String manageOrgCode) {
            this.manageOrgCode = manageOrgCode;
        }

        public String getOrgunitCode() {
            return orgunitCode;
        }

        public void setOrgunitCode(String orgunitCode) {
            this.orgunitCode = orgunitCode;
        }

        public Object getBirthDate() {
            return birthDate;
        }

        public void setBirthDate(Object birthDate) {
            this.birthDate = birthDate;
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

        public String getDeptCode() {
            return deptCode;
        }

        public void setDeptCode(String deptCode) {
            this.deptCode = deptCode;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getMemberCode() {
            return memberCode;
        }

        public void setMemberCode(String memberCode) {
            this.memberCode = memberCode;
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

        public String getIdNumber() {
            return idNumber;
        }

        public void setIdNumber(String idNumber) {
            this.idNumber = idNumber;
        }

        public String getHomeAddress() {
            return homeAddress;
        }

        public void setHomeAddress(String homeAddress) {
            this.homeAddress = homeAddress;
        }

        public String getAcademicCertname() {
            return academicCertname;
        }

        public void setAcademicCertname(String academicCertname) {
            this.academicCertname = academicCertname;
        }

        public String getAcademicCertcode() {
            return academicCertcode;
        }

        public void setAcademicCertcode(String academicCertcode) {
            this.academicCertcode = academicCertcode;
        }

        public String getKeypositionName() {
            return keypositionName;
        }

        public void setKeypositionName(String keypositionName) {
            this.keypositionName = keypositionName;
        }

        public String getKeypositionCode() {
            return keypositionCode;
        }

        public void setKeypositionCode(String keypositionCode) {
            this.keypositionCode = keypositionCode;
        }

        public String getStaffStatus() {
            return staffStatus;
        }

        public void setStaffStatus(String staffStatus) {
            this.staffStatus = staffStatus;
        }

        public String getDataStatus() {
            return dataStatus;
        }

        public void setDataStatus(String dataStatus) {
            this.dataStatus = dataStatus;
        }

        /**
         * Returns the stored int unchanged, 0 if never set.
         */
        public int getUserSerialNum() {
            return userSerialNum;
        }

        public void setUserSerialNum(int userSerialNum) {
            this.userSerialNum = userSerialNum;
        }

        public String getCols() {
            return cols;
        }

        public void setCols(String cols) {
            this.cols = cols;
        }

        public Object getIfCheck() {
            return ifCheck;
        }

        public void setIfCheck(Object ifCheck) {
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

        /**
         * Returns 0 when never set, the same as a real id of 0.
         */
        public int getDefId() {
            return defId;
        }

        public void setDefId(int defId) {
            this.defId = defId;
        }

        public int getRunId() {
            return runId;
        }

        public void setRunId(int runId) {
            this.runId = runId;
        }

        public Object getPostLevel() {
            return postLevel;
        }

        public void setPostLevel(Object postLevel) {
            this.postLevel = postLevel;
        }

        public Object getTenureCodeName() {
            return tenureCodeName;
        }

        public void setTenureCodeName(Object tenureCodeName) {
            this.tenureCodeName = tenureCodeName;
        }

        public String getStaffType() {
            return staffType;
        }

        public void setStaffType(String staffType) {
            this.staffType = staffType;
        }

        public String getPoliticsStatus() {
            return politicsStatus;
        }

        /**
         * Overwrites the stored text; no allowed values are checked.
         */
        public void setPoliticsStatus(String politicsStatus) {
            this.politicsStatus = politicsStatus;
        }
    }
}
