/*
 * Adds a row list and a root id to Base; nothing here assigns either field.
 */
package com.velvenor.gxjobslearningsystem.base;

import java.util.ArrayList;

/**
 * 服务器应答:列表rows,树形列表另带根节点rootId
 */
public class BaseArray<T> extends Base {
    private ArrayList<T> rows;
    private String rootId;

    public ArrayList<T> getRows() {
        return rows;
    }

    public String getRootId() {
        return rootId;
    }
}
