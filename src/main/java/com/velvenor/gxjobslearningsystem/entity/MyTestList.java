/*
 * Wraps the exam list reply; rows holds MyTestListBean entries or null.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.util.ArrayList;

/**
 * 我的考试列表应答
 */
public class MyTestList {
    private ArrayList<MyTestListBean> rows;

    public ArrayList<MyTestListBean> getRows() {
        return rows;
    }
}
