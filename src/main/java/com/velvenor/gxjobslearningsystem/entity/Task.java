/*
 * Holds one pending workflow task as read-only fields: ids, business key, record type code and
 * name, task name, subject, creator, creation time and delegation state.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.io.Serializable;

/**
 * One pending task of the workflow (mobileTask/pendingMatters.ht). id is the task id that
 * task/complete.ht takes, myTaksId the id its flow chart is looked up by.
 */
public class Task implements Serializable {
    private String id;
    private String myTaksId;
    private String businessKey;
    private String recordTypeCode;
    private String recordTypeName;
    private String name;
    private String subject;
    private String creator;
    /**
     * createTime is text, not a date type, so ordering or age checks need parsing first.
     */
    private String createTime;
    private String delegationState;

    public String getId() {
        return id;
    }

    public String getMyTaksId() {
        return myTaksId;
    }

    public String getBusinessKey() {
        return businessKey;
    }

    public String getRecordTypeCode() {
        return recordTypeCode;
    }

    public String getRecordTypeName() {
        return recordTypeName;
    }

    public String getName() {
        return name;
    }

    public String getSubject() {
        return subject;
    }

    public String getCreator() {
        return creator;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDelegationState() {
        return delegationState;
    }

    /**
     * The tasks of the pending list are all to-do tasks, so their flow chart is found by task id.
     */
    public boolean isToDo() {
        // Returns true for every instance whatever its field values, so any code branching on it
        // always takes the to-do path.
        return true;
    }
}
