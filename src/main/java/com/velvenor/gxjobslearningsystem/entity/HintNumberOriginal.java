/*
 * Holds the unread-hint reply, a count and a message, both kept as read-only text.
 */
package com.velvenor.gxjobslearningsystem.entity;

/**
 * 未读提示数应答
 */
public class HintNumberOriginal {
    private String count;
    private String message;

    public String getCount() {
        return count;
    }

    public String getMessage() {
        return message;
    }
}
