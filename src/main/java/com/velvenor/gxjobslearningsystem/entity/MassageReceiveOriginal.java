/*
 * Wraps the inbox reply; rows holds the received messages and may be null.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.util.List;

/**
 * 收件箱应答
 */
public class MassageReceiveOriginal {
    private List<Message> rows;

    public List<Message> getRows() {
        return rows;
    }
}
