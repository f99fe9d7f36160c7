/*
 * Carries filter values on top of BaseParams and exposes the stored coordinates only while ifWork
 * is true.
 */
package com.velvenor.gxjobslearningsystem.entity;

public class WorkAreaSearchParams extends BaseParams {
    private String workId;
    private String worktype;
    private boolean ifWork;

    private boolean isShowSelect;
    private String longItude;
    private String latItude;

    public String getWorkId() {
        return workId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public String getWorktype() {
        return worktype;
    }

    public void setWorktype(String worktype) {
        this.worktype = worktype;
    }

    public boolean isIfWork() {
        return ifWork;
    }

    public void setIfWork(boolean ifWork) {
        this.ifWork = ifWork;
    }

    public boolean isShowSelect() {
        return isShowSelect;
    }

    public void setShowSelect(boolean showSelect) {
        isShowSelect = showSelect;
    }

    public String getLongItude() {
        // With ifWork false and longItude set to "108.3", this returns an empty string; with
        // ifWork true and no value set, it returns null.
        return ifWork?longItude:"";
    }

    public void setLongItude(String longItude) {
        this.longItude = longItude;
    }

    public String getLatItude() {
        // The ifWork check runs on each read, so setIfWork may be called before or after the
        // coordinate setters.
        return ifWork?latItude:"";
    }

    public void setLatItude(String latItude) {
        this.latItude = latItude;
    }
}
