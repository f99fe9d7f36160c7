/*
 * Carries the settings for a tree-shaped list on top of BaseParams: a request url, a
 * ParamsNotEmpty object, a BaseArray subclass type, four field-name strings (title, content,
 * child, parent), a fullName and a select type. Members are unchecked getter and setter pairs, so
 * references left unset read back as null.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseArray;
import com.velvenor.gxjobslearningsystem.utils.ParamsNotEmpty;

public class SimpleTreeListParams extends BaseParams {
    /**
     * These are the intended values for selectType; because an int field starts at 0, an instance
     * whose setSelectType is never called reads back ALL.
     */
    public static final int ALL = 0;
    public static final int ONLY_CHILD = 1;
    private String contentField;
    private String url;
    private ParamsNotEmpty paramsNotEmpty;
    private Class<? extends BaseArray> classOriginal;
    private String titleField;
    private String fullName;
    /**
     * The child and parent field names are plain strings with no check that they are non-empty or
     * differ from each other.
     */
    private String childField;
    private String parentField;
    /**
     * Nothing ties this to ALL or ONLY_CHILD; setSelectType(5) is stored as is.
     */
    private int selectType;

    public String getContentField() {
        return contentField;
    }

    public void setContentField(String contentField) {
        this.contentField = contentField;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public ParamsNotEmpty getParamsNotEmpty() {
        return paramsNotEmpty;
    }

    public void setParamsNotEmpty(ParamsNotEmpty paramsNotEmpty) {
        this.paramsNotEmpty = paramsNotEmpty;
    }

    public Class<? extends BaseArray> getClassOriginal() {
        return classOriginal;
    }

    public void setClassOriginal(Class<? extends BaseArray> classOriginal) {
        this.classOriginal = classOriginal;
    }

    public String getTitleField() {
        return titleField;
    }

    public void setTitleField(String titleField) {
        this.titleField = titleField;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getChildField() {
        return childField;
    }

    public void setChildField(String childField) {
        this.childField = childField;
    }

    public String getParentField() {
        return parentField;
    }

    public void setParentField(String parentField) {
        this.parentField = parentField;
    }

    public int getSelectType() {
        return selectType;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }
}
