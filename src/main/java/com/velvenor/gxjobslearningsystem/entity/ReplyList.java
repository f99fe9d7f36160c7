/*
 * Holds one reply to a message: who replied, the reply content and the reply time, all read-only
 * text.
 */
package com.velvenor.gxjobslearningsystem.entity;

/**
 * 消息回复
 */
public class ReplyList {
    private String reply;
    private String content;
    private String replyTime;

    public String getReply() {
        return reply;
    }

    public String getContent() {
        return content;
    }

    public String getReplyTime() {
        return replyTime;
    }
}
