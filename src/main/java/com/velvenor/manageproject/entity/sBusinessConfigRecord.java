/*
 * Holds one record as a mutable bean on top of BaseModel: its identity, registering staff and
 * organisation, location, classification codes, attachment text, numeric and date fields, workflow
 * status, scoring details, mobile handling details and attached file and image lists. Values go in
 * and out only through getter and setter pairs, and every field declared here starts as null. Most
 * String fields from id through checkStaffName are trimmed on both write and read, while date
 * strings, numeric fields and everything from evaStatus on pass through unchanged. equals,
 * hashCode and toString are built with commons-lang builders over one ordered set of fields, id
 * through dealedDate. Fields outside that set, such as the select field codes, textField4 to
 * textField6, fileList and imageList, never affect equality, hashing or the printed values.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseModel;

import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Inherits from BaseModel, but equals and hashCode below read only fields declared in this class
 * and never consult the superclass, so any state kept in BaseModel plays no part in equality or
 * hashing.
 */
public class sBusinessConfigRecord extends BaseModel {
    /**主键*/
    protected String id;
    /**排序号*/
    protected Long orderNo;
    /**备注*/
    protected String remark;
    /**录入人id*/
    protected String regStaffId;
    /**录入人姓名*/
    protected String regStaffName;
    /**录入时间*/
    protected String regDate;
    /**所属公司*/
    protected String memberCode;
    /**所属公司名称*/
    protected String memberName;
    /**所属部门*/
    protected String regDeptCode;
    /**所属部门名称*/
    protected String regDeptName;
    /**录入地点*/
    protected String regAddressName;
    /**录入地点纬度*/
    protected String regAddressLatitude;
    /**录入地点经度*/
    protected String regAddressLongitude;
    /**性质（1.问题；2.亮点；3.对标）*/
    protected String dictFlag;
    /**编号（格式：事业部-MC-23-20171201-1）*/
    protected String recordCode;
    /**问题名称*/
    protected String recordText;
    /**父節點*/
    protected String pid;
    /**機構代碼*/
    protected String orgCode;
    /**问题描述*/
    protected String mainContent;
    /**问题领域名称*/
    protected String textField1;
    /**整改要求*/
    protected String textField2;
    /**问题领域编码*/
    protected String textField3;
    /**指派人员附件*/
    protected String blobText1;
    /**整改方案附件*/
    protected String blobText2;
    /**整改完成附件*/
    protected String blobText3;
    /**是否提交*/
    protected Double numField1;
    /**是否评价*/
    protected Double numField2;
    /**评价意见*/
    protected Double numField3;
    /**计划完成时间*/
    protected String dateField1;
    /**评价日期*/
    protected String dateField2;
    /**整改完成时间*/
    protected String dateField3;
    /**所属项目*/
    protected String projectId;
    /**整改启动流程*/
    protected String mainId;
    /**状态 0待整改，1进行中，3待反馈，100为已完成，99为未通过*/
    protected String dataStatus;
    /**
     * Unlike evaStatus and the fields after it, this value is trimmed by its accessors, and it
     * takes part in equals, hashCode and toString.
     */
    protected String checkStaffId;
    /**检查人名称**/
    protected String checkStaffName;
    /**指派时间**/
    protected String checkDate;
    /**
     * Stored and returned exactly as given, with no trimming, yet compared in equals and hashed,
     * so a stray space in this value alone makes two records unequal.
     */
    protected String evaStatus;
    /**
     * Kept separately from evaStatus: nothing in this class derives one from the other, so a
     * caller that sets the code has to set this text as well if both should be filled.
     */
    protected String evaStatusName;
    /**评价分值**/
    protected Float resultScore;
    /**评价描述**/
    protected String resultDescEvalu;
    /**评价人账号**/
    protected String resultStaffId;
    /**评价人姓名**/
    protected String resultStaffName;
    /**评价时间**/
    protected String resultDate;
    /**是否我处理(mobile用)**/
    protected String ifDealed;
    /**处理人id(mobile用)**/
    protected String dealedStaffId;
    /**处理人姓名(mobile用)**/
    protected String dealedStaffName;
    /**处理时间(mobile用)**/
    protected String dealedDate;
    /**文件集合**/
    protected List<DdProjectSdefpropData> fileList;
    /**圖片集合**/
    protected List<DdProjectSdefpropData> imageList;

    /**
     * Every field from here to the end of the declarations has plain accessors with no trimming,
     * and none of them is read by equals, hashCode or toString, so two records that differ only in
     * these fields compare equal and print identical field values.
     */
    protected String textField4;//年（整改问题分值管理用）

