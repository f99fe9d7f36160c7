/*
 * Holds one page of staff records linked to a customer: the current page number, the page size and
 * a list of person entries. The constructor sets all three at once, and setters can replace any of
 * them later. The list reference is stored and returned as given, not copied. DepartmentPerson is
 * a Serializable bean of string fields covering identity, registration, organisation and customer
 * membership, contact and personal details, each with its own getter and setter.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Only the three-argument constructor is declared, so the compiler adds no default one, and every
 * new instance must be given a page, a size and a list.
 */
public class CustomerRelationDepPerson {
    /**
     * Page number and size are taken as given: there is no check that they are positive, or that
     * the list holds at most pageSize entries. For example, new CustomerRelationDepPerson(1, 10,
     * list) with a three-element list describes a first page that is not full.
     */
    public CustomerRelationDepPerson(int curPage, int pageSize, ArrayList<DepartmentPerson> dataList) {
        this.curPage = curPage;
        this.pageSize = pageSize;
        this.dataList = dataList;
    }

    /**
     * curPage : 1
     * pageSize : 10
     * dataList : [{"id":"1","regStaffId":"admin","regStaffName":"超级管理员","regDate":"string","staffNo":"string","staffCode":"string","staffGender":"string","blongOrgCode":"string","blongCustomerCode":"string","contactNum":"string","contactMail":"string","dutyDescript":"string","dataStatus":"string"}]
     */

    private int curPage;
    /**
     * Both paging fields are primitive ints, so an unset value reads as 0 rather than null.
     */
    private int pageSize;
    /**
     * id : 1
     * regStaffId : admin
     * regStaffName : 超级管理员
     * regDate : string
     * staffNo : string
     * staffCode : string
     * staffGender : string
     * blongOrgCode : string
     * blongCustomerCode : string
     * contactNum : string
     * contactMail : string
     * dutyDescript : string
     * dataStatus : string
     */

    private ArrayList<DepartmentPerson> dataList;

    public int getCurPage() {
        return curPage;
    }

