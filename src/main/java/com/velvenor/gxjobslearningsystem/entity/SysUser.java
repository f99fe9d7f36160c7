/*
 * Holds one user's account, login-state flags, organisation placement, identity-verification,
 * contract, insurance, bank and wage data as a mutable bean built on BaseModel. Static Short
 * constants give the numeric codes that the isLock, isExpired, status and fromType fields are
 * compared against. Static String constants give the codes for picking a search mode, and static
 * getters expose all of them for callers that read them as bean properties. Nearly every field
 * goes through a plain getter/setter pair with no validation; the exceptions are setFullname,
 * which trims, getIsExpired, which substitutes 0 for null, and the fromType pair, which boxes and
 * unboxes a primitive. hashCode comes from account alone, so account is the identity used whenever
 * instances are hashed.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseModel;

/**
 * Instances are mutable and carry no synchronisation; every setter overwrites its field in place,
 * so an instance shared between threads needs outside coordination.
 */
public class SysUser extends BaseModel {

    /**
     * Lock codes for the isLock field: 0 is unlocked, 1 is locked. Because they are Short objects,
     * compare with equals, for example LOCKED.equals(user.getIsLock()), which also stays false
     * instead of failing when getIsLock returns null.
     */
    public static final Short UN_LOCKED = Short.valueOf("0");// 未锁定

    public static final Short LOCKED = Short.valueOf("1");// 已锁定

    /**
     * Expiry codes for the isExpired field. getIsExpired turns a null field into 0, which equals
     * UN_EXPIRED, so a user with no stored expiry flag reads as unexpired.
     */
    public static final Short UN_EXPIRED = Short.valueOf("0");// 未过期

    public static final Short EXPIRED = Short.valueOf("1");// 已过期

    /**
     * Status codes run the other way from the lock and expiry flags: here 1 is the normal state
     * and 0 is not, while -1 marks a deleted record. So a test of the form "0 means fine" is right
     * for isLock and isExpired but wrong for status.
     */
    public static final Short STATUS_OK = Short.valueOf("1");// 状态正常

    public static final Short STATUS_NO = Short.valueOf("0");// 状态不正常

    /**
     * The only negative code in the class; it is parsed from text once, when the class
     * initialises, like every other constant here.
     */
    public static final Short STATUS_Del = Short.valueOf("-1");// 已删除

    /**
     * Source codes for the primitive fromType field. The codes 1 and 2 carry the same label in
     * their comments, so only the numeric value tells them apart.
     */
    public static final Short FROMTYPE_DB = Short.valueOf("0");// 内部创建

    public static final Short FROMTYPE_AD = Short.valueOf("1");// 域账号

    public static final Short FROMTYPE_AD_SET = Short.valueOf("2");// 域账号

    /**
     * Search-mode selectors are the Strings "1" to "4", not Shorts, so they must be compared as
     * text with equals. No field of this class stores them; they only pass through the static
     * getters at the end.
     */
    public static final String SEARCH_BY_ROL = "1";

    public static final String SEARCH_BY_ORG = "2";

    public static final String SEARCH_BY_POS = "3";

    public static final String SEARCH_BY_ONL = "4";

    /*
     * 与用户绑定的标识id
     */
    protected String openId;
    /**
     * Plain text stored exactly as given to setPostKindCode; null until set.
     */
    protected String postKindCode;

    /**
     * Each static accessor returns the class-wide constant and needs no instance. Calling one
     * through an instance still returns the shared value and reads no field of that instance.
     */
    public static Short getUnLocked() {
        return UN_LOCKED;
    }

    public static Short getLocked() {
        return LOCKED;
    }

    public static Short getUnExpired() {
        return UN_EXPIRED;
    }

    public static Short getExpired() {
        return EXPIRED;
    }

    public static Short getStatusOk() {
        return STATUS_OK;
    }

    public static Short getStatusNo() {
        return STATUS_NO;
    }

    public static Short getStatusDel() {
        return STATUS_Del;
    }

    /**
     * openId is stored and returned unchanged, with no format check; it stays null until setOpenId
     * is called.
     */
    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getPostKindCode() {
        return postKindCode;
    }

