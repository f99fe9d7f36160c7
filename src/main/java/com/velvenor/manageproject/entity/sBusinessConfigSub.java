/*
 * Holds one configuration record with column settings such as order, field, title, width,
 * alignment, edit class, required flag and default value, alongside registration and member data.
 * String values other than regDate and queryKey are trimmed both when set and when read, and null
 * is kept as null. regDate and queryKey are stored exactly as given, and the Long values pass
 * through unchanged. equals, hashCode and toString are built with commons-lang builders over the
 * same seventeen fields, which leaves queryKey out of all three.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseModel;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Holds values only and adds no behaviour of its own; equals, hashCode and toString do not consult
 * any state inherited from BaseModel.
 */
public class sBusinessConfigSub extends BaseModel {
    /**
     * These three public constants are never read inside this class, so changing one affects only
     * outside code that compares against it.
     */
    public static final String SELECT_DEPT_SINGLE = "selectDeptSingle";
    public static final String SELECT_USER_MULTI = "selectUserMulti";
    public static final String SELECT_USER_SINGLE = "selectUserSingle";
    /**
     * The fields are protected, so a subclass can write them directly and skip the setters'
     * trimming; the getters trim again on read to cover that path.
     */
    protected String id;
    protected Long orderNo;
    protected String remark;
    protected String regStaffId;
    protected String regStaffName;
    protected String regDate;
    protected String memberCode;
    protected String memberName;
    protected String dictFlag;
    protected Long colOrder;
    protected String colField;
    protected String colTitle;
    protected Long colWidth;
    protected String editClass;
    protected String horAlign;
    protected String notNull;
    protected String defaultValue;
    /**
     * queryKey is absent from equals, hashCode and toString, so two instances that differ only
     * here compare equal, hash alike and print the same.
     */
    protected String queryKey;


    /**
     * Unlike most string getters here, this one returns the stored value untrimmed.
     */
    public String getQueryKey() {
        return queryKey;
    }

