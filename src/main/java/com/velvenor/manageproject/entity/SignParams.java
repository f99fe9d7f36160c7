/*
 * Carries the query values for an attendance sign-in call, built either empty or from jobNos and
 * startDate, with the other values set afterwards through setters; no value is checked or trimmed.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseParams;

/**
 * 考勤接口签到的参数
 */
public class SignParams extends BaseParams {
    private String checkType; // 考勤类型
    private String names; // 用户名（考勤人员）
    private String jobNos; // 用户ID（考勤人员）
    private String startDate; // 开始时间
    private String endDate; // 结束时间
    /**
     * Primitive int, so it reads 0 until setTypeFrom is called.
     */
    private int typeFrom;

    /**
     * Leaves checkType, names and endDate null and typeFrom 0; callers needing them must set them
     * separately.
     */
    public SignParams(String jobNos, String startDate) {
        this.jobNos = jobNos;
        this.startDate = startDate;
    }

    public SignParams() {
    }

    public int getTypeFrom() {
        return typeFrom;
    }

    public void setTypeFrom(int typeFrom) {
        this.typeFrom = typeFrom;
    }

    public String getCheckType() {
        return checkType;
    }

    public void setCheckType(String checkType) {
        this.checkType = checkType;
    }

    public String getNames() {
        return names;
    }

    public void setNames(String names) {
        this.names = names;
    }

    public String getJobNos() {
        return jobNos;
    }

    public void setJobNos(String jobNos) {
        this.jobNos = jobNos;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

}
