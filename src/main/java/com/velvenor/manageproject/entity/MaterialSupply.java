/*
 * Record of one material arrival that extends BaseModel, with a getter and setter per field and no
 * logic of its own; every value is the text the server sent or a caller set. The fields are
 * protected, so subclasses and code in this package can read and write them without the setters.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseModel;

import java.util.ArrayList;

/**
 * One arrival of planned material (project_material_arrive_info): what came, how much, when, from whom, who checked it,
 * and the feedback on it. canUpdated "F" forbids changes, canUpdatedInfo tells why.
 */
public class MaterialSupply extends BaseModel {
    protected String id;
    /**
     * planId links this arrival to its plan by id only; no plan object is held or looked up here.
     */
    protected String planId;
    /**
     * materialId/materialName and materialNumber/materialNumberId are set separately, so nothing
     * keeps an id consistent with its name or number.
     */
    protected String materialId;
    protected String materialName;
    protected String materialNumber;
    protected String materialNumberId;
    /**
     * A quantity kept as text: summing arrivals needs parsing, which fails on null, empty or
     * non-numeric values, and "10" sorts before "9" as text.
     */
    protected String materialCount;
    protected String unit;
    /**
     * Dates here and below stay strings in whatever form they arrive; no parsing or time zone
     * handling happens in this class.
     */
    protected String arrivalDate;
    protected String sender;
    protected String checkPerson;
    protected String remark;
    protected String regDate;
    protected String regStaffName;
    protected String regAddress;
    /**
     * The four feedback fields are independent; setting feedbackValue does not fill in the date or
     * person.
     */
    protected String feedbackValue;
    protected String feedbackExplain;
    protected String feedbackDate;
    protected String feedbackPerson;
    /**
     * Read with "F".equals(getCanUpdated()), a null or any value other than "F" does not count as
     * forbidden.
     */
    protected String canUpdated;
    /**
     * Only the explanation text; this class never sets it from canUpdated or the reverse.
     */
    protected String canUpdatedInfo;
    /**
     * Held by reference and null until set; setImageList replaces the list rather than merging.
     */
    protected ArrayList<DdProjectSdefpropData> imageList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getMaterialNumber() {
        return materialNumber;
    }

    public void setMaterialNumber(String materialNumber) {
        this.materialNumber = materialNumber;
    }

    public String getMaterialNumberId() {
        return materialNumberId;
    }

    public void setMaterialNumberId(String materialNumberId) {
        this.materialNumberId = materialNumberId;
    }

    public String getMaterialCount() {
        return materialCount;
    }

    public void setMaterialCount(String materialCount) {
        this.materialCount = materialCount;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getArrivalDate() {
        return arrivalDate;
    }

    public void setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getCheckPerson() {
        return checkPerson;
    }

    public void setCheckPerson(String checkPerson) {
        this.checkPerson = checkPerson;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRegDate() {
        return regDate;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public String getRegStaffName() {
        return regStaffName;
    }

    public void setRegStaffName(String regStaffName) {
        this.regStaffName = regStaffName;
    }

    public String getRegAddress() {
        return regAddress;
    }

    public void setRegAddress(String regAddress) {
        this.regAddress = regAddress;
    }

    public String getFeedbackValue() {
        return feedbackValue;
    }

    public void setFeedbackValue(String feedbackValue) {
        this.feedbackValue = feedbackValue;
    }

    public String getFeedbackExplain() {
        return feedbackExplain;
    }

    public void setFeedbackExplain(String feedbackExplain) {
        this.feedbackExplain = feedbackExplain;
    }

    public String getFeedbackDate() {
        return feedbackDate;
    }

    public void setFeedbackDate(String feedbackDate) {
        this.feedbackDate = feedbackDate;
    }

    public String getFeedbackPerson() {
        return feedbackPerson;
    }

    public void setFeedbackPerson(String feedbackPerson) {
        this.feedbackPerson = feedbackPerson;
    }

    public String getCanUpdated() {
        return canUpdated;
    }

    public void setCanUpdated(String canUpdated) {
        // Accepts any text, with no check that it is "F" or another known value.
        this.canUpdated = canUpdated;
    }

    public String getCanUpdatedInfo() {
        return canUpdatedInfo;
    }

    public void setCanUpdatedInfo(String canUpdatedInfo) {
        this.canUpdatedInfo = canUpdatedInfo;
    }

    public ArrayList<DdProjectSdefpropData> getImageList() {
        return imageList;
    }

    public void setImageList(ArrayList<DdProjectSdefpropData> imageList) {
        this.imageList = imageList;
    }

}
