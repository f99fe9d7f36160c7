/*
 * Keeps the result code and message that the other response types inherit.
 */
package com.velvenor.gxjobslearningsystem.base;

/**
 * 服务器应答的公共部分:result(1为成功)和message
 */
public class Base {
    private int result;
    private String message;

    public int getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}
