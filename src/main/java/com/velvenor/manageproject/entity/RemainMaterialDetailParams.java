/*
 * Carries a SurplusMaterial item, an int type and four flags: three menu visibility switches and
 * whether the caller came from a read menu.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseParams;

public class RemainMaterialDetailParams extends BaseParams<SurplusMaterial> {

    private boolean showMenuConfirm;
    private boolean showMenuAlter;
    private boolean showMenuDelete;
    private boolean isFromReadMenu;

    /**
     * Fills the inherited item and type fields and the read-menu flag. The three menu flags stay
     * false until their setters run.
     */
    public RemainMaterialDetailParams(SurplusMaterial item, int type, boolean isFromReadMenu) {
        this.item = item;
        this.type = type;
        this.isFromReadMenu = isFromReadMenu;
    }

    public boolean isShowMenuConfirm() {
        return showMenuConfirm;
    }

    public void setShowMenuConfirm(boolean showMenuConfirm) {
        this.showMenuConfirm = showMenuConfirm;
    }

    public boolean isShowMenuAlter() {
        return showMenuAlter;
    }

    public void setShowMenuAlter(boolean showMenuAlter) {
        this.showMenuAlter = showMenuAlter;
    }

    public boolean isShowMenuDelete() {
        return showMenuDelete;
    }

    public void setShowMenuDelete(boolean showMenuDelete) {
        this.showMenuDelete = showMenuDelete;
    }

    public boolean isFromReadMenu() {
        return isFromReadMenu;
    }

    /**
     * Writes the isFromReadMenu field, even though the setter name drops the is prefix.
     */
    public void setFromReadMenu(boolean fromReadMenu) {
        isFromReadMenu = fromReadMenu;
    }
}
