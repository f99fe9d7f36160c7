/*
 * Stands apart from Base: its result is a String, not an int, so success is checked by comparing
 * text. Its setters let code build such a response by hand as well as read one.
 */
package com.velvenor.gxjobslearningsystem.base;

import java.util.ArrayList;

/**
 * 服务器应答:result("1"为成功)、message和列表rows
 */
public class BaseEntity<T> {
    private String result;
    private String message;
    private ArrayList<T> rows;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<T> getRows() {
        return rows;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRows(ArrayList<T> rows) {
        this.rows = rows;
    }
}
