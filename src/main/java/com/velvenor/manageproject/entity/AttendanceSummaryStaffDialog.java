/*
 * Holds a result code, a message and a list of SummaryStaff. turn builds SummaryStaff entries from
 * selected MessageContact entries.
 */
package com.velvenor.manageproject.entity;

import java.util.ArrayList;

public class AttendanceSummaryStaffDialog {
    private int result;
    private String message;
    private ArrayList<SummaryStaff> dataList;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ArrayList<SummaryStaff> getDataList() {
        return dataList;
    }

    public void setDataList(ArrayList<SummaryStaff> dataList) {
        this.dataList = dataList;
    }

    public ArrayList<SummaryStaff> turn(ArrayList<MessageContact> selectedDataList) {
        // A null input gives null rather than an empty list; an empty input gives an empty list.
        if (selectedDataList == null) {
            return null;
        }
        // Builds a fresh list and returns it; the dataList field is left untouched.
        ArrayList<SummaryStaff> list = new ArrayList<>();
        for (MessageContact mc : selectedDataList) {
            SummaryStaff staff = new SummaryStaff();
            staff.setName(mc.getName());
            staff.setDeptCode(mc.getDeptCode());
            staff.setDeptName(mc.getDeptName());
            // The id is turned into text by concatenating it with "", whatever type getId returns.
            staff.setId(mc.getId() + "");
            staff.setJobNo(mc.getJobNo());
            staff.setPicture(mc.getPicture());
            list.add(staff);
        }
        return list;
    }

}
