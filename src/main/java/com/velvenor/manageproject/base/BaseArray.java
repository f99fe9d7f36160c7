/*
 * Holds a list reply with a text result, a message, the rows and a rootId string, all filled
 * through plain getters and setters.
 */
package com.velvenor.manageproject.base;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A list reply of the server with its result as text ("1" for success, "0" for failure),
 * a message and the rows.
 */
public class BaseArray<T> implements Serializable {
    /**
     * The result is text, unlike Base's int, so it has to be compared as the string "1".
     */
    private String result;
    private String message;
    /**
     * Stays null if the reply gave no rows.
     */
    private ArrayList<T> rows;
    private String rootId;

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

    public ArrayList<T> getRows() {
        return rows;
    }

    public void setRows(ArrayList<T> rows) {
        this.rows = rows;
    }

    public String getRootId() {
        return rootId;
    }

    public void setRootId(String rootId) {
        this.rootId = rootId;
    }
}
