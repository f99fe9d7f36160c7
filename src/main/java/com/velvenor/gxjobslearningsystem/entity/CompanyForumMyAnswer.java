/*
 * Reads a rows list of answers. Each MyAnswerDetail holds a mainId, the answer text and its date
 * as strings, and is Serializable so one can be passed on alone.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.io.Serializable;

import java.util.List;

/**
 * 我的回答列表应答
 */
public class CompanyForumMyAnswer {
    private List<MyAnswerDetail> rows;

    public List<MyAnswerDetail> getRows() {
        return rows;
    }

    /**
     * 我的一条回答
     */
    public static class MyAnswerDetail implements Serializable {
        private String mainId;
        private String discussContents;
        private String regDate;

        public String getMainId() {
            return mainId;
        }

        public String getDiscussContents() {
            return discussContents;
        }

        public String getRegDate() {
            return regDate;
        }
    }
}
