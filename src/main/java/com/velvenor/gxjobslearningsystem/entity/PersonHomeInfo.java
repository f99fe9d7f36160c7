/*
 * Holds a personal home-page summary response: a total, a result string, a message and a data
 * object. The data object groups three nested records for study, exam and credit figures, each
 * with a rank, a total and job number fields. All members are plain accessors. Numeric fields are
 * primitives, so an unset value reads as 0 or 0.0 and cannot be told apart from a real zero.
 */
package com.velvenor.gxjobslearningsystem.entity;

public class PersonHomeInfo {
    private int total;
    /**
     * result and message are free strings; nothing here checks them.
     */
    private String result;
    private String message;
    /**
     * data is null until setData is called, so callers reaching into getData().getExamInfo() and
     * similar chains must check each level for null.
     */
    private DataBean data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private StudyInfoBean studyInfo;
        private ExamInfoBean examInfo;
        private CreditInfo creditInfo;

        public StudyInfoBean getStudyInfo() {
            return studyInfo;
        }

        public void setStudyInfo(StudyInfoBean studyInfo) {
            this.studyInfo = studyInfo;
        }

        public ExamInfoBean getExamInfo() {
            return examInfo;
        }

        public void setExamInfo(ExamInfoBean examInfo) {
            this.examInfo = examInfo;
        }

        public CreditInfo getCreditInfo() {
            return creditInfo;
        }

        public void setCreditInfo(CreditInfo creditInfo) {
            this.creditInfo = creditInfo;
        }

        /**
         * Field names keep their upper-case spelling, and the getter and setter names follow it
         * exactly; for example TOTALCREDIT gives getTOTALCREDIT.
         */
        public static class CreditInfo {

            private double TOTALCREDIT;
            private double RANK;
            /**
             * job_no, JOB_NO and JOBNO are three separate fields with separate accessors. Setting
             * one leaves the others untouched, so a reader must know which one holds the value.
             */
            private String job_no;
            private String JOB_NO;
            private int TOTAL;
            private String JOBNO;

            public double getTOTALCREDIT() {
                return TOTALCREDIT;
            }

            public void setTOTALCREDIT(double TOTALCREDIT) {
                this.TOTALCREDIT = TOTALCREDIT;
            }

            public double getRANK() {
                return RANK;
            }

            public void setRANK(double RANK) {
                this.RANK = RANK;
            }

            public String getJob_no() {
                return job_no;
            }

            public void setJob_no(String job_no) {
                this.job_no = job_no;
            }

            public String getJOB_NO() {
                return JOB_NO;
            }

            public void setJOB_NO(String JOB_NO) {
                this.JOB_NO = JOB_NO;
            }

            public int getTOTAL() {
                return TOTAL;
            }

            public void setTOTAL(int TOTAL) {
                this.TOTAL = TOTAL;
            }

            public String getJOBNO() {
                return JOBNO;
            }

            public void setJOBNO(String JOBNO) {
                this.JOBNO = JOBNO;
            }
        }

        /**
         * Like CreditInfo, this record carries three job number fields that are independent of
         * each other, plus an exam count, an average score and a total score.
         */
        public static class ExamInfoBean {

            /**
             * AVGSCORE is stored as given, not computed from TOTALSCORE and EXAMNUM. For example,
             * setting TOTALSCORE to 180 and EXAMNUM to 2 leaves AVGSCORE at 0.0 until it is set as
             * well.
             */
            private double AVGSCORE;
            private double RANK;
            private String job_no;
            private double TOTALSCORE;
            private String JOB_NO;
            private int TOTAL;
            private int EXAMNUM;
            private String JOBNO;

            public double getAVGSCORE() {
                return AVGSCORE;
            }

            public void setAVGSCORE(double AVGSCORE) {
                this.AVGSCORE = AVGSCORE;
            }

            public double getRANK() {
                return RANK;
            }

            public void setRANK(double RANK) {
                this.RANK = RANK;
            }

            public double getTOTALSCORE() {
                return TOTALSCORE;
            }

            public void setTOTALSCORE(double TOTALSCORE) {
                this.TOTALSCORE = TOTALSCORE;
            }

            public String getJob_no() {
                return job_no;
            }

            public void setJob_no(String job_no) {
                this.job_no = job_no;
            }

            public String getJOB_NO() {
                return JOB_NO;
            }

            public void setJOB_NO(String JOB_NO) {
                this.JOB_NO = JOB_NO;
            }

            public int getTOTAL() {
                return TOTAL;
            }

            public void setTOTAL(int TOTAL) {
                this.TOTAL = TOTAL;
            }

            public int getEXAMNUM() {
                return EXAMNUM;
            }

            public void setEXAMNUM(int EXAMNUM) {
                this.EXAMNUM = EXAMNUM;
            }

            public String getJOBNO() {
                return JOBNO;
            }

            public void setJOBNO(String JOBNO) {
                this.JOBNO = JOBNO;
            }
        }

        /**
         * Unlike the other two records, this one has a single JOBNO field. STUDYTIME is an int, so
         * it cannot hold fractional values.
         */
        public static class StudyInfoBean {

            private double RANK;
            private int TOTAL;
            private int STUDYTIME;
            private String JOBNO;

            public double getRANK() {
                return RANK;
            }

            public void setRANK(double RANK) {
                this.RANK = RANK;
            }

            public int getTOTAL() {
                return TOTAL;
            }

            public void setTOTAL(int TOTAL) {
                this.TOTAL = TOTAL;
            }

            public int getSTUDYTIME() {
                return STUDYTIME;
            }

            public void setSTUDYTIME(int STUDYTIME) {
                this.STUDYTIME = STUDYTIME;
            }

            public String getJOBNO() {
                return JOBNO;
            }

            public void setJOBNO(String JOBNO) {
                this.JOBNO = JOBNO;
            }
        }
    }
}
