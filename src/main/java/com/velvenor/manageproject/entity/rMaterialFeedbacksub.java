/*
 * Carries one feedback reply, its images and its edit permission, and extends BaseModel. Every
 * field except imageList is a String, and nothing is parsed or validated here. The permission
 * fields are only carried: this class does not enforce the "F" rule, so whoever shows the row must
 * check canUpdate and display canUpdateInfo.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseModel;
import java.util.ArrayList;

/**
 * One reply to a material quality feedback (rMaterialFeedbacksub/getList.ht rows). canUpdate "F" forbids edit and delete, canUpdateInfo tells why.
 */
public class rMaterialFeedbacksub extends BaseModel {
    private String id;
    private String mainId;
    private String feedbackReply;
    private String remark;
    /**
     * Date text as received; no format or parsing is applied.
     */
    private String regDate;
    private String regStaffName;
    /**
     * Null until set. The setter keeps the given list itself, so later changes to that list show
     * here.
     */
    private ArrayList<DdProjectSdefpropData> imageList;
    /**
     * A plain string with no default. A null or any value other than "F" is not treated as a
     * refusal by this class.
     */
    private String canUpdate;
    private String canUpdateInfo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public String getFeedbackReply() {
        return feedbackReply;
    }

    public void setFeedbackReply(String feedbackReply) {
        this.feedbackReply = feedbackReply;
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

    public ArrayList<DdProjectSdefpropData> getImageList() {
        return imageList;
    }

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

}
