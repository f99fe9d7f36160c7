/*
 * Carries the message text and dismiss behaviour for a simple confirm dialog, on top of the fields
 * inherited from BaseParams.
 */
package com.velvenor.gxjobslearningsystem.entity;

/**
 * Params for SimpleConfirmDialogFragment. The title comes from BaseParams.
 */
public class SimpleDialogParams extends BaseParams {
    private String message;
    /**
     * When true, any dismissal finishes the activity. SimpleConfirmDialogFragment reads this field
     * directly.
     */
    public boolean isFinishActivityOnDismiss;

    /**
     * Leaves message null and the dismiss flag false.
     */
    public SimpleDialogParams() {
    }

    /**
     * Sets only the message; the flag stays false until setFinishActivityOnDismiss is called.
     */
    public SimpleDialogParams(String message) {
        this.message = message;
    }

    public boolean isFinishActivityOnDismiss() {
        return isFinishActivityOnDismiss;
    }

    public void setFinishActivityOnDismiss(boolean finishActivityOnDismiss) {
        isFinishActivityOnDismiss = finishActivityOnDismiss;
    }


    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
