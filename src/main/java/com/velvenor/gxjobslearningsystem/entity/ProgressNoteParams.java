/*
 * Holds the arguments for a progress note: a type code and a ProjectStageEvents item in the
 * inherited fields, plus a ProjectProgressSuper.
 */
package com.velvenor.gxjobslearningsystem.entity;

public class ProgressNoteParams extends BaseParams<ProjectStageEvents> {
    private ProjectProgressOriginal.ProjectProgressSuper mMainItem;
    /**
     * Writes the inherited type and item fields directly. With no other constructor, every
     * instance starts with all three values.
     */
    public ProgressNoteParams(int type, ProjectStageEvents item, ProjectProgressOriginal.ProjectProgressSuper mainItem) {
        this.type = type;
        this.item = item;
        mMainItem = mainItem;
    }

    public ProjectProgressOriginal.ProjectProgressSuper getMainItem() {
        return mMainItem;
    }

    public void setMainItem(ProjectProgressOriginal.ProjectProgressSuper mMainItem) {
        this.mMainItem = mMainItem;
    }
}
