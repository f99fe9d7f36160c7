/*
 * Holds how a status is shown: its name, a text colour and a second colour, set in the constructor
 * or later.
 */
package com.velvenor.manageproject.base;

import java.io.Serializable;

/**
 * How a data status is shown: its name, text colour and second colour.
 */
public class StatusProperty implements Serializable {
    private String statusName;
    /**
     * A colour int, not a resource id.
     */
    private int textColor;
    private int backgroundColor;

    /**
     * backgroundColor stays 0, which as an ARGB colour is fully transparent.
     */
    public StatusProperty(String statusName, int textColor) {
        this.statusName = statusName;
        this.textColor = textColor;
    }

    public StatusProperty(String statusName, int textColor, int backgroundColor) {
        this.statusName = statusName;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }
}
