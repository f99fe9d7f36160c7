/*
 * Wraps the person search reply: an int result code, a message text and the found rows, which may
 * be null.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.util.ArrayList;

/**
 * 人员搜索应答
 */
public class MySeachFriendOriginal {
    private int result;
    private String message;
    private ArrayList<MySeachFriend> rows;

    public String getMessage() {
        return message;
    }

    public int getResult() {
        return result;
    }

    public ArrayList<MySeachFriend> getRows() {
        return rows;
    }
}
