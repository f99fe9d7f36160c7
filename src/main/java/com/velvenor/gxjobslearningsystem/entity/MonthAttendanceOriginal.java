/*
 * Defines a monthly attendance and pay record as a plain data holder. MonthAttendanceOriginal
 * extends BaseEntity with its own inner MonthAttendanceContent as the type argument. The content
 * class keeps every value, including counts, amounts, ratios, dates and status codes, as a String,
 * and nearly every field has a getter and setter that only return or assign it. No method here
 * computes, validates, parses or converts anything, so any arithmetic, range check or consistency
 * rule between fields belongs to the callers. Data enter through setters or direct writes to
 * public fields, and any field never set stays null.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseEntity;

import java.io.Serializable;

/**
 * Binds BaseEntity's type parameter to MonthAttendanceContent and adds no fields or methods of its
 * own, so all record data lives in the inner class.
 */
public class MonthAttendanceOriginal extends BaseEntity<MonthAttendanceOriginal.MonthAttendanceContent> {
    /**
     * A non-static inner class, so each instance holds a hidden reference to an enclosing
     * MonthAttendanceOriginal; code outside the outer class must create one as outer.new
     * MonthAttendanceContent(). Java serialization of such an instance also writes that enclosing
     * reference. No field has an initializer, so a fresh instance has every field null.
     */
    public class MonthAttendanceContent implements Serializable {
        //主键 ws_attend_month_term
        public String id;
        //排序号
        public String orderNo;
        //备注
        public String remark;
        //登记人id
        public String regStaffId;
        //登记人
        public String regStaffName;
        //登记日期
        public String regDate;
        //编码 eHR系统人员编码
        public String memberCode;
        //员工id
        public String staffId;
        //员工姓名
        public String staffName;
        //所属单位编码
        public String orgunitCode;
        //所属单位名称
        public String orgunitName;
        //所属部门编码
        public String deptCode;
        //所属部门名称
        public String deptName;
        //薪酬填报人Id
        public String wageManId;
        //薪酬填报人
        public String wageManName;
        //考勤标识人（考勤专员）id
        public String attendManId;
        //考勤标识人（考勤专员）
        public String attendManName;
        //业务编码 关键岗位编码
        public String keypositionCode;
        //业务名称 关键岗位名称
        public String keypositionName;
        //加班-签报金额
        public String signWage;
        //考勤期间
        public String attendyearMonth;
        //在岗天数（计算薪酬）系统不用填写
        public String onPositionDays;
        //出差天数（市内出差）系统不用填写
        public String tripDays;
        //补助-午餐补助（元）
        public String lunchFee;
        //考勤-迟到次数（统计）
        public String lateTimes;
        //考勤-早退次数（统计）
        public String earlierTimes;
        //考勤-事假次数（统计）
        public String privateTimes;
        //考勤-事假天数（扣工资）
        public String privateDays;
        //考勤-病假次数（统计）
        public String sickTimes;
        //考勤-病假天数
        public String sickDays;
        //考勤-旷工次数（统计）
        public String absenceTimes;
        //考勤-旷工天数（扣工资）
        public String absenceDays;
        //加班-平时加班时间（小时）
        public String extraTimes;
        //加班-平时加班天数
        public String extraDays;
        //继续教育-值班加班时间（小时）
        public String turnOnTimes;
        //继续教育-值班加班天数（折算天数）
        public String turnOnDays;
        //其他-其他加班时间（小时）
        public String otherTimes;
        //其他-其他加班天数（折算天数）
        public String otherDays;
        //补休-上月末休息天数
        public String lastRestDays;
        //补休-本月补休天数
        public String restDays;
        //其他-上月末折算绩效天数
        public String lastWageDays;
        //其他-本月折算绩效天数
        public String wageDays;
        //加班-限制支付金额
        public String extraPayDays;
        //考勤登记人id
        public String attendRegManId;
        //考勤登记人
        public String attendRegManName;
        //考勤登记日期
        public String attendRegTime;
        //考勤复核人id
        public String attendCheckManId;
        //考勤复核人
        public String attendCheckManName;
        //考勤复核时间
        public String attendCheckTime;
        //考勤审批人id
        public String attendApprManId;
        //考勤审批人
        public String attendApprManName;
        //考勤审批时间
        public String attendApprTime;
        //考勤数据状态 考勤数据是否提交
        public String attenddataStatus;
        //薪酬数据状态 薪酬数据是否提交
        public String wagedataStatus;
        //薪酬登记人
        public String wageRegManName;
        //薪酬登记人id
        public String wageRegManId;
        //薪酬登记日期
        public String wageRegTime;
        //薪酬复核人
        public String wageCheckManName;
        //薪酬复核人id
        public String wageCheckManId;
        //薪酬复核时间
        public String wageCheckTime;
        //薪酬审批人
        public String wagePayManName;
        //薪酬审批人id
        public String wagePayManId;
        //薪酬审批日期
        public String wagePayTime;
        //薪酬自定义项1
        public String wageSelfDefine1;
        //薪酬自定义项2
        public String wageSelfDefine2;
        //薪酬自定义项3
        public String wageSelfDefine3;
        //薪酬自定义项4
        public String wageSelfDefine4;
        //薪酬自定义项5
        public String wageSelfDefine5;
        //薪酬自定义项6
        public String wageSelfDefine6;
        //薪酬自定义项7
        public String wageSelfDefine7;
        //薪酬自定义项8
        public String wageSelfDefine8;
        //薪酬自定义项9
        public String wageSelfDefine9;
        //薪酬自定义项10
        public String wageSelfDefine10;
        //薪酬自定义项11
        public String wageSelfDefine11;
        //薪酬自定义项12
        public String wageSelfDefine12;
        //薪酬自定义项13
        public String wageSelfDefine13;
        //薪酬自定义项14
        public String wageSelfDefine14;
        //薪酬自定义项15
        public String wageSelfDefine15;
        //薪酬自定义项16
        public String wageSelfDefine16;
        //薪酬自定义项17
        public String wageSelfDefine17;
        //薪酬自定义项18
        public String wageSelfDefine18;
        //薪酬自定义项19
        public String wageSelfDefine19;
        //薪酬自定义项20
        public String wageSelfDefine20;
        //薪酬自定义项21
        public String wageSelfDefine21;
        //薪酬自定义项22
        public String wageSelfDefine22;
        //薪酬自定义项23
        public String wageSelfDefine23;
        //薪酬自定义项24
        public String wageSelfDefine24;
        //薪酬自定义项25
        public String wageSelfDefine25;
        //薪酬自定义项26
        public String wageSelfDefine26;
        //薪酬自定义项27
        public String wageSelfDefine27;
        //薪酬自定义项28
        public String wageSelfDefine28;
        //薪酬自定义项29
        public String wageSelfDefine29;
        //薪酬自定义项30
        public String wageSelfDefine30;
        //薪酬自定义项31
        public String wageSelfDefine31;
        //薪酬自定义项32
        public String wageSelfDefine32;
        //薪酬自定义项33
        public String wageSelfDefine33;
        //薪酬自定义项34
        public String wageSelfDefine34;
        //薪酬自定义项35
        public String wageSelfDefine35;
        //薪酬自定义项36
        public String wageSelfDefine36;
        //薪酬自定义项37
        public String wageSelfDefine37;
        //薪酬自定义项38
        public String wageSelfDefine38;
        //薪酬自定义项39
        public String wageSelfDefine39;
        //薪酬自定义项40
        public String wageSelfDefine40;
        //薪酬自定义项41
        public String wageSelfDefine41;
        //薪酬自定义项42
        public String wageSelfDefine42;
        //薪酬自定义项43
        public String wageSelfDefine43;
        //薪酬自定义项44
        public String wageSelfDefine44;
        //薪酬自定义项45
        public String wageSelfDefine45;
        //薪酬自定义项46
        public String wageSelfDefine46;
        //薪酬自定义项47
        public String wageSelfDefine47;
        //薪酬自定义项48
        public String wageSelfDefine48;
        //薪酬自定义项49
        public String wageSelfDefine49;
        //薪酬自定义项50
        public String wageSelfDefine50;
        //驳回说明
        public String rebackDescribe;
        //流程实例Id
        public String runId;
        //考勤打卡日期
        public String attendTime;
        //考勤记录类型(1000,正常记录意外记录)
        public String attendRecordType;
        //年休假天数
        public String paidAnnualDays;
        //加班有薪天数
        public String paidOvertimeDays;
        //其他有薪天数
        public String paidOtherDays;
        //上班天数
        public String workDays;
        //扣薪天数
        public String deductSalaryDays;
        //扣薪天数（系统）
        public String deductSalaryInitDays;
        //出差天数
        public String tripWorkDays;
        //调休折换倍率
        public String turnsRatio;
        //自然天数
        public String naturalDays;
        //处理备注
        protected String handleDesc;
        //调休折算天数
        public String turnBusinessDays;
        //项目经理考核系数
        public String paidDays;

