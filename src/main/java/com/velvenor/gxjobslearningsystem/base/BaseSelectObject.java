/*
 * Plain value for a selectable item; being Serializable, it can be put into a Bundle or an Intent
 * extra.
 */
package com.velvenor.gxjobslearningsystem.base;

import java.io.Serializable;

/**
 * 可选择的一项:id、显示的code和取值name
 */
public class BaseSelectObject implements Serializable {
    private String id;
    private String code;
    private String name;

    public BaseSelectObject() {
    }

    /**
     * Leaves id null; use the three-argument form when the item needs an id.
     */
    public BaseSelectObject(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public BaseSelectObject(String id, String code, String name) {
        this.id = id;
        this.code = code;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
