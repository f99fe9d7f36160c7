/*
 * Groups the data for one form: a flat list of FormDetail entries, nested lists of FormChildDetail
 * rows, a task id, first-node and success flags, an image string, a service id, the handler's job
 * number, custom attribute text and a SystemConstant. Every member is a plain accessor, and
 * properties without a dedicated field go into an open map through setAdditionalProperty.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FormDetailOriginal {

    /**
     * Both lists start empty rather than null, so a fresh object can be iterated at once; passing
     * null to a setter removes that guarantee.
     */
    private ArrayList<FormDetail> dataList = new ArrayList<>();

    private String taskId;

    /**
     * This flag is public and also has a getter and setter, so it can be changed either way. As a
     * Boolean it is null until set, which is distinct from false; the same holds for success.
     */
    public Boolean isFirstNode;

    /**
     * The outer list holds several lists of child rows, and each inner list is kept apart from the
     * others.
     */
    private ArrayList<ArrayList<FormChildDetail>> detailList = new ArrayList<>();

    private Boolean success;
    private String moblieImage;

    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * 服务ID
     */
    private String serviceId;

    /**
     * 处理人 工号
     */
    private String recUserJobNo;

    /**
     * 自定义属性配置数据
     */
    private String customAttrs;

    /**
     * 系统常量信息
     */
    private SystemConstant systemConstant;

    public ArrayList<FormDetail> getDataList() {
        return dataList;
    }

    public void setDataList(ArrayList<FormDetail> dataList) {
        this.dataList = dataList;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public Boolean getIsFirstNode() {
        return isFirstNode;
    }

    public void setIsFirstNode(Boolean isFirstNode) {
        this.isFirstNode = isFirstNode;
    }

    public ArrayList<ArrayList<FormChildDetail>> getDetailList() {
        return detailList;
    }

    public void setDetailList(ArrayList<ArrayList<FormChildDetail>> detailList) {
        this.detailList = detailList;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getMoblieImage() {
        return moblieImage;
    }

    public void setMoblieImage(String moblieImage) {
        this.moblieImage = moblieImage;
    }

    /**
     * Returns the live map, so entries put through it or through setAdditionalProperty are visible
     * from both.
     */
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getRecUserJobNo() {
        return recUserJobNo;
    }

    public void setRecUserJobNo(String recUserJobNo) {
        this.recUserJobNo = recUserJobNo;
    }

    public String getCustomAttrs() {
        return customAttrs;
    }

    public void setCustomAttrs(String customAttrs) {
        this.customAttrs = customAttrs;
    }

    public SystemConstant getSystemConstant() {
        return systemConstant;
    }

    public void setSystemConstant(SystemConstant systemConstant) {
        this.systemConstant = systemConstant;
    }
}
