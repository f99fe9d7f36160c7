/*
 * A dictionary record extending BaseModel. Every field is a protected String, so subclasses read
 * them directly. Three fields carry tree annotations: id with TreeNodeId, pid with TreeNodePid and
 * recordText with TreeNodeLabel, which makes them the fields that whatever reads those annotations
 * depends on. The remaining fields, including the numbered text and number slots, are stored and
 * returned as given, with no parsing or validation.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseModel;
import com.velvenor.manageproject.common.tree.TreeNodeId;
import com.velvenor.manageproject.common.tree.TreeNodeLabel;
import com.velvenor.manageproject.common.tree.TreeNodePid;

/**
 * 字典,存对象相关
 */
public class DDictionary extends BaseModel{
    /**
     * Renaming or retyping this annotated field, pid or recordText affects every reader of the
     * tree annotations.
     */
    @TreeNodeId protected String id;
    /**
     * Held as text, so ordering by it with String comparison puts "10" before "9".
     */
    protected String orderNo;
    protected String remark;
    protected String regStaffId;
    protected String regStaffName;
    /**
     * The date stays as text, and this class does no parsing or format check.
     */
    protected String regDate;
    protected String dictFlag;
    protected String memberCode;
    protected String memberName;
    protected String recordCode;
    @TreeNodeLabel protected String recordText;
    /**
     * Held as a String like id, so any parent link made by matching pid to id is an exact text
     * comparison: "01" does not match "1".
     */
    @TreeNodePid protected String pid;
    protected String orgCode;
    /**
     * Generic text slots whose meaning this class does not fix.
     */
    protected String textField1;
    protected String textField2;
    protected String textField3;
    protected String textField4;
    protected String textField5;
    protected String textField6;
    /**
     * Numbers stored as text, so "2.5" and "2.50" are different values unless a caller parses them
     * first.
     */
    protected String numField1;
    protected String numField2;
    protected String numField3;

    /**
     * A separate field from orgCode; setting one does not update the other.
     */
    protected String orgname;

    public String getOrgname() {
        return orgname;
    }

    public void setOrgname(String orgname) {
        this.orgname = orgname;
    }

    /**
     * Changes the value marked with TreeNodeId; any record whose pid held the old value no longer
     * matches this one.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setRegStaffId(String regStaffId) {
        this.regStaffId = regStaffId;
    }

    public String getRegStaffId() {
        return regStaffId;
    }

    public void setRegStaffName(String regStaffName) {
        this.regStaffName = regStaffName;
    }

    public String getRegStaffName() {
        return regStaffName;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public String getRegDate() {
        return regDate;
    }

    public void setDictFlag(String dictFlag) {
        this.dictFlag = dictFlag;
    }

    public String getDictFlag() {
        return dictFlag;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setRecordCode(String recordCode) {
        this.recordCode = recordCode;
    }

    public String getRecordCode() {
        return recordCode;
    }

    /**
     * Changes the value marked with TreeNodeLabel.
     */
    public void setRecordText(String recordText) {
        this.recordText = recordText;
    }

    public String getRecordText() {
        return recordText;
    }

    /**
     * Changes the value marked with TreeNodePid, which moves this record under whichever id the
     * new value matches.
     */
    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getPid() {
        return pid;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setTextField1(String textField1) {
        this.textField1 = textField1;
    }

    public String getTextField1() {
        return textField1;
    }

    public void setTextField2(String textField2) {
        this.textField2 = textField2;
    }

    public String getTextField2() {
        return textField2;
    }

    public void setTextField3(String textField3) {
        this.textField3 = textField3;
    }

    public String getTextField3() {
        return textField3;
    }

    public void setTextField4(String textField4) {
        this.textField4 = textField4;
    }

    public String getTextField4() {
        return textField4;
    }

    public void setTextField5(String textField5) {
        this.textField5 = textField5;
    }

    public String getTextField5() {
        return textField5;
    }

    public void setTextField6(String textField6) {
        this.textField6 = textField6;
    }

    public String getTextField6() {
        return textField6;
    }

    /**
     * Accepts any text; nothing here checks that it is numeric.
     */
    public void setNumField1(String numField1) {
        this.numField1 = numField1;
    }

    public String getNumField1() {
        return numField1;
    }

    public void setNumField2(String numField2) {
        this.numField2 = numField2;
    }

    public String getNumField2() {
        return numField2;
    }

    public void setNumField3(String numField3) {
        this.numField3 = numField3;
    }

    public String getNumField3() {
        return numField3;
    }
}