        //标准工资
        public String deductionDays;
        //过程状态 0：保存中、1：审批中、2：审批通过、-1：审批驳回、3：作废中
        protected String flowStatus;
        //非工作日加班天数
        public String overtimeNofeeTimes;
        //非工作日请假天数
        protected String daysoffLimitNum;
        //非工作日假期扣款次数统计
        protected String deductionNum;
        //非工作日私事假期扣款天数
        protected String deductionPrivateDays;
        //加班模式 0：按加班天数结算成月薪；1：按加班次数获取加班费
        protected String overtimePattern;
        //无薪事病假天数
        protected String noWorkDays;
        //考勤扣薪天数（12号）
        protected String deductSalaryReason;
        // 0:考勤  1:培训考核 2:出差数据
        private String dataType;
        //处罚天数
        protected String punitiveDays;
        //复位天数（产假）
        protected String deductResetDays;
        //产假天数
        protected String maternityLeaveDays;
        //入职日期
        protected String joinInDate;
        //入职地点
        private String joinInPlace;
        //入职地点编码
        private String joinInPlaceCode;

        //身份证号
        private String idNumber;
        //账户银行code
        private String countBankCode;
        //账户银行名称
        private String countBankName;
        //账号开户银行编号
        private String countBankNumber;
        //社保缴纳种类
        private String insuranceKind;
        //社保缴纳地code
        private String insurancePlaceCode;
        //社保缴纳地点
        private String insurancePlace;
        //学历code
        private String academicCertcode;
        //学历name
        private String academicCertname;
        //扣薪天数（新增按考勤扣薪对应）
        protected String deductWageDays;
        //是否法定节假日
        public String statutoryHoliday;
        //主表id
        protected String mainid;
        //一线移动员工特殊假期
        //产前检查
        protected String prenatalDays;
        //护理假
        protected String nursingLeaveDays;
        //医疗期
        protected String medicalDays;
        //婚假
        protected String marriageDays;
        //丧假
        protected String funeralDays;
        //工伤假期
        protected String occupationalInjuryDays;
        //离职日期
        protected String joinOutDate;
        //加班劳动有薪天数
        public String paidSalaryDays;

        /**
         * The id field is public, so code can also read or write it directly and bypass these
         * accessors. Both paths behave the same because the accessors add no logic. Nothing here
         * checks that an id is non-null or unique, so two instances can carry the same id.
         */
        public String getId() {
            return id;
        }

        /**
         * Accepts any String, including null or empty, and overwrites the previous value with no
         * check.
         */
        public void setId(String id) {
            this.id = id;
        }

        /**
         * The sort number is text, so sorting by it with String.compareTo orders by characters,
         * not by value. For example, "10" sorts before "9" because '1' is less than '9'. Parse it
         * to a number before sorting if numeric order is needed.
         */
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

        /**
         * The registrant id and name are separate fields with separate setters. Setting one never
         * updates the other, so callers must set both to keep them matching.
         */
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

        /**
         * The registration date is plain text with no format enforced. Comparing two values with
         * compareTo gives time order only if every value uses one fixed-width, zero-padded layout.
         */
        public String getRegDate() {
            return regDate;
        }

        public void setRegDate(String regDate) {
            this.regDate = regDate;
        }

        /**
         * Returns the member code exactly as stored. No trimming or case change is applied, so
         * lookups by this code must match the stored text exactly.
         */
        public String getMemberCode() {
            return memberCode;
        }

        public void setMemberCode(String memberCode) {
            this.memberCode = memberCode;
        }

        /**
         * The staff id and staffName are independent fields. Renaming via setStaffName leaves
         * staffId unchanged and vice versa.
         */
        public String getStaffId() {
            return staffId;
        }

        public void setStaffId(String staffId) {
            this.staffId = staffId;
        }

        public String getStaffName() {
            return staffName;
        }

        public void setStaffName(String staffName) {
            this.staffName = staffName;
        }

        /**
         * The organisation unit code and orgunitName form a pair that nothing here keeps in sync.
         * Updating the code without the name leaves a record whose two values disagree.
         */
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

        /**
         * The department code and deptName follow the same pattern as the unit pair: two unlinked
         * fields, each with its own setter.
         */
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

        /**
         * The wage person id and wageManName are another unlinked id/name pair.
         */
        public String getWageManId() {
            return wageManId;
        }

