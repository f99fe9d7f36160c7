/*
 * Holds one sub-record tied to a parent record through mainId: member code and name, registration
 * details, and a signature photo with its location and longitude/latitude. Every String accessor
 * trims on both write and read and lets null pass through, while the Long and Date accessors hand
 * the value back unchanged. When Gson handles this object, it uses FullDateSeriallizer for regDate
 * instead of its default Date handling.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.google.gson.annotations.JsonAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseModel;
import com.velvenor.gxjobslearningsystem.utils.FullDateSeriallizer;

import java.util.Date;

/**
 * Fields are protected, so subclasses and classes in the same package can assign them directly
 * without trimming; because the getters trim again, reads come out trimmed either way.
 */
public class RDistributionSub extends BaseModel {

    //==========
    // fields
    //==========
    protected String id;
    /* 序号 */
    protected Long orderNo;
    /* 备注 */
    protected String remark;
    /* 登记人 */
    protected String regStaffId;
    /* 登记人名称 */
    protected String regStaffName;
    /* 登记时间 */
    @JsonAdapter(FullDateSeriallizer.class)
    protected Date regDate;
    protected String memberCode;
    protected String memberName;
    /* 父表Id */
    protected String mainId;
    /**
     * The accessor pair keeps the same spelling, getSignLocaltion/setSignLocaltion, so renaming
     * only the field leaves the bean property name as it is.
     */
    protected String signLocaltion;
    /* 签名拍照 */
    protected String signPhoto;
    /* 拍照名称 */
    protected String signPhotoName;
    /**
     * Coordinates are kept as text, so nothing here parses them or checks their range; for
     * example, setLongitude(" 108.3 ") stores "108.3".
     */
    protected String longitude;
    protected String latitude;

    //==========
    // properties
    //==========

    public String getId() {
        // Trims on read as well as on write, because a value assigned straight to the protected
        // field skips the setter; null comes back as null, not as an empty string.
        if (id != null) {
            return id.trim();
        } else {
            return id;
        }
    }

    public void setId(String paramVal) {
        // The null check guards trim(), which would throw on null; for example, "  A01 " is stored
        // as "A01", and "   " becomes "", not null.
        if (paramVal != null) {
            this.id = paramVal.trim();
        } else {
            this.id = paramVal;
        }
    }

    /**
     * 序号
     */
    public Long getOrderNo() {
        // Both branches return the field unchanged, so null and any Long value come back as they
        // are.
        if (orderNo != null) {
            return orderNo;
        } else {
            return orderNo;
        }
    }

    public void setOrderNo(Long paramVal) {
        if (paramVal != null) {
            this.orderNo = paramVal;
        } else {
            this.orderNo = paramVal;
        }
    }

    /**
     * 备注
     */
    public String getRemark() {
        if (remark != null) {
            return remark.trim();
        } else {
            return remark;
        }
    }

    public void setRemark(String paramVal) {
        if (paramVal != null) {
            this.remark = paramVal.trim();
        } else {
            this.remark = paramVal;
        }
    }

    /**
     * 登记人
     */
    public String getRegStaffId() {
        if (regStaffId != null) {
            return regStaffId.trim();
        } else {
            return regStaffId;
        }
    }

    public void setRegStaffId(String paramVal) {
        if (paramVal != null) {
            this.regStaffId = paramVal.trim();
        } else {
            this.regStaffId = paramVal;
        }
    }

    /**
     * 登记人名称
     */
    public String getRegStaffName() {
        if (regStaffName != null) {
            return regStaffName.trim();
        } else {
            return regStaffName;
        }
    }

    public void setRegStaffName(String paramVal) {
        if (paramVal != null) {
            this.regStaffName = paramVal.trim();
        } else {
            this.regStaffName = paramVal;
        }
    }

    /**
     * 登记时间
     */
    public Date getRegDate() {
        // Returns the same Date reference, so a caller that mutates it changes this object's
        // registration time.
        if (regDate != null) {
            return regDate;
        } else {
            return regDate;
        }
    }

    /**
     * Stores the caller's Date reference without copying, so later changes to that Date object
     * show through here.
     */
    public void setRegDate(Date paramVal) {
        if (paramVal != null) {
            this.regDate = paramVal;
        } else {
            this.regDate = paramVal;
        }
    }

    public String getMemberCode() {
        if (memberCode != null) {
            return memberCode.trim();
        } else {
            return memberCode;
        }
    }

    public void setMemberCode(String paramVal) {
        if (paramVal != null) {
            this.memberCode = paramVal.trim();
        } else {
            this.memberCode = paramVal;
        }
    }

    public String getMemberName() {
        if (memberName != null) {
            return memberName.trim();
        } else {
            return memberName;
        }
    }

    public void setMemberName(String paramVal) {
        if (paramVal != null) {
            this.memberName = paramVal.trim();
        } else {
            this.memberName = paramVal;
        }
    }

    /**
     * 父表Id
     */
    public String getMainId() {
        if (mainId != null) {
            return mainId.trim();
        } else {
            return mainId;
        }
    }

    public void setMainId(String paramVal) {
        // mainId ties this row to its parent; padded input is stored trimmed, so " M1 " is kept as
        // "M1".
        if (paramVal != null) {
            this.mainId = paramVal.trim();
        } else {
            this.mainId = paramVal;
        }
    }

    public String getSignLocaltion() {
        if (signLocaltion != null) {
            return signLocaltion.trim();
        } else {
            return signLocaltion;
        }
    }

    public void setSignLocaltion(String paramVal) {
        if (paramVal != null) {
            this.signLocaltion = paramVal.trim();
        } else {
            this.signLocaltion = paramVal;
        }
    }

    /**
     * 签名拍照
     */
    public String getSignPhoto() {
        if (signPhoto != null) {
            return signPhoto.trim();
        } else {
            return signPhoto;
        }
    }

    public void setSignPhoto(String paramVal) {
        if (paramVal != null) {
            this.signPhoto = paramVal.trim();
        } else {
            this.signPhoto = paramVal;
        }
    }

    /**
     * 拍照名称
     */
    public String getSignPhotoName() {
        if (signPhotoName != null) {
            return signPhotoName.trim();
        } else {
            return signPhotoName;
        }
    }

    public void setSignPhotoName(String paramVal) {
        if (paramVal != null) {
            this.signPhotoName = paramVal.trim();
        } else {
            this.signPhotoName = paramVal;
        }
    }

    public String getLongitude() {
        if (longitude != null) {
            return longitude.trim();
        } else {
            return longitude;
        }
    }

    public void setLongitude(String paramVal) {
        if (paramVal != null) {
            this.longitude = paramVal.trim();
        } else {
            this.longitude = paramVal;
        }
    }

    public String getLatitude() {
        if (latitude != null) {
            return latitude.trim();
        } else {
            return latitude;
        }
    }

    public void setLatitude(String paramVal) {
        if (paramVal != null) {
            this.latitude = paramVal.trim();
        } else {
            this.latitude = paramVal;
        }
    }


}
