/*
 * Groups one project category's id, number, name and code with the RProjectListMain projects under
 * it, plus parentId, hasChildClassify and mobileVisible strings. Unlike the neighbouring entities,
 * every accessor stores and returns values exactly as given, with no trimming, and the class
 * declares no equals, hashCode or toString of its own.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseModel;

import java.util.ArrayList;

/**
 * 包含项目列表信息的项目分类
 */
public class RProjectTypeWithDetail extends BaseModel{
    private String parentId;
    /**
     * A free-form String; the class defines no allowed values, so any check on it is left to
     * callers.
     */
    private String hasChildClassify;
    private String id;
    private String number;
    private String projectKindName;
    private String projectkindCode;
    /**
     * Declared as ArrayList rather than List, so the setter accepts only that type; the same
     * instance is stored and returned, not a copy, and null is allowed.
     */
    private ArrayList<RProjectListMain> projects;
    private String mobileVisible;

    public String getMobileVisible() {
        return mobileVisible;
    }

    public void setMobileVisible(String mobileVisible) {
        this.mobileVisible = mobileVisible;
    }

    public String getHasChildClassify() {
        return hasChildClassify;
    }

    public void setHasChildClassify(String hasChildClassify) {
        this.hasChildClassify = hasChildClassify;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getProjectKindName() {
        return projectKindName;
    }

    public void setProjectKindName(String projectKindName) {
        this.projectKindName = projectKindName;
    }

    public String getProjectkindCode() {
        return projectkindCode;
    }

    public void setProjectkindCode(String projectkindCode) {
        this.projectkindCode = projectkindCode;
    }

    public ArrayList<RProjectListMain> getProjects() {
        return projects;
    }

    public void setProjects(ArrayList<RProjectListMain> projects) {
        this.projects = projects;
    }

}