        public void setWageManId(String wageManId) {
            this.wageManId = wageManId;
        }

        public String getWageManName() {
            return wageManName;
        }

        public void setWageManName(String wageManName) {
            this.wageManName = wageManName;
        }

        /**
         * The attendance person id and attendManName are another unlinked id/name pair. They are
         * distinct from attendRegManId, attendCheckManId and attendApprManId further down.
         */
        public String getAttendManId() {
            return attendManId;
        }

        public void setAttendManId(String attendManId) {
            this.attendManId = attendManId;
        }

        public String getAttendManName() {
            return attendManName;
        }

        public void setAttendManName(String attendManName) {
            this.attendManName = attendManName;
        }

        /**
         * The key position code and keypositionName are stored separately. Nothing looks a name up
         * from a code.
         */
        public String getKeypositionCode() {
            return keypositionCode;
        }

        public void setKeypositionCode(String keypositionCode) {
            this.keypositionCode = keypositionCode;
        }

        public String getKeypositionName() {
            return keypositionName;
        }

        public void setKeypositionName(String keypositionName) {
            this.keypositionName = keypositionName;
        }

        /**
         * An amount held as text. For money arithmetic convert it with new BigDecimal(value),
         * which throws on null and throws NumberFormatException on empty or non-numeric text.
         * Adding two such Strings with + concatenates them: "100" + "50" gives "10050", not 150.
         */
        public String getSignWage() {
            return signWage;
        }

        public void setSignWage(String signWage) {
            this.signWage = signWage;
        }

        /**
         * The attendance period is kept as free text and is the only period marker on the record.
         * Grouping or filtering by month must compare this exact text.
         */
        public String getAttendyearMonth() {
            return attendyearMonth;
        }

        public void setAttendyearMonth(String attendyearMonth) {
            this.attendyearMonth = attendyearMonth;
        }

        /**
         * Like the other day fields, this is text a caller must parse before doing arithmetic.
         * Nothing here blocks manual setting or recomputes it, so whatever is stored is what
         * readers get.
         */
        public String getOnPositionDays() {
            return onPositionDays;
        }

        public void setOnPositionDays(String onPositionDays) {
            this.onPositionDays = onPositionDays;
        }

        /**
         * Distinct from tripWorkDays further down. The two are separate fields, and setting one
         * leaves the other as it was.
         */
        public String getTripDays() {
            return tripDays;
        }

        public void setTripDays(String tripDays) {
            this.tripDays = tripDays;
        }

        /**
         * Distinct from lunchMoney near the end of the class; each has its own field and
         * accessors. Parse before summing, because "15" + "15" as Strings is "1515".
         */
        public String getLunchFee() {
            return lunchFee;
        }

        public void setLunchFee(String lunchFee) {
            this.lunchFee = lunchFee;
        }

        /**
         * Counts such as this one are text. Integer.parseInt accepts "2" but throws on "2.0" or
         * "", so callers must choose a parser that matches what is actually written.
         */
        public String getLateTimes() {
            return lateTimes;
        }

        public void setLateTimes(String lateTimes) {
            this.lateTimes = lateTimes;
        }

        /**
         * Same text-count rule as lateTimes.
         */
        public String getEarlierTimes() {
            return earlierTimes;
        }

        public void setEarlierTimes(String earlierTimes) {
            this.earlierTimes = earlierTimes;
        }

        /**
         * privateTimes and privateDays are two separate fields. Setting the count does not derive
         * or change the day total.
         */
        public String getPrivateTimes() {
            return privateTimes;
        }

        public void setPrivateTimes(String privateTimes) {
            this.privateTimes = privateTimes;
        }

        /**
         * Days may be fractional text such as "0.5". Parse with Double.parseDouble or BigDecimal
         * rather than Integer.parseInt, which would throw on "0.5".
         */
        public String getPrivateDays() {
            return privateDays;
        }

        public void setPrivateDays(String privateDays) {
            this.privateDays = privateDays;
        }

        /**
         * sickTimes and sickDays are another count/days pair stored independently.
         */
        public String getSickTimes() {
            return sickTimes;
        }

        public void setSickTimes(String sickTimes) {
            this.sickTimes = sickTimes;
        }

        public String getSickDays() {
            return sickDays;
        }

        public void setSickDays(String sickDays) {
            this.sickDays = sickDays;
        }

        /**
         * absenceTimes and absenceDays are independent fields; nothing links the count to the day
         * total.
         */
        public String getAbsenceTimes() {
            return absenceTimes;
        }

        public void setAbsenceTimes(String absenceTimes) {
            this.absenceTimes = absenceTimes;
        }

        /**
         * Parse before arithmetic. For example, "1.5" parsed and added to "1" parsed gives 2.5,
         * while the raw Strings concatenate to "1.51".
         */
        public String getAbsenceDays() {
            return absenceDays;
        }

        public void setAbsenceDays(String absenceDays) {
            this.absenceDays = absenceDays;
        }

        /**
         * extraTimes and extraDays are held separately. No conversion from one to the other
         * happens in this class, so changing the hours leaves the stored days unchanged.
         */
        public String getExtraTimes() {
            return extraTimes;
        }

        public void setExtraTimes(String extraTimes) {
            this.extraTimes = extraTimes;
        }

        public String getExtraDays() {
            return extraDays;
        }

        public void setExtraDays(String extraDays) {
            this.extraDays = extraDays;
        }

        /**
         * turnOnTimes and turnOnDays form another pair with no conversion between them here. The
         * day value is whatever a caller stored.
         */
        public String getTurnOnTimes() {
            return turnOnTimes;
        }

        public void setTurnOnTimes(String turnOnTimes) {
            this.turnOnTimes = turnOnTimes;
        }

        public String getTurnOnDays() {
            return turnOnDays;
        }

        public void setTurnOnDays(String turnOnDays) {
            this.turnOnDays = turnOnDays;
        }

        /**
         * otherTimes and otherDays follow the same pattern: two unlinked fields, with any
         * conversion done outside this class.
         */
        public String getOtherTimes() {
            return otherTimes;
        }

        public void setOtherTimes(String otherTimes) {
            this.otherTimes = otherTimes;
        }

        public String getOtherDays() {
            return otherDays;
        }

        public void setOtherDays(String otherDays) {
            this.otherDays = otherDays;
        }

        /**
         * lastRestDays and restDays sit side by side, but nothing carries one into the other or
         * subtracts them. Any balance rolled from one period to the next must be computed and set
         * by the caller.
         */
        public String getLastRestDays() {
            return lastRestDays;
        }

        public void setLastRestDays(String lastRestDays) {
            this.lastRestDays = lastRestDays;
        }

        public String getRestDays() {
            return restDays;
        }

