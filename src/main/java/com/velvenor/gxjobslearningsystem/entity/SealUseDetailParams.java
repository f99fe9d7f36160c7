/*
 * Extends BaseParams for RSealsUseApp with three kinds of boolean flags: showMenu flags, edit
 * flags and fromFlow. Each flag starts false and has an is-getter and a setter; nothing in this
 * class reads or combines them.
 */
package com.velvenor.gxjobslearningsystem.entity;

public class SealUseDetailParams extends BaseParams<RSealsUseApp> {
    private boolean showMenuConfirm;
    private boolean showMenuRun;
    private boolean showMenuStop;
    private boolean showMenuAlter;
    private boolean showMenuDelete;
    /**
     * The three edit flags are independent of the showMenu flags; setting one of them changes no
     * other flag.
     */
    private boolean editAgent;
    private boolean editActUseDays;
    private boolean editBackTime;
    private boolean fromFlow;

    public boolean isEditAgent() {
        return editAgent;
    }

    public void setEditAgent(boolean editAgent) {
        this.editAgent = editAgent;
    }

    public boolean isEditActUseDays() {
        return editActUseDays;
    }

    public void setEditActUseDays(boolean editActUseDays) {
        this.editActUseDays = editActUseDays;
    }

    public boolean isEditBackTime() {
        return editBackTime;
    }

    /**
     * Unlike the other setters, this one returns this, so calls can be chained: new
     * SealUseDetailParams().setEditBackTime(true) yields that same object with editBackTime set to
     * true. The void setters cannot be chained this way.
     */
    public SealUseDetailParams setEditBackTime(boolean editBackTime) {
        this.editBackTime = editBackTime;
        return this;
    }

    public boolean isShowMenuConfirm() {
        return showMenuConfirm;
    }

    public void setShowMenuConfirm(boolean showMenuConfirm) {
        this.showMenuConfirm = showMenuConfirm;
    }

    public boolean isShowMenuRun() {
        return showMenuRun;
    }

    public void setShowMenuRun(boolean showMenuRun) {
        this.showMenuRun = showMenuRun;
    }

    public boolean isShowMenuStop() {
        return showMenuStop;
    }

    public void setShowMenuStop(boolean showMenuStop) {
        this.showMenuStop = showMenuStop;
    }

    public boolean isShowMenuAlter() {
        return showMenuAlter;
    }

    public void setShowMenuAlter(boolean showMenuAlter) {
        this.showMenuAlter = showMenuAlter;
    }

    public boolean isShowMenuDelete() {
        return showMenuDelete;
    }

    public void setShowMenuDelete(boolean showMenuDelete) {
        this.showMenuDelete = showMenuDelete;
    }

    public boolean isFromFlow() {
        return fromFlow;
    }

    public void setFromFlow(boolean fromFlow) {
        this.fromFlow = fromFlow;
    }
}
