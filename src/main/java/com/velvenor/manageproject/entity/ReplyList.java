package com.velvenor.manageproject.entity;

import java.io.Serializable;

/**
 * A reply to a message: its text, who replied and when.
 */
public class ReplyList implements Serializable {
    private String content;
    private String reply;
    private String replyTime;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }
}
