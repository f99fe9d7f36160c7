/*
 * Holds the reply of a save; no field has a setter, so each keeps the value it was filled with.
 */
package com.velvenor.gxjobslearningsystem.entity;

/**
 * Reply of a save: success is 1 when it was done, msg the server's text, id the saved record's id.
 * The offline upload reply reads result, isValid and message instead.
 */
public class Success {
    private String id;
    /**
     * success, result and isValid are primitive ints, so a reply that omits them reads as 0.
     */
    private int success;
    private String msg;
    private int result;
    private int isValid;
    private String message;

    public String getId() {
        return id;
    }

    public int getSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public int getResult() {
        return result;
    }

    public int getIsValid() {
        return isValid;
    }

    public String getMessage() {
        return message;
    }
}
