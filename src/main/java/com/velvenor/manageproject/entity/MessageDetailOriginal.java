/*
 * Holds one message's detail: the sent message, its replies, its read list, a reply text and a
 * hasReply flag. Name/value pairs with no matching field go into a separate map.
 */
package com.velvenor.manageproject.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageDetailOriginal {

    /**
     * Both lists start empty, so their getters return non-null until a setter passes null.
     */
    private List<ReplyList> replyList = new ArrayList<ReplyList>();
    private List<Object> readList = new ArrayList<Object>();
    private Message messageSend;
    private String replyContent;
    /**
     * A boxed Boolean that may be null; unboxing it to boolean while null throws
     * NullPointerException.
     */
    private Boolean hasReply;
    /**
     * Starts empty, and each setAdditionalProperty call adds to it.
     */
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();


    /**
     *
     * @return
     * The replyList
     */
    public List<ReplyList> getReplyList() {
        return replyList;
    }

    /**
     *
     * @param replyList
     * The replyList
     */
    public void setReplyList(List<ReplyList> replyList) {
        this.replyList = replyList;
    }

    /**
     *
     * @return
     * The readList
     */
    public List<Object> getReadList() {
        return readList;
    }

    /**
     *
     * @param readList
     * The readList
     */
    public void setReadList(List<Object> readList) {
        this.readList = readList;
    }

    public Message getMessageSend() {
        return messageSend;
    }

    public void setMessageSend(Message messageSend) {
        this.messageSend = messageSend;
    }

    /**
     *
     * @return
     * The replyContent
     */
    public String getReplyContent() {
        return replyContent;
    }

    /**
     *
     * @param replyContent
     * The replyContent
     */
    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    /**
     *
     * @return
     * The hasReply
     */
    public Boolean getHasReply() {
        return hasReply;
    }

    /**
     *
     * @param hasReply
     * The hasReply
     */
    public void setHasReply(Boolean hasReply) {
        this.hasReply = hasReply;
    }

    /**
     * Returns the live map rather than a copy.
     */
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    /**
     * Putting the same name twice keeps only the last value.
     */
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
