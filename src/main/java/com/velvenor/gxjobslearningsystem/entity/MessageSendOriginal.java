/*
 * Wraps the outbox reply; rows holds the sent messages and may be null.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.util.List;

/**
 * 发件箱应答
 */
public class MessageSendOriginal {
    private List<Message> rows;

    public List<Message> getRows() {
        return rows;
    }
}
