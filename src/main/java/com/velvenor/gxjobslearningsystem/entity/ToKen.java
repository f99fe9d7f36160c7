/*
 * Holds the token text from the token reply, read-only.
 */
package com.velvenor.gxjobslearningsystem.entity;

/**
 * 令牌应答
 */
public class ToKen {
    private String token;

    public String getToken() {
        return token;
    }
}
