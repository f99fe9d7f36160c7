/*
 * Holds the send-message reply: a result text and the new message's id, both strings.
 */
package com.velvenor.gxjobslearningsystem.entity;

/**
 * 发送消息应答
 */
public class MessageSuccess {
    private String result;
    private String messageId;

    public String getResult() {
        return result;
    }

    public String getMessageId() {
        return messageId;
    }
}
