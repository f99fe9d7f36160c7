/*
 * Serializable holder of three strings with plain getters and setters; replyTime stays the text
 * the server sent and is never parsed here, and any absent field is simply null.
 */
package com.velvenor.manageproject.entity;

import java.io.Serializable;

/**
 * One reply to a message (msgView.ht replyList): who replied, when, and what.
 */
public class ReplyList implements Serializable {
    private String reply;
    private String replyTime;
    private String content;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
