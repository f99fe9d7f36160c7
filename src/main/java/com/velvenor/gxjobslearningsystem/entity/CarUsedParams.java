/*
 * Adds a main id, main names and an add flag to BaseParams, plus two int constants and a
 * table-name string. The flag starts true, so a new instance counts as adding until setAdd(false).
 */
package com.velvenor.gxjobslearningsystem.entity;

public class CarUsedParams extends BaseParams {
    public static final int CAR_APPLY = 2;
    public static final int LOCALE_WORK = 1;
    public static final String TABLE_LOCALE_WORK = "imsifwj.locale_work_query_count";

    private String mainId;
    private String mainNames;

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public void setMainNames(String mainNames) {
        this.mainNames = mainNames;
    }

    public String getMainId() {
        return mainId;
    }

    public String getMainNames() {
        return mainNames;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    /**
     * Declared after setAdd, but the initializer still runs at construction.
     */
    private boolean isAdd = true;

    public boolean getAdd() {
        return isAdd;
    }

    /**
     * Reads the same field as getAdd, so both accessor names always agree.
     */
    public boolean isAdd() {
        return isAdd;
    }
}
