/*
 * Describes one image by name, description, path, registration date and a width-and-height string.
 * getSmallPath derives a thumbnail path from path. Equality and hashing use only name, desc, path
 * and regDate.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseModel;
import com.velvenor.manageproject.utils.MyStringUtil;

public class ImageInfoVo extends BaseModel {
    protected String name;
    protected String desc;
    protected String path;
    protected String regDate;
    protected String smallPath;
    protected String widthAndHeight;

    /**
     * When path is not empty, this rebuilds smallPath on each call by putting "_small" before the
     * extension, which replaces any value given to setSmallPath. For example, "a/photo.jpg"
     * becomes "a/photo_small.jpg". String.replace changes every occurrence of ".jpg", not only the
     * last one. A path with no dot has nothing to replace, so it comes back unchanged.
     */
    public String getSmallPath() {
        if(!MyStringUtil.isEmptyOrNullLiteral(path)){
            int lastPointIndex=path.lastIndexOf(".");
            String extendName="";
            if(lastPointIndex>-1){
                extendName=path.substring(lastPointIndex+1);
            }
            smallPath=path.replace("."+extendName, "_small."+extendName);
        }
        return smallPath;
    }

    public void setSmallPath(String smallPath) {
        this.smallPath = smallPath;
    }

    public String getWidthAndHeight() {
        return widthAndHeight;
    }

    public void setWidthAndHeight(String widthAndHeight) {
        this.widthAndHeight = widthAndHeight;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getRegDate() {
        return regDate;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    /**
     * Combines desc, name, path and regDate with prime 31 and treats null as 0, matching the
     * fields equals compares; smallPath and widthAndHeight play no part.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result
                + ((desc == null) ? 0 : desc.hashCode());
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        result = prime * result + ((path == null) ? 0 : path.hashCode());
        result = prime * result + ((regDate == null) ? 0 : regDate.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // The exact class comparison means an instance of a subclass is never equal to a plain
        // ImageInfoVo, even with the same field values.
        if (getClass() != obj.getClass())
            return false;
        ImageInfoVo other = (ImageInfoVo) obj;
        if (desc == null) {
            if (other.desc != null)
                return false;
        } else if (!desc.equals(other.desc))
            return false;
        if (name == null) {
            if (other.name != null)
                return false;
        } else if (!name.equals(other.name))
            return false;
        if (path == null) {
            if (other.path != null)
                return false;
        } else if (!path.equals(other.path))
            return false;
        if (regDate == null) {
            if (other.regDate != null)
                return false;
        } else if (!regDate.equals(other.regDate))
            return false;
        return true;
    }
}
