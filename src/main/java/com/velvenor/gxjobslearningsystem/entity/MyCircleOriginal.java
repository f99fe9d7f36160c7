/*
 * Wraps the circle list reply: an int result code and the circle rows, which may be null.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.util.ArrayList;

/**
 * 我的圈子列表应答
 */
public class MyCircleOriginal {
    private int result;
    private ArrayList<MyCircle> rows;

    public int getResult() {
        return result;
    }

    public ArrayList<MyCircle> getRows() {
        return rows;
    }
}
