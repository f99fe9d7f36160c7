/*
 * Stores one tree node; the annotations mark _id, parentId and name as the node's id, parent id
 * and label.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseModel;
import com.velvenor.manageproject.common.tree.TreeNodeId;
import com.velvenor.manageproject.common.tree.TreeNodeLabel;
import com.velvenor.manageproject.common.tree.TreeNodePid;

public class FileBean extends BaseModel {
    @TreeNodeId
    private String _id;
    @TreeNodePid
    private String parentId;
    @TreeNodeLabel
    private String name;
    private String desc;
    private long length;

    public FileBean(String _id, String parentId, String name) {
        this._id = _id;
        this.parentId = parentId;
        this.name = name;
    }

    /**
     * Converts the numbers to text, so (3, 0, name) gives _id "3" and parentId "0"; a null name
     * becomes the text "null".
     */
    public FileBean(int _id, int parentId, String name) {
        this._id = String.valueOf(_id);
        this.parentId = String.valueOf(parentId);
        this.name = String.valueOf(name);
    }
}
