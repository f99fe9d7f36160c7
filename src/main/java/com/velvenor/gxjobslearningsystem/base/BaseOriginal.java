/*
 * Extends Base with both response shapes, a single data object and a row list with a total, so one
 * type can read either.
 */
package com.velvenor.gxjobslearningsystem.base;

import java.util.ArrayList;

/**
 * 服务器应答:单个对象data,或列表rows及总数total
 */
public class BaseOriginal<T> extends Base {
    private T data;
    private ArrayList<T> rows;
    private int total;

    public T getData() {
        return data;
    }

    public ArrayList<T> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }
}
