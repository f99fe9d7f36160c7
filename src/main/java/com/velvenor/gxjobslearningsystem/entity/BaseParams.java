/*
 * Generic, Serializable bag of parameters. It holds name, code, id, title and remark, a data
 * status and its display name, a from marker, an operation type and an item of type T. Most
 * setters return this so calls can be chained.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.io.Serializable;

public class BaseParams<T> implements Serializable {
    /**
     * The values for type. Its default of 0 matches none of them, so an object that never had
     * setType called is neither detail, add nor edit.
     */
    public static final int TYPE_DETAIL = 1;
    public static final int TYPE_ADD = 2;
    public static final int TYPE_EDIT = 3;
    protected String name;
    protected String code;
    protected String remark;
    protected int from;
    protected String id;
    protected String dataStatus;
    protected int type;
    /**
     * If this object is written with Java serialization, item must itself be serializable, or
     * writing fails with NotSerializableException.
     */
    protected T item;
    protected String title;
    protected String dataStatusName;

    public String getDataStatusName() {
        return dataStatusName;
    }

    /**
     * Unlike most setters here, returns void and cannot be chained.
     */
    public void setDataStatusName(String dataStatusName) {
        this.dataStatusName = dataStatusName;
    }

    public String getName() {

        return name;
    }

    /**
     * setName and setCode return BaseParams<T>, while setRemark, setFrom, setItem, setId,
     * setDataStatus, setType and setTitle return the raw BaseParams type. A chain therefore loses
     * its type argument as soon as one of those is called.
     */
    public BaseParams<T> setName(String name) {
        this.name = name;
        return this;
    }

    public String getCode() {
        return code;
    }

    public BaseParams<T> setCode(String code) {
        this.code = code;
        return this;
    }

    public String getRemark() {
        return remark;
    }

    public BaseParams setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public int getFrom() {
        return from;
    }

    public BaseParams setFrom(int from) {
        this.from = from;
        return this;
    }

    public T getItem() {
        return item;
    }

    public BaseParams setItem(T item) {
        this.item = item;
        return this;
    }

    public String getId() {
        return id;
    }

    public BaseParams setId(String id) {
        this.id = id;
        return this;
    }

    public String getDataStatus() {
        return dataStatus;
    }

    public BaseParams setDataStatus(String dataStatus) {
        this.dataStatus = dataStatus;
        return this;
    }

    public int getType() {
        return type;
    }

    public BaseParams setType(int type) {
        this.type = type;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public BaseParams setTitle(String title) {
        this.title = title;
        return this;
    }
}
