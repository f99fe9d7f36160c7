/*
 * Holds the four strings of a temporary upload key, each read and written through plain getters
 * and setters. It is Serializable so it can be passed whole, and no field is checked or parsed
 * here.
 */
package com.velvenor.manageproject.entity;

import java.io.Serializable;

/**
 * The temporary upload key of the video store: key id, secret, security token and expiry.
 */
public class AliUploadToken implements Serializable {
    private String tempAccessKeyId;
    private String tempAccessKeySecret;
    private String tempSecurityToken;
    /**
     * The expiry stays the raw string it was set with; nothing here compares it with the clock, so
     * callers decide when the key is stale.
     */
    private String expiration;

    public String getTempAccessKeyId() {
        return tempAccessKeyId;
    }

    public void setTempAccessKeyId(String tempAccessKeyId) {
        this.tempAccessKeyId = tempAccessKeyId;
    }

    public String getTempAccessKeySecret() {
        return tempAccessKeySecret;
    }

    public void setTempAccessKeySecret(String tempAccessKeySecret) {
        this.tempAccessKeySecret = tempAccessKeySecret;
    }

    public String getTempSecurityToken() {
        return tempSecurityToken;
    }

    public void setTempSecurityToken(String tempSecurityToken) {
        this.tempSecurityToken = tempSecurityToken;
    }

    public String getExpiration() {
        return expiration;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }
}
