/*
 * Holds a reply with an int result, a message, a list of rows and an optional single data object,
 * both of type T.
 */
package com.velvenor.manageproject.base;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A list reply of the server: result 1 for success, 0 for failure, a message, the rows and,
 * where the endpoint gives one, a single data object.
 */
public class BaseOriginal<T> implements Serializable {
    /**
     * An int here, unlike the text results of BaseObject and BaseEntity, so it is compared as a
     * number.
     */
    private int result;
    private String message;
    private ArrayList<T> rows;
    /**
     * Stays null for endpoints that give only rows.
     */
    private T data;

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

    public ArrayList<T> getRows() {
        return rows;
    }

    public void setRows(ArrayList<T> rows) {
        this.rows = rows;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
