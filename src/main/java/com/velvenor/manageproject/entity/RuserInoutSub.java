/*
 * Holds one person's record: name, sex, phone, ID card, photo, work type, the mainId,
 * projectPersonSubId and sysUserId keys, and three attachment lists of DdProjectSdefpropData. Most
 * string setters trim on write and their getters trim on read. personName, regDate and the lists
 * pass through unchanged. Sex is stored raw but read back through getSex and getSexValue, which
 * map it onto the two options built by getSexList. equals, hashCode and toString share one set of
 * sixteen fields that leaves out personName and the three lists.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseModel;
import com.velvenor.manageproject.base.BaseSelectObject;
import com.velvenor.manageproject.utils.MyStringUtil;

import java.util.ArrayList;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 人员表信息
 */
public class RuserInoutSub extends BaseModel {
    /**
     * Named codes that share their names with the three attachment lists below.
     */
    public static final String CERTIFICATE = "03";
    public static final String CONTRACT = "04";
    public static final String INSURANCE = "05";
    protected String id;  //主键ID
    protected Long orderNo;  // 排序号
    protected String remark;  // 备注
    protected String regStaffId;  // 登记人ID
    protected String regStaffName;  // 登记人姓名
    protected String regDate;  // 登记日期
    /**
     * Stored and returned as given, with no trimming, and not part of equals, hashCode or
     * toString.
     */
    protected String personName;
    /**
     * Holds the raw value from setSex; reads go through getSex or getSexValue, which reduce it to
     * one of two codes.
     */
    protected String sex;
    protected String personPhone;
    protected String idCard;
    protected String photoPath;
    protected String photoName;
    protected String workType;
    protected String workTypeName;  // 名称
    protected String mainId;
    protected String projectPersonSubId;
    protected String sysUserId;
    /**
     * The three lists are held by reference: each getter returns the same ArrayList that was set,
     * so changes made through either side show in this object. None of them takes part in equals
     * or hashCode.
     */
    protected ArrayList<DdProjectSdefpropData> certificateList;
    private ArrayList<DdProjectSdefpropData> contractList;
    private ArrayList<DdProjectSdefpropData> insuranceList;

    /**
     * Returns null until a list is set; no empty list is created on demand.
     */
    public ArrayList<DdProjectSdefpropData> getCertificateList() {
        return certificateList;
    }

    public void setCertificateList(ArrayList<DdProjectSdefpropData> certificateList) {
        this.certificateList = certificateList;
    }

    public ArrayList<DdProjectSdefpropData> getContractList() {
        return contractList;
    }

    public void setContractList(ArrayList<DdProjectSdefpropData> contractList) {
        this.contractList = contractList;
    }

    public ArrayList<DdProjectSdefpropData> getInsuranceList() {
        return insuranceList;
    }

