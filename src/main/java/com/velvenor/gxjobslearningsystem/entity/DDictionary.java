/*
 * Models one dictionary record, made up of identity and ordering, registration details, a
 * dictionary flag, member and record codes with their texts, a parent id, and an organisation code
 * and name. It also carries six text slots and three numeric slots for extra data. Every field is
 * a protected string, so subclasses can read them directly, and even numeric values such as
 * orderNo and numField1 are held as text. It adds no logic to BaseModel beyond plain accessors.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseModel;

public class DDictionary extends BaseModel {
    protected String id;
    /**
     * orderNo is a string, so sorting records by it compares text, and "15" sorts before "2"
     * unless the caller parses it first.
     */
    protected String orderNo;
    protected String remark;
    protected String regStaffId;
    protected String regStaffName;
    protected String regDate;
    protected String dictFlag;
    protected String memberCode;
    protected String memberName;
    protected String recordCode;
    protected String recordText;
    /**
     * Parent record id, held as plain text; nothing here checks that it refers to an existing
     * record.
     */
    protected String pid;
    protected String orgCode;
    protected String textField1;
    protected String textField2;
    protected String textField3;
    protected String textField4;
    protected String textField5;
    protected String textField6;
    /**
     * The numeric slots hold numbers as strings, so callers must parse them, and
     * Double.parseDouble throws on null or empty text.
     */
    protected String numField1;
    protected String numField2;
    protected String numField3;
    /**
     * Organisation display name, kept apart from orgCode; the two are set independently.
     */
    protected String orgname;

    public String getOrgname() {
        return orgname;
    }

    public void setOrgname(String orgname) {
        this.orgname = orgname;
    }

    /**
     * Empty public constructor; every field starts as null until its setter runs.
     */
    public DDictionary() {

    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRegStaffId(String regStaffId) {
        this.regStaffId = regStaffId;
    }

    public String getRegStaffId() {
        return this.regStaffId;
    }

    public void setRegStaffName(String regStaffName) {
        this.regStaffName = regStaffName;
    }

    public String getRegStaffName() {
        return this.regStaffName;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public String getRegDate() {
        return this.regDate;
    }

    public void setDictFlag(String dictFlag) {
        this.dictFlag = dictFlag;
    }

    public String getDictFlag() {
        return this.dictFlag;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getMemberCode() {
        return this.memberCode;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberName() {
        return this.memberName;
    }

    public void setRecordCode(String recordCode) {
        this.recordCode = recordCode;
    }

    public String getRecordCode() {
        return this.recordCode;
    }

    public void setRecordText(String recordText) {
        this.recordText = recordText;
    }

    public String getRecordText() {
        return this.recordText;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getPid() {
        return this.pid;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getOrgCode() {
        return this.orgCode;
    }

    public void setTextField1(String textField1) {
        this.textField1 = textField1;
    }

    public String getTextField1() {
        return this.textField1;
    }

    public void setTextField2(String textField2) {
        this.textField2 = textField2;
    }

    public String getTextField2() {
        return this.textField2;
    }

    public void setTextField3(String textField3) {
        this.textField3 = textField3;
    }

    public String getTextField3() {
        return this.textField3;
    }

    public void setTextField4(String textField4) {
        this.textField4 = textField4;
    }

    public String getTextField4() {
        return this.textField4;
    }

    public void setTextField5(String textField5) {
        this.textField5 = textField5;
    }

    public String getTextField5() {
        return this.textField5;
    }

    public void setTextField6(String textField6) {
        this.textField6 = textField6;
    }

    public String getTextField6() {
        return this.textField6;
    }

    public void setNumField1(String numField1) {
        this.numField1 = numField1;
    }

    public String getNumField1() {
        return this.numField1;
    }

    public void setNumField2(String numField2) {
        this.numField2 = numField2;
    }

    public String getNumField2() {
        return this.numField2;
    }

    public void setNumField3(String numField3) {
        this.numField3 = numField3;
    }

    public String getNumField3() {
        return this.numField3;
    }
}
