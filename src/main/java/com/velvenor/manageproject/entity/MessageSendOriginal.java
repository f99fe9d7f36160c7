/*
 * Same shape as MassageReceiveOriginal: the rows list stored by reference and null until set.
 */
package com.velvenor.manageproject.entity;

import java.util.List;

/**
 * Reply of sendList.ht: the sent messages.
 */
public class MessageSendOriginal {
    private List<Message> rows;

    public List<Message> getRows() {
        return rows;
    }

    public void setRows(List<Message> rows) {
        this.rows = rows;
    }

}
