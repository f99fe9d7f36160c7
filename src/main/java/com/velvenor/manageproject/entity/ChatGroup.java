/*
 * Describes one chat room: its id, name, description, creator and creation time, through plain
 * accessors over BaseModel.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseModel;

/**
 * Chat group (room).
 */
public class ChatGroup extends BaseModel {

    private String id;
    private String roomName;
    private String roomDesc;
    /**
     * The creator's id and name are stored separately, and nothing keeps them in step.
     */
    private String creatorId;
    private String creatorName;
    /**
     * The creation time is a long, unlike the string times of the other records, and is 0 until
     * set; this class does not fix its unit.
     */
    private long createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getRoomDesc() {
        return roomDesc;
    }

    public void setRoomDesc(String roomDesc) {
        this.roomDesc = roomDesc;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
