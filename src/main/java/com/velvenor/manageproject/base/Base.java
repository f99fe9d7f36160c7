package com.velvenor.manageproject.base;

import java.io.Serializable;

/**
 * The plain reply of the server: result 1 for success, 0 for failure, with a message and,
 * where the endpoint gives them, data and rows.
 */
public class Base<T> implements Serializable {
    private int result;
    private String message;
    private T data;
    private T rows;
    private boolean success;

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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public T getRows() {
        return rows;
    }

    public void setRows(T rows) {
        this.rows = rows;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
