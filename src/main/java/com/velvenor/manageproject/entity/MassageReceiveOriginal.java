/*
 * Holds the rows list by reference; getRows returns null until setRows or parsing fills it, so
 * callers check before iterating.
 */
package com.velvenor.manageproject.entity;

import java.util.List;

/**
 * Reply of receiveList.ht: the received messages.
 */
public class MassageReceiveOriginal {
    private List<Message> rows;

    public List<Message> getRows() {
        return rows;
    }

    public void setRows(List<Message> rows) {
        this.rows = rows;
    }

}