        public void setRestDays(String restDays) {
            this.restDays = restDays;
        }

        /**
         * lastWageDays and wageDays follow the same carry-over pattern as the rest-day pair: two
         * plain text fields with no arithmetic between them.
         */
        public String getLastWageDays() {
            return lastWageDays;
        }

        public void setLastWageDays(String lastWageDays) {
            this.lastWageDays = lastWageDays;
        }

        public String getWageDays() {
            return wageDays;
        }

        public void setWageDays(String wageDays) {
            this.wageDays = wageDays;
        }

        /**
         * Returns the stored text unchanged. Treat it like the other numeric-looking fields and
         * parse it before use.
         */
        public String getExtraPayDays() {
            return extraPayDays;
        }

        public void setExtraPayDays(String extraPayDays) {
            this.extraPayDays = extraPayDays;
        }

        /**
         * The attendance registrant, checker and approver each have an id, a name and a time, all
         * independent. Nothing enforces that registration precedes checking or that checking
         * precedes approval, so fill them in the order the workflow needs.
         */
        public String getAttendRegManId() {
            return attendRegManId;
        }

        public void setAttendRegManId(String attendRegManId) {
            this.attendRegManId = attendRegManId;
        }

        public String getAttendRegManName() {
            return attendRegManName;
        }

        public void setAttendRegManName(String attendRegManName) {
            this.attendRegManName = attendRegManName;
        }

        public String getAttendRegTime() {
            return attendRegTime;
        }

        public void setAttendRegTime(String attendRegTime) {
            this.attendRegTime = attendRegTime;
        }

        /**
         * The checker fields can be set whether or not the registrant fields are filled; this
         * class has no step ordering.
         */
        public String getAttendCheckManId() {
            return attendCheckManId;
        }

        public void setAttendCheckManId(String attendCheckManId) {
            this.attendCheckManId = attendCheckManId;
        }

        public String getAttendCheckManName() {
            return attendCheckManName;
        }

        public void setAttendCheckManName(String attendCheckManName) {
            this.attendCheckManName = attendCheckManName;
        }

        public String getAttendCheckTime() {
            return attendCheckTime;
        }

        public void setAttendCheckTime(String attendCheckTime) {
            this.attendCheckTime = attendCheckTime;
        }

        /**
         * The approver fields can also be set directly, with no check that the earlier steps have
         * values.
         */
        public String getAttendApprManId() {
            return attendApprManId;
        }

        public void setAttendApprManId(String attendApprManId) {
            this.attendApprManId = attendApprManId;
        }

        public String getAttendApprManName() {
            return attendApprManName;
        }

        public void setAttendApprManName(String attendApprManName) {
            this.attendApprManName = attendApprManName;
        }

        public String getAttendApprTime() {
            return attendApprTime;
        }

        public void setAttendApprTime(String attendApprTime) {
            this.attendApprTime = attendApprTime;
        }

        /**
         * attenddataStatus and wagedataStatus are separate text flags. Compare them with equals,
         * not ==, because == on Strings tests object identity.
         */
        public String getAttenddataStatus() {
            return attenddataStatus;
        }

        public void setAttenddataStatus(String attenddataStatus) {
            this.attenddataStatus = attenddataStatus;
        }

        public String getWagedataStatus() {
            return wagedataStatus;
        }

        public void setWagedataStatus(String wagedataStatus) {
            this.wagedataStatus = wagedataStatus;
        }

        /**
         * The wage registrant, checker and approver fields form a second chain parallel to the
         * attendance chain, again with no ordering enforced.
         */
        public String getWageRegManName() {
            return wageRegManName;
        }

        public void setWageRegManName(String wageRegManName) {
            this.wageRegManName = wageRegManName;
        }

        public String getWageRegManId() {
            return wageRegManId;
        }

        public void setWageRegManId(String wageRegManId) {
            this.wageRegManId = wageRegManId;
        }

        public String getWageRegTime() {
            return wageRegTime;
        }

        public void setWageRegTime(String wageRegTime) {
            this.wageRegTime = wageRegTime;
        }

        /**
         * The wage checker id, name and time are three unlinked fields.
         */
        public String getWageCheckManName() {
            return wageCheckManName;
        }

        public void setWageCheckManName(String wageCheckManName) {
            this.wageCheckManName = wageCheckManName;
        }

        public String getWageCheckManId() {
            return wageCheckManId;
        }

        public void setWageCheckManId(String wageCheckManId) {
            this.wageCheckManId = wageCheckManId;
        }

        public String getWageCheckTime() {
            return wageCheckTime;
        }

        public void setWageCheckTime(String wageCheckTime) {
            this.wageCheckTime = wageCheckTime;
        }

        /**
         * The wage approver trio uses the prefix wagePay; the fields are wagePayManName,
         * wagePayManId and wagePayTime.
         */
        public String getWagePayManName() {
            return wagePayManName;
        }

        public void setWagePayManName(String wagePayManName) {
            this.wagePayManName = wagePayManName;
        }

        public String getWagePayManId() {
            return wagePayManId;
        }

        public void setWagePayManId(String wagePayManId) {
            this.wagePayManId = wagePayManId;
        }

        public String getWagePayTime() {
            return wagePayTime;
        }

        public void setWagePayTime(String wagePayTime) {
            this.wagePayTime = wagePayTime;
        }

        /**
         * wageSelfDefine1 through wageSelfDefine50 are fifty separate String fields, each with its
         * own getter and setter. There is no array or index-based accessor, so code that picks a
         * slot by number must call the specific method or use reflection on the name built from
         * the number.
         */
        public String getWageSelfDefine1() {
            return wageSelfDefine1;
        }

        public void setWageSelfDefine1(String wageSelfDefine1) {
            this.wageSelfDefine1 = wageSelfDefine1;
        }

        public String getWageSelfDefine2() {
            return wageSelfDefine2;
        }

        public void setWageSelfDefine2(String wageSelfDefine2) {
            this.wageSelfDefine2 = wageSelfDefine2;
        }

        public String getWageSelfDefine3() {
            return wageSelfDefine3;
        }

        public void setWageSelfDefine3(String wageSelfDefine3) {
            this.wageSelfDefine3 = wageSelfDefine3;
        }

        public String getWageSelfDefine4() {
            return wageSelfDefine4;
        }

        public void setWageSelfDefine4(String wageSelfDefine4) {
            this.wageSelfDefine4 = wageSelfDefine4;
        }

        public String getWageSelfDefine5() {
            return wageSelfDefine5;
        }

        public void setWageSelfDefine5(String wageSelfDefine5) {
            this.wageSelfDefine5 = wageSelfDefine5;
        }

