/*
 * Wraps the friend list reply: an int result code and the friend rows, which may be null.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.util.ArrayList;

/**
 * 好友列表应答
 */
public class MyFriendOriginal {
    private int result;
    private ArrayList<MyFriend> rows;

    public int getResult() {
        return result;
    }

    public ArrayList<MyFriend> getRows() {
        return rows;
    }
}
