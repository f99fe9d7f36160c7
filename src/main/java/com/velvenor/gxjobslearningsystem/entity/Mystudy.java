/*
 * Holds one learning record for the current user together with summary figures such as courses and
 * classes joined, study duration, and exam, document and online-learning counts. Every field is
 * private with a getter and setter that pass values through unchanged. Most fields are Object, so
 * callers must check the runtime type, while remark is String. studyTime and totalStudy are double
 * and read 0.0 until set. It extends BaseModel, so it can be handled wherever that type is
 * expected.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseModel;

/**
 * 我的学习实体
 */
public class Mystudy extends BaseModel{
	/**
	 * Audit fields stay untyped Object; setters keep whatever reference they are given, null
	 * included.
	 */
	private Object createBy;
	private Object createtime;
	private Object updatetime;
	private Object updateBy;
	/**
	 * id is Object here, unlike the String id in Myperformance, so matching ids across the two
	 * needs a conversion first.
	 */
	private Object id;
	private Object orderNo;
	private String remark;
	private Object regStaffId;//报名人 员ID
	private Object regStaffName;//报名人 员NAME
	private Object regDate;//报名日 期
	private Object memberCode;//会员 编码
	private Object startTime;// 加入开 始时间
	private Object endTime;// 加入结 束时间
	private Object mainId;//外键
	private Object ifEnd;
	private Object rank;//等级
	/**
	 * total holds a count but is typed Object, so arithmetic on it needs its runtime type checked
	 * and cast first.
	 */
	private Object total;//学时总数

	/**
	 * Returns the stored hours; before any setStudyTime call it is 0.0, the same as a record with
	 * no study time.
	 */
	public double getStudyTime() {
		return studyTime;
	}

	public void setStudyTime(double studyTime) {
		this.studyTime = studyTime;
	}

	/**
	 * Hours are a double, so part hours are kept: 90 minutes is 1.5.
	 */
	private double studyTime;//学习时间（小时）
	private Object totalCourse;//“参加课程”统计
	private Object totalClass;//“参加班次”统计
	/**
	 * totalStudy is double like studyTime, while the counters around it are Object, so only those
	 * counters need casting before use.
	 */
	private double totalStudy;//“学习时长”统计
	private Object totalExamStuNum;// 考试学员数量
	private Object totalEaxm;// 考试数量
	private Object totalDocu;// 文档数量
	private Object onLineNum;// 在线学习数量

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

	public Object getId() {
		return id;
	}

	public void setId(Object id) {
		this.id = id;
	}

	public Object getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(Object orderNo) {
		this.orderNo = orderNo;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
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

	public Object getStartTime() {
		return startTime;
	}

	public void setStartTime(Object startTime) {
		this.startTime = startTime;
	}

	public Object getEndTime() {
		return endTime;
	}

	public void setEndTime(Object endTime) {
		this.endTime = endTime;
	}

	public Object getMainId() {
		return mainId;
	}

	public void setMainId(Object mainId) {
		this.mainId = mainId;
	}

	public Object getIfEnd() {
		return ifEnd;
	}

	public void setIfEnd(Object ifEnd) {
		this.ifEnd = ifEnd;
	}

	public Object getRank() {
		return rank;
	}

	public void setRank(Object rank) {
		this.rank = rank;
	}

	public Object getTotal() {
		return total;
	}

	public void setTotal(Object total) {
		this.total = total;
	}

	public Object getTotalCourse() {
		return totalCourse;
	}

	public void setTotalCourse(Object totalCourse) {
		this.totalCourse = totalCourse;
	}

	public Object getTotalClass() {
		return totalClass;
	}

	public void setTotalClass(Object totalClass) {
		this.totalClass = totalClass;
	}

	/**
	 * Returns the aggregate study duration as set, 0.0 by default; nothing here derives it from
	 * studyTime.
	 */
	public double getTotalStudy() {
		return totalStudy;
	}

	public void setTotalStudy(double totalStudy) {
		this.totalStudy = totalStudy;
	}

	public Object getTotalExamStuNum() {
		return totalExamStuNum;
	}

	public void setTotalExamStuNum(Object totalExamStuNum) {
		this.totalExamStuNum = totalExamStuNum;
	}

	public Object getTotalEaxm() {
		return totalEaxm;
	}

	public void setTotalEaxm(Object totalEaxm) {
		this.totalEaxm = totalEaxm;
	}

	public Object getTotalDocu() {
		return totalDocu;
	}

	public void setTotalDocu(Object totalDocu) {
		this.totalDocu = totalDocu;
	}

	public Object getOnLineNum() {
		return onLineNum;
	}

	public void setOnLineNum(Object onLineNum) {
		this.onLineNum = onLineNum;
	}

}
