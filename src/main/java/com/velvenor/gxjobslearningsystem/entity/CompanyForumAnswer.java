/*
 * Wraps the answers to a topic, read under data rather than rows. Each actualObject is one answer
 * holding its text, picture, registration date, the poster's id, name, mobile, email and
 * department, and a remark, all as strings. The nested class is static and Serializable, so an
 * answer can be passed on alone without the outer object.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 话题回答列表应答
 */
public class CompanyForumAnswer {
    private ArrayList<actualObject> data;

    public ArrayList<actualObject> getData() {
        return data;
    }

    /**
     * 一条回答
     */
    public static class actualObject implements Serializable {
        private String id;
        /**
         * id and pid are separate string fields, and nothing here relates one to the other.
         */
        private String pid;
        private String discussContents;
        private String picture;
        private String regDate;
        private String regStaffId;
        private String regStaffName;
        private String mobile;
        private String email;
        private String deptName;
        private String remark;

        public String getId() {
            return id;
        }

        public String getPid() {
            return pid;
        }

        public String getDiscussContents() {
            return discussContents;
        }

        public String getPicture() {
            return picture;
        }

        public String getRegDate() {
            return regDate;
        }

        public String getRegStaffId() {
            return regStaffId;
        }

        public String getRegStaffName() {
            return regStaffName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getEmail() {
            return email;
        }

        public String getDeptName() {
            return deptName;
        }

        public String getRemark() {
            return remark;
        }
    }
}