        public String getWageSelfDefine6() {
            return wageSelfDefine6;
        }

        public void setWageSelfDefine6(String wageSelfDefine6) {
            this.wageSelfDefine6 = wageSelfDefine6;
        }

        public String getWageSelfDefine7() {
            return wageSelfDefine7;
        }

        public void setWageSelfDefine7(String wageSelfDefine7) {
            this.wageSelfDefine7 = wageSelfDefine7;
        }

        public String getWageSelfDefine8() {
            return wageSelfDefine8;
        }

        public void setWageSelfDefine8(String wageSelfDefine8) {
            this.wageSelfDefine8 = wageSelfDefine8;
        }

        public String getWageSelfDefine9() {
            return wageSelfDefine9;
        }

        public void setWageSelfDefine9(String wageSelfDefine9) {
            this.wageSelfDefine9 = wageSelfDefine9;
        }

        /**
         * Like every wageSelfDefine slot, this one has no type or meaning fixed here. Its content
         * depends only on what callers store.
         */
        public String getWageSelfDefine10() {
            return wageSelfDefine10;
        }

        public void setWageSelfDefine10(String wageSelfDefine10) {
            this.wageSelfDefine10 = wageSelfDefine10;
        }

        public String getWageSelfDefine11() {
            return wageSelfDefine11;
        }

        public void setWageSelfDefine11(String wageSelfDefine11) {
            this.wageSelfDefine11 = wageSelfDefine11;
        }

        public String getWageSelfDefine12() {
            return wageSelfDefine12;
        }

        public void setWageSelfDefine12(String wageSelfDefine12) {
            this.wageSelfDefine12 = wageSelfDefine12;
        }

        public String getWageSelfDefine13() {
            return wageSelfDefine13;
        }

        public void setWageSelfDefine13(String wageSelfDefine13) {
            this.wageSelfDefine13 = wageSelfDefine13;
        }

        public String getWageSelfDefine14() {
            return wageSelfDefine14;
        }

        public void setWageSelfDefine14(String wageSelfDefine14) {
            this.wageSelfDefine14 = wageSelfDefine14;
        }

        public String getWageSelfDefine15() {
            return wageSelfDefine15;
        }

        public void setWageSelfDefine15(String wageSelfDefine15) {
            this.wageSelfDefine15 = wageSelfDefine15;
        }

        public String getWageSelfDefine16() {
            return wageSelfDefine16;
        }

        public void setWageSelfDefine16(String wageSelfDefine16) {
            this.wageSelfDefine16 = wageSelfDefine16;
        }

        public String getWageSelfDefine17() {
            return wageSelfDefine17;
        }

        public void setWageSelfDefine17(String wageSelfDefine17) {
            this.wageSelfDefine17 = wageSelfDefine17;
        }

        public String getWageSelfDefine18() {
            return wageSelfDefine18;
        }

        public void setWageSelfDefine18(String wageSelfDefine18) {
            this.wageSelfDefine18 = wageSelfDefine18;
        }

        public String getWageSelfDefine19() {
            return wageSelfDefine19;
        }

        public void setWageSelfDefine19(String wageSelfDefine19) {
            this.wageSelfDefine19 = wageSelfDefine19;
        }

        /**
         * Slot 20 behaves like every other wageSelfDefine slot: plain text, null until set.
         */
        public String getWageSelfDefine20() {
            return wageSelfDefine20;
        }

        public void setWageSelfDefine20(String wageSelfDefine20) {
            this.wageSelfDefine20 = wageSelfDefine20;
        }

        public String getWageSelfDefine21() {
            return wageSelfDefine21;
        }

        public void setWageSelfDefine21(String wageSelfDefine21) {
            this.wageSelfDefine21 = wageSelfDefine21;
        }

        public String getWageSelfDefine22() {
            return wageSelfDefine22;
        }

        public void setWageSelfDefine22(String wageSelfDefine22) {
            this.wageSelfDefine22 = wageSelfDefine22;
        }

        public String getWageSelfDefine23() {
            return wageSelfDefine23;
        }

        public void setWageSelfDefine23(String wageSelfDefine23) {
            this.wageSelfDefine23 = wageSelfDefine23;
        }

        public String getWageSelfDefine24() {
            return wageSelfDefine24;
        }

        public void setWageSelfDefine24(String wageSelfDefine24) {
            this.wageSelfDefine24 = wageSelfDefine24;
        }

        public String getWageSelfDefine25() {
            return wageSelfDefine25;
        }

        public void setWageSelfDefine25(String wageSelfDefine25) {
            this.wageSelfDefine25 = wageSelfDefine25;
        }

        public String getWageSelfDefine26() {
            return wageSelfDefine26;
        }

        public void setWageSelfDefine26(String wageSelfDefine26) {
            this.wageSelfDefine26 = wageSelfDefine26;
        }

        public String getWageSelfDefine27() {
            return wageSelfDefine27;
        }

        public void setWageSelfDefine27(String wageSelfDefine27) {
            this.wageSelfDefine27 = wageSelfDefine27;
        }

        public String getWageSelfDefine28() {
            return wageSelfDefine28;
        }

        public void setWageSelfDefine28(String wageSelfDefine28) {
            this.wageSelfDefine28 = wageSelfDefine28;
        }

        public String getWageSelfDefine29() {
            return wageSelfDefine29;
        }

        public void setWageSelfDefine29(String wageSelfDefine29) {
            this.wageSelfDefine29 = wageSelfDefine29;
        }

        public String getWageSelfDefine30() {
            return wageSelfDefine30;
        }

        public void setWageSelfDefine30(String wageSelfDefine30) {
            this.wageSelfDefine30 = wageSelfDefine30;
        }

        public String getWageSelfDefine31() {
            return wageSelfDefine31;
        }

        public void setWageSelfDefine31(String wageSelfDefine31) {
            this.wageSelfDefine31 = wageSelfDefine31;
        }

        public String getWageSelfDefine32() {
            return wageSelfDefine32;
        }

        public void setWageSelfDefine32(String wageSelfDefine32) {
            this.wageSelfDefine32 = wageSelfDefine32;
        }

        public String getWageSelfDefine33() {
            return wageSelfDefine33;
        }

        public void setWageSelfDefine33(String wageSelfDefine33) {
            this.wageSelfDefine33 = wageSelfDefine33;
        }

        public String getWageSelfDefine34() {
            return wageSelfDefine34;
        }

        public void setWageSelfDefine34(String wageSelfDefine34) {
            this.wageSelfDefine34 = wageSelfDefine34;
        }

        /**
         * Same plain text slot pattern. Nothing checks that a slot is free before a setter
         * overwrites it.
         */
        public String getWageSelfDefine35() {
            return wageSelfDefine35;
        }

