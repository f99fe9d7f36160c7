/*
 * Settings for the tree picker. They hold the request url and parameters, the response type, and
 * the names of the item fields for title, content, own id and parent id. They also hold the
 * selection mode and, after a pick, the joined full name. The same object that configures the
 * fragment is sent back in the result intent.
 */
package com.velvenor.manageproject.base;

import com.velvenor.manageproject.utils.ParamsNotEmpty;

public class SimpleTreeListParams extends BaseParams {
    /**
     * The response is parsed into this type, and the fragment reads getRows and getRootId from the
     * parsed value.
     */
    private Class<? extends BaseArray> classOriginal;
    private String url;
    private String titleField;
    private String contentField;
    /**
     * getparameters calls getParams on this without a null check, so it must be set before the
     * fragment loads.
     */
    private ParamsNotEmpty paramsNotEmpty;
    private String fullName;
    /**
     * The child field of a node and the parent field of its children hold the same value; this
     * pair links the flat rows into a tree.
     */
    private String childField;
    private String parentField;
    /**
     * Holds ALL or ONLY_CHILD. The default of 0 is ALL, and any value other than ONLY_CHILD lets
     * any item be confirmed.
     */
    private int selectType;
    public static final int ALL = 0;
    public static final int ONLY_CHILD = 1;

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
