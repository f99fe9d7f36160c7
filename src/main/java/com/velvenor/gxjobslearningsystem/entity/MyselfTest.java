/*
 * Carries four String identifiers for a self-test sitting (paper, jobno, examinee staff and exam)
 * as a bean with no superclass; each setter stores its argument unchanged and each getter returns
 * it, null until set.
 */
package com.velvenor.gxjobslearningsystem.entity;

/**
 * 自测考试信息实体
 */
public class MyselfTest{
	private String paperId;
	private String jobno;
	private String examStaffId;
	private String examId;

	public String getPaperId() {
		return paperId;
	}

	public void setPaperId(String paperId) {
		this.paperId = paperId;
	}

	public String getJobno() {
		return jobno;
	}

	public void setJobno(String jobno) {
		this.jobno = jobno;
	}

	public String getExamStaffId() {
		return examStaffId;
	}

	public void setExamStaffId(String examStaffId) {
		this.examStaffId = examStaffId;
	}

	public String getExamId() {
		return examId;
	}

	public void setExamId(String examId) {
		this.examId = examId;
	}
}
