/*
 * Holds one exam result of the current user as a plain mutable bean. Each field has a getter and
 * setter that store and return the value unchanged, with no validation, copying or conversion.
 * Most fields are typed Object, so whatever the populating code puts there is kept as is, and a
 * caller must check its runtime type before use. Only id, examTitle and examStartDate are String,
 * while examScore is float and avgScore is double. It extends BaseModel, so it can be passed
 * wherever that type is expected.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseModel;

/**
 * 我的考试成绩的单个实体
 */
public class Myperformance extends BaseModel{
	/**
	 * Audit fields are untyped Object: a setter accepts any value, null included, and the getter
	 * hands back that same reference.
	 */
	private Object createBy;
	private Object createtime;
	private Object updatetime;
	private Object updateBy;
	/**
	 * One of the three String fields, so it can be compared with equals without a cast; it stays
	 * null until setId is called.
	 */
	private String id;
	/**
	 * Like most fields here, orderNo is Object, so sorting by it needs the caller to cast it to a
	 * comparable type first.
	 */
	private Object orderNo;//排序号
	private Object remark;
	private Object regStaffId;//报名人 员ID
	private Object regStaffName;//报名人 员NAME
	private Object regDate;//报名日 期
	private Object memberCode;//会员 编码
	private Object mainidClass;//班次
	private Object mainidClassName;//班次
	private String examTitle;//考试
	private Object examClass;//班次
	private Object testType;//试卷类型
	private Object outpaperType;//出卷方式
	/**
	 * The start time is a String while examEndDate below is Object, so code that works with both
	 * must convert the end value before comparing them; neither is parsed in this class.
	 */
	private String examStartDate;//考试开始时间
	private Object examEndDate;//考试结束时间
	private Object isConDate;//联系时间
	private Object examTime;//考试时间
	private Object examType;//考试类型：考试、在线学习
	private Object outpaperStaffName;//出卷 人
	private Object outpaperStaffId;//出卷人ID
	private Object outpaperDate;
	private Object outpaperOrgName;//出卷机构
	private Object outpaperOrgCode;//出卷机构编码
	private Object dataStatus;//记录 状态
	private Object publicStaffName;// 公开人员
	private Object publicStaffId;// 公开人员ID
	private Object publicDate;//公开时间
	private Object checkStaffName;//考核 人员
	private Object checkStaffId;//考核人员ID
	private Object checkDate;//考核时间
	private Object examArea;//考试区域
	private Object creditHour;//学时

	/**
	 * Reads examAreaInfo, which is declared further down; field order does not matter for access
	 * inside a Java class.
	 */
	public Object getExamAreaInfo() {
		return examAreaInfo;
	}

	public void setExamAreaInfo(Object examAreaInfo) {
		this.examAreaInfo = examAreaInfo;
	}

	private Object examAreaInfo;//物理区域位置

	/**
	 * Returns the score as set; before any setExamScore call it is 0.0f, which cannot be told
	 * apart from a real zero score.
	 */
	public float getExamScore() {
		return examScore;
	}

	public void setExamScore(float examScore) {
		this.examScore = examScore;
	}

	/**
	 * A float keeps about seven significant digits: 87.5 is stored exactly, but 87.35 becomes the
	 * nearest float, roughly 87.349998.
	 */
	private float examScore;//考试成绩

	/**
	 * avgScore is double, so assigning examScore to it widens without loss, while storing the
	 * average back into a float needs an explicit cast.
	 */
	public double getAvgScore() {
		return avgScore;
	}

	public void setAvgScore(double avgScore) {
		this.avgScore = avgScore;
	}

	private double avgScore;//平均分

	/**
	 * type and trPaperStudent are plain Object slots like the rest; nothing in this class reads or
	 * interprets them.
	 */
	private Object type;//考试列表
	private Object trPaperStudent;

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

	public Object getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(Object orderNo) {
		this.orderNo = orderNo;
	}

	public Object getRemark() {
		return remark;
	}

	public void setRemark(Object remark) {
		this.remark = remark;
	}

	public Object getRegStaffId() {
		return regStaffId;
	}

	public void setRegStaffId(Object regStaffId) {
		this.regStaffId = regStaffId;
	}

	public Object getRegStaffName() {
		return regStaffName;
	}

	public void setRegStaffName(Object regStaffName) {
		this.regStaffName = regStaffName;
	}

	public Object getRegDate() {
		return regDate;
	}

	public void setRegDate(Object regDate) {
		this.regDate = regDate;
	}

	public Object getMemberCode() {
		return memberCode;
	}

	public void setMemberCode(Object memberCode) {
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

	/**
	 * Returns the title String unchanged; it is null if setExamTitle was never called or was given
	 * null.
	 */
	public String getExamTitle() {
		return examTitle;
	}

	public void setExamTitle(String examTitle) {
		this.examTitle = examTitle;
	}

	public Object getExamClass() {
		return examClass;
	}

	public void setExamClass(Object examClass) {
		this.examClass = examClass;
	}

	public Object getTestType() {
		return testType;
	}

	public void setTestType(Object testType) {
		this.testType = testType;
	}

	public Object getOutpaperType() {
		return outpaperType;
	}

	public void setOutpaperType(Object outpaperType) {
		this.outpaperType = outpaperType;
	}

	/**
	 * Returns the start time exactly as stored, in whatever text form the setter was given.
	 */
	public String getExamStartDate() {
		return examStartDate;
	}

	public void setExamStartDate(String examStartDate) {
		this.examStartDate = examStartDate;
	}

	public Object getExamEndDate() {
		return examEndDate;
	}

	public void setExamEndDate(Object examEndDate) {
		this.examEndDate = examEndDate;
	}

	public Object getIsConDate() {
		return isConDate;
	}

	public void setIsConDate(Object isConDate) {
		this.isConDate = isConDate;
	}

	public Object getExamTime() {
		return examTime;
	}

	public void setExamTime(Object examTime) {
		this.examTime = examTime;
	}

	public Object getExamType() {
		return examType;
	}

	public void setExamType(Object examType) {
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

	public Object getDataStatus() {
		return dataStatus;
	}

	public void setDataStatus(Object dataStatus) {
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

	public Object getCheckStaffName() {
		return checkStaffName;
	}

	public void setCheckStaffName(Object checkStaffName) {
		this.checkStaffName = checkStaffName;
	}

	public Object getCheckStaffId() {
		return checkStaffId;
	}

	public void setCheckStaffId(Object checkStaffId) {
		this.checkStaffId = checkStaffId;
	}

	public Object getCheckDate() {
		return checkDate;
	}

	public void setCheckDate(Object checkDate) {
		this.checkDate = checkDate;
	}

	public Object getExamArea() {
		return examArea;
	}

	public void setExamArea(Object examArea) {
		this.examArea = examArea;
	}

	/**
	 * Credit hours come back as Object, so adding them across records needs each value converted
	 * to a number first.
	 */
	public Object getCreditHour() {
		return creditHour;
	}

	public void setCreditHour(Object creditHour) {
		this.creditHour = creditHour;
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