        public void setWageSelfDefine35(String wageSelfDefine35) {
            this.wageSelfDefine35 = wageSelfDefine35;
        }

        public String getWageSelfDefine36() {
            return wageSelfDefine36;
        }

        public void setWageSelfDefine36(String wageSelfDefine36) {
            this.wageSelfDefine36 = wageSelfDefine36;
        }

        public String getWageSelfDefine37() {
            return wageSelfDefine37;
        }

        public void setWageSelfDefine37(String wageSelfDefine37) {
            this.wageSelfDefine37 = wageSelfDefine37;
        }

        public String getWageSelfDefine38() {
            return wageSelfDefine38;
        }

        public void setWageSelfDefine38(String wageSelfDefine38) {
            this.wageSelfDefine38 = wageSelfDefine38;
        }

        public String getWageSelfDefine39() {
            return wageSelfDefine39;
        }

        public void setWageSelfDefine39(String wageSelfDefine39) {
            this.wageSelfDefine39 = wageSelfDefine39;
        }

        public String getWageSelfDefine40() {
            return wageSelfDefine40;
        }

        public void setWageSelfDefine40(String wageSelfDefine40) {
            this.wageSelfDefine40 = wageSelfDefine40;
        }

        public String getWageSelfDefine41() {
            return wageSelfDefine41;
        }

        public void setWageSelfDefine41(String wageSelfDefine41) {
            this.wageSelfDefine41 = wageSelfDefine41;
        }

        public String getWageSelfDefine42() {
            return wageSelfDefine42;
        }

        public void setWageSelfDefine42(String wageSelfDefine42) {
            this.wageSelfDefine42 = wageSelfDefine42;
        }

        public String getWageSelfDefine43() {
            return wageSelfDefine43;
        }

        public void setWageSelfDefine43(String wageSelfDefine43) {
            this.wageSelfDefine43 = wageSelfDefine43;
        }

        public String getWageSelfDefine44() {
            return wageSelfDefine44;
        }

        public void setWageSelfDefine44(String wageSelfDefine44) {
            this.wageSelfDefine44 = wageSelfDefine44;
        }

        public String getWageSelfDefine45() {
            return wageSelfDefine45;
        }

        public void setWageSelfDefine45(String wageSelfDefine45) {
            this.wageSelfDefine45 = wageSelfDefine45;
        }

        public String getWageSelfDefine46() {
            return wageSelfDefine46;
        }

        public void setWageSelfDefine46(String wageSelfDefine46) {
            this.wageSelfDefine46 = wageSelfDefine46;
        }

        public String getWageSelfDefine47() {
            return wageSelfDefine47;
        }

        public void setWageSelfDefine47(String wageSelfDefine47) {
            this.wageSelfDefine47 = wageSelfDefine47;
        }

        public String getWageSelfDefine48() {
            return wageSelfDefine48;
        }

        public void setWageSelfDefine48(String wageSelfDefine48) {
            this.wageSelfDefine48 = wageSelfDefine48;
        }

        public String getWageSelfDefine49() {
            return wageSelfDefine49;
        }

        public void setWageSelfDefine49(String wageSelfDefine49) {
            this.wageSelfDefine49 = wageSelfDefine49;
        }

        /**
         * The last numbered slot is 50. Adding more slots means adding both a field and a matching
         * getter and setter pair.
         */
        public String getWageSelfDefine50() {
            return wageSelfDefine50;
        }

        public void setWageSelfDefine50(String wageSelfDefine50) {
            this.wageSelfDefine50 = wageSelfDefine50;
        }

        /**
         * Free text attached to the record, stored as given with no length limit applied here.
         */
        public String getRebackDescribe() {
            return rebackDescribe;
        }

        public void setRebackDescribe(String rebackDescribe) {
            this.rebackDescribe = rebackDescribe;
        }

        /**
         * The process instance id is kept as text. Nothing here ties it to flowStatus, so the two
         * can disagree if only one is updated.
         */
        public String getRunId() {
            return runId;
        }

        public void setRunId(String runId) {
            this.runId = runId;
        }

        /**
         * Returned as stored, with no parsing into a date or time type.
         */
        public String getAttendTime() {
            return attendTime;
        }

        public void setAttendTime(String attendTime) {
            this.attendTime = attendTime;
        }

        /**
         * Record type codes are text. Compare with equals against the exact code string, because
         * "1000" and " 1000" are different Strings.
         */
        public String getAttendRecordType() {
            return attendRecordType;
        }

        public void setAttendRecordType(String attendRecordType) {
            this.attendRecordType = attendRecordType;
        }

        /**
         * paidAnnualDays, paidOvertimeDays and paidOtherDays are three separate paid-day fields.
         * No total is kept, so any sum must be parsed and added by the caller.
         */
        public String getPaidAnnualDays() {
            return paidAnnualDays;
        }

        public void setPaidAnnualDays(String paidAnnualDays) {
            this.paidAnnualDays = paidAnnualDays;
        }

        public String getPaidOvertimeDays() {
            return paidOvertimeDays;
        }

        public void setPaidOvertimeDays(String paidOvertimeDays) {
            this.paidOvertimeDays = paidOvertimeDays;
        }

        public String getPaidOtherDays() {
            return paidOtherDays;
        }

        public void setPaidOtherDays(String paidOtherDays) {
            this.paidOtherDays = paidOtherDays;
        }

        /**
         * workDays is independent of naturalDays and of the paid-day fields. Nothing here checks,
         * for example, that work days do not exceed natural days.
         */
        public String getWorkDays() {
            return workDays;
        }

        public void setWorkDays(String workDays) {
            this.workDays = workDays;
        }

        /**
         * deductSalaryDays and deductSalaryInitDays are separate, so a system-filled value can be
         * kept beside an edited one. Setting either one leaves the other untouched.
         */
        public String getDeductSalaryDays() {
            return deductSalaryDays;
        }

        public void setDeductSalaryDays(String deductSalaryDays) {
            this.deductSalaryDays = deductSalaryDays;
        }

        public String getDeductSalaryInitDays() {
            return deductSalaryInitDays;
        }

        public void setDeductSalaryInitDays(String deductSalaryInitDays) {
            this.deductSalaryInitDays = deductSalaryInitDays;
        }

        /**
         * Distinct from tripDays earlier; the two fields are never synchronised.
         */
        public String getTripWorkDays() {
            return tripWorkDays;
        }

        public void setTripWorkDays(String tripWorkDays) {
            this.tripWorkDays = tripWorkDays;
        }

