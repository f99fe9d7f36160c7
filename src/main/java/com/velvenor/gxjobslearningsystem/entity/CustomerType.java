package com.velvenor.gxjobslearningsystem.entity;

import java.util.HashMap;
import java.util.Map;

/**
 * Tree node fields. isReturn, isParent, chkDisabled, checked, len and orderNo are typed Object, so
 * they hold whatever was assigned: a Boolean, String, number or null. Check the type before
 * casting.
 */
public class CustomerType {
    private String id;
    private String pid;
    private String name;
    private String icon;
    private String type;
    private Object isReturn;
    private Object isParent;
    private String customAttrs;
    private Object chkDisabled;
    private Object checked;
    private Object len;
    private String flag;
    private String dutyCode;
    private String extParam;
    private Object orderNo;
    /**
     * Holds keys that have no matching field. It is never null, because it is created with the
     * object and no method replaces it.
     */
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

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
    public String getPid() {
        return pid;
    }

    /**
     * 
     * @param pid
     *     The pid
     */
    public void setPid(String pid) {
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
    public String getFlag() {
        return flag;
    }

    /**
     * 
     * @param flag
     *     The flag
     */
    public void setFlag(String flag) {
        this.flag = flag;
    }

    /**
     * 
     * @return
     *     The dutyCode
     */
    public String getDutyCode() {
        return dutyCode;
    }

    /**
     * 
     * @param dutyCode
     *     The dutyCode
     */
    public void setDutyCode(String dutyCode) {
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
     * Returns the live map, not a copy, so writes through it change this object.
     */
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    /**
     * Calling put with an existing name overwrites the earlier value. Null names and values are
     * accepted because the map is a HashMap.
     */
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
