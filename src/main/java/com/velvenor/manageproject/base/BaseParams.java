/*
 * Serializable holder for the values passed to a screen: a title, a mode (detail, add or edit),
 * identifiers, a status, and an optional item of type T; setters return the same object so calls
 * can be chained.
 */
package com.velvenor.manageproject.base;

import java.io.Serializable;

public class BaseParams<T>  implements Serializable{
    /**
     * Values meant for type, though setType accepts any int.
     */
    public static final int TYPE_DETAIL = 1;
    public static final int TYPE_ADD = 2;
    public static final int TYPE_EDIT = 3;
    protected String title;
    protected int type;
    protected String dataStatus;
    protected String name;
    protected String remark;
    protected String id;
    protected String code;
    protected String dataStatusName;

    public String getDataStatusName() {
        return dataStatusName;
    }

    /**
     * Apart from setName and setCode, the setters return the raw BaseParams, so a chain that
     * continues after them loses the type argument T.
     */
    public BaseParams setDataStatusName(String dataStatusName) {
        this.dataStatusName = dataStatusName;
        return this;
    }

    public String getName() {
        return name;
    }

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

    protected int from;
    /**
     * As a non-transient field, the item must itself be serializable for the whole object to
     * serialize.
     */
    protected T item;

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

    public BaseParams setId(String uuid) {
        this.id = uuid;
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
