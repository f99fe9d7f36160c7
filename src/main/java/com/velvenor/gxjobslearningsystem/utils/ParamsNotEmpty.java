/*
 * Collects request form fields into a map, trimming keys and values and turning null into an empty
 * string, so every put leaves an entry.
 */
package com.velvenor.gxjobslearningsystem.utils;

import java.io.Serializable;
import java.util.HashMap;

public class ParamsNotEmpty implements Serializable {
    private HashMap<String, String> params;

    public ParamsNotEmpty() {
        params = new HashMap<>();
    }

    /**
     * Keys that match after trimming overwrite each other, e.g. " id" and "id".
     */
    public ParamsNotEmpty put(String key, String value) {
        if (value == null) {
            value = "";
        }
        if (key == null) {
            key = "";
        }
        key = key.trim();
        value = value.trim();
        params.put(key, value);
        return this;
    }

    public HashMap<String, String> getParams() {
        if (params != null) {
            return params;
        }
        return new HashMap<>();
    }
}
