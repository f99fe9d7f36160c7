/*
 * Serializable record of an expert: job number, member name, remark, score data and score type
 * name. Only jobno and membername have setters, so code here can set those two, while the other
 * three stay null unless assigned from outside this class.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.io.Serializable;

/**
 * 专家
 */
public class Expert implements Serializable {
    private String jobno;
    private String membername;
    private String remark;
    private String scoredata;
    private String scoretypename;

    public String getJobno() {
        return jobno;
    }

    public void setJobno(String jobno) {
        this.jobno = jobno;
    }

    public String getMembername() {
        return membername;
    }

    public void setMembername(String membername) {
        this.membername = membername;
    }

    public String getRemark() {
        return remark;
    }

    public String getScoredata() {
        return scoredata;
    }

    public String getScoretypename() {
        return scoretypename;
    }
}
