/*
 * Holds one kind record as a mutable bean on BaseModel, every field a String. The accessors store
 * and return values unchanged, with no checks, so nulls and empty strings pass through. A record
 * refers to another through pdeviceKindCode, a plain code string rather than an object reference,
 * so relating records means matching that code against deviceKindCode on other instances.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseModel;

/**
 * 设备分类实体
 */
public class CDevicesKind extends BaseModel
{
    /**
     * All fields are protected, so subclasses and classes in this package can read and write them
     * directly, bypassing the setters.
     */
    protected String id;//id
    protected String memberCode;//施工企业
    protected String memberName;//施工企业名称
    /**
     * Free text; nothing here limits it to a fixed set of values.
     */
    protected String devOrComp;//设备材料标志
    protected String deviceKindCode;//分类代码
    protected String deviceKindName;//分类名称
    protected String pdeviceKindCode;//父分类代码
    protected String remark;//描述
    protected String dataStatus;//状态
    protected String regStaffName;
    protected String regStaffId;
    protected String checkStaffName;
    protected String checkStaffId;
    protected String checkDate;//审核时间
    protected String regDate;
    protected String orderNo;
    protected String kindLevel;
    /**
     * A String rather than a boolean, so callers compare its text; it is null until set.
     */
    protected String ifCreateBySys;

    public String getDevOrComp()
    {
        return devOrComp;
    }

    public void setDevOrComp(final String devOrComp)
    {
        this.devOrComp = devOrComp;
    }

    public void setId(final String id)
    {
        this.id = id;
    }

    public String getId()
    {
        return this.id;
    }

    public void setRemark(final String remark)
    {
        this.remark = remark;
    }

    public String getRemark()
    {
        return this.remark;
    }

 public void setRegStaffId(final String regStaffId)
    {
        this.regStaffId = regStaffId;
    }

    public String getRegStaffId()
    {
        return this.regStaffId;
    }
    public void setRegStaffName(final String regStaffName)
    {
        this.regStaffName = regStaffName;
    }

    public String getRegStaffName()
    {
        return this.regStaffName;
    }
    public void setMemberCode(final String memberCode)
    {
        this.memberCode = memberCode;
    }

    public String getMemberCode()
    {
        return this.memberCode;
    }
    public void setMemberName(final String memberName)
    {
        this.memberName = memberName;
    }

    public String getMemberName()
    {
        return this.memberName;
    }
    public void setDeviceKindCode(final String deviceKindCode)
    {
        this.deviceKindCode = deviceKindCode;
    }

    public String getDeviceKindCode()
    {
        return this.deviceKindCode;
    }
    public void setDeviceKindName(final String deviceKindName)
    {
        this.deviceKindName = deviceKindName;
    }

    public String getDeviceKindName()
    {
        return this.deviceKindName;
    }
    public void setPdeviceKindCode(final String pdeviceKindCode)
    {
        this.pdeviceKindCode = pdeviceKindCode;
    }

    public String getPdeviceKindCode()
    {
        return this.pdeviceKindCode;
    }
    public void setDataStatus(final String dataStatus)
    {
        this.dataStatus = dataStatus;
    }

    public String getDataStatus()
    {
        return this.dataStatus;
    }
    public void setCheckStaffId(final String checkStaffId)
    {
        this.checkStaffId = checkStaffId;
    }

    public String getCheckStaffId()
    {
        return this.checkStaffId;
    }
    public void setCheckStaffName(final String checkStaffName)
    {
        this.checkStaffName = checkStaffName;
    }

    public String getCheckStaffName()
    {
        return this.checkStaffName;
    }

    public String getIfCreateBySys() {
        return ifCreateBySys;
    }

    public void setIfCreateBySys(String ifCreateBySys) {
        this.ifCreateBySys = ifCreateBySys;
    }
}
