/*
 * Reads one courseware detail. Although it is named rows, the field holds a single RowsBean rather
 * than a list, so it matches a response whose rows is one object.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.io.Serializable;

/**
 * 课件详情应答
 */
public class Coursewareinfo {
    private RowsBean rows;

    public RowsBean getRows() {
        return rows;
    }

    /**
     * 课件详情
     */
    public static class RowsBean implements Serializable {
        private String id;
        private String bookTitle;
        private String bookContent;
        private String bookPicture;
        private String bookTypeName;
        private String bookPositionName;
        private String regDate;
        /**
         * bookLevel, collectNum and scoreNum are doubles, so a count of 12 reads back as 12.0;
         * cast it to int before showing it as a whole number.
         */
        private double bookLevel;
        private double collectNum;
        private double scoreNum;
        /**
         * ifColl is a string flag, and nothing here turns it into a boolean, so callers compare
         * its text.
         */
        private String ifColl;
        /**
         * bookFile, bookFileName, bookSwfFile and vid are separate references to the material.
         * Each getter returns its field without checking which ones are filled.
         */
        private String bookFile;
        private String bookFileName;
        private String bookSwfFile;
        private String vid;

        public String getId() {
            return id;
        }

        public String getBookTitle() {
            return bookTitle;
        }

        public String getBookContent() {
            return bookContent;
        }

        public String getBookPicture() {
            return bookPicture;
        }

        public String getBookTypeName() {
            return bookTypeName;
        }

        public String getBookPositionName() {
            return bookPositionName;
        }

        public String getRegDate() {
            return regDate;
        }

        public double getBookLevel() {
            return bookLevel;
        }

        public double getCollectNum() {
            return collectNum;
        }

        public double getScoreNum() {
            return scoreNum;
        }

        public String getIfColl() {
            return ifColl;
        }

        public String getBookFile() {
            return bookFile;
        }

        public String getBookFileName() {
            return bookFileName;
        }

        public String getBookSwfFile() {
            return bookSwfFile;
        }

        public String getVid() {
            return vid;
        }
    }
}
