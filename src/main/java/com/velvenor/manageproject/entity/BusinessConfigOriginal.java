/*
 * Business configuration that extends BaseOriginal, typed on sBusinessConfigSub, with string flags
 * for questioning, approval, the image box, recommendation, evaluation and showing registration
 * address, date and name. It also holds subGroupData, a list of SubList entries that each carry a
 * table name, dict flag and group dictionary name. All flags are stored and returned exactly as
 * given, with no normalization like that in AttendanceDetail's getters. Deciding what each flag
 * value means is left to the code that reads them.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseOriginal;

import java.util.ArrayList;

public class BusinessConfigOriginal extends BaseOriginal<sBusinessConfigSub> {
    /**
     * Protected, unlike the other fields, so subclasses can read and write it directly.
     */
    protected String ifQuestioned;
    /**
     * No default value, so getSubGroupData returns null until it is set.
     */
    private ArrayList<SubList> subGroupData;
    private String ifApproval;
    private String ifShowImageBox;
    private String ifRecommended;
    /**
     * Read and written only through getIsEvluated and setIsEvluated, with the spelling used here.
     */
    private String isEvluated;
    private String ifShowRegAddress;
    private String ifShowRegDate;
    private String ifShowRegName;

    public String getIfShowImageBox() {
        return ifShowImageBox;
    }

    public void setIfShowImageBox(String ifShowImageBox) {
        this.ifShowImageBox = ifShowImageBox;
    }

    public String getIfQuestioned() {
        return ifQuestioned;
    }

    public void setIfQuestioned(String ifQuestioned) {
        this.ifQuestioned = ifQuestioned;
    }

    public String getIfApproval() {
        return ifApproval;
    }

    public void setIfApproval(String ifApproval) {
        this.ifApproval = ifApproval;
    }

    public String getIfRecommended() {
        return ifRecommended;
    }

    public void setIfRecommended(String ifRecommended) {
        this.ifRecommended = ifRecommended;
    }

    public String getIsEvluated() {
        return isEvluated;
    }

    public void setIsEvluated(String isEvluated) {
        this.isEvluated = isEvluated;
    }

    public ArrayList<SubList> getSubGroupData() {
        return subGroupData;
    }

    public void setSubGroupData(ArrayList<SubList> subGroupData) {
        this.subGroupData = subGroupData;
    }

    public String getIfShowRegAddress() {
        return ifShowRegAddress;
    }

    public void setIfShowRegAddress(String ifShowRegAddress) {
        this.ifShowRegAddress = ifShowRegAddress;
    }

    public String getIfShowRegDate() {
        return ifShowRegDate;
    }

    public void setIfShowRegDate(String ifShowRegDate) {
        this.ifShowRegDate = ifShowRegDate;
    }

    public String getIfShowRegName() {
        return ifShowRegName;
    }

    public void setIfShowRegName(String ifShowRegName) {
        this.ifShowRegName = ifShowRegName;
    }

    /**
     * A non-static inner class, so each SubList needs an enclosing BusinessConfigOriginal instance
     * when created.
     */
    public class SubList {
        private String tblName;
        private String dictFlag;
        private String groupDictName;

        public String getTblName() {
            return tblName;
        }

        public void setTblName(String tblName) {
            this.tblName = tblName;
        }

        public String getDictFlag() {
            return dictFlag;
        }

        public void setDictFlag(String dictFlag) {
            this.dictFlag = dictFlag;
        }

        public String getGroupDictName() {
            return groupDictName;
        }

        public void setGroupDictName(String groupDictName) {
            this.groupDictName = groupDictName;
        }
    }
}
