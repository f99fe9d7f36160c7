/*
 * Holds the main record of an inspection-form template configuration: the table and column names
 * it is tied to (table, key, parent key, flag, order and company columns), how it is edited and
 * shown, its inspection categories, frequency and checker, and the company it belongs to. Most
 * text setters trim surrounding whitespace, and their getters trim again. The two dates, the sort
 * number, the category strings and the three fields declared last are stored as given. equals,
 * hashCode and toString cover the same thirty fields in the same order and leave out projectIds,
 * exceptionTitle and exceptionNum, so those three never affect equality or hashing.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseModel;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 巡检单的模板主表信息,项目的巡检单分类等信息
 */
public class sBusinessConfigMain extends BaseModel {
    protected String id;//id，主键
    protected String remark;//备注
    protected String regStaffId;//登记人员id
    protected String regStaffName;//登记人员姓名
    protected String regDate;//登记时间
    protected String memberCode;//公司code
    protected String memberName;//公司name
    protected String dictFlag;//数据字典名称
    protected String groupDictName;//数据字典分组名称
    protected String pid;//数据字典父ID
    /**
     * Flags such as isDict, isMenu and isEvluated are strings, not booleans; this class accepts
     * any text for them and checks no values.
     */
    protected String isDict;//是否是字典配置
    protected String editModel;//配置编辑模式
    protected String tblName;//数据表名
    protected String keyField;//关键字字段
    protected String pkeyField;//外键关键字段
    protected String flagField;//标志字段
    protected String orderField;//排序字段
    protected String membercodeField;//公司字段
    protected String dictType;//数据字典所属类型

    /**
     * Stored and returned exactly as given, with no trimming, unlike most other text fields;
     * nothing here parses the string or checks that codes and names line up.
     */
    protected String categoryCodes;//巡检分类编码
    protected String categoryNames;//巡检分类名称

    /**
     * Trimmed text; the class defines no set of allowed statuses.
     */
    protected String dataStatus;//数据状态，填写情况
    protected String checkStaffId;//巡检人员id
    protected String checkStaffName;//巡检人员名称
    protected String checkDate;//巡检日期时间
    protected String isMenu;//是否显示菜单
    protected String isEvluated;//是否有考核项
    protected String titleColor;//标题颜色
    /**
     * Kept as trimmed text, not a number or interval, so nothing here can compute the next due
     * check from it.
     */
    protected String checkFrequence;//巡检频率
    protected Long orderNo;//排序号

    /**
     * Has no trimming and is not part of equals, hashCode or toString, so two configs that differ
     * only here compare equal and print the same.
     */
    protected String projectIds;

    /**
     * Like projectIds, these two are plain stored values outside equals, hashCode and toString;
     * exceptionNum is text, so any count it carries is not checked as a number here.
     */
    protected String exceptionTitle;
    protected String exceptionNum;

    public String getProjectIds() {
        return projectIds;
    }

    /**
     * No trimming, unlike most setters below; the value is kept exactly as passed, null included.
     */
    public void setProjectIds(String projectIds) {
        this.projectIds = projectIds;
    }

    public String getExceptionTitle() {
        return exceptionTitle;
    }

    public void setExceptionTitle(String exceptionTitle) {
        this.exceptionTitle = exceptionTitle;
    }

    public String getExceptionNum() {
        return exceptionNum;
    }

    public void setExceptionNum(String exceptionNum) {
        this.exceptionNum = exceptionNum;
    }



    /**
     * Leaves every field null, including orderNo, so getters return null until a setter runs.
     */
    public sBusinessConfigMain() {
    }

    /**
     * Trims non-null input, so "  P-1 " is stored as "P-1"; null stays null.
     */
    public void setId(String val) {
        if (val != null) {
            this.id = val.trim();
        } else {
            this.id = val;
        }
    }

    /**
     * Trims once more on read because subclasses can write the protected field directly.
     */
    public String getId() {
        if (id != null) {
            return id.trim();
        }
        return id;
    }

    /**
     * Both branches assign the same value; null is kept, so callers sorting by orderNo must handle
     * a missing number.
     */
    public void setOrderNo(Long val) {
        if (val != null) {
            this.orderNo = val;
        } else {
            this.orderNo = val;
        }
    }

    public Long getOrderNo() {
        if (orderNo != null) {
            return orderNo;
        }
        return orderNo;
    }

    public void setRemark(String val) {
        if (val != null) {
            this.remark = val.trim();
        } else {
            this.remark = val;
        }
    }

