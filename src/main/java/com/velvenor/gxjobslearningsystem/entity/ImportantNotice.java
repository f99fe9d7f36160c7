package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseModel;

/**
 * One notice record. Each setter stores its argument unchecked, so null stays null, and each
 * getter returns the stored reference itself.
 */
public class ImportantNotice extends BaseModel {

    /**
     * The four audit fields are typed Object, so any value type can be held. Check the runtime
     * type with instanceof before casting.
     */
    private Object createBy;
    private Object createtime;
    private Object updatetime;
    private Object updateBy;
    /**
     * Identifiers and codes below are plain strings with no format checks in this class.
     */
    private String id;
    private String orderNo;
    private String remark;
    private String regStaffId;
    private String regStaffName;
    /**
     * regDate and checkDate are strings. Any date parsing happens outside this class.
     */
    private String regDate;
    /**
     * Code and name pairs such as member, department, kind and staff are stored separately. A
     * changed code keeps its old name until both setters run.
     */
    private String memberCode;
    private String memberName;
    private String docKindCode;
    private String docContentDesc;
    private String docKeyWords;
    /**
     * readRangeFlag and readRangeName are independent. Setting one never updates the other.
     */
    private String readRangeFlag;
    private String regDeptCode;
    private String regDeptName;
    private String dataStatus;
    private String checkStaffId;
    private String checkStaffName;
    private String checkDate;
    private String docKindName;
    private String noticeTitle;
    /**
     * noticeBegin and noticeEnd are Object here but String in
     * KnowledgeAnnounceList.KnowledgeAnnounceDetail. Convert them when moving values between the
     * two classes.
     */
    private Object noticeBegin;
    private Object noticeEnd;
    private String fileOriginalName;
    private String filePath;
    private String docKnowledgeNo;
    private String receiveDeptCode;
    private String receiveDeptName;
    /**
     * receiveTime and sendTime are Object, unlike regDate and checkDate, which are strings.
     */
    private Object receiveTime;
    private String receiveStaffId;
    private String receiveStaffName;
    private String sendDeptCode;
    private String sendDeptName;
    private Object sendTime;
    private String sendStaffId;
    private String sendStaffName;
    private String systemIndex;
    private String readRangeName;
    /**
     * ifRemindReader and isRead are Object, not boolean, so an unset value stays null instead of
     * defaulting to false.
     */
    private Object ifRemindReader;
    private Object projectId;
    private Object projectName;
    private Object isRead;
    private String docLevel;
    /**
     * receiptList carries no element type. A caller must cast it before iterating.
     */
    private Object receiptList;
    private Object defId;
    private String runId;
    /**
     * readReceipt is Object here but String in KnowledgeAnnounceDetail.
     */
    private Object readReceipt;
    private Object receiptId;
    /**
     * count and resultScore are Object rather than numbers. Check the runtime type before doing
     * arithmetic.
     */
    private Object count;
    private Object resultScore;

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

    public Object getNoticeBegin() {
        return noticeBegin;
    }

    public void setNoticeBegin(Object noticeBegin) {
        this.noticeBegin = noticeBegin;
    }

    public Object getNoticeEnd() {
        return noticeEnd;
    }

    public void setNoticeEnd(Object noticeEnd) {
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

    public Object getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(Object receiveTime) {
        this.receiveTime = receiveTime;
    }

    public String getReceiveStaffId() {
        return receiveStaffId;
    }

    public void setReceiveStaffId(String receiveStaffId) {
        this.receiveStaffId = receiveStaffId;
    }

    public String getReceiveStaffName() {
        return receiveStaffName;
    }

    public void setReceiveStaffName(String receiveStaffName) {
        this.receiveStaffName = receiveStaffName;
    }

    public String getSendDeptCode() {
        return sendDeptCode;
    }

    public void setSendDeptCode(String sendDeptCode) {
        this.sendDeptCode = sendDeptCode;
    }

    public String getSendDeptName() {
        return sendDeptName;
    }

    public void setSendDeptName(String sendDeptName) {
        this.sendDeptName = sendDeptName;
    }

    public Object getSendTime() {
        return sendTime;
    }

    public void setSendTime(Object sendTime) {
        this.sendTime = sendTime;
    }

    public String getSendStaffId() {
        return sendStaffId;
    }

    public void setSendStaffId(String sendStaffId) {
        this.sendStaffId = sendStaffId;
    }

    public String getSendStaffName() {
        return sendStaffName;
    }

    public void setSendStaffName(String sendStaffName) {
        this.sendStaffName = sendStaffName;
    }

    public String getSystemIndex() {
        return systemIndex;
    }

    public void setSystemIndex(String systemIndex) {
        this.systemIndex = systemIndex;
    }

    public String getReadRangeName() {
        return readRangeName;
    }

    public void setReadRangeName(String readRangeName) {
        this.readRangeName = readRangeName;
    }

    public Object getIfRemindReader() {
        return ifRemindReader;
    }

    public void setIfRemindReader(Object ifRemindReader) {
        this.ifRemindReader = ifRemindReader;
    }

    public Object getProjectId() {
        return projectId;
    }

    public void setProjectId(Object projectId) {
        this.projectId = projectId;
    }

    public Object getProjectName() {
        return projectName;
    }

    public void setProjectName(Object projectName) {
        this.projectName = projectName;
    }

    /**
     * May return null. Test for null before unboxing or casting.
     */
    public Object getIsRead() {
        return isRead;
    }

    public void setIsRead(Object isRead) {
        this.isRead = isRead;
    }

    public String getDocLevel() {
        return docLevel;
    }

    public void setDocLevel(String docLevel) {
        this.docLevel = docLevel;
    }

    public Object getReceiptList() {
        return receiptList;
    }

    public void setReceiptList(Object receiptList) {
        this.receiptList = receiptList;
    }

    public Object getDefId() {
        return defId;
    }

    public void setDefId(Object defId) {
        this.defId = defId;
    }

    public String getRunId() {
        return runId;
    }

    public void setRunId(String runId) {
        this.runId = runId;
    }

    public Object getReadReceipt() {
        return readReceipt;
    }

    public void setReadReceipt(Object readReceipt) {
        this.readReceipt = readReceipt;
    }

    public Object getReceiptId() {
        return receiptId;
    }

    public void setReceiptId(Object receiptId) {
        this.receiptId = receiptId;
    }

    public Object getCount() {
        return count;
    }

    public void setCount(Object count) {
        this.count = count;
    }

    public Object getResultScore() {
        return resultScore;
    }

    public void setResultScore(Object resultScore) {
        this.resultScore = resultScore;
    }
}
