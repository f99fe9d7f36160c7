/*
 * A result that extends Base with a ProjectData and a list of AttendanceSummary rows; both stay
 * null until set.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.Base;

import java.util.ArrayList;

public class AttendanceSummaryOriginal extends Base {
    private ProjectData data;
    private ArrayList<AttendanceSummary> rows;

    public ProjectData getData() {
        return data;
    }

    public void setData(ProjectData data) {
        this.data = data;
    }

    public ArrayList<AttendanceSummary> getRows() {
        return rows;
    }

    public void setRows(ArrayList<AttendanceSummary> rows) {
        this.rows = rows;
    }
}
