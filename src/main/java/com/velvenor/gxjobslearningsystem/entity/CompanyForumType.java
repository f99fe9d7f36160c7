/*
 * Serializable pair of a channel name and its customAttrs string, with getters only.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.io.Serializable;

/**
 * 论坛频道
 */
public class CompanyForumType implements Serializable {
    private String name;
    private String customAttrs;

    public String getName() {
        return name;
    }

    public String getCustomAttrs() {
        return customAttrs;
    }
}
