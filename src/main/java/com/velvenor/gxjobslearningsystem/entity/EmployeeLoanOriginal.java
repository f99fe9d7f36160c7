/*
 * Wraps employee loan rows with a total kept as text.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.util.ArrayList;
import java.util.List;

public class EmployeeLoanOriginal {
    private String total;
    /**
     * Starts empty; getRows yields null only after setRows(null).
     */
    private List<EmployeeLoanContent> rows = new ArrayList<>();

    public List<EmployeeLoanContent> getRows() {
        return rows;
    }

    public void setRows(List<EmployeeLoanContent> rows) {
        this.rows = rows;
    }

}
