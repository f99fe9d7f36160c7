/*
 * Serializable menu entry with a getter and a setter for each field, so it can be built empty and
 * filled in, or made from a role flag and an alias alone.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.io.Serializable;

/**
 * One menu entry given by the server: its id, title, function alias, icon address, role flag, the ids it replaces and a remark.
 */
public class GuideMenu implements Serializable {
    private String resId;
    private String resName;
    private String alias;
    private String defaultUrl;
    private String roleTypeFlag;
    /**
     * replaceIds is kept as one string, and nothing here splits it into separate ids.
     */
    private String replaceIds;
    private String remark;

    public GuideMenu() {
    }

    /**
     * Sets only roleTypeFlag and alias. resName stays null, so toString on such an entry returns
     * null until setResName is called.
     */
    public GuideMenu(String roleTypeFlag, String alias) {
        this.roleTypeFlag = roleTypeFlag;
        this.alias = alias;
    }

    public String getResId() {
        return resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    public String getResName() {
        return resName;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getDefaultUrl() {
        return defaultUrl;
    }

    public void setDefaultUrl(String defaultUrl) {
        this.defaultUrl = defaultUrl;
    }

    public String getRoleTypeFlag() {
        return roleTypeFlag;
    }

    public void setRoleTypeFlag(String roleTypeFlag) {
        this.roleTypeFlag = roleTypeFlag;
    }

    public String getReplaceIds() {
        return replaceIds;
    }

    public void setReplaceIds(String replaceIds) {
        this.replaceIds = replaceIds;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public String toString() {
        // Lists and adapters that label items by toString show resName; for example, after
        // setResName("Home") the entry displays Home.
        return resName;
    }
}