    /**
     * Stores the value untrimmed, so " a " stays " a ".
     */
    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }



    /**
     * Trimming on read as well as on write means a value placed straight into the field still
     * comes back without surrounding spaces; null comes back as null rather than throwing.
     */
    public String getId(){
        if(id != null){
                return id.trim();
        } else {
                return id;
        }
    }


    /**
     * Non-null input is trimmed before it is stored, so "  A01 " becomes "A01"; an all-blank
     * string becomes "" and not null, so a caller testing for absence must check both.
     */
    public void setId(String id){
        if(id != null){
            this.id = id.trim();
        }else{
            this.id = id;
        }
    }


    /**
     * Both branches return the same value, so null passes through unchanged and no unboxing takes
     * place.
     */
    public Long getOrderNo(){
        if(orderNo != null){
                return orderNo;
        } else {
                return orderNo;
        }
    }


    /**
     * Stores the Long as given, including null, with no range check.
     */
    public void setOrderNo(Long orderNo){
        if(orderNo != null){
            this.orderNo = orderNo;
        }else{
            this.orderNo = orderNo;
        }
    }


    public String getRemark(){
        if(remark != null){
                return remark.trim();
        } else {
                return remark;
        }
    }


    public void setRemark(String remark){
        if(remark != null){
            this.remark = remark.trim();
        }else{
            this.remark = remark;
        }
    }


    public String getRegStaffId(){
        if(regStaffId != null){
                return regStaffId.trim();
        } else {
                return regStaffId;
        }
    }


    public void setRegStaffId(String regStaffId){
        if(regStaffId != null){
            this.regStaffId = regStaffId.trim();
        }else{
            this.regStaffId = regStaffId;
        }
    }


    public String getRegStaffName(){
        if(regStaffName != null){
                return regStaffName.trim();
        } else {
                return regStaffName;
        }
    }


    public void setRegStaffName(String regStaffName){
        if(regStaffName != null){
            this.regStaffName = regStaffName.trim();
        }else{
            this.regStaffName = regStaffName;
        }
    }


    /**
     * Returns regDate exactly as stored and never trims it, unlike the neighbouring string
     * getters.
     */
    public String getRegDate(){
        if(regDate != null){
                return regDate;
        } else {
                return regDate;
        }
    }


    /**
     * Leading and trailing spaces in the date text are kept, so a padded date makes equals fail
     * against an otherwise identical instance.
     */
    public void setRegDate(String regDate){
        if(regDate != null){
            this.regDate = regDate;
        }else{
            this.regDate = regDate;
        }
    }


    public String getMemberCode(){
        if(memberCode != null){
                return memberCode.trim();
        } else {
                return memberCode;
        }
    }


    public void setMemberCode(String memberCode){
        if(memberCode != null){
            this.memberCode = memberCode.trim();
        }else{
            this.memberCode = memberCode;
        }
    }


    public String getMemberName(){
        if(memberName != null){
                return memberName.trim();
        } else {
                return memberName;
        }
    }


    public void setMemberName(String memberName){
        if(memberName != null){
            this.memberName = memberName.trim();
        }else{
            this.memberName = memberName;
        }
    }


    public String getDictFlag(){
        if(dictFlag != null){
                return dictFlag.trim();
        } else {
                return dictFlag;
        }
    }


    public void setDictFlag(String dictFlag){
        if(dictFlag != null){
            this.dictFlag = dictFlag.trim();
        }else{
            this.dictFlag = dictFlag;
        }
    }


    public Long getColOrder(){
        if(colOrder != null){
                return colOrder;
        } else {
                return colOrder;
        }
    }


    public void setColOrder(Long colOrder){
        if(colOrder != null){
            this.colOrder = colOrder;
        }else{
            this.colOrder = colOrder;
        }
    }


    public String getColField(){
        if(colField != null){
                return colField.trim();
        } else {
                return colField;
        }
    }


    public void setColField(String colField){
        if(colField != null){
            this.colField = colField.trim();
        }else{
            this.colField = colField;
        }
    }


    public String getColTitle(){
        if(colTitle != null){
                return colTitle.trim();
        } else {
                return colTitle;
        }
    }


    public void setColTitle(String colTitle){
        if(colTitle != null){
            this.colTitle = colTitle.trim();
        }else{
            this.colTitle = colTitle;
        }
    }


    public Long getColWidth(){
        if(colWidth != null){
                return colWidth;
        } else {
                return colWidth;
        }
    }


    /**
     * No bound is enforced, so a zero or negative width is stored as given.
     */
    public void setColWidth(Long colWidth){
        if(colWidth != null){
            this.colWidth = colWidth;
        }else{
            this.colWidth = colWidth;
        }
    }


    public String getEditClass(){
        if(editClass != null){
                return editClass.trim();
        } else {
                return editClass;
        }
    }


    public void setEditClass(String editClass){
        if(editClass != null){
            this.editClass = editClass.trim();
        }else{
            this.editClass = editClass;
        }
    }


    public String getHorAlign(){
        if(horAlign != null){
                return horAlign.trim();
        } else {
                return horAlign;
        }
    }


    public void setHorAlign(String horAlign){
        if(horAlign != null){
            this.horAlign = horAlign.trim();
        }else{
            this.horAlign = horAlign;
        }
    }


    public String getNotNull(){
        if(notNull != null){
                return notNull.trim();
        } else {
                return notNull;
        }
    }


    /**
     * The flag is kept as trimmed text and never converted to a boolean; its allowed values are
     * not checked here.
     */
    public void setNotNull(String notNull){
        if(notNull != null){
            this.notNull = notNull.trim();
        }else{
            this.notNull = notNull;
        }
    }


    public String getDefaultValue(){
        if(defaultValue != null){
                return defaultValue.trim();
        } else {
                return defaultValue;
        }
    }


    public void setDefaultValue(String defaultValue){
        if(defaultValue != null){
            this.defaultValue = defaultValue.trim();
        }else{
            this.defaultValue = defaultValue;
        }
    }

    

    
    /**
     * Compares the raw fields rather than the trimmed getter results, so an untrimmed value
     * written straight into a field makes two otherwise matching instances unequal. A null
     * argument fails the instanceof test and returns false. Because the test uses instanceof, a
     * subclass instance can pass it.
     */
    public boolean equals(Object o) {
        if (!(o instanceof sBusinessConfigSub)) return false;
        sBusinessConfigSub rhs = (sBusinessConfigSub) o;
        return new EqualsBuilder()
                .append(this.id, rhs.id)
                .append(this.orderNo, rhs.orderNo)
                .append(this.remark, rhs.remark)
                .append(this.regStaffId, rhs.regStaffId)
                .append(this.regStaffName, rhs.regStaffName)
                .append(this.regDate, rhs.regDate)
                .append(this.memberCode, rhs.memberCode)
                .append(this.memberName, rhs.memberName)
                .append(this.dictFlag, rhs.dictFlag)
                .append(this.colOrder, rhs.colOrder)
                .append(this.colField, rhs.colField)
                .append(this.colTitle, rhs.colTitle)
                .append(this.colWidth, rhs.colWidth)
                .append(this.editClass, rhs.editClass)
                .append(this.horAlign, rhs.horAlign)
                .append(this.notNull, rhs.notNull)
                .append(this.defaultValue, rhs.defaultValue)
                .isEquals();
    }

    /**
     * Appends the same seventeen fields as equals, in the same order, so equal objects always get
     * equal hashes; a field added to one method must also be added to the other. HashCodeBuilder
     * requires both seeds to be odd and throws IllegalArgumentException if either is even.
     */
    public int hashCode() {
        return new HashCodeBuilder(-82280557, -700257973)
                .append(this.id)
                .append(this.orderNo)
                .append(this.remark)
                .append(this.regStaffId)
                .append(this.regStaffName)
                .append(this.regDate)
                .append(this.memberCode)
                .append(this.memberName)
                .append(this.dictFlag)
                .append(this.colOrder)
                .append(this.colField)
                .append(this.colTitle)
                .append(this.colWidth)
                .append(this.editClass)
                .append(this.horAlign)
                .append(this.notNull)
                .append(this.defaultValue)
                .toHashCode();
    }

    /**
     * Uses the builder's default style: the class name and identity hash, then name=value pairs of
     * the raw fields, with null shown as <null>.
     */
    public String toString() {
        return new ToStringBuilder(this)
                .append("id",this.id)
                .append("orderNo",this.orderNo)
                .append("remark",this.remark)
                .append("regStaffId",this.regStaffId)
                .append("regStaffName",this.regStaffName)
                .append("regDate",this.regDate)
                .append("memberCode",this.memberCode)
                .append("memberName",this.memberName)
                .append("dictFlag",this.dictFlag)
                .append("colOrder",this.colOrder)
                .append("colField",this.colField)
                .append("colTitle",this.colTitle)
                .append("colWidth",this.colWidth)
                .append("editClass",this.editClass)
                .append("horAlign",this.horAlign)
                .append("notNull",this.notNull)
                .append("defaultValue",this.defaultValue)
                .toString();
    }
}
