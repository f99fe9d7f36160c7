/*
 * Binds BaseEntity to a nested record type that describes one submitted file, whose fields are all
 * Strings read and written through plain getters and setters. The record keeps a file-information
 * string, a data path, and registration, check and audit details side by side, and no method
 * relates one to another. Unlike StockMaterial, the nested type implements Serializable.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseEntity;

import java.io.Serializable;

/**
 * The generic argument is the inner class below, so the parent type is tied to SubmitFileContent
 * as its payload.
 */
public class SubmitFileOriginal extends BaseEntity<SubmitFileOriginal.SubmitFileContent> {
    /**
     * SubmitFileContent is an inner, non-static class, so each instance needs an enclosing
     * SubmitFileOriginal and is created as outer.new SubmitFileContent(). Java serialization also
     * writes that hidden outer reference, so it succeeds only if the enclosing object is
     * serializable too. No serialVersionUID is declared, so the JVM derives one from the class
     * shape, and adding or removing a field changes it.
     */
    public class SubmitFileContent implements Serializable{
        /**
         * checkDate, checkStaffId and checkStaffName are stored independently, and setting the ID
         * does not fill in the name or date.
         */
        private String checkDate;

        private String checkStaffId;

        private String checkStaffName;

        /**
         * 创建人id
         */
        private String createBy;
        /**
         * 创建时间
         */
        private String createtime;

        /**
         * 数据路径
         */
        private String dataPath;

        /**
         * 数据状态
         */
        private String dataStatus;

        /**
         * 文件信息
         */
        private String docBlob;

        /**
         * 关键字
         */
        private String id;

        /**
         * memberCode is held verbatim with no check against any other field.
         */
        private String memberCode;

        /**
         * 排序字段
         */
        private String orderNo;

        /**
         * projectpropFlag, projectpropId and projectpropName are set one at a time; the flag is a
         * String, not a boolean, so any text or null is accepted.
         */
        private String projectpropFlag;

        private String projectpropId;

        private String projectpropName;

        /**
         * 登记日期
         */
        private String regDate;

        /**
         * 登记人id
         */
        private String regStaffId;

        /**
         * 登记人名称
         */
        private String regStaffName;

        /**
         * 备注
         */
        private String remark;

        /**
         * stageId is stored as given, and nothing links it to the projectprop fields.
         */
        private String stageId;

        /**
         * 更新人id
         */
        private String updateBy;

        /**
         * 更新时间
         */
        private String updatetime;

        public String getCheckDate() {
            return checkDate;
        }

        public void setCheckDate(String checkDate) {
            this.checkDate = checkDate;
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

        /**
         * 创建人id
         */
        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        /**
         * 创建时间
         */
        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        /**
         * 数据路径
         */
        public String getDataPath() {
            return dataPath;
        }

        /**
         * The path is stored verbatim, and nothing checks that it is well formed or points to
         * anything.
         */
        public void setDataPath(String dataPath) {
            this.dataPath = dataPath;
        }

        /**
         * 数据状态
         */
        public String getDataStatus() {
            return dataStatus;
        }

        public void setDataStatus(String dataStatus) {
            this.dataStatus = dataStatus;
        }

        /**
         * 文件信息
         */
        public String getDocBlob() {
            return docBlob;
        }

        /**
         * docBlob is a String, so the file information it carries is held as text, neither encoded
         * nor checked, and a large value is kept whole in memory with the rest of the record.
         */
        public void setDocBlob(String docBlob) {
            this.docBlob = docBlob;
        }

        /**
         * 关键字
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMemberCode() {
            return memberCode;
        }

        public void setMemberCode(String memberCode) {
            this.memberCode = memberCode;
        }

        /**
         * 排序字段
         */
        public String getOrderNo() {
            return orderNo;
        }

        /**
         * orderNo is text, so a string comparison puts "10" before "9" unless the caller parses
         * it.
         */
        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getProjectpropFlag() {
            return projectpropFlag;
        }

        public void setProjectpropFlag(String projectpropFlag) {
            this.projectpropFlag = projectpropFlag;
        }

        public String getProjectpropId() {
            return projectpropId;
        }

        public void setProjectpropId(String projectpropId) {
            this.projectpropId = projectpropId;
        }

        public String getProjectpropName() {
            return projectpropName;
        }

        public void setProjectpropName(String projectpropName) {
            this.projectpropName = projectpropName;
        }

        /**
         * 登记日期
         */
        public String getRegDate() {
            return regDate;
        }

        public void setRegDate(String regDate) {
            this.regDate = regDate;
        }

        /**
         * 登记人id
         */
        public String getRegStaffId() {
            return regStaffId;
        }

        public void setRegStaffId(String regStaffId) {
            // The staff ID and the name set below are independent, so one can change without the
            // other.
            this.regStaffId = regStaffId;
        }

        /**
         * 登记人名称
         */
        public String getRegStaffName() {
            return regStaffName;
        }

        public void setRegStaffName(String regStaffName) {
            this.regStaffName = regStaffName;
        }

        /**
         * 备注
         */
        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getStageId() {
            return stageId;
        }

        public void setStageId(String stageId) {
            this.stageId = stageId;
        }

        /**
         * 更新人id
         */
        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        /**
         * 更新时间
         */
        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }
    }
}
