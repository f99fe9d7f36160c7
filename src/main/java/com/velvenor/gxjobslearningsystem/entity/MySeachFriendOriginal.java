package com.velvenor.gxjobslearningsystem.entity;

import java.util.ArrayList;

/**
 * 人员搜索应答
 */
public class MySeachFriendOriginal {
    private int result;
    private ArrayList<MySeachFriend> rows;

    public int getResult() {
        return result;
    }

    public ArrayList<MySeachFriend> getRows() {
        return rows;
    }
}
