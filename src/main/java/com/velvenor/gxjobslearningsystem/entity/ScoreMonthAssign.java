/*
 * Holds one record as a plain JavaBean of text fields, together with a list of child records of
 * the same shape. Every property is a private String with a getter that returns it and a setter
 * that overwrites it. The one exception is subList: it is a List of SubListBean in the outer class
 * and a String inside SubListBean, so nesting goes only one level down. No method parses, checks
 * or derives a value, calls may come in any order, and a property reads as null until its setter
 * runs. SubListBean is a static nested class, so its instances need no enclosing ScoreMonthAssign.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.util.List;

/**
 * Declares no constructor, so Java supplies the public no-argument one; a new instance has every
 * field null and is filled only through setters.
 */
public class ScoreMonthAssign{

    /**
     * createBy, createtime, updatetime and updateBy are never set inside this class; createtime
     * and updatetime are text, so their format and any ordering between them depend entirely on
     * what callers store.
     */
    private String createBy;
    private String createtime;
    private String updatetime;
    private String updateBy;
    /**
     * id is an ordinary mutable property: nothing here makes it unique, non-null or fixed once
     * set, and setId may replace it at any time.
     */
    private String id;
    private String orderNo;
    private String remark;
    /**
     * regStaffId is a String, so an id with leading zeros keeps them where a numeric type would
     * drop them: "007" stays "007" rather than becoming 7.
     */
    private String regStaffId;
    private String regStaffName;
    /**
     * regDate, like checkDate, is kept as a String rather than a date type, so no format is
     * enforced; sorting these values compares text, which matches chronological order only when
     * every value uses the same zero-padded layout.
     */
    private String regDate;
    /**
     * memberCode and memberName sit beside inStaffId and inStaffName, but the class ties none of
     * them together, so an id and its name can drift apart if only one setter is called.
     */
    private String memberCode;
    private String inStaffId;
    private String inStaffName;
    private String memberName;
    private String inOrgCode;
    private String inOrgName;
    /**
     * Each coded item comes as a name field and a code field (keyposition, wdept, and the pay and
     * rewardKind groups below); the setters are independent, so nothing keeps a name matching its
     * code when only one of them changes.
     */
    private String keypositionName;
    private String keypositionCode;
    private String wdeptCode;
    private String wdeptName;
    /**
     * payStaffId/payStaffName and payOrgCode/payOrgName have the same shape as the inStaff and
     * inOrg groups above; the class draws no link between the two groups and copies nothing from
     * one to the other.
     */
    private String payStaffId;
    private String payStaffName;
    private String payOrgCode;
    private String payOrgName;
    private String rewardKindCode;
    private String rewardKindName;
    private String rewardCom;
    /**
     * rewValue and punValue are numeric only by their content: as Strings they allow null, empty
     * or non-numeric text, so a reader must parse them, and handle a parse failure, before doing
     * arithmetic. For example, "3" + "2" concatenates to "32" in Java rather than adding to 5.
     */
    private String rewValue;
    private String punValue;
    /**
     * dataStatus accepts any string; this class defines neither the allowed status values nor any
     * order of moving between them.
     */
    private String dataStatus;
    private String checkStaffId;
    private String checkStaffName;
    private String checkDate;
    /**
     * maxLimitScore and minLimitScore are separate text values that are never compared, so a
     * minimum above the maximum, or a non-numeric limit, is stored exactly as given. A caller that
     * needs a valid range must parse both values and compare them itself.
     */
    private String maxLimitScore;
    private String minLimitScore;
    /**
     * No method here combines scoreFactor with rewValue, punValue or the limits; it is only stored
     * and returned.
     */
    private String scoreFactor;
    /**
     * Child records of the same shape; this field starts as null rather than an empty list, so a
     * reader must check for null before iterating.
     */
    private List<SubListBean> subList;

    /**
     * Each getter returns its field directly and each setter assigns it with no validation,
     * trimming or copying, so a null or empty argument is stored as it is.
     */
    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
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

