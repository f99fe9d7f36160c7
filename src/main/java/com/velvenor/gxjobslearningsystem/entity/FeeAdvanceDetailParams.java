/*
 * Extends BaseParams, typed to Rexpenserestrictedspending, with five flags that each switch one
 * menu action on or off: confirm, run, stop, alter and delete.
 */
package com.velvenor.gxjobslearningsystem.entity;

public class FeeAdvanceDetailParams extends BaseParams<Rexpenserestrictedspending> {
    public static final int TYPE_FLOW = 4;

    /**
     * Every flag is a primitive boolean, so each menu item starts as false until its setter is
     * called with true; the flags are independent and none sets another.
     */
    private boolean showMenuConfirm;

    private boolean showMenuRun;

    private boolean showMenuStop;
    private boolean showMenuAlter;
    private boolean showMenuDelete;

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
}
