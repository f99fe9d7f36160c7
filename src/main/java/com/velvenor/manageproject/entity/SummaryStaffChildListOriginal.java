/*
 * Wraps one unit's staff list. child is never assigned in this class, so it is null unless
 * deserialization fills it.
 */
package com.velvenor.manageproject.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One row of getCurrentPersonList.ht: the staff of one unit under child.
 */
public class SummaryStaffChildListOriginal implements Serializable {
    private ArrayList<SummaryStaff> child;

    public ArrayList<SummaryStaff> getChild() {
        return child;
    }
}