    public String getRemark() {
        if (remark != null) {
            return remark.trim();
        }
        return remark;
    }

    public void setRegStaffId(String val) {
        if (val != null) {
            this.regStaffId = val.trim();
        } else {
            this.regStaffId = val;
        }
    }

    public String getRegStaffId() {
        if (regStaffId != null) {
            return regStaffId.trim();
        }
        return regStaffId;
    }

    public void setRegStaffName(String val) {
        if (val != null) {
            this.regStaffName = val.trim();
        } else {
            this.regStaffName = val;
        }
    }

    public String getRegStaffName() {
        if (regStaffName != null) {
            return regStaffName.trim();
        }
        return regStaffName;
    }

    /**
     * Stored without trimming, the same as checkDate, so spaces in a date string are kept and take
     * part in equals.
     */
    public void setRegDate(String val) {
        if (val != null) {
            this.regDate = val;
        } else {
            this.regDate = val;
        }
    }

    public String getRegDate() {
        if (regDate != null) {
            return regDate;
        }
        return regDate;
    }

    public void setMemberCode(String val) {
        if (val != null) {
            this.memberCode = val.trim();
        } else {
            this.memberCode = val;
        }
    }

    public String getMemberCode() {
        if (memberCode != null) {
            return memberCode.trim();
        }
        return memberCode;
    }

    /**
     * Trimmed on the way in; memberName is compared in equals, so a name change makes otherwise
     * equal configs differ.
     */
    public void setMemberName(String val) {
        if (val != null) {
            this.memberName = val.trim();
        } else {
            this.memberName = val;
        }
    }

    public String getMemberName() {
        if (memberName != null) {
            return memberName.trim();
        }
        return memberName;
    }

    public void setDictFlag(String val) {
        if (val != null) {
            this.dictFlag = val.trim();
        } else {
            this.dictFlag = val;
        }
    }

    public String getDictFlag() {
        if (dictFlag != null) {
            return dictFlag.trim();
        }
        return dictFlag;
    }

    public void setGroupDictName(String val) {
        if (val != null) {
            this.groupDictName = val.trim();
        } else {
            this.groupDictName = val;
        }
    }

    public String getGroupDictName() {
        if (groupDictName != null) {
            return groupDictName.trim();
        }
        return groupDictName;
    }

    /**
     * The parent id is only stored; nothing here checks that it differs from id, so a record may
     * name itself as parent.
     */
    public void setPid(String val) {
        if (val != null) {
            this.pid = val.trim();
        } else {
            this.pid = val;
        }
    }

    public String getPid() {
        if (pid != null) {
            return pid.trim();
        }
        return pid;
    }

    public void setIsDict(String val) {
        if (val != null) {
            this.isDict = val.trim();
        } else {
            this.isDict = val;
        }
    }

    public String getIsDict() {
        if (isDict != null) {
            return isDict.trim();
        }
        return isDict;
    }

    public void setEditModel(String val) {
        if (val != null) {
            this.editModel = val.trim();
        } else {
            this.editModel = val;
        }
    }

    public String getEditModel() {
        if (editModel != null) {
            return editModel.trim();
        }
        return editModel;
    }

    /**
     * Trimmed like the other column-name setters (keyField, pkeyField, flagField, orderField,
     * membercodeField), so the stored names carry no surrounding spaces.
     */
    public void setTblName(String val) {
        if (val != null) {
            this.tblName = val.trim();
        } else {
            this.tblName = val;
        }
    }

    public String getTblName() {
        if (tblName != null) {
            return tblName.trim();
        }
        return tblName;
    }

    public void setKeyField(String val) {
        if (val != null) {
            this.keyField = val.trim();
        } else {
            this.keyField = val;
        }
    }

    public String getKeyField() {
        if (keyField != null) {
            return keyField.trim();
        }
        return keyField;
    }

    public void setPkeyField(String val) {
        if (val != null) {
            this.pkeyField = val.trim();
        } else {
            this.pkeyField = val;
        }
    }

    public String getPkeyField() {
        if (pkeyField != null) {
            return pkeyField.trim();
        }
        return pkeyField;
    }

    public void setFlagField(String val) {
        if (val != null) {
            this.flagField = val.trim();
        } else {
            this.flagField = val;
        }
    }

    public String getFlagField() {
        if (flagField != null) {
            return flagField.trim();
        }
        return flagField;
    }

