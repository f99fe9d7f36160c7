/*
 * Carries a ddProjectStageDefDate in the inherited item and type fields, with a separate
 * itemParent and three boolean flags that stay false until set. One constructor fills only
 * itemParent and fixes type at 2, and the other fills only item and takes type from the caller, so
 * no constructor sets both.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseParams;

public class PlanStageDetailParams extends BaseParams<ddProjectStageDefDate>
{
    ddProjectStageDefDate itemParent;
    private boolean showMenuConfirm;
    private boolean showMenuAlter;
    private boolean showMenuDelete;

    public PlanStageDetailParams(ddProjectStageDefDate itemParent)
    {
        this.itemParent = itemParent;
        this.type = 2;
    }

    /**
     * Does not set itemParent, so getItemParent returns the field's default null for objects built
     * here until setItemParent is called.
     */
    public PlanStageDetailParams(ddProjectStageDefDate item, int type)
    {
        super();
        this.item = item;
        this.type = type;
    }

    public ddProjectStageDefDate getItemParent()
    {
        return itemParent;
    }

    public void setItemParent(ddProjectStageDefDate itemParent)
    {
        this.itemParent = itemParent;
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
