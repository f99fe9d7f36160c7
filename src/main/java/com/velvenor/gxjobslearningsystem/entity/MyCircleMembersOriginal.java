/*
 * Wraps the circle-member list reply: an int result code and the member rows, which may be null.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.util.ArrayList;

/**
 * 圈子成员列表应答
 */
public class MyCircleMembersOriginal {
    private int result;
    private ArrayList<MyCircleMembers> rows;

    public int getResult() {
        return result;
    }

    public ArrayList<MyCircleMembers> getRows() {
        return rows;
    }
}