    protected String titleColor;//标题颜色

    /**
     * Held separately from dictFlag; setDictFlag does not update it, so the code and this label
     * can disagree unless the caller sets both.
     */
    protected String dictFlagName;//性质名称（1.问题；2.亮点；3.对标）

    /**
     * Like isBenchmarking below, this is a string flag with no validation here; null or any value
     * other than the documented 0 and 1 is stored as given.
     */
    protected String isBrightspot;//是否亮点 0非亮点，1亮点   在已亮点页面提交整改时使用

    protected String isBenchmarking;//是否对标 0非对标，1对标  在已对标页面提交整改时使用

    /**
     * Paired with selectField1 further down, which carries the same label; they are two
     * independent fields, and setting one never changes the other.
     */
    protected String selectField1Code;//所属系统

    protected String selectField2Code;//所属分类

    protected String selectField3Code;//事发地点

    protected String selectField4Code;//问题来源

    protected String selectField5Code;//问题大领域

    protected String selectField1;//所属系统

    protected String selectField2;//所属分类

    protected String selectField3;//事发地点

    protected String selectField4;//问题来源

    protected String selectField5;//问题大领域

    /**
     * Shares its label with ifQuestioned below; both are independent strings, and nothing in this
     * class keeps them in step.
     */
    protected String isQuestion;//是否提问1 非提问0

    /**
     * Its accessors do no processing, and it is left out of equals, hashCode and toString, so
     * records differing only in this value compare equal.
     */
    protected String runId;


    /**
     * Carries the same label as comboField2; both are stored without checks, and neither setter
     * touches the other field.
     */
    protected String ifRecommended;//分享到首页

    /**
     * Paired with dealedField below; each has its own setter, so setting the code leaves the name
     * untouched.
     */
    protected String dealedFieldCode;//分享到领域

    protected String dealedField;//分享到领域

    protected String comboField1;//有效期

    protected String comboField2;//分享到首页

    protected String comboField3;//是否采纳

    protected String projectName;//项目

    protected String specialTitle;//专题标签

    protected String ifQuestioned;//是否提问1 非提问0

    protected String canUpdated;//是否可控制填报人和检查人

    protected String canUpdatedInfo;//文件查阅是否显示分享选项

    protected String textField5;//示范类型

    protected String textField6;//云巴定制网址

    /**
     * The accessor pairs from here through setCanUpdated are plain pass-throughs: no trimming and
     * no null handling, so whatever the setter received, null included, is returned unchanged.
     */
    public String getSpecialTitle() {
        return specialTitle;
    }

