/*
 * Holds one message together with its reply list, read list, reply text and a reply flag, plus a
 * map for properties outside the named fields.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageDetailOriginal {

    /**
     * Starts empty, so getReplyList returns null only after setReplyList(null). The setter stores
     * the caller's list reference, so later changes to that list show through here.
     */
    private List<ReplyList> replyList = new ArrayList<ReplyList>();
    private List<Object> readList = new ArrayList<Object>();
    private Message messageSend;
    private String replyContent;
    /**
     * Boxed and null until set, so unboxing it directly in a condition throws
     * NullPointerException.
     */
    private Boolean hasReply;
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public List<ReplyList> getReplyList() {
        return replyList;
    }

    public void setReplyList(List<ReplyList> replyList) {
        this.replyList = replyList;
    }

    public List<Object> getReadList() {
        return readList;
    }

    public void setReadList(List<Object> readList) {
        this.readList = readList;
    }

    public Message getMessageSend() {
        return messageSend;
    }

    public void setMessageSend(Message messageSend) {
        this.messageSend = messageSend;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public Boolean getHasReply() {
        return hasReply;
    }

    public void setHasReply(Boolean hasReply) {
        this.hasReply = hasReply;
    }

    /**
     * Returns the live map, not a copy, so edits through it change this object.
     */
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    /**
     * Adds or replaces one entry; a repeated name overwrites the earlier value.
     */
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }
}
