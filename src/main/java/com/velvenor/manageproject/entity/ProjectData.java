/*
 * Serializable pair of strings with no logic; projectDays is text, so totals need parsing, and
 * compared as text "10" sorts before "7".
 */
package com.velvenor.manageproject.entity;

import java.io.Serializable;

/**
 * A project's attendance summary: its name and working days.
 */
public class ProjectData implements Serializable {
    private String projectName;
    private String projectDays;

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectDays() {
        return projectDays;
    }

    public void setProjectDays(String projectDays) {
        this.projectDays = projectDays;
    }
}
