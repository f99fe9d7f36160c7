/*
 * Holds the filter values for a project search as plain strings, adding a project name, partaName,
 * a project kind code and name, and a begin and end contact time to whatever BaseParams holds;
 * nothing here checks them.
 */
package com.velvenor.gxjobslearningsystem.entity;

public class ProjectQueryParams extends BaseParams{
    private String projectName;//项目名称
    private String partaName;
    private String projectKindCode;//项目类型
    private String projectKindName;//项目类型名称
    /**
     * The two contact-time bounds are independent strings; nothing here checks their format or
     * that begin does not fall after end, and either may be left null.
     */
    private String beginContactTime;
    private String endContactTime;

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getBeginContactTime() {
        return beginContactTime;
    }

    public void setBeginContactTime(String beginContactTime) {
        this.beginContactTime = beginContactTime;
    }

    public String getEndContactTime() {
        return endContactTime;
    }

    public void setEndContactTime(String endContactTime) {
        this.endContactTime = endContactTime;
    }

    public String getPartaName() {
        return partaName;
    }

    public void setPartaName(String partaName) {
        this.partaName = partaName;
    }

    public String getProjectKindCode() {
        return projectKindCode;
    }

    public void setProjectKindCode(String projectKindCode) {
        this.projectKindCode = projectKindCode;
    }

    public String getProjectKindName() {
        return projectKindName;
    }

    public void setProjectKindName(String projectKindName) {
        this.projectKindName = projectKindName;
    }
}