    public void setPostKindCode(String postKindCode) {
        this.postKindCode = postKindCode;
    }

    /*
     * 是否领导
     */
    protected String isLeader;

    /**
     * 身份证正面
     */
    protected String idcardFront;

    /**
     * 身份证背面
     */
    protected String idcardBack;

    /**
     * 是否认证过
     */
    protected String ifCheck;

    /**
     * 认证员工工号
     */
    protected String checkStaffId;
    /**
     * 认证员工姓名
     */
    protected String checkStaffName;
    /**
     * 认证日期
     */
    protected String checkDate;

    /**
     * orgId is a String, while userOrgId below is a Long. They are separate fields with their own
     * accessors, and setting one never updates the other.
     */
    protected String orgId;

    protected String jobNo;
    /**
     * 用户来源
     */
    protected short fromType;
    /**
     * retype, sex and picture are free text. No setter in this class checks their content against
     * any code list.
     */
    protected String retype;
    protected String sex;
    protected String picture;
    protected String orgName;
    /**
     * A boxed Long, so it starts null rather than 0. Unboxing it before it is set throws
     * NullPointerException.
     */
    protected Long userOrgId;
    /**
     * defId and runId start at 0L rather than null. getDefId and getRunId therefore return 0 for
     * an object that was never assigned, until a setter stores another value, and that value may
     * be null.
     */
    protected Long defId = 0L;
    protected Long runId = 0L;

    /**
     * The fields mix private and protected access. Private ones are reachable from subclasses only
     * through their getters and setters, while protected ones can also be read and written
     * directly by subclasses and by classes in the same package.
     */
    private String academicCertcode;
    private String academicCertname;
    protected String account;
    private Float agreeProbitionTime;
    /**
     * This field is public, so code anywhere can assign it directly and bypass
     * setAttenddataStatus. Both paths write the same field, and getAttenddataStatus sees either.
     */
    public String attenddataStatus;
    /**
     * Date-like values such as birthDate, createtime, contractsignDate and contractdueDate are
     * kept as Strings. No parsing or format check happens in this class, so any text a caller sets
     * is stored and returned as is.
     */
    protected String birthDate;
    protected String cols;
    protected String contractYear;
    protected String contractdueDate;
    protected String contractsignDate;
    private String cooperUnitCode;
    private String cooperUnitName;
    private String countBankCode;
    private String countBankName;
    private String countBankNumber;
    protected String createtime;
    protected String customProps;
    private String dataStatus;
    /**
     * daysoffLimitNum and deductionNum are boxed Doubles that start null. Arithmetic that unboxes
     * one of them before it is set throws NullPointerException.
     */
    protected Double daysoffLimitNum;
    protected Double deductionNum;
    protected String demissionDate;
    protected String deptCode;
    protected String deptName;
    protected String email;
    private String emergencyCall;
    private String emergencyContact;
    private String employId;
    protected String fullname;
    private String graduationDate;
    private String graduationNumber;
    private String graduationSchool;
    private String homeAddress;
    private String idNumber;
    private String insuranceDate;
    private String insuranceKind;
    private String insurancePlace;
    private String insurancePlaceCode;
    /**
     * isExpired and isLock are boxed Shorts that start null. Only isExpired gets a default when
     * read, through getIsExpired.
     */
    protected Short isExpired;
    protected Short isLock;
    protected String joinInDate;
    private String joinInPlace;
    private String joinInPlaceCode;
    private String keypositionCode;
    private String keypositionName;
    protected String levelItem;
    protected String levelItemCode;
    private String majorName;
    protected String manageOrgCode;
    private String manageOrgName;
    protected String maritalStatus;
    protected String memberCode;
    protected String memberName;
    protected String mobile;
    protected String nation;
    /**
     * Boxed Long that starts null. Sorting callers that unbox it must handle users whose order was
     * never set.
     */
    protected Long orderNo;
    private String orgUnitName;
    protected String orgunitCode;
    protected String overtimePattern;
    /**
     * Stored and returned exactly as set; this class does no hashing or masking of it.
     */
    protected String password;
    protected String phoneIdentifyNumber;
    protected String postLevel;
    private String recordCheckDate;
    private String recordCheckOpinion;
    private String recordCheckStaffId;
    private String recordCheckStaffName;
    private String recordDataStatus;
    private String recordRegDate;
    private String recordRegStaffId;
    private String recordRegStaffName;
    protected String regDate;
    protected String regStaffId;
    protected String regStaffName;
    protected String registeredResidence;
    protected String regularWage;
    private String relationDesc;
    protected String remark;
    protected String result;
    private String signWage;
    protected String signWageCheckDate;
    protected String signWageCheckStaffId;
    protected String signWageCheckStaffName;
    private String staffStatus;
    /**
     * Starts null, so a new object matches none of STATUS_OK, STATUS_NO or STATUS_Del until
     * setStatus is called.
     */
    protected Short status;
    private String tenureCodeName;
    protected String title;
    protected String tripDate;
    protected String unvalidDate;
    /**
     * userId, userSerialNum and userOrgId are three independent Long fields, each null until its
     * own setter runs.
     */
    protected Long userId;
    protected Long userSerialNum;
    /**
     * wageAct and wageCal are stored as given. Nothing in this class derives one from the other or
     * from the wageSelfDefine slots.
     */
    protected Double wageAct;
    protected Double wageCal;
    private String wageManId;
    private String wageManName;
    private String wageRegTime;
    /**
     * Twenty independent Float slots, declared in text order (1, 10, 11, …, 19, 2, 20, 3, …, 9).
     * Their accessors below appear in numeric order 1 to 20. Each slot starts null.
     */
    protected Float wageSelfDefine1;
    protected Float wageSelfDefine10;
    protected Float wageSelfDefine11;
    protected Float wageSelfDefine12;
    protected Float wageSelfDefine13;
    protected Float wageSelfDefine14;
    protected Float wageSelfDefine15;
    protected Float wageSelfDefine16;
    protected Float wageSelfDefine17;
    protected Float wageSelfDefine18;
    protected Float wageSelfDefine19;
    protected Float wageSelfDefine2;
    protected Float wageSelfDefine20;
    protected Float wageSelfDefine3;
    protected Float wageSelfDefine4;
    protected Float wageSelfDefine5;
    protected Float wageSelfDefine6;
    protected Float wageSelfDefine7;
    protected Float wageSelfDefine8;
    protected Float wageSelfDefine9;
    protected String workDate;
    /**
     * Starts as the text "new", so a fresh object reports "new" from getSignWageDataStatus until
     * setSignWageDataStatus replaces it, even with null.
     */
    protected String signWageDataStatus = "new";

