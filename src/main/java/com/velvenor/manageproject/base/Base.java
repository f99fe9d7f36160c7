/*
 * Holds the simplest reply from the server: an int result, a message and a separate success flag.
 * The type parameter carries no field here.
 */
package com.velvenor.manageproject.base;

import java.io.Serializable;

/**
 * The plain reply of the server: result 1 for success, 0 for failure, with a message; replies
 * with data or rows extend it (or use BaseOriginal).
 */
public class Base<T> implements Serializable {
    private int result;
    private String message;
    /**
     * success is set separately from result, and nothing in this class keeps the two in step.
     */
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

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