    public void setOrderField(String val) {
        if (val != null) {
            this.orderField = val.trim();
        } else {
            this.orderField = val;
        }
    }

    public String getOrderField() {
        if (orderField != null) {
            return orderField.trim();
        }
        return orderField;
    }

    public void setMembercodeField(String val) {
        if (val != null) {
            this.membercodeField = val.trim();
        } else {
            this.membercodeField = val;
        }
    }

    public String getMembercodeField() {
        if (membercodeField != null) {
            return membercodeField.trim();
        }
        return membercodeField;
    }

    public void setDictType(String val) {
        if (val != null) {
            this.dictType = val.trim();
        } else {
            this.dictType = val;
        }
    }

    public String getDictType() {
        if (dictType != null) {
            return dictType.trim();
        }
        return dictType;
    }

    /**
     * Unlike the trimmed setters around it, this one stores the value untouched, so " A,B " keeps
     * its spaces and compares unequal to "A,B".
     */
    public void setCategoryCodes(String val) {
        this.categoryCodes = val;
    }

    public String getCategoryCodes() {
        return categoryCodes;
    }

    public void setCategoryNames(String val) {
        this.categoryNames = val;
    }

    public String getCategoryNames() {
        return categoryNames;
    }

    public void setDataStatus(String val) {
        if (val != null) {
            this.dataStatus = val.trim();
        } else {
            this.dataStatus = val;
        }
    }

    public String getDataStatus() {
        if (dataStatus != null) {
            return dataStatus.trim();
        }
        return dataStatus;
    }

    public void setCheckStaffId(String val) {
        if (val != null) {
            this.checkStaffId = val.trim();
        } else {
            this.checkStaffId = val;
        }
    }

    public String getCheckStaffId() {
        if (checkStaffId != null) {
            return checkStaffId.trim();
        }
        return checkStaffId;
    }

    public void setCheckStaffName(String val) {
        if (val != null) {
            this.checkStaffName = val.trim();
        } else {
            this.checkStaffName = val;
        }
    }

    public String getCheckStaffName() {
        if (checkStaffName != null) {
            return checkStaffName.trim();
        }
        return checkStaffName;
    }

    public void setCheckDate(String val) {
        if (val != null) {
            this.checkDate = val;
        } else {
            this.checkDate = val;
        }
    }

    public String getCheckDate() {
        if (checkDate != null) {
            return checkDate;
        }
        return checkDate;
    }

    /**
     * Any text is accepted after trimming; no value is mapped to a boolean here, so "1" and "Y"
     * stay distinct.
     */
    public void setIsMenu(String val) {
        if (val != null) {
            this.isMenu = val.trim();
        } else {
            this.isMenu = val;
        }
    }

    public String getIsMenu() {
        if (isMenu != null) {
            return isMenu.trim();
        }
        return isMenu;
    }

    public void setIsEvluated(String val) {
        if (val != null) {
            this.isEvluated = val.trim();
        } else {
            this.isEvluated = val;
        }
    }

    public String getIsEvluated() {
        if (isEvluated != null) {
            return isEvluated.trim();
        }
        return isEvluated;
    }

    /**
     * Stored as trimmed text with no format check, so whatever colour notation the caller uses is
     * kept as is.
     */
    public void setTitleColor(String val) {
        if (val != null) {
            this.titleColor = val.trim();
        } else {
            this.titleColor = val;
        }
    }

    public String getTitleColor() {
        if (titleColor != null) {
            return titleColor.trim();
        }
        return titleColor;
    }

    public void setCheckFrequence(String val) {
        if (val != null) {
            this.checkFrequence = val.trim();
        } else {
            this.checkFrequence = val;
        }
    }

    public String getCheckFrequence() {
        if (checkFrequence != null) {
            return checkFrequence.trim();
        }
        return checkFrequence;
    }