    /**
     * isLeader is a String flag, not a boolean. Whatever text is set comes back unchanged, and no
     * constant in this class defines its values.
     */
    public String getIsLeader() {
        return isLeader;
    }

    public void setIsLeader(String isLeader) {
        this.isLeader = isLeader;
    }

    /**
     * The two ID-card image fields are plain Strings, stored and returned without checks.
     */
    public String getIdcardFront() {
        return idcardFront;
    }

    public void setIdcardFront(String idcardFront) {
        this.idcardFront = idcardFront;
    }

    public String getIdcardBack() {
        return idcardBack;
    }

    public void setIdcardBack(String idcardBack) {
        this.idcardBack = idcardBack;
    }

    /**
     * ifCheck is a String flag. checkStaffId, checkStaffName and checkDate record who verified and
     * when, and each is set separately, so this class does not keep the four consistent with each
     * other.
     */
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

    /**
     * Returns the String organisation id, which is separate from getUserOrgId.
     */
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

    /**
     * Boxes the primitive fromType into a Short, so the result is never null. An object whose
     * fromType was never set returns 0, which equals FROMTYPE_DB.
     */
    public Short getFromType() {
        return fromType;
    }

    /**
     * Unboxes the argument into the primitive field. Passing null throws NullPointerException and
     * leaves fromType unchanged.
     */
    public void setFromType(Short fromType) {
        this.fromType = fromType;
    }

    public String getRetype() {
        return retype;
    }

