/*
 * Read-only pair extending BaseModel; both fields have getters only, so they stay null unless
 * filled by field-level parsing.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseModel;

/**
 * A site photo of a project (table project.r_project_locale): its record id and the server path
 * of the image.
 */
public class RProjectLocale extends BaseModel {
    protected String id;
    protected String imagePath;

    public String getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }
}
