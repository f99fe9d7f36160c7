/*
 * Represents one inbox or outbox message with sender, receiver, time, content, read flag and an
 * optional attachment; setIfRead is the only setter, so the read flag is the one field that can be
 * changed after filling.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.io.Serializable;

/**
 * 站内消息
 */
public class Message implements Serializable {
    /**
     * id is a primitive long, so a missing value reads as 0 rather than null.
     */
    private long id;
    private String userName;
    private String sendTime;
    private String receiverName;
    private String content;
    private String ifRead;
    private String fileName;
    /**
     * The attachment body is held as a String, not as bytes.
     */
    private String fileBlob;
    private String androidPath;

    public long getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getContent() {
        return content;
    }

    public String getIfRead() {
        return ifRead;
    }

    public void setIfRead(String ifRead) {
        this.ifRead = ifRead;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileBlob() {
        return fileBlob;
    }

    public String getAndroidPath() {
        return androidPath;
    }
}
