/*
 * Reads a list of comments under rows; each RowsBean gives the commenter's picture, name and text.
 * Neither class is Serializable, so these rows cannot go through Java serialization as they are.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.util.List;

/**
 * 课件评价列表应答
 */
public class Comment_list {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * 一条评价
     */
    public static class RowsBean {
        private String picture;
        private String regStaffName;
        private String evaluateContent;

        public String getPicture() {
            return picture;
        }

        public String getRegStaffName() {
            return regStaffName;
        }

        public String getEvaluateContent() {
            return evaluateContent;
        }
    }
}
