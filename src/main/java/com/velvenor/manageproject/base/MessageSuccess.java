package com.velvenor.manageproject.base;

import java.io.Serializable;

/**
 * The reply of sending a message: result "1" for success and the new message's id.
 */
public class MessageSuccess implements Serializable {
    private String result;
    private String message;
    private String messageId;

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

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}