    public void setInsuranceList(ArrayList<DdProjectSdefpropData> insuranceList) {
        this.insuranceList = insuranceList;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    /**
     * Trims on read as well as on write, since the protected field can be assigned without setId;
     * null passes through unchanged.
     */
    public String getId() {
        if (id != null) {
            return id.trim();
        } else {
            return id;
        }
    }

    public void setId(String id) {
        if (id != null) {
            this.id = id.trim();
        } else {
            this.id = id;
        }
    }

    /**
     * Null when unset; unboxing the result to long would then throw NullPointerException.
     */
    public Long getOrderNo() {
        if (orderNo != null) {
            return orderNo;
        } else {
            return orderNo;
        }
    }

    public void setOrderNo(Long orderNo) {
        if (orderNo != null) {
            this.orderNo = orderNo;
        } else {
            this.orderNo = orderNo;
        }
    }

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
     * Returned exactly as set; regDate is never trimmed.
     */
    public String getRegDate() {
        if (regDate != null) {
            return regDate;
        } else {
            return regDate;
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
     * Builds a fresh list on each call, so a caller's changes do not affect later calls. It pairs
     * 男 with "1" and 女 with "0", matching the codes getSex returns and the labels getSexValue
     * returns.
     */
    public static ArrayList<BaseSelectObject> getSexList() {
        ArrayList<BaseSelectObject> list = new ArrayList<>();
        list.add(new BaseSelectObject("男", "1"));
        list.add(new BaseSelectObject("女", "0"));
        return list;
    }

    /**
     * Reports the stored value as one of two codes. The result is "0" only when
     * MyStringUtil.equalsTrimmed matches the stored value against "0". Any non-match, such as an
     * unrecognised code "2", is reported as "1".
     */
    public String getSex() {
        return MyStringUtil.equalsTrimmed("0", sex) ? "0" : "1";
    }

    /**
     * Uses the same test as getSex, so the label always agrees with the code: a match gives 女 and
     * any non-match gives 男.
     */
    public String getSexValue() {
        return MyStringUtil.equalsTrimmed("0", sex) ? "女" : "男";
    }

    /**
     * Only trims; the value is not restricted to "0" or "1", so the field may hold other codes
     * that the getters then report as "1".
     */
    public void setSex(String sex) {
        if (sex != null) {
            this.sex = sex.trim();
        } else {
            this.sex = sex;
        }
    }

    public String getPersonPhone() {
        if (personPhone != null) {
            return personPhone.trim();
        } else {
            return personPhone;
        }
    }

    public void setPersonPhone(String personPhone) {
        if (personPhone != null) {
            this.personPhone = personPhone.trim();
        } else {
            this.personPhone = personPhone;
        }
    }

    public String getIdCard() {
        if (idCard != null) {
            return idCard.trim();
        } else {
            return idCard;
        }
    }

    public void setIdCard(String idCard) {
        if (idCard != null) {
            this.idCard = idCard.trim();
        } else {
            this.idCard = idCard;
        }
    }

    public String getPhotoPath() {
        if (photoPath != null) {
            return photoPath.trim();
        } else {
            return photoPath;
        }
    }

    public void setPhotoPath(String photoPath) {
        if (photoPath != null) {
            this.photoPath = photoPath.trim();
        } else {
            this.photoPath = photoPath;
        }
    }

    public String getPhotoName() {
        if (photoName != null) {
            return photoName.trim();
        } else {
            return photoName;
        }
    }

    public void setPhotoName(String photoName) {
        if (photoName != null) {
            this.photoName = photoName.trim();
        } else {
            this.photoName = photoName;
        }
    }

    public String getWorkType() {
        if (workType != null) {
            return workType.trim();
        } else {
            return workType;
        }
    }

    public void setWorkType(String workType) {
        if (workType != null) {
            this.workType = workType.trim();
        } else {
            this.workType = workType;
        }
    }

    /**
     * Trimmed like workType but set separately; nothing in this class keeps the name in step with
     * the code.
     */
    public String getWorkTypeName() {
        if (workTypeName != null) {
            return workTypeName.trim();
        } else {
            return workTypeName;
        }
    }

    public void setWorkTypeName(String workTypeName) {
        if (workTypeName != null) {
            this.workTypeName = workTypeName.trim();
        } else {
            this.workTypeName = workTypeName;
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

    public String getProjectPersonSubId() {
        if (projectPersonSubId != null) {
            return projectPersonSubId.trim();
        } else {
            return projectPersonSubId;
        }
    }

    public void setProjectPersonSubId(String projectPersonSubId) {
        if (projectPersonSubId != null) {
            this.projectPersonSubId = projectPersonSubId.trim();
        } else {
            this.projectPersonSubId = projectPersonSubId;
        }
    }

    public String getSysUserId() {
        if (sysUserId != null) {
            return sysUserId.trim();
        } else {
            return sysUserId;
        }
    }

    public void setSysUserId(String sysUserId) {
        if (sysUserId != null) {
            this.sysUserId = sysUserId.trim();
        } else {
            this.sysUserId = sysUserId;
        }
    }

    @Override
    public boolean equals(Object o) {
        // Returns false for null or any non-RuserInoutSub object and accepts subclasses. Raw
        // fields are compared, so sex is matched as stored rather than as getSex reports it:
        // records holding "1" and "2" both read as "1" yet are unequal. personName and the three
        // lists take no part.
        if (!(o instanceof RuserInoutSub)) {
            return false;
        }

        final RuserInoutSub other = (RuserInoutSub) o;

        return new EqualsBuilder()
                .append(this.id, other.id)
                .append(this.orderNo, other.orderNo)
                .append(this.remark, other.remark)
                .append(this.regStaffId, other.regStaffId)
                .append(this.regStaffName, other.regStaffName)
                .append(this.regDate, other.regDate)
                .append(this.sex, other.sex)
                .append(this.personPhone, other.personPhone)
                .append(this.idCard, other.idCard)
                .append(this.photoPath, other.photoPath)
                .append(this.photoName, other.photoName)
                .append(this.workType, other.workType)
                .append(this.workTypeName, other.workTypeName)
                .append(this.mainId, other.mainId)
                .append(this.projectPersonSubId, other.projectPersonSubId)
                .append(this.sysUserId, other.sysUserId)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Covers the same sixteen fields as equals, so equal records get equal hash codes. It uses
        // the same seed and multiplier pair as RuserInout, which affects only the hash values, not
        // correctness.
        return new HashCodeBuilder(-82280557, -700257973)
                .append(this.id)
                .append(this.orderNo)
                .append(this.remark)
                .append(this.regStaffId)
                .append(this.regStaffName)
                .append(this.regDate)
                .append(this.sex)
                .append(this.personPhone)
                .append(this.idCard)
                .append(this.photoPath)
                .append(this.photoName)
                .append(this.workType)
                .append(this.workTypeName)
                .append(this.mainId)
                .append(this.projectPersonSubId)
                .append(this.sysUserId)
                .toHashCode();
    }

    @Override
    public String toString() {
        // Prints the raw stored fields, so sex appears as stored rather than normalised;
        // personName and the attachment lists are not printed.
        return new ToStringBuilder(this)
                .append("id", this.id)
                .append("orderNo", this.orderNo)
                .append("remark", this.remark)
                .append("regStaffId", this.regStaffId)
                .append("regStaffName", this.regStaffName)
                .append("regDate", this.regDate)
                .append("sex", this.sex)
                .append("personPhone", this.personPhone)
                .append("idCard", this.idCard)
                .append("photoPath", this.photoPath)
                .append("photoName", this.photoName)
                .append("workType", this.workType)
                .append("workTypeName", this.workTypeName)
                .append("mainId", this.mainId)
                .append("projectPersonSubId", this.projectPersonSubId)
                .append("sysUserId", this.sysUserId)
                .toString();
    }
}
