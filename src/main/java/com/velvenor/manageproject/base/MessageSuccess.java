/*
 * Holds the reply to sending or answering a message. Unlike most reply classes here it is not
 * Serializable.
 */
package com.velvenor.manageproject.base;

/**
 * Reply of sendMsg.ht / replyMsg.ht: result "1" on success, with the id of the stored message.
 */
public class MessageSuccess {
    private String result;
    private String message;
    /**
     * The id the server stored the message under.
     */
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
