/*
 * Bundles one project content record and a budget-type string as BaseParams. The constructor
 * stores both, and the setters can replace either later.
 */
package com.velvenor.gxjobslearningsystem.entity;

public class ProjectFeeBudgetParams extends BaseParams {
    private ProjectCollectOriginal.ProjectCollectContent mProjectItem;
    private String mBudgetType;

    /**
     * No null check: a null project or type is stored and later returned as null. The content
     * object is kept by reference, so edits made to it elsewhere show through getProjectItem.
     */
    public ProjectFeeBudgetParams(ProjectCollectOriginal.ProjectCollectContent projectCollectContent, String budgetType) {
        mProjectItem = projectCollectContent;
        mBudgetType = budgetType;
    }

    public ProjectCollectOriginal.ProjectCollectContent getProjectItem() {
        return mProjectItem;
    }

    public void setProjectItem(ProjectCollectOriginal.ProjectCollectContent projectItem) {
        mProjectItem = projectItem;
    }

    public String getBudgetType() {
        return mBudgetType;
    }

    public void setBudgetType(String budgetType) {
        mBudgetType = budgetType;
    }
}
