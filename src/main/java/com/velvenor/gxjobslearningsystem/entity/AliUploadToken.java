/*
 * Holds a temporary access key id, secret, security token and expiration, all as strings; nothing
 * here compares the expiration with the clock.
 */
package com.velvenor.gxjobslearningsystem.entity;

/**
 * 阿里云临时访问凭证
 */
public class AliUploadToken {
    private String tempAccessKeyId;
    private String tempAccessKeySecret;
    private String tempSecurityToken;
    private String expiration;

    public String getTempAccessKeyId() {
        return tempAccessKeyId;
    }

    public String getTempAccessKeySecret() {
        return tempAccessKeySecret;
    }

    public String getTempSecurityToken() {
        return tempSecurityToken;
    }

    public String getExpiration() {
        return expiration;
    }
}