        /**
         * A ratio stored as text. Any use must parse it first; for example, "1.5" parsed and
         * multiplied by 2.0 gives 3.0. A null or empty value throws on parse, so callers need a
         * default for unset records.
         */
        public String getTurnsRatio() {
            return turnsRatio;
        }

        public void setTurnsRatio(String turnsRatio) {
            this.turnsRatio = turnsRatio;
        }

        /**
         * Returned as stored; nothing here computes it from attendyearMonth.
         */
        public String getNaturalDays() {
            return naturalDays;
        }

        public void setNaturalDays(String naturalDays) {
            this.naturalDays = naturalDays;
        }

        /**
         * A protected field, so besides these accessors it is reachable directly only from this
         * package or from subclasses of MonthAttendanceContent.
         */
        public String getHandleDesc() {
            return handleDesc;
        }

        public void setHandleDesc(String handleDesc) {
            this.handleDesc = handleDesc;
        }

        public String getTurnBusinessDays() {
            return turnBusinessDays;
        }

        public void setTurnBusinessDays(String turnBusinessDays) {
            this.turnBusinessDays = turnBusinessDays;
        }

        /**
         * Status codes are text and one of them, "-1", carries a minus sign. Compare with equals,
         * or parse with Integer.parseInt, which turns "-1" into -1. Nothing here restricts the
         * value to the listed codes.
         */
        public String getFlowStatus() {
            return flowStatus;
        }

        public void setFlowStatus(String flowStatus) {
            this.flowStatus = flowStatus;
        }

        /**
         * Stored as given. It is unrelated to deductSalaryDays and deductWageDays unless callers
         * keep them consistent.
         */
        public String getDeductSalaryReason() {
            return deductSalaryReason;
        }

        public void setDeductSalaryReason(String deductSalaryReason) {
            this.deductSalaryReason = deductSalaryReason;
        }

        /**
         * A protected field with public accessors; it holds whatever text the caller supplies.
         */
        public String getNoWorkDays() {
            return noWorkDays;
        }

        public void setNoWorkDays(String noWorkDays) {
            this.noWorkDays = noWorkDays;
        }

        /**
         * punitiveDays, deductResetDays and maternityLeaveDays are separate fields with no
         * arithmetic between them.
         */
        public String getPunitiveDays() {
            return punitiveDays;
        }

        public void setPunitiveDays(String punitiveDays) {
            this.punitiveDays = punitiveDays;
        }

        public String getDeductResetDays() {
            return deductResetDays;
        }

        public void setDeductResetDays(String deductResetDays) {
            this.deductResetDays = deductResetDays;
        }

        public String getMaternityLeaveDays() {
            return maternityLeaveDays;
        }

        public void setMaternityLeaveDays(String maternityLeaveDays) {
            this.maternityLeaveDays = maternityLeaveDays;
        }

        /**
         * The join date is text with no format enforced. It sits apart from joinOutDate, so
         * nothing checks that the join date comes before the leave date.
         */
        public String getJoinInDate() {
            return joinInDate;
        }

        public void setJoinInDate(String joinInDate) {
            this.joinInDate = joinInDate;
        }

        /**
         * joinInPlace is private and reachable only through this getter and its setter. Its code
         * counterpart joinInPlaceCode is another unlinked field.
         */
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
         * A private field, readable and writable only through this pair of accessors.
         */
        public String getIdNumber() {
            return idNumber;
        }

        public void setIdNumber(String idNumber) {
            this.idNumber = idNumber;
        }

        /**
         * countBankCode, countBankName and countBankNumber are three private fields with no link
         * between them. Updating one leaves the others as they were.
         */
        public String getCountBankCode() {
            return countBankCode;
        }

        public void setCountBankCode(String countBankCode) {
            this.countBankCode = countBankCode;
        }

        public String getCountBankName() {
            return countBankName;
        }

        public void setCountBankName(String countBankName) {
            this.countBankName = countBankName;
        }

        public String getCountBankNumber() {
            return countBankNumber;
        }

        public void setCountBankNumber(String countBankNumber) {
            this.countBankNumber = countBankNumber;
        }

        /**
         * insuranceKind, insurancePlaceCode and insurancePlace are private and stored
         * independently.
         */
        public String getInsuranceKind() {
            return insuranceKind;
        }

        public void setInsuranceKind(String insuranceKind) {
            this.insuranceKind = insuranceKind;
        }

        public String getInsurancePlaceCode() {
            return insurancePlaceCode;
        }

        public void setInsurancePlaceCode(String insurancePlaceCode) {
            this.insurancePlaceCode = insurancePlaceCode;
        }

        public String getInsurancePlace() {
            return insurancePlace;
        }

        public void setInsurancePlace(String insurancePlace) {
            this.insurancePlace = insurancePlace;
        }

        /**
         * academicCertcode and academicCertname are another private code/name pair kept apart.
         */
        public String getAcademicCertcode() {
            return academicCertcode;
        }

        public void setAcademicCertcode(String academicCertcode) {
            this.academicCertcode = academicCertcode;
        }

        public String getAcademicCertname() {
            return academicCertname;
        }

        public void setAcademicCertname(String academicCertname) {
            this.academicCertname = academicCertname;
        }

        /**
         * A separate deduction-day field alongside deductSalaryDays and deductSalaryInitDays.
         * Setting one never changes the others.
         */
        public String getDeductWageDays() {
            return deductWageDays;
        }

        public void setDeductWageDays(String deductWageDays) {
            this.deductWageDays = deductWageDays;
        }

        /**
         * dataType is private, so this getter is the only way to read it outside the class body.
         * Its codes are text and must be compared with equals.
         */
        public String getDataType() {
            return dataType;
        }

        public void setDataType(String dataType) {
            this.dataType = dataType;
        }

        /**
         * Holds the flag as text, such as a code string. Compare with equals rather than parsing
         * to a boolean, because Boolean.parseBoolean returns false for any text other than "true"
         * in any case.
         */
        public String getStatutoryHoliday() {
            return statutoryHoliday;
        }

        public void setStatutoryHoliday(String statutoryHoliday) {
            this.statutoryHoliday = statutoryHoliday;
        }

        /**
         * Returns the stored text unchanged; parse it before any numeric use.
         */
        public String getPaidDays() {
            return paidDays;
        }

        public void setPaidDays(String paidDays) {
            this.paidDays = paidDays;
        }

        /**
         * deductionDays is a plain text field; nothing here derives it from other fields.
         */
        public String getDeductionDays() {
            return deductionDays;
        }

        public void setDeductionDays(String deductionDays) {
            this.deductionDays = deductionDays;
        }

        /**
         * Declared among the accessors rather than with the other fields. Placement does not
         * change behaviour because it has no initializer and defaults to null like the rest.
         */
        protected String attendStyle;

