/*
 * Attendance grouped by department: a department name, type and type display name, with childRows
 * listing per-person entries of job number, name and sign count.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseModel;

import java.util.ArrayList;

public class AttendanceSummary extends BaseModel {

    private String deptName;
    private String deptType;
    /**
     * Has no default value, so getChildRows returns null until setChildRows is called.
     */
    private ArrayList<Attendance> childRows;
    private String deptTypeName;

    public String getDeptTypeName() {
        return deptTypeName;
    }

    public void setDeptTypeName(String deptTypeName) {
        this.deptTypeName = deptTypeName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptType() {
        return deptType;
    }

    public void setDeptType(String deptType) {
        this.deptType = deptType;
    }

    public ArrayList<Attendance> getChildRows() {
        return childRows;
    }

    public void setChildRows(ArrayList<Attendance> childRows) {
        this.childRows = childRows;
    }

    /**
     * A non-static inner class, so each entry needs an enclosing AttendanceSummary; outside this
     * class it is created as summary.new Attendance().
     */
    public class Attendance {
        private String signJobNo;
        private String signName;
        /**
         * The count is text, so a caller must parse it before doing any arithmetic or numeric
         * sorting.
         */
        private String signCount;

        public String getSignJobNo() {
            return signJobNo;
        }

        public void setSignJobNo(String signJobNo) {
            this.signJobNo = signJobNo;
        }

        public String getSignName() {
            return signName;
        }

        public void setSignName(String signName) {
            this.signName = signName;
        }

        public String getSignCount() {
            return signCount;
        }

        public void setSignCount(String signCount) {
            this.signCount = signCount;
        }
    }
}
