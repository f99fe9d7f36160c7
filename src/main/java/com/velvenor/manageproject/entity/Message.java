/*
 * Serializable record with plain getters and setters and no logic; any String field is null where
 * a reply omits it.
 */
package com.velvenor.manageproject.entity;

import java.io.Serializable;

/**
 * One message of the inbox or outbox (receiveList.ht / sendList.ht rows, msgView.ht messageSend). ifRead is "T" or "F".
 */
public class Message implements Serializable {
    /**
     * A primitive long, so a missing id reads as 0, which cannot be told from a real id of 0.
     */
    private long id;
    private String userName;
    private String receiverName;
    private String sendTime;
    private String content;
    /**
     * Compared as "T".equals(getIfRead()), a null counts as unread rather than throwing.
     */
    private String ifRead;
    private String fileName;
    /**
     * File content kept as one string, to be decoded by the caller; being a field of a
     * Serializable class, it is written out with the message whenever the message is serialized.
     */
    private String fileBlob;
    /**
     * A length as text; arithmetic on it needs parsing, which fails on null or empty.
     */
    private String fileLength;
    private String androidPath;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileBlob() {
        return fileBlob;
    }

    public void setFileBlob(String fileBlob) {
        this.fileBlob = fileBlob;
    }

    public String getFileLength() {
        return fileLength;
    }

    public void setFileLength(String fileLength) {
        this.fileLength = fileLength;
    }

    public String getAndroidPath() {
        return androidPath;
    }

    public void setAndroidPath(String androidPath) {
        this.androidPath = androidPath;
    }

}