        public String getAttendStyle() {
            return attendStyle;
        }

        public void setAttendStyle(String attendStyle) {
            this.attendStyle = attendStyle;
        }

        /**
         * The leave date is text, like joinInDate, and nothing checks its order against that
         * field.
         */
        public String getJoinOutDate() {
            return joinOutDate;
        }

        public void setJoinOutDate(String joinOutDate) {
            this.joinOutDate = joinOutDate;
        }

        /**
         * Another paid-day field, separate from paidAnnualDays, paidOvertimeDays and
         * paidOtherDays.
         */
        public String getPaidSalaryDays() {
            return paidSalaryDays;
        }

        public void setPaidSalaryDays(String paidSalaryDays) {
            this.paidSalaryDays = paidSalaryDays;
        }

        /**
         * The pattern code is text that selects between overtime modes. Nothing here branches on
         * it, so the code that computes pay must read it and compare with equals.
         */
        public String getOvertimePattern() {
            return overtimePattern;
        }

        public void setOvertimePattern(String overtimePattern) {
            this.overtimePattern = overtimePattern;
        }

        /**
         * daysoffLimitNum, deductionNum and deductionPrivateDays are independent protected fields
         * with public accessors.
         */
        public String getDaysoffLimitNum() {
            return daysoffLimitNum;
        }

        public void setDaysoffLimitNum(String daysoffLimitNum) {
            this.daysoffLimitNum = daysoffLimitNum;
        }

        public String getDeductionNum() {
            return deductionNum;
        }

        public void setDeductionNum(String deductionNum) {
            this.deductionNum = deductionNum;
        }

        public String getDeductionPrivateDays() {
            return deductionPrivateDays;
        }

        public void setDeductionPrivateDays(String deductionPrivateDays) {
            this.deductionPrivateDays = deductionPrivateDays;
        }

        /**
         * The monthOverDays field is declared further down the class. Java lets methods refer to
         * fields declared later in the body.
         */
        public String getMonthOverDays() {
            return monthOverDays;
        }

        public void setMonthOverDays(String monthOverDays) {
            this.monthOverDays = monthOverDays;
        }

        /**
         * monthWageDays and monthRestDays, like monthOverDays, are stored values; nothing derives
         * them from the day fields above.
         */
        public String getMonthWageDays() {
            return monthWageDays;
        }

        public void setMonthWageDays(String monthWageDays) {
            this.monthWageDays = monthWageDays;
        }

        public String getMonthRestDays() {
            return monthRestDays;
        }

        public void setMonthRestDays(String monthRestDays) {
            this.monthRestDays = monthRestDays;
        }

        /**
         * settleOverDays, settleWageDays and settleRestDays are kept apart from the monthly trio,
         * so carried-over values and current-month values never overwrite each other.
         */
        public String getSettleOverDays() {
            return settleOverDays;
        }

        public void setSettleOverDays(String settleOverDays) {
            this.settleOverDays = settleOverDays;
        }

        public String getSettleWageDays() {
            return settleWageDays;
        }

        public void setSettleWageDays(String settleWageDays) {
            this.settleWageDays = settleWageDays;
        }

        public String getSettleRestDays() {
            return settleRestDays;
        }

        public void setSettleRestDays(String settleRestDays) {
            this.settleRestDays = settleRestDays;
        }

        /**
         * Stored separately from sickDays and sickTimes; setting one does not affect the others.
         */
        public String getPaidSickDays() {
            return paidSickDays;
        }

        public void setPaidSickDays(String paidSickDays) {
            this.paidSickDays = paidSickDays;
        }

        /**
         * Returned as stored, like the other day fields, and parsed only by callers.
         */
        public String getOutworkDays() {
            return outworkDays;
        }

        public void setOutworkDays(String outworkDays) {
            this.outworkDays = outworkDays;
        }

        /**
         * An amount held as text. Use BigDecimal for exact arithmetic, because double can turn a
         * decimal such as "0.1" into an inexact binary value.
         */
        public String getDeductionMoney() {
            return deductionMoney;
        }

        public void setDeductionMoney(String deductionMoney) {
            this.deductionMoney = deductionMoney;
        }

        /**
         * Public field, so direct writes and setter calls reach the same storage.
         */
        public String getOvertimeNofeeTimes() {
            return overtimeNofeeTimes;
        }

        public void setOvertimeNofeeTimes(String overtimeNofeeTimes) {
            this.overtimeNofeeTimes = overtimeNofeeTimes;
        }

        //带薪病假
        public String paidSickDays;
        //外勤
        public String outworkDays;
        //扣款金额
        public String deductionMoney;
        //周三、周六补助金额
        public String lunchMoney;
        //结转专用加班费天数（不包括系统计算的折算天数调休）
        public String settleOverDays;
        //结转专用补休
        public String settleRestDays;
        //结转专用加班费计薪天数
        public String settleWageDays;
        //本月加班天数
        public String monthOverDays;
        //本月计薪天数
        public String monthWageDays;
        //本月补休天数
        public String monthRestDays;

        /**
         * Separate from lunchFee; the two lunch-related amounts are never merged or compared here.
         */
        public String getLunchMoney() {
            return lunchMoney;
        }

        public void setLunchMoney(String lunchMoney) {
            this.lunchMoney = lunchMoney;
        }

        /**
         * prenatalDays, nursingLeaveDays, medicalDays, marriageDays, funeralDays and
         * occupationalInjuryDays are protected day fields. Each is read and written only through
         * its own pair and has no total across them.
         */
        public String getPrenatalDays() {
            return prenatalDays;
        }

        public void setPrenatalDays(String prenatalDays) {
            this.prenatalDays = prenatalDays;
        }

        public String getNursingLeaveDays() {
            return nursingLeaveDays;
        }

        public void setNursingLeaveDays(String nursingLeaveDays) {
            this.nursingLeaveDays = nursingLeaveDays;
        }

        public String getMedicalDays() {
            return medicalDays;
        }

        public void setMedicalDays(String medicalDays) {
            this.medicalDays = medicalDays;
        }

        public String getMarriageDays() {
            return marriageDays;
        }

        public void setMarriageDays(String marriageDays) {
            this.marriageDays = marriageDays;
        }

        public String getFuneralDays() {
            return funeralDays;
        }

        public void setFuneralDays(String funeralDays) {
            this.funeralDays = funeralDays;
        }

        public String getOccupationalInjuryDays() {
            return occupationalInjuryDays;
        }

        /**
         * Overwrites the stored value with no check; like every setter here, passing null clears
         * the field.
         */
        public void setOccupationalInjuryDays(String occupationalInjuryDays) {
            this.occupationalInjuryDays = occupationalInjuryDays;
        }
    }


}
