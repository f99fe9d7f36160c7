/*
 * Holds a reply with a text result, a message and one object of type T.
 */
package com.velvenor.manageproject.base;

import java.io.Serializable;

/**
 * A reply of the server with its result as text ("1" for success, "0" for failure),
 * a message and one data object.
 */
public class BaseObject<T> implements Serializable {
    private String result;
    private String message;
    /**
     * Stays null when the reply carries no data.
     */
    private T data;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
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
}
