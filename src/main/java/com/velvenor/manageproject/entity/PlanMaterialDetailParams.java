/*
 * Carries an RMaterialAheadList in the inherited item and type fields, together with a
 * ddProjectStageDefDate held as itemMain, plus three boolean flags that stay false until set. The
 * one-argument constructor fixes type at 2, and the three-argument one takes both the item and the
 * type from the caller.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseParams;

public class PlanMaterialDetailParams extends BaseParams<RMaterialAheadList>
{
    ddProjectStageDefDate itemMain;
    private boolean showMenuConfirm;
    private boolean showMenuAlter;
    private boolean showMenuDelete;

    /**
     * Sets type to 2 and leaves the inherited item unassigned, so only itemMain is known for
     * objects built this way.
     */
    public PlanMaterialDetailParams(ddProjectStageDefDate itemMain)
    {
        this.itemMain = itemMain;
        this.type = 2;
    }

    //type 1修改 2新增
    public PlanMaterialDetailParams(ddProjectStageDefDate itemMain, RMaterialAheadList item, int type)
    {
        // Unlike the one-argument form, this also fills item, and it passes type through
        // unchecked, so any int is accepted.
        super();
        this.item = item;
        this.type = type;
        this.itemMain = itemMain;
    }

    public ddProjectStageDefDate getItemMain()
    {
        return itemMain;
    }

    public void setItemMain(ddProjectStageDefDate itemMain)
    {
        this.itemMain = itemMain;
    }

    public boolean isShowMenuConfirm()
    {
        return showMenuConfirm;
    }

    public void setShowMenuConfirm(boolean showMenuConfirm)
    {
        this.showMenuConfirm = showMenuConfirm;
    }

    public boolean isShowMenuAlter()
    {
        return showMenuAlter;
    }

    public void setShowMenuAlter(boolean showMenuAlter)
    {
        this.showMenuAlter = showMenuAlter;
    }

    public boolean isShowMenuDelete()
    {
        return showMenuDelete;
    }

    public void setShowMenuDelete(boolean showMenuDelete)
    {
        this.showMenuDelete = showMenuDelete;
    }
}