    public void setSpecialTitle(String specialTitle) {
        this.specialTitle = specialTitle;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getComboField1() {
        return comboField1;
    }

    public void setComboField1(String comboField1) {
        this.comboField1 = comboField1;
    }

    public String getComboField2() {
        return comboField2;
    }

    public void setComboField2(String comboField2) {
        this.comboField2 = comboField2;
    }

    public String getComboField3() {
        return comboField3;
    }

    public void setComboField3(String comboField3) {
        this.comboField3 = comboField3;
    }

    public String getDealedField() {
        return dealedField;
    }

    public void setDealedField(String dealedField) {
        this.dealedField = dealedField;
    }

    public String getDealedFieldCode() {
        return dealedFieldCode;
    }

    public void setDealedFieldCode(String dealedFieldCode) {
        this.dealedFieldCode = dealedFieldCode;
    }

    public String getIfQuestioned() {
        return ifQuestioned;
    }

    public void setIfQuestioned(String ifQuestioned) {
        this.ifQuestioned = ifQuestioned;
    }

    public String getIsQuestion() {
        return isQuestion;
    }

    public void setIsQuestion(String isQuestion) {
        this.isQuestion = isQuestion;
    }

    public String getRunId() {
        return runId;
    }

    public void setRunId(String runId) {
        this.runId = runId;
    }

    public String getIfRecommended() {
        return ifRecommended;
    }

    public void setIfRecommended(String ifRecommended) {
        this.ifRecommended = ifRecommended;
    }

    /**
     * Name-side value of the first select field; its code counterpart is read by
     * getSelectField1Code just below, and neither is trimmed.
     */
    public String getSelectField1() {
        return selectField1;
    }

    public void setSelectField1(String selectField1) {
        this.selectField1 = selectField1;
    }
    public String getSelectField1Code() {
        return selectField1Code;
    }

    public void setSelectField1Code(String selectField1Code) {
        this.selectField1Code = selectField1Code;
    }

    public String getSelectField2() {
        return selectField2;
    }

    public void setSelectField2(String selectField2) {
        this.selectField2 = selectField2;
    }
    public String getSelectField2Code() {
        return selectField2Code;
    }

    public void setSelectField2Code(String selectField2Code) {
        this.selectField2Code = selectField2Code;
    }

    public String getSelectField3() {
        return selectField3;
    }

    public void setSelectField3(String selectField3) {
        this.selectField3 = selectField3;
    }

    public String getSelectField3Code() {
        return selectField3Code;
    }

    public void setSelectField3Code(String selectField3Code) {
        this.selectField3Code = selectField3Code;
    }

    public String getSelectField4() {
        return selectField4;
    }

    public void setSelectField4(String selectField4) {
        this.selectField4 = selectField4;
    }

    public String getSelectField4Code() {
        return selectField4Code;
    }

    public void setSelectField4Code(String selectField4Code) {
        this.selectField4Code = selectField4Code;
    }

    public String getSelectField5() {
        return selectField5;
    }

    public void setSelectField5(String selectField5) {
        this.selectField5 = selectField5;
    }

    public String getSelectField5Code() {
        return selectField5Code;
    }

    public void setSelectField5Code(String selectField5Code) {
        this.selectField5Code = selectField5Code;
    }

    public String getIsBenchmarking() {
        return isBenchmarking;
    }

    public void setIsBenchmarking(String isBenchmarking) {
        this.isBenchmarking = isBenchmarking;
    }

    public String getIsBrightspot() {
        return isBrightspot;
    }

    public void setIsBrightspot(String isBrightspot) {
        this.isBrightspot = isBrightspot;
    }

    public String getDictFlagName() {
        return dictFlagName;
    }

    public void setDictFlagName(String dictFlagName) {
        this.dictFlagName = dictFlagName;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    public String getCanUpdatedInfo() {
        return canUpdatedInfo;
    }

    public void setCanUpdatedInfo(String canUpdatedInfo) {
        this.canUpdatedInfo = canUpdatedInfo;
    }

    public String getTextField4() {
        return textField4;
    }

    public void setTextField4(String textField4) {
        this.textField4 = textField4;
    }

    public String getTextField5() {
        return textField5;
    }

    public void setTextField5(String textField5) {
        this.textField5 = textField5;
    }

    public String getTextField6() {
        return textField6;
    }

    public void setTextField6(String textField6) {
        this.textField6 = textField6;
    }

    public String getCanUpdated() {
        return canUpdated;
    }

    public void setCanUpdated(String canUpdated) {
        this.canUpdated = canUpdated;
    }

    /**
     * Trims on read as well as on write, so a value placed in the protected field directly, for
     * example by a subclass, still comes back without surrounding whitespace; a null field is
     * returned as null instead of reaching trim and throwing.
     */
    public String getId() {
        if (id != null) {
            return id.trim();
        } else {
            return id;
        }
    }

    /**
     * Stores the trimmed value: setId("  A01 ") keeps "A01", and a whitespace-only argument
     * becomes the empty string, not null. Because equals reads the raw field, this trimming is
     * what lets records set with " A01" and "A01" match on id.
     */
    public void setId(String id) {
        if (id != null) {
            this.id = id.trim();
        } else {
            this.id = id;
        }
    }

    /**
     * The stored value comes back unchanged whichever branch runs, null included; a caller that
     * unboxes it to a long has to check for null first.
     */
    public Long getOrderNo() {

        if (orderNo != null) {
            return orderNo;
        } else {
            return orderNo;
        }
    }

    /**
     * Stores the argument as given whether or not it is null, so passing null clears the order
     * number.
     */
    public void setOrderNo(Long orderNo) {
        if (orderNo != null) {
            this.orderNo = orderNo;
        } else {
            this.orderNo = orderNo;
        }
    }

    /**
     * Follows the same trim-on-read rule as getId; a remark made only of spaces reads back as the
     * empty string.
     */
    public String getRemark() {

        if (remark != null) {
            return remark.trim();
        } else {
            return remark;
        }
    }

    public void setRemark(String remark) {
        if (remark != null) {
            this.remark = remark.trim();
        } else {
            this.remark = remark;
        }
    }

    public String getRegStaffId() {

        if (regStaffId != null) {
            return regStaffId.trim();
        } else {
            return regStaffId;
        }
    }

    /**
     * Trims before storing, like the other staff and organisation identifiers, so lookups by this
     * id are not thrown off by padding from the caller.
     */
    public void setRegStaffId(String regStaffId) {
        if (regStaffId != null) {
            this.regStaffId = regStaffId.trim();
        } else {
            this.regStaffId = regStaffId;
        }
    }

    public String getRegStaffName() {

        if (regStaffName != null) {
            return regStaffName.trim();
        } else {
            return regStaffName;
        }
    }

    public void setRegStaffName(String regStaffName) {
        if (regStaffName != null) {
            this.regStaffName = regStaffName.trim();
        } else {
            this.regStaffName = regStaffName;
        }
    }

    /**
     * Unlike the neighbouring name and code fields, this date string is neither trimmed nor
     * parsed, so its format is whatever the setter received.
     */
    public String getRegDate() {
        if (regDate != null) {
            return regDate;
        } else {
            return regDate;
        }
    }

    /**
     * Stores the string exactly, surrounding spaces included; since equals compares raw fields, a
     * trailing space here is enough to make two otherwise identical records unequal.
     */
    public void setRegDate(String regDate) {
        if (regDate != null) {
            this.regDate = regDate;
        } else {
            this.regDate = regDate;
        }
    }

    public String getMemberCode() {

        if (memberCode != null) {
            return memberCode.trim();
        } else {
            return memberCode;
        }
    }

    public void setMemberCode(String memberCode) {
        if (memberCode != null) {
            this.memberCode = memberCode.trim();
        } else {
            this.memberCode = memberCode;
        }
    }

    public String getMemberName() {

        if (memberName != null) {
            return memberName.trim();
        } else {
            return memberName;
        }
    }

    public void setMemberName(String memberName) {
        if (memberName != null) {
            this.memberName = memberName.trim();
        } else {
            this.memberName = memberName;
        }
    }

    public String getRegDeptCode() {

        if (regDeptCode != null) {
            return regDeptCode.trim();
        } else {
            return regDeptCode;
        }
    }

    public void setRegDeptCode(String regDeptCode) {
        if (regDeptCode != null) {
            this.regDeptCode = regDeptCode.trim();
        } else {
            this.regDeptCode = regDeptCode;
        }
    }

    public String getRegDeptName() {

        if (regDeptName != null) {
            return regDeptName.trim();
        } else {
            return regDeptName;
        }
    }

    public void setRegDeptName(String regDeptName) {
        if (regDeptName != null) {
            this.regDeptName = regDeptName.trim();
        } else {
            this.regDeptName = regDeptName;
        }
    }

    public String getRegAddressName() {

        if (regAddressName != null) {
            return regAddressName.trim();
        } else {
            return regAddressName;
        }
    }

    public void setRegAddressName(String regAddressName) {
        if (regAddressName != null) {
            this.regAddressName = regAddressName.trim();
        } else {
            this.regAddressName = regAddressName;
        }
    }

    public String getRegAddressLatitude() {

        if (regAddressLatitude != null) {
            return regAddressLatitude.trim();
        } else {
            return regAddressLatitude;
        }
    }

    /**
     * Coordinates are kept as trimmed text, not numbers; no range or format check is made, so any
     * string is accepted.
     */
    public void setRegAddressLatitude(String regAddressLatitude) {
        if (regAddressLatitude != null) {
            this.regAddressLatitude = regAddressLatitude.trim();
        } else {
            this.regAddressLatitude = regAddressLatitude;
        }
    }

    public String getRegAddressLongitude() {

        if (regAddressLongitude != null) {
            return regAddressLongitude.trim();
        } else {
            return regAddressLongitude;
        }
    }

    public void setRegAddressLongitude(String regAddressLongitude) {
        if (regAddressLongitude != null) {
            this.regAddressLongitude = regAddressLongitude.trim();
        } else {
            this.regAddressLongitude = regAddressLongitude;
        }
    }

    public String getDictFlag() {

        if (dictFlag != null) {
            return dictFlag.trim();
        } else {
            return dictFlag;
        }
    }

    /**
     * Trims before storing, so " 2 " is stored as "2" and matches the codes listed on the field;
     * values outside that list are accepted unchecked, and dictFlagName is not updated.
     */
    public void setDictFlag(String dictFlag) {
        if (dictFlag != null) {
            this.dictFlag = dictFlag.trim();
        } else {
            this.dictFlag = dictFlag;
        }
    }

    public String getRecordCode() {

        if (recordCode != null) {
            return recordCode.trim();
        } else {
            return recordCode;
        }
    }

    /**
     * Only surrounding whitespace is removed; the code is neither generated nor checked against
     * the pattern documented on the field.
     */
    public void setRecordCode(String recordCode) {
        if (recordCode != null) {
            this.recordCode = recordCode.trim();
        } else {
            this.recordCode = recordCode;
        }
    }

    public String getRecordText() {

        if (recordText != null) {
            return recordText.trim();
        } else {
            return recordText;
        }
    }

    public void setRecordText(String recordText) {
        if (recordText != null) {
            this.recordText = recordText.trim();
        } else {
            this.recordText = recordText;
        }
    }

    public String getPid() {

        if (pid != null) {
            return pid.trim();
        } else {
            return pid;
        }
    }

    public void setPid(String pid) {
        if (pid != null) {
            this.pid = pid.trim();
        } else {
            this.pid = pid;
        }
    }

    public String getOrgCode() {

        if (orgCode != null) {
            return orgCode.trim();
        } else {
            return orgCode;
        }
    }

    public void setOrgCode(String orgCode) {
        if (orgCode != null) {
            this.orgCode = orgCode.trim();
        } else {
            this.orgCode = orgCode;
        }
    }

    public String getMainContent() {

        if (mainContent != null) {
            return mainContent.trim();
        } else {
            return mainContent;
        }
    }

    /**
     * The description is trimmed as a whole: inner line breaks and spaces are kept, and only
     * leading and trailing whitespace is removed.
     */
    public void setMainContent(String mainContent) {
        if (mainContent != null) {
            this.mainContent = mainContent.trim();
        } else {
            this.mainContent = mainContent;
        }
    }

    public String getTextField1() {

        if (textField1 != null) {
            return textField1.trim();
        } else {
            return textField1;
        }
    }

    public void setTextField1(String textField1) {
        if (textField1 != null) {
            this.textField1 = textField1.trim();
        } else {
            this.textField1 = textField1;
        }
    }

    public String getTextField2() {

        if (textField2 != null) {
            return textField2.trim();
        } else {
            return textField2;
        }
    }

    public void setTextField2(String textField2) {
        if (textField2 != null) {
            this.textField2 = textField2.trim();
        } else {
            this.textField2 = textField2;
        }
    }

    public String getTextField3() {

        if (textField3 != null) {
            return textField3.trim();
        } else {
            return textField3;
        }
    }

    public void setTextField3(String textField3) {
        if (textField3 != null) {
            this.textField3 = textField3.trim();
        } else {
            this.textField3 = textField3;
        }
    }

    /**
     * Attachment text is trimmed too, so any leading or trailing whitespace in the content is
     * removed on write and again on read.
     */
    public String getBlobText1() {

        if (blobText1 != null) {
            return blobText1.trim();
        } else {
            return blobText1;
        }
    }

    public void setBlobText1(String blobText1) {
        if (blobText1 != null) {
            this.blobText1 = blobText1.trim();
        } else {
            this.blobText1 = blobText1;
        }
    }

    public String getBlobText2() {

        if (blobText2 != null) {
            return blobText2.trim();
        } else {
            return blobText2;
        }
    }

    public void setBlobText2(String blobText2) {
        if (blobText2 != null) {
            this.blobText2 = blobText2.trim();
        } else {
            this.blobText2 = blobText2;
        }
    }

    public String getBlobText3() {

        if (blobText3 != null) {
            return blobText3.trim();
        } else {
            return blobText3;
        }
    }

    public void setBlobText3(String blobText3) {
        if (blobText3 != null) {
            this.blobText3 = blobText3.trim();
        } else {
            this.blobText3 = blobText3;
        }
    }

    /**
     * Returned as the boxed Double, null included; code that unboxes it, for example to test it
     * against 1.0, has to handle null first.
     */
    public Double getNumField1() {
        if (numField1 != null) {
            return numField1;
        } else {
            return numField1;
        }
    }

    /**
     * No rounding or range check is applied: the Double is kept as given, and equals later
     * compares it with Double.equals, so 0.0 and -0.0 count as different values.
     */
    public void setNumField1(Double numField1) {
        if (numField1 != null) {
            this.numField1 = numField1;
        } else {
            this.numField1 = numField1;
        }
    }

    public Double getNumField2() {
        if (numField2 != null) {
            return numField2;
        } else {
            return numField2;
        }
    }

    public void setNumField2(Double numField2) {
        if (numField2 != null) {
            this.numField2 = numField2;
        } else {
            this.numField2 = numField2;
        }
    }

    public Double getNumField3() {
        if (numField3 != null) {
            return numField3;
        } else {
            return numField3;
        }
    }

    public void setNumField3(Double numField3) {
        if (numField3 != null) {
            this.numField3 = numField3;
        } else {
            this.numField3 = numField3;
        }
    }

    /**
     * The date fields are plain strings with no trimming or parsing, and the stored text is
     * returned exactly.
     */
    public String getDateField1() {
        if (dateField1 != null) {
            return dateField1;
        } else {
            return dateField1;
        }
    }

    public void setDateField1(String dateField1) {
        if (dateField1 != null) {
            this.dateField1 = dateField1;
        } else {
            this.dateField1 = dateField1;
        }
    }

    public String getDateField2() {
        if (dateField2 != null) {
            return dateField2;
        } else {
            return dateField2;
        }
    }

    public void setDateField2(String dateField2) {
        if (dateField2 != null) {
            this.dateField2 = dateField2;
        } else {
            this.dateField2 = dateField2;
        }
    }

    public String getDateField3() {
        if (dateField3 != null) {
            return dateField3;
        } else {
            return dateField3;
        }
    }

    public void setDateField3(String dateField3) {
        if (dateField3 != null) {
            this.dateField3 = dateField3;
        } else {
            this.dateField3 = dateField3;
        }
    }

    public String getProjectId() {

        if (projectId != null) {
            return projectId.trim();
        } else {
            return projectId;
        }
    }

    /**
     * The project reference is stored trimmed; it is not checked against projectName, which is set
     * independently.
     */
    public void setProjectId(String projectId) {
        if (projectId != null) {
            this.projectId = projectId.trim();
        } else {
            this.projectId = projectId;
        }
    }
    public String getMainId() {

        if (mainId != null) {
            return mainId.trim();
        } else {
            return mainId;
        }
    }

    public void setMainId(String mainId) {
        if (mainId != null) {
            this.mainId = mainId.trim();
        } else {
            this.mainId = mainId;
        }
    }

    /**
     * Trimmed on read, so comparing the result against a status code such as "100" also works for
     * a value placed in the field directly with surrounding spaces.
     */
    public String getDataStatus() {

        if (dataStatus != null) {
            return dataStatus.trim();
        } else {
            return dataStatus;
        }
    }

    /**
     * Stores the trimmed string without checking it against the listed status codes; no order
     * between statuses is enforced here, so any code can be set at any time.
     */
    public void setDataStatus(String dataStatus) {
        if (dataStatus != null) {
            this.dataStatus = dataStatus.trim();
        } else {
            this.dataStatus = dataStatus;
        }
    }

    public String getCheckStaffId() {

        if (checkStaffId != null) {
            return checkStaffId.trim();
        } else {
            return checkStaffId;
        }
    }

    /**
     * Trimmed like checkStaffName below, whereas the related checkDate is stored exactly as given.
     */
    public void setCheckStaffId(String checkStaffId) {
        if (checkStaffId != null) {
            this.checkStaffId = checkStaffId.trim();
        } else {
            this.checkStaffId = checkStaffId;
        }
    }

    public String getCheckStaffName() {

        if (checkStaffName != null) {
            return checkStaffName.trim();
        } else {
            return checkStaffName;
        }
    }

    public void setCheckStaffName(String checkStaffName) {
        if (checkStaffName != null) {
            this.checkStaffName = checkStaffName.trim();
        } else {
            this.checkStaffName = checkStaffName;
        }
    }

    /**
     * Not trimmed, unlike checkStaffId and checkStaffName just above it.
     */
    public String getCheckDate() {
        if (checkDate != null) {
            return checkDate;
        } else {
            return checkDate;
        }
    }

    public void setCheckDate(String checkDate) {
        if (checkDate != null) {
            this.checkDate = checkDate;
        } else {
            this.checkDate = checkDate;
        }
    }

    /**
     * From here on the accessors neither trim nor check for null: the stored value is returned or
     * assigned directly.
     */
    public String getEvaStatus() {
        return evaStatus;
    }

    public void setEvaStatus(String evaStatus) {
        this.evaStatus = evaStatus;
    }

    public String getEvaStatusName() {
        return evaStatusName;
    }

    public void setEvaStatusName(String evaStatusName) {
        this.evaStatusName = evaStatusName;
    }

    /**
     * Returns the boxed Float as stored, possibly null; no range for the score is enforced in this
     * class.
     */
    public Float getResultScore() {
        return resultScore;
    }

    public void setResultScore(Float resultScore) {
        this.resultScore = resultScore;
    }

    public String getResultDescEvalu() {
        return resultDescEvalu;
    }

    public void setResultDescEvalu(String resultDescEvalu) {
        this.resultDescEvalu = resultDescEvalu;
    }

    public String getResultStaffId() {
        return resultStaffId;
    }

    public void setResultStaffId(String resultStaffId) {
        this.resultStaffId = resultStaffId;
    }

    public String getResultStaffName() {
        return resultStaffName;
    }

    public void setResultStaffName(String resultStaffName) {
        this.resultStaffName = resultStaffName;
    }

    public String getResultDate() {
        return resultDate;
    }

    public void setResultDate(String resultDate) {
        this.resultDate = resultDate;
    }

    /**
     * Returns the list held by this record, not a copy, so changes made through the returned list
     * show up in this record; null unless a list was set.
     */
    public List<DdProjectSdefpropData> getFileList() {
        return fileList;
    }

    /**
     * Keeps the caller's list instance, so later changes the caller makes to it are seen here.
     * Neither list is read by equals, hashCode or toString, so attachments never affect equality
     * or the printed values.
     */
    public void setFileList(List<DdProjectSdefpropData> fileList) {
        this.fileList = fileList;
    }

    /**
     * Same sharing rule as getFileList: the held reference is returned, and it is null unless
     * setImageList supplied one.
     */
    public List<DdProjectSdefpropData> getImageList() {
        return imageList;
    }

    public void setImageList(List<DdProjectSdefpropData> imageList) {
        this.imageList = imageList;
    }

    /**
     * Stored as given, without trimming, and still compared in equals and included in the hash.
     */
    public String getIfDealed() {
        return ifDealed;
    }

    public void setIfDealed(String ifDealed) {
        this.ifDealed = ifDealed;
    }
    public String getDealedStaffId() {
        return dealedStaffId;
    }

    public void setDealedStaffId(String dealedStaffId) {
        this.dealedStaffId = dealedStaffId;
    }
    public String getDealedStaffName() {
        return dealedStaffName;
    }

    public void setDealedStaffName(String dealedStaffName) {
        this.dealedStaffName = dealedStaffName;
    }

    public String getDealedDate() {
        return dealedDate;
    }

    public void setDealedDate(String dealedDate) {
        this.dealedDate = dealedDate;
    }

    /**
     * Accepts any sBusinessConfigRecord, subclasses included. Fields are compared one by one
     * through EqualsBuilder, which uses each value's own equals and treats two nulls as equal. The
     * fields are read directly rather than through the trimming getters, so whitespace only
     * matters for a value that did not go through a setter.
     */
    @Override
    public boolean equals(Object obj) {
        // The guard runs before the cast: a null argument or any other type exits here with false,
        // so the cast below cannot throw a ClassCastException.
        if (!(obj instanceof sBusinessConfigRecord)) {
            return false;
        }
        sBusinessConfigRecord castOther = (sBusinessConfigRecord) obj;
        // Once one pair differs, EqualsBuilder skips the remaining comparisons and isEquals
        // returns false; if id differs, for example, none of the later fields are examined.
        return new EqualsBuilder().append(this.id, castOther.id)
                .append(this.orderNo, castOther.orderNo).append(this.remark, castOther.remark)
                .append(this.regStaffId, castOther.regStaffId).append(this.regStaffName, castOther.regStaffName)
                .append(this.regDate, castOther.regDate).append(this.memberCode, castOther.memberCode)
                .append(this.memberName, castOther.memberName).append(this.regDeptCode, castOther.regDeptCode)
                .append(this.regDeptName, castOther.regDeptName).append(this.regAddressName, castOther.regAddressName)
                .append(this.regAddressLatitude, castOther.regAddressLatitude).append(this.regAddressLongitude, castOther.regAddressLongitude)
                .append(this.dictFlag, castOther.dictFlag).append(this.recordCode, castOther.recordCode)
                .append(this.recordText, castOther.recordText).append(this.pid, castOther.pid)
                .append(this.orgCode, castOther.orgCode).append(this.mainContent, castOther.mainContent)
                .append(this.textField1, castOther.textField1).append(this.textField2, castOther.textField2)
                .append(this.textField3, castOther.textField3).append(this.blobText1, castOther.blobText1)
                .append(this.blobText2, castOther.blobText2).append(this.blobText3, castOther.blobText3)
                .append(this.numField1, castOther.numField1).append(this.numField2, castOther.numField2)
                .append(this.numField3, castOther.numField3).append(this.dateField1, castOther.dateField1)
                .append(this.dateField2, castOther.dateField2).append(this.dateField3, castOther.dateField3)
                .append(this.projectId, castOther.projectId).append(this.mainId, castOther.mainId)
                .append(this.dataStatus, castOther.dataStatus).append(this.checkStaffId, castOther.checkStaffId)
                .append(this.checkStaffName, castOther.checkStaffName).append(this.checkDate, castOther.checkDate)
                .append(this.evaStatus, castOther.evaStatus).append(this.evaStatusName, castOther.evaStatusName)
                .append(this.resultScore, castOther.resultScore).append(this.resultDescEvalu, castOther.resultDescEvalu)
                .append(this.resultStaffId, castOther.resultStaffId).append(this.resultStaffName, castOther.resultStaffName)
                .append(this.resultDate, castOther.resultDate).append(this.ifDealed, castOther.ifDealed)
                .append(this.dealedStaffId, castOther.dealedStaffId).append(this.dealedStaffName, castOther.dealedStaffName)
                .append(this.dealedDate, castOther.dealedDate).isEquals();
    }

    /**
     * Appends exactly the fields equals compares, in the same order, so equal records always hash
     * alike; a field hashed here must also be compared in equals, or equal records could hash
     * differently. HashCodeBuilder needs both seed numbers to be odd and non-zero, which these
     * are, and changing them changes every hash value.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder(-82280557, -700257973).append(this.id)
                .append(this.orderNo).append(this.remark)
                .append(this.regStaffId).append(this.regStaffName)
                .append(this.regDate).append(this.memberCode)
                .append(this.memberName).append(this.regDeptCode)
                .append(this.regDeptName).append(this.regAddressName)
                .append(this.regAddressLatitude).append(this.regAddressLongitude)
                .append(this.dictFlag).append(this.recordCode)
                .append(this.recordText).append(this.pid)
                .append(this.orgCode).append(this.mainContent)
                .append(this.textField1).append(this.textField2)
                .append(this.textField3).append(this.blobText1)
                .append(this.blobText2).append(this.blobText3)
                .append(this.numField1).append(this.numField2)
                .append(this.numField3).append(this.dateField1)
                .append(this.dateField2).append(this.dateField3)
                .append(this.projectId).append(this.mainId)
                .append(this.dataStatus).append(this.checkStaffId)
                .append(this.checkStaffName).append(this.checkDate)
                .append(this.evaStatus).append(this.evaStatusName)
                .append(this.resultScore).append(this.resultDescEvalu)
                .append(this.resultStaffId).append(this.resultStaffName)
                .append(this.resultDate).append(this.ifDealed)
                .append(this.dealedStaffId).append(this.dealedStaffName)
                .append(this.dealedDate).toHashCode();
    }

    /**
     * Uses ToStringBuilder's default style, which prints the class name and identity hash code
     * followed by name=value pairs for the same fields equals uses. The lists and the later fields
     * do not appear, and blob text is printed in full.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this).append("id", this.id)
                .append("orderNo", this.orderNo).append("remark", this.remark)
                .append("regStaffId", this.regStaffId).append("regStaffName", this.regStaffName)
                .append("regDate", this.regDate).append("memberCode", this.memberCode)
                .append("memberName", this.memberName).append("regDeptCode", this.regDeptCode)
                .append("regDeptName", this.regDeptName).append("regAddressName", this.regAddressName)
                .append("regAddressLatitude", this.regAddressLatitude).append("regAddressLongitude", this.regAddressLongitude)
                .append("dictFlag", this.dictFlag).append("recordCode", this.recordCode)
                .append("recordText", this.recordText).append("pid", this.pid)
                .append("orgCode", this.orgCode).append("mainContent", this.mainContent)
                .append("textField1", this.textField1).append("textField2", this.textField2)
                .append("textField3", this.textField3).append("blobText1", this.blobText1)
                .append("blobText2", this.blobText2).append("blobText3", this.blobText3)
                .append("numField1", this.numField1).append("numField2", this.numField2)
                .append("numField3", this.numField3).append("dateField1", this.dateField1)
                .append("dateField2", this.dateField2).append("dateField3", this.dateField3)
                .append("projectId", this.projectId).append("mainId", this.mainId)
                .append("dataStatus", this.dataStatus).append("checkStaffId", this.checkStaffId)
                .append("checkStaffName", this.checkStaffName).append("checkDate", this.checkDate)
                .append("evaStatus", this.evaStatus).append("evaStatusName", this.evaStatusName)
                .append("resultScore", this.resultScore).append("resultDescEvalu", this.resultDescEvalu)
                .append("resultStaffId", this.resultStaffId).append("resultStaffName", this.resultStaffName)
                .append("resultDate", this.resultDate).append("ifDealed", this.ifDealed)
                .append("dealedStaffId", this.dealedStaffId).append("dealedStaffName", this.dealedStaffName)
                .append("dealedDate", this.dealedDate).toString();
    }
}