    public String getInStaffId() {
        return inStaffId;
    }

    public void setInStaffId(String inStaffId) {
        this.inStaffId = inStaffId;
    }

    public String getInStaffName() {
        return inStaffName;
    }

    public void setInStaffName(String inStaffName) {
        this.inStaffName = inStaffName;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getInOrgCode() {
        return inOrgCode;
    }

    public void setInOrgCode(String inOrgCode) {
        this.inOrgCode = inOrgCode;
    }

    public String getInOrgName() {
        return inOrgName;
    }

    public void setInOrgName(String inOrgName) {
        this.inOrgName = inOrgName;
    }

    public String getKeypositionName() {
        return keypositionName;
    }

    public void setKeypositionName(String keypositionName) {
        this.keypositionName = keypositionName;
    }

    public String getKeypositionCode() {
        return keypositionCode;
    }

    public void setKeypositionCode(String keypositionCode) {
        this.keypositionCode = keypositionCode;
    }

    public String getWdeptCode() {
        return wdeptCode;
    }

    public void setWdeptCode(String wdeptCode) {
        this.wdeptCode = wdeptCode;
    }

    public String getWdeptName() {
        return wdeptName;
    }

    public void setWdeptName(String wdeptName) {
        this.wdeptName = wdeptName;
    }

    public String getPayStaffId() {
        return payStaffId;
    }

    public void setPayStaffId(String payStaffId) {
        this.payStaffId = payStaffId;
    }

    public String getPayStaffName() {
        return payStaffName;
    }

    public void setPayStaffName(String payStaffName) {
        this.payStaffName = payStaffName;
    }

    public String getPayOrgCode() {
        return payOrgCode;
    }

    public void setPayOrgCode(String payOrgCode) {
        this.payOrgCode = payOrgCode;
    }

    public String getPayOrgName() {
        return payOrgName;
    }

    public void setPayOrgName(String payOrgName) {
        this.payOrgName = payOrgName;
    }

    public String getRewardKindCode() {
        return rewardKindCode;
    }

    public void setRewardKindCode(String rewardKindCode) {
        this.rewardKindCode = rewardKindCode;
    }

    public String getRewardKindName() {
        return rewardKindName;
    }

    public void setRewardKindName(String rewardKindName) {
        this.rewardKindName = rewardKindName;
    }

    public String getRewardCom() {
        return rewardCom;
    }

    public void setRewardCom(String rewardCom) {
        this.rewardCom = rewardCom;
    }

    public String getRewValue() {
        return rewValue;
    }

    public void setRewValue(String rewValue) {
        this.rewValue = rewValue;
    }

    public String getPunValue() {
        return punValue;
    }

    public void setPunValue(String punValue) {
        this.punValue = punValue;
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

    public String getMaxLimitScore() {
        return maxLimitScore;
    }

    public void setMaxLimitScore(String maxLimitScore) {
        this.maxLimitScore = maxLimitScore;
    }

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

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this object's children.
     */
    public List<SubListBean> getSubList() {
        return subList;
    }

    /**
     * Keeps a reference to the caller's list, so later changes the caller makes to that list show
     * through getSubList; passing null clears the children.
     */
    public void setSubList(List<SubListBean> subList) {
        this.subList = subList;
    }

    /**
     * A child record that carries the same properties under the same names as the outer class.
     * Code that copies values by property name can therefore move all of them between the two
     * types except subList, whose type differs.
     */
    public static class SubListBean{

        /**
         * These fields repeat the outer class's fields one for one and all start null; the same
         * text-only rules apply, so numeric and date values must be parsed by the reader.
         */
        private String createBy;
        private String createtime;
        private String updatetime;
        private String updateBy;
        private String id;
        private String orderNo;
        private String remark;
        private String regStaffId;
        private String regStaffName;
        private String regDate;
        private String memberCode;
        private String inStaffId;
        private String inStaffName;
        private String memberName;
        private String inOrgCode;
        private String inOrgName;
        private String keypositionName;
        private String keypositionCode;
        private String wdeptCode;
        private String wdeptName;
        private String payStaffId;
        private String payStaffName;
        private String payOrgCode;
        private String payOrgName;
        private String rewardKindCode;
        private String rewardKindName;
        private String rewardCom;
        private String rewValue;
        private String punValue;
        private String dataStatus;
        private String checkStaffId;
        private String checkStaffName;
        private String checkDate;
        private String maxLimitScore;
        private String minLimitScore;
        private String scoreFactor;
        /**
         * subList here is a single String, not a list, so a SubListBean holds no further
         * SubListBean objects and the tree stops at depth one; this class does not parse whatever
         * text it holds.
         */
        private String subList;

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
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

        public String getInStaffId() {
            return inStaffId;
        }

        public void setInStaffId(String inStaffId) {
            this.inStaffId = inStaffId;
        }

        public String getInStaffName() {
            return inStaffName;
        }

        public void setInStaffName(String inStaffName) {
            this.inStaffName = inStaffName;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getInOrgCode() {
            return inOrgCode;
        }

        public void setInOrgCode(String inOrgCode) {
            this.inOrgCode = inOrgCode;
        }

        public String getInOrgName() {
            return inOrgName;
        }

        public void setInOrgName(String inOrgName) {
            this.inOrgName = inOrgName;
        }

        public String getKeypositionName() {
            return keypositionName;
        }

        public void setKeypositionName(String keypositionName) {
            this.keypositionName = keypositionName;
        }

        public String getKeypositionCode() {
            return keypositionCode;
        }

        public void setKeypositionCode(String keypositionCode) {
            this.keypositionCode = keypositionCode;
        }

        public String getWdeptCode() {
            return wdeptCode;
        }

        public void setWdeptCode(String wdeptCode) {
            this.wdeptCode = wdeptCode;
        }

        public String getWdeptName() {
            return wdeptName;
        }

        public void setWdeptName(String wdeptName) {
            this.wdeptName = wdeptName;
        }

        public String getPayStaffId() {
            return payStaffId;
        }

        public void setPayStaffId(String payStaffId) {
            this.payStaffId = payStaffId;
        }

        public String getPayStaffName() {
            return payStaffName;
        }

        public void setPayStaffName(String payStaffName) {
            this.payStaffName = payStaffName;
        }

        public String getPayOrgCode() {
            return payOrgCode;
        }

        public void setPayOrgCode(String payOrgCode) {
            this.payOrgCode = payOrgCode;
        }

        public String getPayOrgName() {
            return payOrgName;
        }

        public void setPayOrgName(String payOrgName) {
            this.payOrgName = payOrgName;
        }

        public String getRewardKindCode() {
            return rewardKindCode;
        }

        public void setRewardKindCode(String rewardKindCode) {
            this.rewardKindCode = rewardKindCode;
        }

        public String getRewardKindName() {
            return rewardKindName;
        }

        public void setRewardKindName(String rewardKindName) {
            this.rewardKindName = rewardKindName;
        }

        public String getRewardCom() {
            return rewardCom;
        }

        public void setRewardCom(String rewardCom) {
            this.rewardCom = rewardCom;
        }

        public String getRewValue() {
            return rewValue;
        }

        public void setRewValue(String rewValue) {
            this.rewValue = rewValue;
        }

        public String getPunValue() {
            return punValue;
        }

        public void setPunValue(String punValue) {
            this.punValue = punValue;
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

        public String getMaxLimitScore() {
            return maxLimitScore;
        }

        public void setMaxLimitScore(String maxLimitScore) {
            this.maxLimitScore = maxLimitScore;
        }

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

        /**
         * Returns the text value as set, or null; this is not the List that the outer getSubList
         * returns, so the two accessors cannot be used interchangeably.
         */
        public String getSubList() {
            return subList;
        }

        public void setSubList(String subList) {
            this.subList = subList;
        }
    }
}
