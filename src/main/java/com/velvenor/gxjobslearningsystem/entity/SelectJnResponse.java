/*
 * Wraps the skill category reply: a text result and rows, where each row holds a list of book
 * types with a name and an extra parameter.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.util.ArrayList;

/**
 * 技能类别应答
 */
public class SelectJnResponse {
    private String result;
    private ArrayList<RowsBean> rows;

    public String getResult() {
        return result;
    }

    public ArrayList<RowsBean> getRows() {
        return rows;
    }

    /**
     * 一项
     */
    public static class RowsBean {
        /**
         * Each row's bookType list; RowsBean here is the nested class, a separate type from the
         * top-level courseware RowsBean.
         */
        private ArrayList<BookTypeBean> bookType;

        public ArrayList<BookTypeBean> getBookType() {
            return bookType;
        }

        /**
         * 类别
         */
        public static class BookTypeBean {
            private String name;
            private String extParam;

            public String getName() {
                return name;
            }

            public String getExtParam() {
                return extParam;
            }
        }
    }
}
