/*
 * Serializable reply holder whose only content is the list of AnnounceMentDetail records; neither
 * class holds logic, and every getter returns exactly what was last stored. Each detail is a
 * non-static inner class, so it carries a hidden reference to the LatestAnnounceMent that created
 * it.
 */
package com.velvenor.manageproject.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The announcement list reply: its announcements.
 */
public class LatestAnnounceMent implements Serializable {
    /**
     * Null until set; setDataList keeps the given list by reference, so items added to it
     * afterwards appear through getDataList without another call.
     */
    private ArrayList<AnnounceMentDetail> dataList;

    public ArrayList<AnnounceMentDetail> getDataList() {
        return dataList;
    }

    public void setDataList(ArrayList<AnnounceMentDetail> dataList) {
        this.dataList = dataList;
    }

    /**
     * Non-static, so code outside needs an outer instance to create one (outer.new
     * AnnounceMentDetail()), and serializing a detail also writes its enclosing LatestAnnounceMent
     * with that whole list.
     */
    public class AnnounceMentDetail implements Serializable {
        /**
         * All fields are text as received; none is parsed or validated here, and any absent one is
         * null.
         */
        private String id;
        private String title;
        /**
         * Separate from title; the setters never copy one into the other, so a display picking one
         * must handle the other being null.
         */
        private String noticeTitle;
        private String docKnowledgeNo;
        /**
         * docKindCode and docKindName are set independently, so nothing keeps a code matched to
         * its name; the same holds for the receiveDept, regDept and regStaff pairs below.
         */
        private String docKindCode;
        private String docKindName;
        private String docKeyWords;
        private String docContentDesc;
        private String docLevel;
        /**
         * Held as text, so ordering by it without parsing compares characters: "10" sorts before
         * "9".
         */
        private String orderNo;
        private String dataStatus;
        /**
         * Dates are strings in whatever form the server sends; sorting them as text orders them by
         * date only if every value uses the same fixed-width layout.
         */
        private String publishDate;
        /**
         * filePath and fileOriginalName are independent strings; either may be null, and nothing
         * here joins the path to a base address.
         */
        private String filePath;
        private String fileOriginalName;
        /**
         * A flag kept as text; tested with equals against a constant, a null value simply fails
         * the match instead of throwing.
         */
        private String isRead;
        private String readRangeFlag;
        private String readRangeName;
        /**
         * readReceipt and receiptId are plain strings with no link enforced to receiptList.
         */
        private String readReceipt;
        private String receiptId;
        private String receiveDeptCode;
        private String receiveDeptName;
        private String regDate;
        private String regDeptCode;
        private String regDeptName;
        private String regStaffId;
        private String regStaffName;
        private String remark;
        /**
         * Stored by reference like dataList; null unless set.
         */
        private ArrayList<DdProjectSdefpropData> receiptList;

        /**
         * The record's id as text; equals, not ==, is needed to compare two ids.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public void setNoticeTitle(String noticeTitle) {
            this.noticeTitle = noticeTitle;
        }

        public String getDocKnowledgeNo() {
            return docKnowledgeNo;
        }

        public void setDocKnowledgeNo(String docKnowledgeNo) {
            this.docKnowledgeNo = docKnowledgeNo;
        }

        public String getDocKindCode() {
            return docKindCode;
        }

        public void setDocKindCode(String docKindCode) {
            this.docKindCode = docKindCode;
        }

        public String getDocKindName() {
            return docKindName;
        }

        public void setDocKindName(String docKindName) {
            this.docKindName = docKindName;
        }

        public String getDocKeyWords() {
            return docKeyWords;
        }

        public void setDocKeyWords(String docKeyWords) {
            this.docKeyWords = docKeyWords;
        }

        public String getDocContentDesc() {
            return docContentDesc;
        }

        public void setDocContentDesc(String docContentDesc) {
            this.docContentDesc = docContentDesc;
        }

        public String getDocLevel() {
            return docLevel;
        }

        public void setDocLevel(String docLevel) {
            this.docLevel = docLevel;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getDataStatus() {
            return dataStatus;
        }

        public void setDataStatus(String dataStatus) {
            this.dataStatus = dataStatus;
        }

        public String getPublishDate() {
            return publishDate;
        }

        public void setPublishDate(String publishDate) {
            this.publishDate = publishDate;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getFileOriginalName() {
            return fileOriginalName;
        }

        public void setFileOriginalName(String fileOriginalName) {
            this.fileOriginalName = fileOriginalName;
        }

        /**
         * Returns the raw flag; callers decide which text means read.
         */
        public String getIsRead() {
            return isRead;
        }

        public void setIsRead(String isRead) {
            this.isRead = isRead;
        }

        public String getReadRangeFlag() {
            return readRangeFlag;
        }

        public void setReadRangeFlag(String readRangeFlag) {
            this.readRangeFlag = readRangeFlag;
        }

        public String getReadRangeName() {
            return readRangeName;
        }

        public void setReadRangeName(String readRangeName) {
            this.readRangeName = readRangeName;
        }

        public String getReadReceipt() {
            return readReceipt;
        }

        public void setReadReceipt(String readReceipt) {
            this.readReceipt = readReceipt;
        }

        public String getReceiptId() {
            return receiptId;
        }

        public void setReceiptId(String receiptId) {
            this.receiptId = receiptId;
        }

        public String getReceiveDeptCode() {
            return receiveDeptCode;
        }

        public void setReceiveDeptCode(String receiveDeptCode) {
            this.receiveDeptCode = receiveDeptCode;
        }

        public String getReceiveDeptName() {
            return receiveDeptName;
        }

        public void setReceiveDeptName(String receiveDeptName) {
            this.receiveDeptName = receiveDeptName;
        }

        public String getRegDate() {
            return regDate;
        }

        public void setRegDate(String regDate) {
            this.regDate = regDate;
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public ArrayList<DdProjectSdefpropData> getReceiptList() {
            return receiptList;
        }

        /**
         * Replaces the list reference; the previous list is not merged or cleared.
         */
        public void setReceiptList(ArrayList<DdProjectSdefpropData> receiptList) {
            this.receiptList = receiptList;
        }
    }
}
