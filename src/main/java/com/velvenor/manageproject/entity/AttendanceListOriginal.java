/*
 * A page of attendance records: a total count, the rows list, and a map that collects extra named
 * values. The rows field is exposed as getList and setList.
 */
package com.velvenor.manageproject.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttendanceListOriginal {

    private Long total;
    /**
     * Starts as an empty list, so getList returns non-null unless setList is given null.
     */
    private ArrayList<AttendanceDetail> rows = new ArrayList<>();
    /**
     * setAdditionalProperty puts into this map, so a repeated name replaces the earlier value.
     */
    private Map<String, Object> additionalProperties = new HashMap<>();

    /**
     * @return The total
     */
    public Long getTotal() {
        return total;
    }

    /**
     * @param total The total
     */
    public void setTotal(Long total) {
        this.total = total;
    }

    /**
     * @return The list
     */
    public List<AttendanceDetail> getList() {
        // Returns the live list, so a caller adding or removing rows changes this object.
        return rows;
    }

    /**
     * @param list The list
     */
    public void setList(ArrayList<AttendanceDetail> list) {
        // Keeps the caller's list reference rather than copying it.
        this.rows = list;
    }

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
