/*
 * Adds a wlType filter to the inherited multi-search parameters; both setters return this, so
 * calls chain while keeping this subclass's type.
 */
package com.velvenor.gxjobslearningsystem.entity;

public class CustomerMultiSearchParams extends BaseMultiSearchParams {
    private String wlType;

    public String getWlType() {
        return wlType;
    }

    public CustomerMultiSearchParams setWlType(String wlType) {
        this.wlType = wlType;
        return this;
    }

    @Override
    public CustomerMultiSearchParams setMode(int mode) {
        this.mode = mode;
        return this;
    }
}
