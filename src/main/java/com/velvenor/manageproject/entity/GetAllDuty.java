/*
 * Holds one evaluation record together with its per-item evaluation entries. The outer object
 * carries the main id, date, score, description, status, registering staff id and images as plain
 * fields. The nested ItemListBean objects carry the per-item values in the list returned by
 * getItemList. Several field names appear on both levels with different types: the outer fields
 * are String, while the matching ItemListBean fields are int. Nothing here derives one level from
 * the other; every value is only what the setters or the deserializer put in.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetAllDuty extends BaseModel {

    /**
     * Stored as a String here, while ItemListBean has an int field with the same name, so moving a
     * value between the two levels needs a conversion.
     */
    private String regStaffId;

    public String getRegStaffId() {
        return regStaffId;
    }

    public void setRegStaffId(String regStaffId) {
        this.regStaffId = regStaffId;
    }

    public String getMainDescEvalu() {
        return mainDescEvalu;
    }

    public void setMainDescEvalu(String mainDescEvalu) {
        this.mainDescEvalu = mainDescEvalu;
    }

    /**
     * A String on the outer record, but the ItemListBean field of the same name is an int.
     */
    private String mainDescEvalu;


    public String getEvaStatus() {
        return evaStatus;
    }

    public void setEvaStatus(String evaStatus) {
        this.evaStatus = evaStatus;
    }

    /**
     * A String status at this level; ItemListBean.evaStatus is an int.
     */
    private String evaStatus;

    /**
     * Returns the stored list itself rather than a copy, so a caller who changes it also changes
     * this object.
     */
    public ArrayList<DdProjectSdefpropData> getImageList() {
        return imageList;
    }

    public void setImageList(ArrayList<DdProjectSdefpropData> imageList) {
        this.imageList = imageList;
    }

    /**
     * Declared as ArrayList rather than List, so only ArrayList instances can be set; it is null
     * until set.
     */
    private ArrayList<DdProjectSdefpropData> imageList;

    private String mainDate;
    private String mainId;
    /**
     * A primitive int that defaults to 0, so a score of 0 cannot be told apart from one that was
     * never set.
     */
    private int mainScore;
    /**
     * Null until setItemList is called; callers iterating it must check for null first.
     */
    private List<ItemListBean> itemList;

    public String getMainDate() {
        return mainDate;
    }

    public void setMainDate(String mainDate) {
        this.mainDate = mainDate;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public int getMainScore() {
        return mainScore;
    }

    public void setMainScore(int mainScore) {
        this.mainScore = mainScore;
    }

    public List<ItemListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<ItemListBean> itemList) {
        this.itemList = itemList;
    }

    /**
     * One evaluation entry inside the outer record. It implements Serializable, so Java
     * serialization also writes its fields, and that only succeeds if every field type, including
     * the image list element type, is itself serializable.
     */
    public static class ItemListBean implements Serializable {
        /**
         * evaluateDate, evaluateDesc and evaluateScore are the item's own evaluation values; the
         * large field block below repeats outer-record names.
         */
        private String evaluateDate;

        public String getEvaluateDate() {
            return evaluateDate;
        }

        public void setEvaluateDate(String evaluateDate) {
            this.evaluateDate = evaluateDate;
        }

        public String getEvaluateDesc() {
            return evaluateDesc;
        }

        public void setEvaluateDesc(String evaluateDesc) {
            this.evaluateDesc = evaluateDesc;
        }

        public int getEvaluateScore() {
            return evaluateScore;
        }

        public void setEvaluateScore(int evaluateScore) {
            this.evaluateScore = evaluateScore;
        }

        private String evaluateDesc;
        /**
         * Defaults to 0 when absent from the source data, like the other int fields in this class.
         */
        private int evaluateScore;

        public ArrayList<DdProjectSdefpropData> getImageList() {
            return imageList;
        }

        public void setImageList(ArrayList<DdProjectSdefpropData> imageList) {
            this.imageList = imageList;
        }

        private ArrayList<DdProjectSdefpropData> imageList;
        /**
         * Many of these fields reuse outer-record names such as mainId, mainScore and mainDate,
         * and most are int, so each one reads 0 when the incoming data leaves it out.
         */
        private int createBy;
        private int createtime;
        private int evaStatus;
        private int mainDate;
        private int mainDescEvalu;
        private String mainId;
        private int mainScore;
        private int memberCode;
        private int projectId;
        private int projectName;
        private int regDate;
        private int regStaffId;
        private String regStaffName;
        private int resultDate;
        private int resultStaffId;
        private String resultStaffName;
        private int updateBy;
        private int updatetime;
        /**
         * The item id is a String, while most other id-like fields here are int.
         */
        private String id;
        private int orderNo;
        private int remark;
        private String resultItem;
        private String resultOrder;
        public int getCreateBy() {
            return createBy;
        }

        public void setCreateBy(int createBy) {
            this.createBy = createBy;
        }

        public int getCreatetime() {
            return createtime;
        }

        public void setCreatetime(int createtime) {
            this.createtime = createtime;
        }

        public int getEvaStatus() {
            return evaStatus;
        }

        public void setEvaStatus(int evaStatus) {
            this.evaStatus = evaStatus;
        }

        public int getMainDate() {
            return mainDate;
        }

        public void setMainDate(int mainDate) {
            this.mainDate = mainDate;
        }

        public int getMainDescEvalu() {
            return mainDescEvalu;
        }

        public void setMainDescEvalu(int mainDescEvalu) {
            this.mainDescEvalu = mainDescEvalu;
        }

        public String getMainId() {
            return mainId;
        }

        public void setMainId(String mainId) {
            this.mainId = mainId;
        }

        public int getMainScore() {
            return mainScore;
        }

        public void setMainScore(int mainScore) {
            this.mainScore = mainScore;
        }

        public int getMemberCode() {
            return memberCode;
        }

        public void setMemberCode(int memberCode) {
            this.memberCode = memberCode;
        }

        public int getProjectId() {
            return projectId;
        }

        public void setProjectId(int projectId) {
            this.projectId = projectId;
        }

        public int getProjectName() {
            return projectName;
        }

        public void setProjectName(int projectName) {
            this.projectName = projectName;
        }

        public int getRegDate() {
            return regDate;
        }

        public void setRegDate(int regDate) {
            this.regDate = regDate;
        }

        public int getRegStaffId() {
            return regStaffId;
        }

        public void setRegStaffId(int regStaffId) {
            this.regStaffId = regStaffId;
        }

        public String getRegStaffName() {
            return regStaffName;
        }

        public void setRegStaffName(String regStaffName) {
            this.regStaffName = regStaffName;
        }

        public int getResultDate() {
            return resultDate;
        }

        public void setResultDate(int resultDate) {
            this.resultDate = resultDate;
        }

        public int getResultStaffId() {
            return resultStaffId;
        }

        public void setResultStaffId(int resultStaffId) {
            this.resultStaffId = resultStaffId;
        }

        public String getResultStaffName() {
            return resultStaffName;
        }

        public void setResultStaffName(String resultStaffName) {
            this.resultStaffName = resultStaffName;
        }

        public int getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(int updateBy) {
            this.updateBy = updateBy;
        }

        public int getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(int updatetime) {
            this.updatetime = updatetime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(int orderNo) {
            this.orderNo = orderNo;
        }

        public int getRemark() {
            return remark;
        }

        public void setRemark(int remark) {
            this.remark = remark;
        }

        public String getResultItem() {
            return resultItem;
        }

        public void setResultItem(String resultItem) {
            this.resultItem = resultItem;
        }

        public String getResultOrder() {
            return resultOrder;
        }

        public void setResultOrder(String resultOrder) {
            this.resultOrder = resultOrder;
        }

        public int getResultScore() {
            return resultScore;
        }

        public void setResultScore(int resultScore) {
            this.resultScore = resultScore;
        }

        public String getResultStatus() {
            return resultStatus;
        }

        public void setResultStatus(String resultStatus) {
            this.resultStatus = resultStatus;
        }

        /**
         * Declared after their accessors; field position has no effect in Java.
         */
        private int resultScore;
        private String resultStatus;

    }
    public static class ImageListBean {


    }
}
