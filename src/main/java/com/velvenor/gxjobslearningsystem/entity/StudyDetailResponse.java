/*
 * Wraps the credit detail reply as a data list of per-course entries: title, picture, study time
 * and total credit, all as text.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.util.ArrayList;

/**
 * 学分明细应答
 */
public class StudyDetailResponse {
    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() {
        return data;
    }

    /**
     * 一门课的学分
     */
    public static class DataBean {
        /**
         * The upper-case field names are read back through matching upper-case getters; credit and
         * time stay strings, so any sums need parsing first.
         */
        private String BOOK_TITLE;
        private String BOOK_PICTURE;
        private String studyTime;
        private String TOTALCREDIT;

        public String getBOOK_TITLE() {
            return BOOK_TITLE;
        }

        public String getBOOK_PICTURE() {
            return BOOK_PICTURE;
        }

        public String getStudyTime() {
            return studyTime;
        }

        public String getTOTALCREDIT() {
            return TOTALCREDIT;
        }
    }
}
