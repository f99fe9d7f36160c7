/*
 * Collects request parameters in a string map that never holds null: null keys and values become
 * empty strings, and both are trimmed. Putting the same key twice keeps the last value.
 */
package com.velvenor.manageproject.utils;

import java.io.Serializable;
import java.util.HashMap;

public class ParamsNotEmpty implements Serializable {
    private HashMap<String, String> params = new HashMap<>();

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

    /**
     * Returns the live map, not a copy.
     */
    public HashMap<String, String> getParams() {
        if (this.params == null) {
            return new HashMap<>();
        }

        return params;
    }
}
