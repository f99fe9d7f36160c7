/*
 * Holds one surplus-material record tied to a project: registration details, the material's
 * identity and unit, its total and remaining quantities, a handling note, three spare text fields
 * and a list of attached DdProjectSdefpropData items. Most String fields are trimmed on the way in
 * and again on the way out. Numbers and the registration date pass through unchanged. Equality,
 * hashing and text output are built with Commons Lang builders over the same seventeen scalar
 * fields, so two records with equal values compare equal whatever their image lists hold. The
 * class keeps no shared state and needs no particular call order.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseModel;

import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Extends BaseModel; equals, hashCode and toString here read only the fields declared in this
 * class.
 */
public class SurplusMaterial extends BaseModel {
    protected String id;
    protected String projectId;
    /**
     * Ordering value with no default; it stays null until set.
     */
    protected Long orderNo;
    protected String remark;
    protected String regStaffId;
    protected String regStaffName;
    /**
     * Kept exactly as supplied: unlike the other String fields, its setter and getter do not trim,
     * so surrounding spaces survive and take part in equals.
     */
    protected String regDate;
    protected String memberCode;//单位编号
    protected String materialName;//材料名称
    protected String materialCode;//材料代码
    protected String unitName;//计量单位
    protected Double totalReach;//总量
    protected Double remainMaterial;//剩余余料
    protected String dealDesc;//处理状况说明
    protected String ext1;
    protected String ext2;
    protected String ext3;
    /**
     * Attachment list; it is left out of equals, hashCode and toString, and is stored and returned
     * by reference without copying.
     */
    private List<DdProjectSdefpropData> imageList;

    /**
     * Trims non-null input, so " P01 " is stored as "P01"; null is kept as null rather than turned
     * into an empty string. The other trimmed setters in this class follow the same rule.
     */
    public void setId(String id) {
        if (id != null) {
            this.id = id.trim();
        } else {
            this.id = id;
        }
    }

    /**
     * Trims again on read, which only changes the result when the protected field was assigned
     * directly without going through the setter; null comes back as null.
     */
    public String getId() {
        if (id != null) {
            return id.trim();
        } else {
            return id;
        }
    }

