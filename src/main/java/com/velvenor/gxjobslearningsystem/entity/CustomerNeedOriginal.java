/*
 * Bundles a list of CustomerNeed rows with a total and two NamevaluePair lists, each read and
 * replaced through plain getters and setters.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.util.ArrayList;
import java.util.List;

public class CustomerNeedOriginal {
    private ArrayList<NamevaluePair> statusRows;
    private ArrayList<NamevaluePair> timeRows;
    private Integer total; //数据总计

    /**
     * Starts as an empty list, so getRows returns null only after setRows(null); statusRows,
     * timeRows and total have no initializer and stay null until set.
     */
    private List<CustomerNeed> rows = new ArrayList<CustomerNeed>();

    public ArrayList<NamevaluePair> getStatusRows() {
        return statusRows;
    }

    public void setStatusRows(ArrayList<NamevaluePair> statusRows) {
        this.statusRows = statusRows;
    }

    public ArrayList<NamevaluePair> getTimeRows() {
        return timeRows;
    }

    public void setTimeRows(ArrayList<NamevaluePair> timeRows) {
        this.timeRows = timeRows;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public List<CustomerNeed> getRows() {
        return rows;
    }

    public void setRows(List<CustomerNeed> rows) {
        this.rows = rows;
    }
}