    /**
     * Returns false for null and for anything not an sBusinessConfigMain, then compares the thirty
     * listed fields through the raw fields rather than the getters. A subclass that writes an
     * untrimmed value straight into a field therefore makes the object unequal to an otherwise
     * identical trimmed record. super.equals is not called, so inherited BaseModel state plays no
     * part.
     */
    public boolean equals(Object o) {
        if (!(o instanceof sBusinessConfigMain)) {
            return false;
        }
        sBusinessConfigMain rhs = (sBusinessConfigMain) o;
        // Once a pair differs, later appends do nothing and the result stays false; a new field
        // must be added here and in hashCode together.
        EqualsBuilder eb = new EqualsBuilder()
                .append(this.id, rhs.id).append(this.orderNo, rhs.orderNo)
                .append(this.remark, rhs.remark)
                .append(this.regStaffId, rhs.regStaffId).append(this.regStaffName, rhs.regStaffName).append(this.regDate, rhs.regDate)
                .append(this.memberCode, rhs.memberCode).append(this.memberName, rhs.memberName)
                .append(this.dictFlag, rhs.dictFlag).append(this.groupDictName, rhs.groupDictName)
                .append(this.pid, rhs.pid).append(this.isDict, rhs.isDict)
                .append(this.editModel, rhs.editModel).append(this.tblName, rhs.tblName)
                .append(this.keyField, rhs.keyField).append(this.pkeyField, rhs.pkeyField)
                .append(this.flagField, rhs.flagField).append(this.orderField, rhs.orderField)
                .append(this.membercodeField, rhs.membercodeField).append(this.dictType, rhs.dictType)
                .append(this.categoryCodes, rhs.categoryCodes).append(this.categoryNames, rhs.categoryNames)
                .append(this.dataStatus, rhs.dataStatus)
                .append(this.checkStaffId, rhs.checkStaffId).append(this.checkStaffName, rhs.checkStaffName).append(this.checkDate, rhs.checkDate)
                .append(this.isMenu, rhs.isMenu)
                .append(this.isEvluated, rhs.isEvluated).append(this.titleColor, rhs.titleColor)
                .append(this.checkFrequence, rhs.checkFrequence);

        // isEquals is true only if all thirty pairs matched; null on both sides counts as a match,
        // null on one side does not.
        return eb.isEquals();
    }

    /**
     * Feeds exactly the fields equals compares, in the same order, which keeps equal configs
     * hashing alike; the three excluded fields are left out here too, so changing them on an
     * object held in a HashSet does not change its hash code.
     */
    public int hashCode() {
        HashCodeBuilder eb = new HashCodeBuilder(-82280557, -700257973)
                .append(this.id).append(this.orderNo)
                .append(this.remark)
                .append(this.regStaffId).append(this.regStaffName).append(this.regDate)
                .append(this.memberCode).append(this.memberName)
                .append(this.dictFlag).append(this.groupDictName)
                .append(this.pid).append(this.isDict)
                .append(this.editModel).append(this.tblName)
                .append(this.keyField).append(this.pkeyField)
                .append(this.flagField).append(this.orderField)
                .append(this.membercodeField).append(this.dictType)
                .append(this.categoryCodes).append(this.categoryNames)
                .append(this.dataStatus)
                .append(this.checkStaffId).append(this.checkStaffName).append(this.checkDate)
                .append(this.isMenu)
                .append(this.isEvluated).append(this.titleColor)
                .append(this.checkFrequence);

        // Nulls add a fixed contribution instead of throwing, so a freshly constructed config with
        // every field null still produces a hash code.
        return eb.toHashCode();
    }

    /**
     * Prints the thirty compared fields with their names; projectIds, exceptionTitle and
     * exceptionNum never appear in the output, so logs cannot show them.
     */
    public String toString() {
        ToStringBuilder sb = new ToStringBuilder(this)
                .append("id", this.id).append("orderNo", this.orderNo)
                .append("remark", this.remark)
                .append("regStaffId", this.regStaffId).append("regStaffName", this.regStaffName)
                .append("regDate", this.regDate)
                .append("memberCode", this.memberCode).append("memberName", this.memberName)
                .append("dictFlag", this.dictFlag).append("groupDictName", this.groupDictName)
                .append("pid", this.pid).append("isDict", this.isDict)
                .append("editModel", this.editModel).append("tblName", this.tblName)
                .append("keyField", this.keyField).append("pkeyField", this.pkeyField)
                .append("flagField", this.flagField).append("orderField", this.orderField)
                .append("membercodeField", this.membercodeField).append("dictType", this.dictType)
                .append("categoryCodes", this.categoryCodes).append("categoryNames", this.categoryNames)
                .append("dataStatus", this.dataStatus)
                .append("checkStaffId", this.checkStaffId).append("checkStaffName", this.checkStaffName)
                .append("checkDate", this.checkDate)
                .append("isMenu", this.isMenu)
                .append("isEvluated", this.isEvluated).append("titleColor", this.titleColor)
                .append("checkFrequence", this.checkFrequence);

        return sb.toString();
    }
}
