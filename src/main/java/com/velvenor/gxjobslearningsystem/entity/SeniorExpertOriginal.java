/*
 * Wraps the senior expert list reply: an int result code and the expert rows, which may be null.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.util.ArrayList;

/**
 * 高级专家列表应答
 */
public class SeniorExpertOriginal {
    private int result;
    private ArrayList<SeniorExpert> rows;

    public int getResult() {
        return result;
    }

    public ArrayList<SeniorExpert> getRows() {
        return rows;
    }
}
