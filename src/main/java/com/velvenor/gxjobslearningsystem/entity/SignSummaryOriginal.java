/*
 * Wraps the attendance summary reply as rows of per-day entries.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.util.ArrayList;

/**
 * 考勤汇总应答
 */
public class SignSummaryOriginal {
    private ArrayList<SignSummaryContent> rows;

    public ArrayList<SignSummaryContent> getRows() {
        return rows;
    }

    /**
     * 一天的考勤
     */
    public static class SignSummaryContent {
        /**
         * The p and r pairs are four separate sign-in and sign-out times kept as text; nothing
         * here relates or compares them, and any of them may be null.
         */
        private String psignInTime;
        private String psignOutTime;
        private String rsignInTime;
        private String rsignOutTime;

        public String getPsignInTime() {
            return psignInTime;
        }

        public String getPsignOutTime() {
            return psignOutTime;
        }

        public String getRsignInTime() {
            return rsignInTime;
        }

        public String getRsignOutTime() {
            return rsignOutTime;
        }
    }
}
