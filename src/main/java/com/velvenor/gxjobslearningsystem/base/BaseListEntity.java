/*
 * Adds a row list and a total count; nothing here checks that total matches rows.size().
 */
package com.velvenor.gxjobslearningsystem.base;

import java.util.ArrayList;

/**
 * 服务器应答:列表rows及总数total
 */
public class BaseListEntity<T> extends Base {
    private ArrayList<T> rows;
    private int total;

    public ArrayList<T> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }
}