    public void setProjectId(String projectId) {
        if (projectId != null) {
            this.projectId = projectId.trim();
        } else {
            this.projectId = projectId;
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
     * Stores the value unchanged whether or not it is null; no range check is applied.
     */
    public void setOrderNo(Long orderNo) {
        if (orderNo != null) {
            this.orderNo = orderNo;
        } else {
            this.orderNo = orderNo;
        }
    }

    public Long getOrderNo() {
        if (orderNo != null) {
            return orderNo;
        } else {
            return orderNo;
        }
    }

    public void setRemark(String remark) {
        if (remark != null) {
            this.remark = remark.trim();
        } else {
            this.remark = remark;
        }
    }

    public String getRemark() {
        if (remark != null) {
            return remark.trim();
        } else {
            return remark;
        }
    }

    public void setRegStaffId(String regStaffId) {
        if (regStaffId != null) {
            this.regStaffId = regStaffId.trim();
        } else {
            this.regStaffId = regStaffId;
        }
    }

    public String getRegStaffId() {
        if (regStaffId != null) {
            return regStaffId.trim();
        } else {
            return regStaffId;
        }
    }

    public void setRegStaffName(String regStaffName) {
        if (regStaffName != null) {
            this.regStaffName = regStaffName.trim();
        } else {
            this.regStaffName = regStaffName;
        }
    }

    public String getRegStaffName() {
        if (regStaffName != null) {
            return regStaffName.trim();
        } else {
            return regStaffName;
        }
    }

    public void setRegDate(String regDate) {
        if (regDate != null) {
            this.regDate = regDate;
        } else {
            this.regDate = regDate;
        }
    }

    /**
     * Returns the stored text untouched; no date parsing or format check happens here.
     */
    public String getRegDate() {
        if (regDate != null) {
            return regDate;
        } else {
            return regDate;
        }
    }

    public void setMemberCode(String memberCode) {
        if (memberCode != null) {
            this.memberCode = memberCode.trim();
        } else {
            this.memberCode = memberCode;
        }
    }

    public String getMemberCode() {
        if (memberCode != null) {
            return memberCode.trim();
        } else {
            return memberCode;
        }
    }

    public void setMaterialName(String materialName) {
        if (materialName != null) {
            this.materialName = materialName.trim();
        } else {
            this.materialName = materialName;
        }
    }

    public String getMaterialName() {
        if (materialName != null) {
            return materialName.trim();
        } else {
            return materialName;
        }
    }

    public void setMaterialCode(String materialCode) {
        if (materialCode != null) {
            this.materialCode = materialCode.trim();
        } else {
            this.materialCode = materialCode;
        }
    }

    public String getMaterialCode() {
        if (materialCode != null) {
            return materialCode.trim();
        } else {
            return materialCode;
        }
    }

    public void setUnitName(String unitName) {
        if (unitName != null) {
            this.unitName = unitName.trim();
        } else {
            this.unitName = unitName;
        }
    }

    public String getUnitName() {
        if (unitName != null) {
            return unitName.trim();
        } else {
            return unitName;
        }
    }

    /**
     * Stored unchanged, null included; nothing checks its sign or its relation to remainMaterial.
     */
    public void setTotalReach(Double totalReach) {
        if (totalReach != null) {
            this.totalReach = totalReach;
        } else {
            this.totalReach = totalReach;
        }
    }

    /**
     * May return null when no total was set, so callers doing arithmetic must check before
     * unboxing.
     */
    public Double getTotalReach() {
        if (totalReach != null) {
            return totalReach;
        } else {
            return totalReach;
        }
    }

    /**
     * Stored as given; nothing here keeps it at or below totalReach, so a remainder of 12.0
     * against a total of 10.0 is accepted.
     */
    public void setRemainMaterial(Double remainMaterial) {
        if (remainMaterial != null) {
            this.remainMaterial = remainMaterial;
        } else {
            this.remainMaterial = remainMaterial;
        }
    }

    public Double getRemainMaterial() {
        if (remainMaterial != null) {
            return remainMaterial;
        } else {
            return remainMaterial;
        }
    }

    public void setDealDesc(String dealDesc) {
        if (dealDesc != null) {
            this.dealDesc = dealDesc.trim();
        } else {
            this.dealDesc = dealDesc;
        }
    }

    public String getDealDesc() {
        if (dealDesc != null) {
            return dealDesc.trim();
        } else {
            return dealDesc;
        }
    }

    public void setExt1(String ext1) {
        if (ext1 != null) {
            this.ext1 = ext1.trim();
        } else {
            this.ext1 = ext1;
        }
    }

    public String getExt1() {
        if (ext1 != null) {
            return ext1.trim();
        } else {
            return ext1;
        }
    }

    public void setExt2(String ext2) {
        if (ext2 != null) {
            this.ext2 = ext2.trim();
        } else {
            this.ext2 = ext2;
        }
    }

    public String getExt2() {
        if (ext2 != null) {
            return ext2.trim();
        } else {
            return ext2;
        }
    }

    public void setExt3(String ext3) {
        if (ext3 != null) {
            this.ext3 = ext3.trim();
        } else {
            this.ext3 = ext3;
        }
    }

    public String getExt3() {
        if (ext3 != null) {
            return ext3.trim();
        } else {
            return ext3;
        }
    }

    /**
     * A null argument fails the instanceof test and returns false; a subclass instance passes it
     * and is compared on these fields alone.
     */
    public boolean equals(final Object other) {
        if (!(other instanceof SurplusMaterial)) {
            return false;
        }
        SurplusMaterial castOther = (SurplusMaterial) other;
        // Compares the raw fields, not the trimming getters; Double values use Double.equals, so
        // NaN equals NaN while 0.0 and -0.0 differ.
        return new EqualsBuilder().append(id, castOther.id)
                .append(projectId, castOther.projectId)
                .append(orderNo, castOther.orderNo)
                .append(remark, castOther.remark)
                .append(regStaffId, castOther.regStaffId)
                .append(regStaffName, castOther.regStaffName)
                .append(regDate, castOther.regDate)
                .append(memberCode, castOther.memberCode)
                .append(materialName, castOther.materialName)
                .append(materialCode, castOther.materialCode)
                .append(unitName, castOther.unitName)
                .append(totalReach, castOther.totalReach)
                .append(remainMaterial, castOther.remainMaterial)
                .append(dealDesc, castOther.dealDesc)
                .append(ext1, castOther.ext1)
                .append(ext2, castOther.ext2)
                .append(ext3, castOther.ext3)
                .isEquals();
    }

    public int hashCode() {
        // Hashes the same seventeen fields as equals, in the same order, which keeps equal records
        // on equal hash codes. The builder requires both seeds to be odd, and changing them
        // changes every hash value but not equality.
        return new HashCodeBuilder(-82280557, -700257973).append(id)
                .append(projectId)
                .append(orderNo)
                .append(remark)
                .append(regStaffId)
                .append(regStaffName)
                .append(regDate)
                .append(memberCode)
                .append(materialName)
                .append(materialCode)
                .append(unitName)
                .append(totalReach)
                .append(remainMaterial)
                .append(dealDesc)
                .append(ext1)
                .append(ext2)
                .append(ext3)
                .toHashCode();
    }

    public String toString() {
        // Prints the raw field values, each labelled by name, in ToStringBuilder's default style;
        // imageList is not shown.
        return new ToStringBuilder(this).append("id", id)
                .append("projectId", projectId)
                .append("orderNo", orderNo)
                .append("remark", remark)
                .append("regStaffId", regStaffId)
                .append("regStaffName", regStaffName)
                .append("regDate", regDate)
                .append("memberCode", memberCode)
                .append("materialName", materialName)
                .append("materialCode", materialCode)
                .append("unitName", unitName)
                .append("totalReach", totalReach)
                .append("remainMaterial", remainMaterial)
                .append("dealDesc", dealDesc)
                .append("ext1", ext1)
                .append("ext2", ext2)
                .append("ext3", ext3)
                .toString();
    }


    /**
     * Returns the stored list itself, or null if none was set; changes made through it are seen by
     * this record.
     */
    public List<DdProjectSdefpropData> getImageList() {
        return imageList;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getImageList.
     */
    public void setImageList(List<DdProjectSdefpropData> imageList) {
        this.imageList = imageList;
    }
}
