/*
 * Maps the camera address reply: a numeric result, a message and the address itself in data, with
 * no checks of its own.
 */
package com.velvenor.manageproject.entity;

import java.io.Serializable;

/**
 * The reply that gives a camera's preview or talk address.
 */
public class CameraUuid implements Serializable {
    /**
     * 0 unless set; this class gives no meaning to any result value.
     */
    private int result;
    private String message;
    private String data;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
