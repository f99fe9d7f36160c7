/*
 * Holds a list of TravelListContent rows plus a total string. rows starts empty, so getRows is
 * non-null unless setRows is given null.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.util.ArrayList;
import java.util.List;

public class TravelListContentOriginal{

    private String total;
    private List<TravelListContent> rows = new ArrayList<>();


    public List<TravelListContent> getRows() {
        return rows;
    }

    public void setRows(List<TravelListContent> rows) {
        this.rows = rows;
    }
}
