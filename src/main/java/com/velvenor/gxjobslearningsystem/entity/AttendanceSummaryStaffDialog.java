/*
 * Holds a result code, a message and a list of SummaryStaff, and turn builds SummaryStaff entries
 * from selected MessageContact objects.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.util.ArrayList;

public class AttendanceSummaryStaffDialog {
    private int result;
    private ArrayList<SummaryStaff> dataList;
    private String message;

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

    /**
     * Returns null for null input. Otherwise it returns a new list with one SummaryStaff per
     * contact, in the same order, so an empty input gives an empty list. It neither reads nor sets
     * dataList, so a caller who wants to keep the result must store it.
     */
    public ArrayList<SummaryStaff> turn(ArrayList<MessageContact> selectedContacts) {
        if (null == selectedContacts) {
            return null;
        } else {
            ArrayList<SummaryStaff> list = new ArrayList<>();
            for (MessageContact messageContact : selectedContacts) {
                SummaryStaff summaryStaff = new SummaryStaff();
                summaryStaff.setName(messageContact.getName());
                summaryStaff.setDeptCode(messageContact.getDeptCode());
                summaryStaff.setDeptName(messageContact.getDeptName());
                // The id becomes text through string concatenation, so an id of 42 is stored as
                // "42".
                summaryStaff.setId(messageContact.getId() + "");
                summaryStaff.setJobNo(messageContact.getJobNo());
                summaryStaff.setPicture(messageContact.getPicture());
                list.add(summaryStaff);
            }
            return list;
        }

    }
}
