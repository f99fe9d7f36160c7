/*
 * Holds one staff qualification or archive document record and presents it through the numbered
 * title and content slots of IPersonalRecordChild. Those slots are not stored. A caller-set config
 * list supplies, for slot n, the entry at index n-1: its name becomes the title, and its flag
 * names the field read for the content. config must therefore be set before any slot is read,
 * because until then, or past the end of the list, a slot returns null. Equality, hashing and text
 * output are built with the Apache Commons Lang builders over a fixed list of fields that leaves
 * out config and the show-empty flag.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.velvenor.gxjobslearningsystem.base.BaseModel;
import com.velvenor.gxjobslearningsystem.utils.LocalSearch;

import java.util.ArrayList;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class rEmployApplicationDocSub extends BaseModel implements IPersonalRecordChild {
    protected String id;
    protected Long orderNo;
    protected String remark;
    protected String regStaffId;

    protected String regStaffName;
    /**
     * regDate, qualificationDate and checkDate are plain strings, so ordering or formatting them
     * is left to whoever reads them.
     */
    protected String regDate;
    protected String mainid;
    protected String docName;
    /**
     * docBlob is a string that takes part in equals, hashCode and toString like the other listed
     * fields, so its full text is compared, hashed and printed.
     */
    protected String docBlob;
    protected String staffCode;
    protected String providerStaffId;

    protected String staffName;
    protected String qualificationCode;
    protected String qualificationFlag;
    protected String qualificationName;
    protected String qualificationBelong;
    protected String qualificationDate;
    protected String qualificationLevel;
    protected String dataStatus;
    protected String checkStaffId;

    protected String checkStaffName;
    protected String checkDate;
    protected String memberCode;
    /**
     * Display flag read through isShowEmpty. It defaults to false and is not part of equals,
     * hashCode or toString.
     */
    private boolean mShowEmpty;
    protected  String  qualificationParam1; //档案字段，标题和取值由 config 配置
    protected  String  qualificationParam2;
    protected  String  qualificationParam3;
    protected  String  qualificationParam4;
    protected  String  qualificationParam5;
    /**
     * Slot definitions read by getTitle and getContent. Entry i drives slot i+1, so the list order
     * decides which field appears in which slot. A list shorter than nine leaves the higher slots
     * returning null.
     */
    private ArrayList<dcStaffArchivesSdepropCode> config;

    public ArrayList<dcStaffArchivesSdepropCode> getConfig() {
        return config;
    }

    public void setConfig(ArrayList<dcStaffArchivesSdepropCode> config) {
        this.config = config;
    }


    public String getProviderStaffId() {
        return providerStaffId;
    }

    public void setProviderStaffId(String providerStaffId) {
        this.providerStaffId = providerStaffId;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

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

    public String getMainid() {
        return mainid;
    }

    public void setMainid(String mainid) {
        this.mainid = mainid;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getDocBlob() {
        return docBlob;
    }

    public void setDocBlob(String docBlob) {
        this.docBlob = docBlob;
    }

    public String getStaffCode() {
        return staffCode;
    }

    public void setStaffCode(String staffCode) {
        this.staffCode = staffCode;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public String getQualificationCode() {
        return qualificationCode;
    }

    public void setQualificationCode(String qualificationCode) {
        this.qualificationCode = qualificationCode;
    }

    public String getQualificationFlag() {
        return qualificationFlag;
    }

    public void setQualificationFlag(String qualificationFlag) {
        this.qualificationFlag = qualificationFlag;
    }

    public String getQualificationName() {
        return qualificationName;
    }

    public void setQualificationName(String qualificationName) {
        this.qualificationName = qualificationName;
    }

    public String getQualificationBelong() {
        return qualificationBelong;
    }

    public void setQualificationBelong(String qualificationBelong) {
        this.qualificationBelong = qualificationBelong;
    }

    public String getQualificationDate() {
        return qualificationDate;
    }

    public void setQualificationDate(String qualificationDate) {
        this.qualificationDate = qualificationDate;
    }

    public String getQualificationLevel() {
        return qualificationLevel;
    }

    public void setQualificationLevel(String qualificationLevel) {
        this.qualificationLevel = qualificationLevel;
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

    public String getQualificationParam1() {
        return qualificationParam1;
    }

    public void setQualificationParam1(String qualificationParam1) {
        this.qualificationParam1 = qualificationParam1;
    }

    public String getQualificationParam2() {
        return qualificationParam2;
    }

    public void setQualificationParam2(String qualificationParam2) {
        this.qualificationParam2 = qualificationParam2;
    }

    public String getQualificationParam3() {
        return qualificationParam3;
    }

    public void setQualificationParam3(String qualificationParam3) {
        this.qualificationParam3 = qualificationParam3;
    }

    public String getQualificationParam4() {
        return qualificationParam4;
    }

    public void setQualificationParam4(String qualificationParam4) {
        this.qualificationParam4 = qualificationParam4;
    }

    public String getQualificationParam5() {
        return qualificationParam5;
    }

    public void setQualificationParam5(String qualificationParam5) {
        this.qualificationParam5 = qualificationParam5;
    }

    /**
     * Two records are equal only when the other object is this type or a subclass and every
     * appended field pair matches, with null equal to null. A null argument fails the instanceof
     * test and returns false. config and mShowEmpty are not compared, so records differing only
     * there count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof rEmployApplicationDocSub))
            return false;
        // The cast cannot fail, because the instanceof check above has already returned false for
        // other types and for null.
        rEmployApplicationDocSub rhs = (rEmployApplicationDocSub) o;
        return new EqualsBuilder()
                .append(id, rhs.id)
                .append(orderNo, rhs.orderNo)
                .append(remark, rhs.remark)
                .append(regStaffId, rhs.regStaffId)
                .append(regStaffName, rhs.regStaffName)
                .append(regDate, rhs.regDate)
                .append(mainid, rhs.mainid)
                .append(docName, rhs.docName)
                .append(docBlob, rhs.docBlob)
                .append(staffCode, rhs.staffCode)
                .append(staffName, rhs.staffName)
                .append(qualificationCode, rhs.qualificationCode)
                .append(qualificationFlag, rhs.qualificationFlag)
                .append(qualificationName, rhs.qualificationName)
                .append(qualificationBelong, rhs.qualificationBelong)
                .append(qualificationDate, rhs.qualificationDate)
                .append(qualificationLevel, rhs.qualificationLevel)
                .append(dataStatus, rhs.dataStatus)
                .append(checkStaffId, rhs.checkStaffId)
                .append(checkStaffName, rhs.checkStaffName)
                .append(checkDate, rhs.checkDate)
                .append(memberCode, rhs.memberCode)
                .append(qualificationParam1, rhs.qualificationParam1)
                .append(qualificationParam2, rhs.qualificationParam2)
                .append(qualificationParam3, rhs.qualificationParam3)
                .append(qualificationParam4, rhs.qualificationParam4)
                .append(qualificationParam5, rhs.qualificationParam5)
                .isEquals();
    }

    /**
     * Hashes the same field list in the same order as equals, which keeps equal records on equal
     * hash codes, so a field added to one method has to be added to the other. HashCodeBuilder
     * requires both seeds to be odd and non-zero, and changing them changes every hash value
     * produced.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder(-82280557, -700257973).append(id)
                .append(orderNo)
                .append(remark)
                .append(regStaffId)
                .append(regStaffName)
                .append(regDate)
                .append(mainid)
                .append(docName)
                .append(docBlob)
                .append(staffCode)
                .append(staffName)
                .append(qualificationCode)
                .append(qualificationFlag)
                .append(qualificationName)
                .append(qualificationBelong)
                .append(qualificationDate)
                .append(qualificationLevel)
                .append(dataStatus)
                .append(checkStaffId)
                .append(checkStaffName)
                .append(checkDate)
                .append(memberCode)
                .append(qualificationParam1)
                .append(qualificationParam2)
                .append(qualificationParam3)
                .append(qualificationParam4)
                .append(qualificationParam5)
                .toHashCode();
    }

    /**
     * Produces the class name, an identity hash and each listed field as name=value in
     * ToStringBuilder's default style, where null fields print as <null>.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("id", id)
                .append("orderNo", orderNo)
                .append("remark", remark)
                .append("regStaffId", regStaffId)
                .append("regStaffName", regStaffName)
                .append("regDate", regDate)
                .append("mainid", mainid)
                .append("docName", docName)
                .append("docBlob", docBlob)
                .append("staffCode", staffCode)
                .append("staffName", staffName)
                .append("qualificationCode", qualificationCode)
                .append("qualificationFlag", qualificationFlag)
                .append("qualificationName", qualificationName)
                .append("qualificationBelong", qualificationBelong)
                .append("qualificationDate", qualificationDate)
                .append("qualificationLevel", qualificationLevel)
                .append("dataStatus", dataStatus)
                .append("checkStaffId", checkStaffId)
                .append("checkStaffName", checkStaffName)
                .append("checkDate", checkDate)
                .append("memberCode", memberCode)
                .append("qualificationParam1", qualificationParam1)
                .append("qualificationParam2", qualificationParam2)
                .append("qualificationParam3", qualificationParam3)
                .append("qualificationParam4", qualificationParam4)
                .append("qualificationParam5", qualificationParam5)
                .toString();
    }


    /**
     * Each numbered title getter passes its own number to getTitle, so getTitle1 reads config
     * entry 0 and getTitle9 reads entry 8.
     */
    @Override
    public String getTitle1() {
        return getTitle(1);
    }

    /**
     * Returns the sdefpropName of config entry n-1. Any exception, such as a null config or an
     * index past the end, is caught, its stack trace is printed, and null is returned. For
     * example, with three config entries, getTitle(5) asks for index 4, throws
     * IndexOutOfBoundsException and yields null. An n of 0 or less fails the same way.
     */
    protected String getTitle( int n) {
        try {
            return config.get(n - 1).getSdefpropName();
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        return null;
    }
    // 按 config 第 n 项的 sdefpropFlag 读取本对象对应字段的值
    protected String getContent( int n) {
        try {
            // LocalSearch.getFieldValue receives this record and the entry's sdefpropFlag. A
            // failure inside that lookup is caught just like a bad index or a null config, and the
            // slot then shows null.
            return LocalSearch.getFieldValue(this, config.get(n - 1).getSdefpropFlag());
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        return null;
    }


    /**
     * The title and content setters are left empty, because slot values come from config and the
     * record's fields. Values passed in are discarded, and a later getter still returns the
     * config-derived value.
     */
    @Override
    public void setTitle1(String strTitle1) {

    }

    @Override
    public String getTitle2() {
        return getTitle(2);
    }

    @Override
    public void setTitle2(String strTitle2) {

    }

    @Override
    public String getTitle3() {
        return getTitle(3);
    }

    @Override
    public void setTitle3(String strTitle3) {

    }

    @Override
    public String getTitle4() {
        return getTitle(4);
    }

    @Override
    public void setTitle4(String strTitle4) {

    }

    @Override
    public String getTitle5() {
        return getTitle(5);
    }

    @Override
    public void setTitle5(String strTitle5) {

    }

    @Override
    public String getTitle6() {
        return getTitle(6);
    }

    @Override
    public void setTitle6(String strTitle6) {

    }

    @Override
    public String getTitle7() {
        return getTitle(7);
    }

    @Override
    public void setTitle7(String strTitle7) {

    }

    @Override
    public String getTitle8() {
        return getTitle(8);
    }

    @Override
    public void setTitle8(String strTitle8) {

    }

    @Override
    public String getTitle9() {
        return getTitle(9);
    }

    @Override
    public void setTitle9(String strTitle9) {

    }

    /**
     * The content getters mirror the title getters, with getContentN reading config entry N-1, so
     * a title and content with the same number come from the same config entry.
     */
    @Override
    public String getContent1() {
        return getContent(1);
    }

    @Override
    public void setContent1(String strContent1) {

    }

    @Override
    public String getContent2() {
        return getContent(2);
    }

    @Override
    public void setContent2(String strContent2) {

    }

    @Override
    public String getContent3() {
        return getContent(3);
    }

    @Override
    public void setContent3(String strContent3) {

    }

    @Override
    public String getContent4() {
        return getContent(4);
    }

    @Override
    public void setContent4(String strContent4) {

    }

    @Override
    public String getContent5() {
        return getContent(5);
    }

    @Override
    public void setContent5(String strContent5) {

    }

    @Override
    public String getContent6() {
        return getContent(6);
    }

    @Override
    public void setContent6(String strContent6) {

    }

    @Override
    public String getContent7() {
        return getContent(7);
    }

    @Override
    public void setContent7(String strContent7) {

    }

    @Override
    public String getContent8() {
        return getContent(8);
    }

    @Override
    public void setContent8(String strContent8) {

    }

    @Override
    public String getContent9() {
        return getContent(9);
    }

    @Override
    public void setContent9(String strContent9) {

    }

    @Override
    public boolean isShowEmpty() {
        return mShowEmpty;
    }

    /**
     * Unlike the empty title and content setters, this one stores its value, and isShowEmpty
     * returns it unchanged.
     */
    @Override
    public void setShowEmpty(boolean showEmpty) {
        this.mShowEmpty = showEmpty;
    }
}
