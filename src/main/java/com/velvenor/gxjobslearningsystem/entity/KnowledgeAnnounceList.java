package com.velvenor.gxjobslearningsystem.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of announcements. total is set on its own and need not equal the size of rows.
 */
public class KnowledgeAnnounceList implements Serializable {

    /**
     * Defaults to 0 until setTotal runs.
     */
    private int total;

    /**
     * Null until setRows runs. getRows returns this same list, so changes made by a caller show up
     * here.
     */
    private List<KnowledgeAnnounceDetail> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<KnowledgeAnnounceDetail> getRows() {
        return rows;
    }

    public void setRows(List<KnowledgeAnnounceDetail> rows) {
        this.rows = rows;
    }

    /**
     * Non-static inner class, so every instance needs an enclosing KnowledgeAnnounceList. Outside
     * this class, create one with list.new KnowledgeAnnounceDetail().
     */
    public class KnowledgeAnnounceDetail implements Serializable {
        /**
         * Fixed at 1. Adding or removing fields without changing it still lets older serialized
         * forms be read, with fields absent from the stream left null.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Every field is a String, including dates and flags, and stays null until set.
         */
        private String id;
        private String orderNo;
        private String remark;
        private String regStaffId;
        private String regStaffName;
        private String regDate;
        private String memberCode;
        private String memberName;
        private String docKindCode;
        private String docKindName;
        private String noticeTitle;
        private String docContentDesc;
        private String docKeyWords;
        private String readRangeFlag;
        private String regDeptCode;
        private String regDeptName;
        private String dataStatus;
        private String checkStaffId;
        private String checkStaffName;
        private String fileOriginalName;
        private String filePath;
        private String docKnowledgeNo;
        /**
         * Strings here, but Object in ImportantNotice.
         */
        private String noticeBegin;
        private String noticeEnd;
        private String systemIndex;
        private String checkDate;
        private String runId;
        private String readReceipt;
        private String ifRemindReader;
        /**
         * Unlike ImportantNotice, there are no receive, send, read-status, project or score
         * fields.
         */
        private String readRangeName;
        private String docLevel;

        /**
         * readReceipt is a String here but Object in ImportantNotice.
         */
        public String getReadReceipt() {
            return readReceipt;
        }

        public void setReadReceipt(String readReceipt) {
            this.readReceipt = readReceipt;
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

        public String getMemberCode() {
            return memberCode;
        }

        public void setMemberCode(String memberCode) {
            this.memberCode = memberCode;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getDocKindCode() {
            return docKindCode;
        }

        public void setDocKindCode(String docKindCode) {
            this.docKindCode = docKindCode;
        }

        public String getDocContentDesc() {
            return docContentDesc;
        }

        public void setDocContentDesc(String docContentDesc) {
            this.docContentDesc = docContentDesc;
        }

        public String getDocKeyWords() {
            return docKeyWords;
        }

        public void setDocKeyWords(String docKeyWords) {
            this.docKeyWords = docKeyWords;
        }

        public String getReadRangeFlag() {
            return readRangeFlag;
        }

        public void setReadRangeFlag(String readRangeFlag) {
            this.readRangeFlag = readRangeFlag;
        }

        public String getRegDeptCode() {
            return regDeptCode;
        }

        public void setRegDeptCode(String regDeptCode) {
            this.regDeptCode = regDeptCode;
        }

        public String getRegDeptName() {
            return regDeptName;
        }

        public void setRegDeptName(String regDeptName) {
            this.regDeptName = regDeptName;
        }

        public String getDataStatus() {
            return dataStatus;
        }

        public void setDataStatus(String dataStatus) {
            this.dataStatus = dataStatus;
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

        public String getDocKindName() {
            return docKindName;
        }

        public void setDocKindName(String docKindName) {
            this.docKindName = docKindName;
        }

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public void setNoticeTitle(String noticeTitle) {
            this.noticeTitle = noticeTitle;
        }

        public String getNoticeBegin() {
            return noticeBegin;
        }

        public void setNoticeBegin(String noticeBegin) {
            this.noticeBegin = noticeBegin;
        }

        public String getNoticeEnd() {
            return noticeEnd;
        }

        public void setNoticeEnd(String noticeEnd) {
            this.noticeEnd = noticeEnd;
        }

        public String getFileOriginalName() {
            return fileOriginalName;
        }

        public void setFileOriginalName(String fileOriginalName) {
            this.fileOriginalName = fileOriginalName;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getDocKnowledgeNo() {
            return docKnowledgeNo;
        }

        public void setDocKnowledgeNo(String docKnowledgeNo) {
            this.docKnowledgeNo = docKnowledgeNo;
        }

        public String getSystemIndex() {
            return systemIndex;
        }

        public void setSystemIndex(String systemIndex) {
            this.systemIndex = systemIndex;
        }

        public String getRunId() {
            return runId;
        }

        public void setRunId(String runId) {
            this.runId = runId;
        }

        public String getIfRemindReader() {
            return ifRemindReader;
        }

        public void setIfRemindReader(String ifRemindReader) {
            this.ifRemindReader = ifRemindReader;
        }

        public String getReadRangeName() {
            return readRangeName;
        }

        public void setReadRangeName(String readRangeName) {
            this.readRangeName = readRangeName;
        }

        public String getDocLevel() {
            return docLevel;
        }

        public void setDocLevel(String docLevel) {
            this.docLevel = docLevel;
        }
    }
}
