/*
 * Holds a result code and a message as text; both can be set, so a caller can also build one
 * locally.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.io.Serializable;

/**
 * The reply of a save or upload: result "1" for success, with a message.
 */
public class SuccessMessage implements Serializable {
    /**
     * result is a String, so test it against "1" as text.
     */
    private String result;
    private String message;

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
}
