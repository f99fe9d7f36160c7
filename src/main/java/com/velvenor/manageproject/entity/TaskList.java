/*
 * One reply holding a result code, a message and a list of tasks. There are only getters, so
 * deserialization fills the fields, and dataList stays null if the reply has none.
 */
package com.velvenor.manageproject.entity;

import java.util.ArrayList;

/**
 * Reply of mobileTask/pendingMatters.ht: one page of pending tasks.
 */
public class TaskList {
    private int result;
    private String message;
    private ArrayList<Task> dataList;

    public int getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Task> getDataList() {
        return dataList;
    }
}
