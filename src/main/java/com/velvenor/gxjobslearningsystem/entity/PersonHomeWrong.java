/*
 * Holds one question entry tied to an exam attempt, combining the question's own attributes,
 * organisation and publishing details, the exam title with start and end dates, and the standard
 * and user scores. Only a few fields are typed as String. Most are typed as Object, so any value
 * can be stored and readers must check or convert the runtime type themselves. Two lists of
 * unknown element type complete the record. Every member is a plain getter and setter pair with no
 * validation or conversion.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseModel;

import java.util.List;

public class PersonHomeWrong extends BaseModel {
    /**
     * id is a String, but the fields from orderNo through regDate are Object. Whatever value is
     * set comes back unchanged, so a caller needing text must use toString or a cast, checking for
     * null first.
     */
    private String id;
    private Object orderNo;
    private Object remark;
    private Object regStaffId;
    private Object regStaffName;
    private Object regDate;
    private Object memberCode;
    /**
     * bookType, questionForm and questionLevel are Object, so both a numeric value and a text
     * value are accepted and kept as given.
     */
    private Object bookType;
    private Object questionForm;
    private Object questionLevel;
    /**
     * questionModel and questionTitle are among the few String fields. questionTitleHtml nearby is
     * an Object, so the plain title and the HTML title must be read differently.
     */
    private String questionModel;
    private Object questionPosition;
    private Object questionIndex;
    private Object questionIndexName;
    /**
     * mainidBook and mainidKind are Object, while mainidTest below is a String.
     */
    private Object mainidBook;
    private Object mainidKind;
    private String questionTitle;
    private Object questionTitleHtml;
    private Object keyWord;
    private Object textInfo;
    /**
     * dataStatus here is an Object, whereas PayMoneyLog keeps its dataStatus as a String.
     */
    private Object dataStatus;
    private Object publicStaffName;
    private Object publicDate;
    private Object deptCode;
    private Object deptName;
    private Object orgUnitCode;
    private Object orgUnitName;
    private Object manageOrgCode;
    private Object manageOrgName;
    /**
     * ifOpen and collectDate are Object; nothing converts them to a boolean or a date.
     */
    private Object ifOpen;
    private Object collectDate;
    /**
     * The fields from collectId through examTitle are all Strings; they make up the exam and score
     * part of the record.
     */
    private String collectId;
    private String mainidTest;
    /**
     * questionId is a separate field from id, and nothing in this class links the two.
     */
    private String questionId;
    /**
     * Scores are text, so compare them only after parsing. For example, comparing "8" with "10" as
     * strings puts "10" first, although 10 is the larger number.
     */
    private String stanrdScore;
    private String userScore;
    /**
     * The dates are raw strings with no parsing here, so their format is whatever the setter
     * received.
     */
    private String examStartDate;
    private String examEndDate;
    private String examTitle;
    /**
     * These audit fields are typed as Object. createtime and updatetime are spelled in lower case,
     * so their accessors are getCreatetime and getUpdatetime.
     */
    private Object createBy;
    private Object createtime;
    private Object updatetime;
    private Object updateBy;
    /**
     * These lists have an unknown element type: elements can only be read as Object, and callers
     * cannot add non-null elements through the wildcard type. Both fields stay null until their
     * setters run.
     */
    private List<?> questionList;
    private List<?> questionDocumentList;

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

    public Object getBookType() {
        return bookType;
    }

    public void setBookType(Object bookType) {
        this.bookType = bookType;
    }

    public Object getQuestionForm() {
        return questionForm;
    }

    public void setQuestionForm(Object questionForm) {
        this.questionForm = questionForm;
    }

    public Object getQuestionLevel() {
        return questionLevel;
    }

    public void setQuestionLevel(Object questionLevel) {
        this.questionLevel = questionLevel;
    }

    /**
     * This is one of the String getters, so no cast is needed here, unlike the Object getters
     * around it.
     */
    public String getQuestionModel() {
        return questionModel;
    }

    public void setQuestionModel(String questionModel) {
        this.questionModel = questionModel;
    }

    public Object getQuestionPosition() {
        return questionPosition;
    }

    public void setQuestionPosition(Object questionPosition) {
        this.questionPosition = questionPosition;
    }

    public Object getQuestionIndex() {
        return questionIndex;
    }

    public void setQuestionIndex(Object questionIndex) {
        this.questionIndex = questionIndex;
    }

    public Object getQuestionIndexName() {
        return questionIndexName;
    }

    public void setQuestionIndexName(Object questionIndexName) {
        this.questionIndexName = questionIndexName;
    }

    public Object getMainidBook() {
        return mainidBook;
    }

    public void setMainidBook(Object mainidBook) {
        this.mainidBook = mainidBook;
    }

    public Object getMainidKind() {
        return mainidKind;
    }

    public void setMainidKind(Object mainidKind) {
        this.mainidKind = mainidKind;
    }

    public String getQuestionTitle() {
        return questionTitle;
    }

    public void setQuestionTitle(String questionTitle) {
        this.questionTitle = questionTitle;
    }

    public Object getQuestionTitleHtml() {
        return questionTitleHtml;
    }

    public void setQuestionTitleHtml(Object questionTitleHtml) {
        this.questionTitleHtml = questionTitleHtml;
    }

    public Object getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(Object keyWord) {
        this.keyWord = keyWord;
    }

    public Object getTextInfo() {
        return textInfo;
    }

    public void setTextInfo(Object textInfo) {
        this.textInfo = textInfo;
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

    public Object getPublicDate() {
        return publicDate;
    }

    public void setPublicDate(Object publicDate) {
        this.publicDate = publicDate;
    }

    public Object getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(Object deptCode) {
        this.deptCode = deptCode;
    }

    public Object getDeptName() {
        return deptName;
    }

    public void setDeptName(Object deptName) {
        this.deptName = deptName;
    }

    public Object getOrgUnitCode() {
        return orgUnitCode;
    }

    public void setOrgUnitCode(Object orgUnitCode) {
        this.orgUnitCode = orgUnitCode;
    }

    public Object getOrgUnitName() {
        return orgUnitName;
    }

    public void setOrgUnitName(Object orgUnitName) {
        this.orgUnitName = orgUnitName;
    }

    public Object getManageOrgCode() {
        return manageOrgCode;
    }

    public void setManageOrgCode(Object manageOrgCode) {
        this.manageOrgCode = manageOrgCode;
    }

    public Object getManageOrgName() {
        return manageOrgName;
    }

    public void setManageOrgName(Object manageOrgName) {
        this.manageOrgName = manageOrgName;
    }

    public Object getIfOpen() {
        return ifOpen;
    }

    public void setIfOpen(Object ifOpen) {
        this.ifOpen = ifOpen;
    }

    public Object getCollectDate() {
        return collectDate;
    }

    public void setCollectDate(Object collectDate) {
        this.collectDate = collectDate;
    }

    public String getCollectId() {
        return collectId;
    }

    public void setCollectId(String collectId) {
        this.collectId = collectId;
    }

    public String getMainidTest() {
        return mainidTest;
    }

    public void setMainidTest(String mainidTest) {
        this.mainidTest = mainidTest;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    /**
     * Accessor names follow the field spelling exactly, so getStanrdScore is the name callers must
     * use.
     */
    public String getStanrdScore() {
        return stanrdScore;
    }

    public void setStanrdScore(String stanrdScore) {
        this.stanrdScore = stanrdScore;
    }

    public String getUserScore() {
        return userScore;
    }

    public void setUserScore(String userScore) {
        this.userScore = userScore;
    }

    public String getExamStartDate() {
        return examStartDate;
    }

    public void setExamStartDate(String examStartDate) {
        this.examStartDate = examStartDate;
    }

    public String getExamEndDate() {
        return examEndDate;
    }

    public void setExamEndDate(String examEndDate) {
        this.examEndDate = examEndDate;
    }

    public String getExamTitle() {
        return examTitle;
    }

    public void setExamTitle(String examTitle) {
        this.examTitle = examTitle;
    }

    /**
     * Returns the stored list exactly as the setter received it, or null if none was set.
     */
    public List<?> getQuestionList() {
        return questionList;
    }

    /**
     * Stores the reference it receives, so later changes the caller makes to that list show
     * through getQuestionList.
     */
    public void setQuestionList(List<?> questionList) {
        this.questionList = questionList;
    }

    public List<?> getQuestionDocumentList() {
        return questionDocumentList;
    }

    public void setQuestionDocumentList(List<?> questionDocumentList) {
        this.questionDocumentList = questionDocumentList;
    }
}
