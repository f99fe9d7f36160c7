/*
 * Holds string values for a document query: a data status code and name, a begin and end
 * registration date, a document kind code and name, and keywords. Every accessor stores or returns
 * the value as given.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseModel;

public class AnnounceQuery extends BaseModel {
    /**
     * Code and name are set separately, so nothing keeps them matched.
     */
    private String dataStatusCode;
    private String dataStatusName;
    /**
     * Dates stay strings; no format is checked, and nothing ensures beginregDate comes before
     * endregDate.
     */
    private String beginregDate;
    private String endregDate;
    private String docKindCode;
    private String docKindName;
    /**
     * Keywords are neither trimmed nor split here.
     */
    private String docKeyWords;

    public String getDataStatusCode() {
        return dataStatusCode;
    }

    public void setDataStatusCode(String dataStatusCode) {
        this.dataStatusCode = dataStatusCode;
    }

    public String getDataStatusName() {
        return dataStatusName;
    }

    public void setDataStatusName(String dataStatusName) {
        this.dataStatusName = dataStatusName;
    }

    public String getBeginregDate() {
        return beginregDate;
    }

    public void setBeginregDate(String beginregDate) {
        this.beginregDate = beginregDate;
    }

    public String getEndregDate() {
        return endregDate;
    }

    public void setEndregDate(String endregDate) {
        this.endregDate = endregDate;
    }

    public String getDocKindCode() {
        return docKindCode;
    }

    public void setDocKindCode(String docKindCode) {
        this.docKindCode = docKindCode;
    }

    public String getDocKindName() {
        return docKindName;
    }

    public void setDocKindName(String docKindName) {
        this.docKindName = docKindName;
    }

    public String getDocKeyWords() {
        return docKeyWords;
    }

    public void setDocKeyWords(String docKeyWords) {
        this.docKeyWords = docKeyWords;
    }

}
