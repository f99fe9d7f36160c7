/*
 * Read-only holder: neither class has setters, so its private fields stay null or zero unless
 * filled reflectively, as field-based JSON parsing does.
 */
package com.velvenor.manageproject.entity;

import java.util.ArrayList;

/**
 * History of one chat as the chat server sends it in a HISMSGRES reply's extradata: spid is the
 * chat it belongs to, historyList its messages.
 */
public class HisMsgres {
    private String spid;
    private ArrayList<HistoryListBean> historyList;

    public String getSpid() {
        return spid;
    }

    public ArrayList<HistoryListBean> getHistoryList() {
        return historyList;
    }

    /**
     * Declared static so a list element can be created without an enclosing HisMsgres instance.
     */
    public static class HistoryListBean {
        private String content;
        private String speakerId;
        private String speakerName;
        /**
         * A primitive long, so a missing sendTime reads as 0 rather than null.
         */
        private long sendTime;

        public String getContent() {
            return content;
        }

        public String getSpeakerId() {
            return speakerId;
        }

        public String getSpeakerName() {
            return speakerName;
        }

        public long getSendTime() {
            return sendTime;
        }
    }
}
