/*
 * Describes one power line: its id, name, voltage name and two ends as strings, plus a tick flag,
 * all through plain accessors.
 */
package com.velvenor.manageproject.entity;

import java.io.Serializable;

/**
 * A power line of a danger record: its id, name, voltage, ends and whether it is ticked.
 */
public class DlLineTwo implements Serializable {
    private String id;
    private String lineName;
    /**
     * The voltage is kept by its name, not as a number.
     */
    private String voltageName;
    private String lineStart;
    private String lineEnd;
    /**
     * checkBox keeps the tick on the item itself and starts false, so a list of lines can be read
     * back for the ticked ones without a separate selection set.
     */
    private boolean checkBox;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLineName() {
        return lineName;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public String getVoltageName() {
        return voltageName;
    }

    public void setVoltageName(String voltageName) {
        this.voltageName = voltageName;
    }

    public String getLineStart() {
        return lineStart;
    }

    public void setLineStart(String lineStart) {
        this.lineStart = lineStart;
    }

    public String getLineEnd() {
        return lineEnd;
    }

    public void setLineEnd(String lineEnd) {
        this.lineEnd = lineEnd;
    }

    public boolean isCheckBox() {
        return checkBox;
    }

    public void setCheckBox(boolean checkBox) {
        this.checkBox = checkBox;
    }
}
