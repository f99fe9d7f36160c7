/*
 * Carries one material feedback entry: the material and project it concerns, the question text and
 * an image reference, the people notified, plus registration data and update permission flags. It
 * is a plain bean with no logic of its own; each field is read and written only through its
 * matching getter and setter pair, with no checks or conversion.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseModel;

import java.util.ArrayList;

public class rMaterialFeedback extends BaseModel {
    protected String id;

    protected Long orderNo;

    protected String remark;

    protected String regStaffId;

    protected String regStaffName;

    protected String regDate;
    /**
     * Has no initializer, so getImageList returns null until setImageList is called; callers
     * should check before iterating.
     */
    protected ArrayList<DdProjectSdefpropData> imageList;
    /**
     * canUpdate and canUpdateInfo are both strings; the class neither parses them nor blocks
     * setters when they are set, so any permission rule is left to the code that reads them.
     */
    protected String canUpdate;
    protected String canUpdateInfo;
    protected String memberCode;

    protected String materialName;
    protected String projectId;
    protected String mtype;
    protected String feedbackQuestion;
    /**
     * A single string kept apart from imageList; setting one does not change the other.
     */
    protected String questionImage;

    protected String notifierName;
    protected String notifierId;
    /**
     * Several notified people go into one string per field, names and ids separately; no splitting
     * or matching between the two is done here.
     */
    protected String notifiedNames;
    protected String notifiedIds;
    protected String materialId;
    protected String munit;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(Long orderNo) {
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

    public ArrayList<DdProjectSdefpropData> getImageList() {
        return imageList;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through getImageList.
     */
    public void setImageList(ArrayList<DdProjectSdefpropData> imageList) {
        this.imageList = imageList;
    }

    public String getCanUpdate() {
        return canUpdate;
    }

    public void setCanUpdate(String canUpdate) {
        this.canUpdate = canUpdate;
    }

    public String getCanUpdateInfo() {
        return canUpdateInfo;
    }

    public void setCanUpdateInfo(String canUpdateInfo) {
        this.canUpdateInfo = canUpdateInfo;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getMtype() {
        return mtype;
    }

    public void setMtype(String mtype) {
        this.mtype = mtype;
    }

    public String getFeedbackQuestion() {
        return feedbackQuestion;
    }

    public void setFeedbackQuestion(String feedbackQuestion) {
        this.feedbackQuestion = feedbackQuestion;
    }

    public String getQuestionImage() {
        return questionImage;
    }

    public void setQuestionImage(String questionImage) {
        this.questionImage = questionImage;
    }

    public String getNotifierName() {
        return notifierName;
    }

    public void setNotifierName(String notifierName) {
        this.notifierName = notifierName;
    }

    public String getNotifierId() {
        return notifierId;
    }

    public void setNotifierId(String notifierId) {
        this.notifierId = notifierId;
    }

    public String getNotifiedNames() {
        return notifiedNames;
    }

    public void setNotifiedNames(String notifiedNames) {
        this.notifiedNames = notifiedNames;
    }

    public String getNotifiedIds() {
        return notifiedIds;
    }

    public void setNotifiedIds(String notifiedIds) {
        this.notifiedIds = notifiedIds;
    }

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public String getMunit() {
        return munit;
    }

    public void setMunit(String munit) {
        this.munit = munit;
    }
}
