package com.velvenor.gxjobslearningsystem.entity;

import java.util.HashMap;
import java.util.Map;

/**
 * Plain value holder. Most fields are typed Object, so each keeps whatever runtime type was set.
 * Callers must check the type before casting. Names that have no field go into
 * additionalProperties.
 */
public class CustomerInfoSource {

    private String id;
    /**
     * pid is an Object while id is a String. equals between a String id and a pid of another type
     * is false even when both print the same.
     */
    private Object pid;
    private String name;
    private String icon;
    private String type;
    private Object isReturn;
    private Object isParent;
    private String customAttrs;
    private Object chkDisabled;
    private Object checked;
    private Object len;
    private Object flag;
    private Object dutyCode;
    private String extParam;
    /**
     * Stored as given. Nothing in this class sorts or compares by it.
     */
    private Object orderNo;
    /**
     * Created non-null and never replaced, because there is no whole-map setter.
     * getAdditionalProperties therefore never returns null.
     */
    private Map<String, Object> additionalProperties = new HashMap<>();

    /**
     * 
     * @return
     *     The id
     */
    public String getId() {
        return id;
    }

    /**
     * 
     * @param id
     *     The id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * 
     * @return
     *     The pid
     */
    public Object getPid() {
        return pid;
    }

    /**
     * 
     * @param pid
     *     The pid
     */
    public void setPid(Object pid) {
        this.pid = pid;
    }

    /**
     * 
     * @return
     *     The name
     */
    public String getName() {
        return name;
    }

    /**
     * 
     * @param name
     *     The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 
     * @return
     *     The icon
     */
    public String getIcon() {
        return icon;
    }

    /**
     * 
     * @param icon
     *     The icon
     */
    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * 
     * @return
     *     The type
     */
    public String getType() {
        return type;
    }

    /**
     * 
     * @param type
     *     The type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * 
     * @return
     *     The isReturn
     */
    public Object getIsReturn() {
        return isReturn;
    }

    /**
     * 
     * @param isReturn
     *     The isReturn
     */
    public void setIsReturn(Object isReturn) {
        this.isReturn = isReturn;
    }

    /**
     * 
     * @return
     *     The isParent
     */
    public Object getIsParent() {
        return isParent;
    }

    /**
     * 
     * @param isParent
     *     The isParent
     */
    public void setIsParent(Object isParent) {
        this.isParent = isParent;
    }

    /**
     * 
     * @return
     *     The customAttrs
     */
    public String getCustomAttrs() {
        return customAttrs;
    }

    /**
     * 
     * @param customAttrs
     *     The customAttrs
     */
    public void setCustomAttrs(String customAttrs) {
        this.customAttrs = customAttrs;
    }

    /**
     * 
     * @return
     *     The chkDisabled
     */
    public Object getChkDisabled() {
        return chkDisabled;
    }

    /**
     * 
     * @param chkDisabled
     *     The chkDisabled
     */
    public void setChkDisabled(Object chkDisabled) {
        this.chkDisabled = chkDisabled;
    }

    /**
     * 
     * @return
     *     The checked
     */
    public Object getChecked() {
        return checked;
    }

    /**
     * 
     * @param checked
     *     The checked
     */
    public void setChecked(Object checked) {
        this.checked = checked;
    }

    /**
     * 
     * @return
     *     The len
     */
    public Object getLen() {
        return len;
    }

    /**
     * 
     * @param len
     *     The len
     */
    public void setLen(Object len) {
        this.len = len;
    }

    /**
     * 
     * @return
     *     The flag
     */
    public Object getFlag() {
        return flag;
    }

    /**
     * 
     * @param flag
     *     The flag
     */
    public void setFlag(Object flag) {
        this.flag = flag;
    }

    /**
     * 
     * @return
     *     The dutyCode
     */
    public Object getDutyCode() {
        return dutyCode;
    }

    /**
     * 
     * @param dutyCode
     *     The dutyCode
     */
    public void setDutyCode(Object dutyCode) {
        this.dutyCode = dutyCode;
    }

    /**
     * 
     * @return
     *     The extParam
     */
    public String getExtParam() {
        return extParam;
    }

    /**
     * 
     * @param extParam
     *     The extParam
     */
    public void setExtParam(String extParam) {
        this.extParam = extParam;
    }

    /**
     * 
     * @return
     *     The orderNo
     */
    public Object getOrderNo() {
        return orderNo;
    }

    /**
     * 
     * @param orderNo
     *     The orderNo
     */
    public void setOrderNo(Object orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Returns the live map, not a copy. Changes made by the caller show up in this object.
     */
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public void setAdditionalProperty(String name, Object value) {
        // A repeated name replaces the earlier value. HashMap also allows a null name and a null
        // value.
        this.additionalProperties.put(name, value);
    }
}