    public void setRetype(String retype) {
        this.retype = retype;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    /**
     * Returns null until setUserOrgId is called, because the field is a boxed Long with no initial
     * value.
     */
    public Long getUserOrgId() {
        return userOrgId;
    }

    public void setUserOrgId(Long userOrgId) {
        this.userOrgId = userOrgId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getFullname() {
        return fullname;
    }

    /**
     * Trims leading and trailing whitespace before storing, so "  abc  " is stored as "abc" and
     * getFullname never returns outer blanks. A null argument throws NullPointerException from
     * trim() and leaves fullname unchanged.
     */
    public void setFullname(String fullname) {
        this.fullname = fullname.trim();
    }

    public String getAccount() {
        return account;
    }

    /**
     * This is the one setter that changes what hashCode returns, because hashCode reads account
     * alone.
     */
    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Whatever text is passed in becomes the stored password, and getPassword returns that same
     * text.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Reports 0 when the field is null, without writing 0 back. For example, a new object gives 0
     * here while isExpired itself is still null, and after setIsExpired(EXPIRED) it gives 1. A
     * later setIsExpired(null) restores the 0 default.
     */
    public Short getIsExpired() {
        if (isExpired == null) {
            return Short.valueOf("0");
        }
        return isExpired;
    }

    public void setIsExpired(Short isExpired) {
        this.isExpired = isExpired;
    }

    /**
     * Unlike getIsExpired, there is no default: this returns null until setIsLock is called.
     * Compare with LOCKED.equals(...) or UN_LOCKED.equals(...) rather than unboxing the result.
     */
    public Short getIsLock() {
        return isLock;
    }

    public void setIsLock(Short isLock) {
        this.isLock = isLock;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    /**
     * Returns null until setStatus is called. Test against the STATUS_ constants with equals.
     */
    public Short getStatus() {
        return status;
    }

    public void setStatus(Short status) {
        this.status = status;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getRegisteredResidence() {
        return registeredResidence;
    }

    public void setRegisteredResidence(String registeredResidence) {
        this.registeredResidence = registeredResidence;
    }

    public String getDemissionDate() {
        return demissionDate;
    }

    public void setDemissionDate(String demissionDate) {
        this.demissionDate = demissionDate;
    }

    public String getContractYear() {
        return contractYear;
    }

    public void setContractYear(String contractYear) {
        this.contractYear = contractYear;
    }

    public Long getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(Long orderNo) {
        this.orderNo = orderNo;
    }

    public String getContractsignDate() {
        return contractsignDate;
    }

    public void setContractsignDate(String contractsignDate) {
        this.contractsignDate = contractsignDate;
    }

    public String getContractdueDate() {
        return contractdueDate;
    }

    public void setContractdueDate(String contractdueDate) {
        this.contractdueDate = contractdueDate;
    }

    /**
     * The class declares no setter for customProps. It stays null unless code with access to the
     * protected field, such as a subclass or a class in this package, assigns it.
     */
    public String getCustomProps() {
        return customProps;
    }

    public String getUnvalidDate() {
        return unvalidDate;
    }

    public void setUnvalidDate(String unvalidDate) {
        this.unvalidDate = unvalidDate;
    }

    public String getManageOrgCode() {
        return manageOrgCode;
    }

    public void setManageOrgCode(String manageOrgCode) {
        this.manageOrgCode = manageOrgCode;
    }

    /**
     * orgunitCode, with a lower-case u, and orgUnitName, with an upper-case U, are separate fields
     * with their own accessor pairs.
     */
    public String getOrgunitCode() {
        return orgunitCode;
    }

    public void setOrgunitCode(String orgunitCode) {
        this.orgunitCode = orgunitCode;
    }

    public String getJoinInDate() {
        return joinInDate;
    }

    public void setJoinInDate(String joinInDate) {
        this.joinInDate = joinInDate;
    }

    public String getWorkDate() {
        return workDate;
    }

    public void setWorkDate(String workDate) {
        this.workDate = workDate;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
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

    public String getManageOrgName() {
        return manageOrgName;
    }

    public void setManageOrgName(String manageOrgName) {
        this.manageOrgName = manageOrgName;
    }

    public String getOrgUnitName() {
        return orgUnitName;
    }

    public void setOrgUnitName(String orgUnitName) {
        this.orgUnitName = orgUnitName;
    }

    public String getCols() {
        return cols;
    }

    public void setCols(String cols) {
        this.cols = cols;
    }

    public Long getUserSerialNum() {
        return userSerialNum;
    }

    public void setUserSerialNum(Long userSerialNum) {
        this.userSerialNum = userSerialNum;
    }

    public String getGraduationNumber() {
        return graduationNumber;
    }

    public void setGraduationNumber(String graduationNumber) {
        this.graduationNumber = graduationNumber;
    }

    /**
     * Returns the stored Double as given. No value is calculated here.
     */
    public Double getWageCal() {
        return wageCal;
    }

    public void setWageCal(Double wageCal) {
        this.wageCal = wageCal;
    }

    public Double getWageAct() {
        return wageAct;
    }

    public void setWageAct(Double wageAct) {
        this.wageAct = wageAct;
    }

    /**
     * Each wageSelfDefine getter and setter touches only its own numbered slot; there is no
     * indexed or bulk access across the twenty.
     */
    public Float getWageSelfDefine1() {
        return wageSelfDefine1;
    }

    public void setWageSelfDefine1(Float wageSelfDefine1) {
        this.wageSelfDefine1 = wageSelfDefine1;
    }

    public Float getWageSelfDefine2() {
        return wageSelfDefine2;
    }

    public void setWageSelfDefine2(Float wageSelfDefine2) {
        this.wageSelfDefine2 = wageSelfDefine2;
    }

    public Float getWageSelfDefine3() {
        return wageSelfDefine3;
    }

    public void setWageSelfDefine3(Float wageSelfDefine3) {
        this.wageSelfDefine3 = wageSelfDefine3;
    }

    public Float getWageSelfDefine4() {
        return wageSelfDefine4;
    }

    public void setWageSelfDefine4(Float wageSelfDefine4) {
        this.wageSelfDefine4 = wageSelfDefine4;
    }

    public Float getWageSelfDefine5() {
        return wageSelfDefine5;
    }

    public void setWageSelfDefine5(Float wageSelfDefine5) {
        this.wageSelfDefine5 = wageSelfDefine5;
    }

    public Float getWageSelfDefine6() {
        return wageSelfDefine6;
    }

    public void setWageSelfDefine6(Float wageSelfDefine6) {
        this.wageSelfDefine6 = wageSelfDefine6;
    }

    public Float getWageSelfDefine7() {
        return wageSelfDefine7;
    }

    public void setWageSelfDefine7(Float wageSelfDefine7) {
        this.wageSelfDefine7 = wageSelfDefine7;
    }

    public Float getWageSelfDefine8() {
        return wageSelfDefine8;
    }

    public void setWageSelfDefine8(Float wageSelfDefine8) {
        this.wageSelfDefine8 = wageSelfDefine8;
    }

    public Float getWageSelfDefine9() {
        return wageSelfDefine9;
    }

    public void setWageSelfDefine9(Float wageSelfDefine9) {
        this.wageSelfDefine9 = wageSelfDefine9;
    }

    public Float getWageSelfDefine10() {
        return wageSelfDefine10;
    }

    public void setWageSelfDefine10(Float wageSelfDefine10) {
        this.wageSelfDefine10 = wageSelfDefine10;
    }

    public Float getWageSelfDefine11() {
        return wageSelfDefine11;
    }

    public void setWageSelfDefine11(Float wageSelfDefine11) {
        this.wageSelfDefine11 = wageSelfDefine11;
    }

    public Float getWageSelfDefine12() {
        return wageSelfDefine12;
    }

    public void setWageSelfDefine12(Float wageSelfDefine12) {
        this.wageSelfDefine12 = wageSelfDefine12;
    }

    public Float getWageSelfDefine13() {
        return wageSelfDefine13;
    }

    public void setWageSelfDefine13(Float wageSelfDefine13) {
        this.wageSelfDefine13 = wageSelfDefine13;
    }

    public Float getWageSelfDefine14() {
        return wageSelfDefine14;
    }

    public void setWageSelfDefine14(Float wageSelfDefine14) {
        this.wageSelfDefine14 = wageSelfDefine14;
    }

    public Float getWageSelfDefine15() {
        return wageSelfDefine15;
    }

    public void setWageSelfDefine15(Float wageSelfDefine15) {
        this.wageSelfDefine15 = wageSelfDefine15;
    }

    public Float getWageSelfDefine16() {
        return wageSelfDefine16;
    }

    public void setWageSelfDefine16(Float wageSelfDefine16) {
        this.wageSelfDefine16 = wageSelfDefine16;
    }

    public Float getWageSelfDefine17() {
        return wageSelfDefine17;
    }

    public void setWageSelfDefine17(Float wageSelfDefine17) {
        this.wageSelfDefine17 = wageSelfDefine17;
    }

    public Float getWageSelfDefine18() {
        return wageSelfDefine18;
    }

    public void setWageSelfDefine18(Float wageSelfDefine18) {
        this.wageSelfDefine18 = wageSelfDefine18;
    }

    public Float getWageSelfDefine19() {
        return wageSelfDefine19;
    }

    public void setWageSelfDefine19(Float wageSelfDefine19) {
        this.wageSelfDefine19 = wageSelfDefine19;
    }

    public Float getWageSelfDefine20() {
        return wageSelfDefine20;
    }

    public void setWageSelfDefine20(Float wageSelfDefine20) {
        this.wageSelfDefine20 = wageSelfDefine20;
    }

    /**
     * regularWage and signWage are Strings, while wageAct and wageCal are Doubles. Numeric work on
     * the String wage fields needs parsing by the caller.
     */
    public String getRegularWage() {
        return regularWage;
    }

    public void setRegularWage(String regularWage) {
        this.regularWage = regularWage;
    }

    public String getLevelItem() {
        return levelItem;
    }

    public void setLevelItem(String levelItem) {
        this.levelItem = levelItem;
    }

    public String getLevelItemCode() {
        return levelItemCode;
    }

    public void setLevelItemCode(String levelItemCode) {
        this.levelItemCode = levelItemCode;
    }

    public String getTripDate() {
        return tripDate;
    }

    public void setTripDate(String tripDate) {
        this.tripDate = tripDate;
    }

    /**
     * The ID number is stored as text exactly as given; no length or checksum check happens here.
     */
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

    public String getEmergencyContact() {
        return emergencyContact;
    }

    public void setEmergencyContact(String emergencyContact) {
        this.emergencyContact = emergencyContact;
    }

    public String getEmergencyCall() {
        return emergencyCall;
    }

    public void setEmergencyCall(String emergencyCall) {
        this.emergencyCall = emergencyCall;
    }

    public String getRelationDesc() {
        return relationDesc;
    }

    public void setRelationDesc(String relationDesc) {
        this.relationDesc = relationDesc;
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

    public String getGraduationSchool() {
        return graduationSchool;
    }

    public void setGraduationSchool(String graduationSchool) {
        this.graduationSchool = graduationSchool;
    }

    public String getMajorName() {
        return majorName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public String getGraduationDate() {
        return graduationDate;
    }

    public void setGraduationDate(String graduationDate) {
        this.graduationDate = graduationDate;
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

    public String getSignWage() {
        return signWage;
    }

    public void setSignWage(String signWage) {
        this.signWage = signWage;
    }

    /**
     * The three bank fields are set independently, so a caller can leave the name, code and number
     * out of step.
     */
    public String getCountBankName() {
        return countBankName;
    }

    public void setCountBankName(String countBankName) {
        this.countBankName = countBankName;
    }

    public String getCountBankCode() {
        return countBankCode;
    }

    public void setCountBankCode(String countBankCode) {
        this.countBankCode = countBankCode;
    }

    public String getCountBankNumber() {
        return countBankNumber;
    }

    public void setCountBankNumber(String countBankNumber) {
        this.countBankNumber = countBankNumber;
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

    public String getWageRegTime() {
        return wageRegTime;
    }

    public void setWageRegTime(String wageRegTime) {
        this.wageRegTime = wageRegTime;
    }

    /**
     * The insurance fields and the joinIn place fields each pair a name with a code. Setting the
     * name does not update the code, and setting the code does not update the name.
     */
    public String getInsurancePlace() {
        return insurancePlace;
    }

    public void setInsurancePlace(String insurancePlace) {
        this.insurancePlace = insurancePlace;
    }

    public String getInsurancePlaceCode() {
        return insurancePlaceCode;
    }

    public void setInsurancePlaceCode(String insurancePlaceCode) {
        this.insurancePlaceCode = insurancePlaceCode;
    }

    public String getInsuranceKind() {
        return insuranceKind;
    }

    public void setInsuranceKind(String insuranceKind) {
        this.insuranceKind = insuranceKind;
    }

    public String getInsuranceDate() {
        return insuranceDate;
    }

    public void setInsuranceDate(String insuranceDate) {
        this.insuranceDate = insuranceDate;
    }

    public String getJoinInPlace() {
        return joinInPlace;
    }

    public void setJoinInPlace(String joinInPlace) {
        this.joinInPlace = joinInPlace;
    }

    public String getJoinInPlaceCode() {
        return joinInPlaceCode;
    }

    public void setJoinInPlaceCode(String joinInPlaceCode) {
        this.joinInPlaceCode = joinInPlaceCode;
    }

    /**
     * staffStatus and dataStatus are free-text Strings, unrelated to the Short status field and
     * its constants.
     */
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

    public String getEmployId() {
        return employId;
    }

    public void setEmployId(String employId) {
        this.employId = employId;
    }

    /**
     * A boxed Float that starts null. Unboxing it before it is set throws NullPointerException.
     */
    public Float getAgreeProbitionTime() {
        return agreeProbitionTime;
    }

    public void setAgreeProbitionTime(Float agreeProbitionTime) {
        this.agreeProbitionTime = agreeProbitionTime;
    }

    /**
     * The class declares no setter for title. It stays null unless code with access to the
     * protected field assigns it.
     */
    public String getTitle() {
        return title;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getPhoneIdentifyNumber() {
        return phoneIdentifyNumber;
    }

    public void setPhoneIdentifyNumber(String phoneIdentifyNumber) {
        this.phoneIdentifyNumber = phoneIdentifyNumber;
    }

    /**
     * The hash depends only on account; a null account hashes to 0. Set account before the object
     * goes into a HashSet or HashMap key.
     * Changing account afterwards leaves the entry under its old hash, so later lookups miss it.
     * Objects that compare equal must share the same account for hashing to stay consistent.
     */
    @Override
    public int hashCode() {
        // For example, two instances whose account is "abc" get the same hash even if their
        // fullname and userId differ. A hash-based set then relies on equals to tell them apart.
        return account == null ? 0 : account.hashCode();
    }

    /**
     * Returns 0 for an object never given a defId, because of the field's 0L initialiser; after
     * setDefId(null) it returns null.
     */
    public Long getDefId() {
        return defId;
    }

    public void setDefId(Long defId) {
        this.defId = defId;
    }

    /**
     * Same behaviour as getDefId: 0 by default, otherwise whatever setRunId last stored, null
     * included.
     */
    public Long getRunId() {
        return runId;
    }

    public void setRunId(Long runId) {
        this.runId = runId;
    }

    /**
     * Yields "new" on an untouched object, because of the field initialiser.
     */
    public String getSignWageDataStatus() {
        return signWageDataStatus;
    }

    public void setSignWageDataStatus(String signWageDataStatus) {
        this.signWageDataStatus = signWageDataStatus;
    }

    /**
     * The sign-wage check fields, staff id, staff name and check date, are set one by one. This
     * class does not tie them to signWageDataStatus.
     */
    public String getSignWageCheckStaffId() {
        return signWageCheckStaffId;
    }

    public void setSignWageCheckStaffId(String signWageCheckStaffId) {
        this.signWageCheckStaffId = signWageCheckStaffId;
    }

    public String getSignWageCheckStaffName() {
        return signWageCheckStaffName;
    }

    public void setSignWageCheckStaffName(String signWageCheckStaffName) {
        this.signWageCheckStaffName = signWageCheckStaffName;
    }

    public String getSignWageCheckDate() {
        return signWageCheckDate;
    }

    public void setSignWageCheckDate(String signWageCheckDate) {
        this.signWageCheckDate = signWageCheckDate;
    }

    /**
     * The record registration and record check fields form two groups of staff id, staff name and
     * date. Like the other audit fields they are independent setters with no cross-checks.
     */
    public String getRecordCheckOpinion() {
        return recordCheckOpinion;
    }

    public void setRecordCheckOpinion(String recordCheckOpinion) {
        this.recordCheckOpinion = recordCheckOpinion;
    }

    public String getRecordRegStaffId() {
        return recordRegStaffId;
    }

    public void setRecordRegStaffId(String recordRegStaffId) {
        this.recordRegStaffId = recordRegStaffId;
    }

    public String getRecordRegStaffName() {
        return recordRegStaffName;
    }

    public void setRecordRegStaffName(String recordRegStaffName) {
        this.recordRegStaffName = recordRegStaffName;
    }

    public String getRecordRegDate() {
        return recordRegDate;
    }

    public void setRecordRegDate(String recordRegDate) {
        this.recordRegDate = recordRegDate;
    }

    public String getRecordCheckStaffId() {
        return recordCheckStaffId;
    }

    public void setRecordCheckStaffId(String recordCheckStaffId) {
        this.recordCheckStaffId = recordCheckStaffId;
    }

    public String getRecordCheckStaffName() {
        return recordCheckStaffName;
    }

    public void setRecordCheckStaffName(String recordCheckStaffName) {
        this.recordCheckStaffName = recordCheckStaffName;
    }

    public String getRecordCheckDate() {
        return recordCheckDate;
    }

    public void setRecordCheckDate(String recordCheckDate) {
        this.recordCheckDate = recordCheckDate;
    }

    public String getRecordDataStatus() {
        return recordDataStatus;
    }

    public void setRecordDataStatus(String recordDataStatus) {
        this.recordDataStatus = recordDataStatus;
    }

    /**
     * postLevel and overtimePattern are plain text stored as given.
     */
    public String getPostLevel() {
        return postLevel;
    }

    public void setPostLevel(String postLevel) {
        this.postLevel = postLevel;
    }

    public String getOvertimePattern() {
        return overtimePattern;
    }

    public void setOvertimePattern(String overtimePattern) {
        this.overtimePattern = overtimePattern;
    }

    /**
     * Returns null until setDaysoffLimitNum is called; callers that add or compare it need a null
     * check first.
     */
    public Double getDaysoffLimitNum() {
        return daysoffLimitNum;
    }

    public void setDaysoffLimitNum(Double daysoffLimitNum) {
        this.daysoffLimitNum = daysoffLimitNum;
    }

    /**
     * Same null behaviour as getDaysoffLimitNum.
     */
    public Double getDeductionNum() {
        return deductionNum;
    }

    public void setDeductionNum(Double deductionNum) {
        this.deductionNum = deductionNum;
    }

    /**
     * The cooperating-unit code and name are set independently, as with the other name and code
     * pairs.
     */
    public String getCooperUnitCode() {
        return cooperUnitCode;
    }

    public void setCooperUnitCode(String cooperUnitCode) {
        this.cooperUnitCode = cooperUnitCode;
    }

    public String getCooperUnitName() {
        return cooperUnitName;
    }

    public void setCooperUnitName(String cooperUnitName) {
        this.cooperUnitName = cooperUnitName;
    }

    public String getTenureCodeName() {
        return tenureCodeName;
    }

    public void setTenureCodeName(String tenureCodeName) {
        this.tenureCodeName = tenureCodeName;
    }

    /**
     * Reads the public field, so it also returns values written directly to attenddataStatus
     * without going through the setter.
     */
    public String getAttenddataStatus() {
        return attenddataStatus;
    }

    public void setAttenddataStatus(String attenddataStatus) {
        this.attenddataStatus = attenddataStatus;
    }

    /**
     * These return the String search codes "4", "2", "3" and "1". As with the Short accessors,
     * they read no instance state.
     */
    public static String getSearchByOnl() {
        return SEARCH_BY_ONL;
    }

    public static String getSearchByOrg() {
        return SEARCH_BY_ORG;
    }

    public static String getSearchByPos() {
        return SEARCH_BY_POS;
    }

    public static String getSearchByRol() {
        return SEARCH_BY_ROL;
    }

}
