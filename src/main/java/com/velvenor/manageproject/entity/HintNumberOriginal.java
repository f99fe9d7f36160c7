/*
 * Serializable pair of strings with no logic; count stays text, so a caller wanting a number must
 * parse it and cope with null, empty or non-numeric values.
 */
package com.velvenor.manageproject.entity;

import java.io.Serializable;

/**
 * One badge count of mobilePromptMessage.ht: the hint code in message and its count.
 */
public class HintNumberOriginal implements Serializable {
    private String message;
    private String count;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
