/*
 * Models one page of staff score type records: total holds a count and rows holds the records.
 * Each record is a ScoreTypeContent, a Serializable holder of strings plus one int order number,
 * with plain getters and setters and no checks. The outer class is not Serializable itself, so
 * only single records can go where serialization is required.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class StaffscoreTypeContent {

    /**
     * Set apart from rows, and nothing makes total equal rows.size(), so the two can differ.
     */
    private int total;
    /**
     * Null until setRows is called; the setter keeps the list reference it is given, so later
     * changes to that list show through getRows.
     */
    private ArrayList<ScoreTypeContent> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public ArrayList<ScoreTypeContent> getRows() {
        return rows;
    }

    public void setRows(ArrayList<ScoreTypeContent> rows) {
        this.rows = rows;
    }

    /**
     * Static nested, so a record can be built with new StaffscoreTypeContent.ScoreTypeContent()
     * without an outer instance.
     */
    public static class ScoreTypeContent implements Serializable {

        private String id;
        private String memberCode;
        private String memberName;
        /**
         * Dates and times such as regDate, checkDate, createtime and updatetime are stored as raw
         * strings, so any ordering or date arithmetic needs parsing first.
         */
        private String regDate;
        /**
         * Score values (scoreFactor, minLimitScore, maxLimitScore) are strings too; compared as
         * strings, "10" sorts before "9", so parse them to numbers before comparing.
         */
        private String scoreFactor;
        private String rewardContent;
        private String rewardKindCode;
        private String rewardKindName;
        private String checkStaffId;
        private String checkStaffName;
        private String checkDate;
        private String dataStatus;
        private String createBy;
        private String createtime;
        private String updateBy;
        private String updatetime;
        private String remark;
        private String rewardStdCom;
        private String minLimitScore;
        private String maxLimitScore;
        /**
         * The codes and names are kept in separate strings, and nothing checks that appOrgCodes
         * and appOrgNames match each other.
         */
        private String appOrgCodes;
        private String appOrgNames;
        private String regStaffId;
        private String regStaffName;
        /**
         * The only non-string field; it starts at 0 when no order number is set.
         */
        private int orderNo;

        /**
         * minLimitScore and maxLimitScore are set independently, so nothing stops a minimum above
         * the maximum.
         */
        public String getMinLimitScore() {
            return minLimitScore;
        }

        public void setMinLimitScore(String minLimitScore) {
            this.minLimitScore = minLimitScore;
        }

        public String getScoreFactor() {
            return scoreFactor;
        }

        public void setScoreFactor(String scoreFactor) {
            this.scoreFactor = scoreFactor;
        }

        public String getMemberCode() {
            return memberCode;
        }

        public void setMemberCode(String memberCode) {
            this.memberCode = memberCode;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        /**
         * Returns 0 for a record whose order number was never set, which ties with any record
         * explicitly given 0.
         */
        public int getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(int orderNo) {
            this.orderNo = orderNo;
        }

        public String getAppOrgCodes() {
            return appOrgCodes;
        }

        public void setAppOrgCodes(String appOrgCodes) {
            this.appOrgCodes = appOrgCodes;
        }

        public String getRegDate() {
            return regDate;
        }

        public void setRegDate(String regDate) {
            this.regDate = regDate;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getDataStatus() {
            return dataStatus;
        }

        public void setDataStatus(String dataStatus) {
            this.dataStatus = dataStatus;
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

        public String getRewardKindName() {
            return rewardKindName;
        }

        public void setRewardKindName(String rewardKindName) {
            this.rewardKindName = rewardKindName;
        }

        public String getCheckDate() {
            return checkDate;
        }

        public void setCheckDate(String checkDate) {
            this.checkDate = checkDate;
        }

        public String getRewardKindCode() {
            return rewardKindCode;
        }

        public void setRewardKindCode(String rewardKindCode) {
            this.rewardKindCode = rewardKindCode;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public String getMaxLimitScore() {
            return maxLimitScore;
        }

        public void setMaxLimitScore(String maxLimitScore) {
            this.maxLimitScore = maxLimitScore;
        }

        public String getRewardContent() {
            return rewardContent;
        }

        public void setRewardContent(String rewardContent) {
            this.rewardContent = rewardContent;
        }

        /**
         * The id is a string, so two records' ids must be compared with equals, not ==.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Staff are stored as an id and a name side by side (checkStaffId with checkStaffName,
         * regStaffId with regStaffName); calling one setter does not update the other.
         */
        public String getCheckStaffId() {
            return checkStaffId;
        }

        public void setCheckStaffId(String checkStaffId) {
            this.checkStaffId = checkStaffId;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public String getAppOrgNames() {
            return appOrgNames;
        }

        public void setAppOrgNames(String appOrgNames) {
            this.appOrgNames = appOrgNames;
        }

        public String getRewardStdCom() {
            return rewardStdCom;
        }

        public void setRewardStdCom(String rewardStdCom) {
            this.rewardStdCom = rewardStdCom;
        }

        public String getCheckStaffName() {
            return checkStaffName;
        }

        public void setCheckStaffName(String checkStaffName) {
            this.checkStaffName = checkStaffName;
        }

        public String getRegStaffName() {
            return regStaffName;
        }

        /**
         * Like every setter here, this stores the value without trimming or null checks.
         */
        public void setRegStaffName(String regStaffName) {
            this.regStaffName = regStaffName;
        }
    }
}