    public void setCurPage(int curPage) {
        this.curPage = curPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Returns the stored list itself, so entries added or removed through the result change this
     * object too; it is null only when null was passed in or set.
     */
    public ArrayList<DepartmentPerson> getDataList() {
        return dataList;
    }

    /**
     * Replaces the list reference outright, and any list obtained earlier from getDataList is no
     * longer the one held here.
     */
    public void setDataList(ArrayList<DepartmentPerson> dataList) {
        this.dataList = dataList;
    }

    /**
     * Each entry is a flat bean of strings, and dates and times such as regDate, birthDate and
     * visitTime stay as text with no format enforced here. Implementing Serializable lets entries
     * go through Java object streams, or anywhere a Serializable value is required.
     */
    public static class DepartmentPerson implements Serializable {
        private String id;
        private String regStaffId;
        private String regStaffName;
        private String regDate;
        private String staffNo;
        private String staffName;
        private String staffCode;
        private String staffGender;
        /**
         * blongOrgCode and blongCustomerCode have name counterparts further down; each is set on
         * its own, and nothing keeps a code and its name in step.
         */
        private String blongOrgCode;
        private String blongCustomerCode;
        private String contactNum;
        private String contactMail;
        private String dutyDescript;
        private String dataStatus;

        /**
         * The profile fields from here on are optional, and each stays null until its setter is
         * called.
         */
        private String weChatCode; //微信号
        private String graduateCollege; //毕业院校
        private String personalNeed;//个人需求
        private String explainRemark; //证明人
        private String visitTime;//回访时间
        private String familyRelation; // 家庭关系
        private String personalHobby; //个人爱好
        private String birthDate; //出生日期
        private String homeArea;  //籍贯
        private String homeAddress; //家庭住址
        private String blongOrgName; //所属组织名称
        private String blongCustomerName; //所属客户名称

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

        public String getBlongOrgName() {
            return blongOrgName;
        }

        public void setBlongOrgName(String blongOrgName) {
            this.blongOrgName = blongOrgName;
        }

        public String getBlongCustomerName() {
            return blongCustomerName;
        }

        public void setBlongCustomerName(String blongCustomerName) {
            this.blongCustomerName = blongCustomerName;
        }

        public String getWeChatCode() {
            return weChatCode;
        }

        public void setWeChatCode(String weChatCode) {
            this.weChatCode = weChatCode;
        }

        public String getExplainRemark() {
            return explainRemark;
        }

        public void setExplainRemark(String explainRemark) {
            this.explainRemark = explainRemark;
        }

        public String getFamilyRelation() {
            return familyRelation;
        }

        public void setFamilyRelation(String familyRelation) {
            this.familyRelation = familyRelation;
        }

        public String getVisitTime() {
            return visitTime;
        }

        public void setVisitTime(String visitTime) {
            this.visitTime = visitTime;
        }

        public String getHomeArea() {
            return homeArea;
        }

        public void setHomeArea(String homeArea) {
            this.homeArea = homeArea;
        }

        public String getHomeAddress() {
            return homeAddress;
        }

        public void setHomeAddress(String homeAddress) {
            this.homeAddress = homeAddress;
        }

        public String getPersonalHobby() {
            return personalHobby;
        }

        public void setPersonalHobby(String personalHobby) {
            this.personalHobby = personalHobby;
        }

        public String getBirthDate() {
            return birthDate;
        }

        public void setBirthDate(String birthDate) {
            this.birthDate = birthDate;
        }

        public String getGraduateCollege() {
            return graduateCollege;
        }

        public void setGraduateCollege(String graduateCollege) {
            this.graduateCollege = graduateCollege;
        }

        public String getPersonalNeed() {
            return personalNeed;
        }

        public void setPersonalNeed(String personalNeed) {
            this.personalNeed = personalNeed;
        }

        public String getRegStaffId() {
            return regStaffId;
        }

        public void setRegStaffId(String regStaffId) {
            this.regStaffId = regStaffId;
        }

        /**
         * The id is kept as a string, as in the quoted value of the sample above, so any numeric
         * meaning is left to the caller.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStaffNo() {
            return staffNo;
        }

        public void setStaffNo(String staffNo) {
            this.staffNo = staffNo;
        }

        public String getStaffName() {
            return staffName;
        }

        public void setStaffName(String staffName) {
            this.staffName = staffName;
        }

        public String getStaffCode() {
            return staffCode;
        }

        public void setStaffCode(String staffCode) {
            this.staffCode = staffCode;
        }

        public String getStaffGender() {
            return staffGender;
        }

        public void setStaffGender(String staffGender) {
            this.staffGender = staffGender;
        }

        public String getBlongOrgCode() {
            return blongOrgCode;
        }

        public void setBlongOrgCode(String blongOrgCode) {
            this.blongOrgCode = blongOrgCode;
        }

        public String getBlongCustomerCode() {
            return blongCustomerCode;
        }

        public void setBlongCustomerCode(String blongCustomerCode) {
            this.blongCustomerCode = blongCustomerCode;
        }

        public String getContactNum() {
            return contactNum;
        }

        public void setContactNum(String contactNum) {
            this.contactNum = contactNum;
        }

        public String getContactMail() {
            return contactMail;
        }

        public void setContactMail(String contactMail) {
            this.contactMail = contactMail;
        }

        public String getDutyDescript() {
            return dutyDescript;
        }

        public void setDutyDescript(String dutyDescript) {
            this.dutyDescript = dutyDescript;
        }

        /**
         * Stored as free text; no set of allowed status values is enforced here.
         */
        public String getDataStatus() {
            return dataStatus;
        }

        public void setDataStatus(String dataStatus) {
            this.dataStatus = dataStatus;
        }
    }
}
