/*
 * Holds one row of the exam list: ids, type, task type, title, start and end dates, score and
 * class name, all as text. Only id, trPaperStudent and type have setters, so those three can be
 * replaced after filling while the rest stay read-only.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.io.Serializable;

/**
 * 我的考试列表的一行
 */
public class MyTestListBean implements Serializable {
    private String id;
    private String trPaperStudent;
    private String type;
    private String taskType;
    private String examTitle;
    private String examStartDate;
    private String examEndDate;
    /**
     * The score is text, so any numeric use needs parsing first, and a missing score stays null.
     */
    private String examScore;
    private String mainidClassName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTrPaperStudent() {
        return trPaperStudent;
    }

    public void setTrPaperStudent(String trPaperStudent) {
        this.trPaperStudent = trPaperStudent;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTaskType() {
        return taskType;
    }

    public String getExamTitle() {
        return examTitle;
    }

    public String getExamStartDate() {
        return examStartDate;
    }

    public String getExamEndDate() {
        return examEndDate;
    }

    public String getExamScore() {
        return examScore;
    }

    public String getMainidClassName() {
        return mainidClassName;
    }
}
