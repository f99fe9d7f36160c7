/*
 * Holds a single token string. It is Serializable, so the token can be stored or passed as an
 * extra.
 */
package com.velvenor.manageproject.entity;

import java.io.Serializable;

/**
 * The reply of getToken.ht: the token.
 */
public class ToKen implements Serializable {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
