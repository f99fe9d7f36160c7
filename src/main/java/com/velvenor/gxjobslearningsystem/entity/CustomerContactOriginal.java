/*
 * Wraps one page of contact results: a total count, a list of CustomerContact rows, and a map for
 * any extra name/value pairs.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用于保存原始data
 */
public class CustomerContactOriginal {

    private Integer total;
    /**
     * Starts as an empty list, but setRows replaces it with whatever reference it is given,
     * including null.
     */
    private List<CustomerContact> rows = new ArrayList<CustomerContact>();
    private Map<String, Object> additionalProperties = new HashMap<>();

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public List<CustomerContact> getRows() {
        return rows;
    }

    public void setRows(List<CustomerContact> rows) {
        this.rows = rows;
    }

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }
}
