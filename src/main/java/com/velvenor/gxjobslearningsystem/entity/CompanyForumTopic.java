/*
 * Reads a page of forum topics. Here result and total are strings, unlike the int fields of Base,
 * so callers compare text and must parse total before using it as a number. The same topic type
 * can come under rows or under data; nothing here merges the two, so a reader takes whichever list
 * is filled.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 论坛话题列表应答
 */
public class CompanyForumTopic {
    private String result;
    private String total;
    private List<actualObject> rows;
    private List<actualObject> data;

    public String getResult() {
        return result;
    }

    public String getTotal() {
        return total;
    }

    public List<actualObject> getRows() {
        return rows;
    }

    public List<actualObject> getData() {
        return data;
    }

    /**
     * 一个话题
     */
    public class actualObject implements Serializable {
        private String id;
        private String topicTitle;
        private String topicContents;
        private String topicFile;
        /**
         * imageList is the only list field; the others, topicFile and picture included, are single
         * strings.
         */
        private ArrayList<DdProjectSdefpropData> imageList;
        private String label;
        private String labelName;
        private String location;
        private String picture;
        private String regDate;
        private String regStaffId;
        private String regStaffName;
        /**
         * discussCount is text: a count of 3 is held as "3" and needs Integer.parseInt before any
         * arithmetic.
         */
        private String discussCount;
        private String mobile;
        private String remark;

        public String getId() {
            return id;
        }

        public String getTopicTitle() {
            return topicTitle;
        }

        public String getTopicContents() {
            return topicContents;
        }

        public String getTopicFile() {
            return topicFile;
        }

        public ArrayList<DdProjectSdefpropData> getImageList() {
            return imageList;
        }

        public String getLabel() {
            return label;
        }

        public String getLabelName() {
            return labelName;
        }

        public String getLocation() {
            return location;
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

        public String getDiscussCount() {
            return discussCount;
        }

        public String getRemark() {
            return remark;
        }
    }
}
