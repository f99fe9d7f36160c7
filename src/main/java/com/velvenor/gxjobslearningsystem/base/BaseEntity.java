package com.velvenor.gxjobslearningsystem.base;

/**
 * 服务器应答:单个对象data
 */
public class BaseEntity<T> extends Base {
    private T data;

    public T getData() {
        return data;
    }
}
