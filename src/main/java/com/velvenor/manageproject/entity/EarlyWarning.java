/*
 * Groups warnings under a named heading: the outer class holds the heading and a list of
 * ChildRowsBean, each carrying one warning's text.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseModel;

import java.util.List;

/**
 * Early-warning group of a project: its name and the warnings under it.
 */
public class EarlyWarning extends BaseModel {

    private String warnName;
    /**
     * Null until set; a group with no warnings may have a null list rather than an empty one.
     */
    private List<ChildRowsBean> childRows;

    public String getWarnName() {
        return warnName;
    }

    public void setWarnName(String warnName) {
        this.warnName = warnName;
    }

    public List<ChildRowsBean> getChildRows() {
        return childRows;
    }

    public void setChildRows(List<ChildRowsBean> childRows) {
        this.childRows = childRows;
    }

    /**
     * One warning or reminder (may hold markup).
     */
    public static class ChildRowsBean extends BaseModel {

        /**
         * The text may hold markup, so it needs to be rendered rather than shown as plain text.
         */
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
