/*
 * Holds one feedback entry's content and registration date, plus ext1, as plain strings over
 * BaseModel.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseModel;

/**
 * Project feedback row.
 */
public class FeedbackCollect extends BaseModel {

    private String content;
    private String ext1;
    /**
     * regDate is the date as text; this class neither parses nor orders it.
     */
    private String regDate;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getExt1() {
        return ext1;
    }

    public void setExt1(String ext1) {
        this.ext1 = ext1;
    }

    public String getRegDate() {
        return regDate;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }
}
