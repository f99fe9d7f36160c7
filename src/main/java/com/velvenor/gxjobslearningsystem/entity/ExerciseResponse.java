/*
 * Reads a rows list of exercise records, each with a name, id number, score, start and end dates
 * and a remark, all as strings. RowsBean is static but not Serializable, so records cannot go
 * through Java serialization as they are, and the score must be parsed before any arithmetic.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.util.ArrayList;

/**
 * 练习记录应答
 */
public class ExerciseResponse {
    private ArrayList<RowsBean> rows;

    public ArrayList<RowsBean> getRows() {
        return rows;
    }

    /**
     * 一条练习记录
     */
    public static class RowsBean {
        private String staffName;
        private String idNumber;
        private String examScore;
        private String examStartDate;
        private String examEndDate;
        private String remark;

        public String getStaffName() {
            return staffName;
        }

        public String getIdNumber() {
            return idNumber;
        }

        public String getExamScore() {
            return examScore;
        }

        public String getExamStartDate() {
            return examStartDate;
        }

        public String getExamEndDate() {
            return examEndDate;
        }

        public String getRemark() {
            return remark;
        }
    }
}
