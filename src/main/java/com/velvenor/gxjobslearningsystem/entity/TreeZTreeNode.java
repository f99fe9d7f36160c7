/*
 * Holds one tree node whose id, parent id and label are marked by the TreeNodeId, TreeNodePid and
 * TreeNodeLabel annotations, plus custom attributes and four extra parameters, all read-only text.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.common.tree.TreeNodeId;
import com.velvenor.gxjobslearningsystem.common.tree.TreeNodeLabel;
import com.velvenor.gxjobslearningsystem.common.tree.TreeNodePid;

import java.io.Serializable;

/**
 * 树节点
 */
public class TreeZTreeNode implements Serializable {
    /**
     * The annotations sit on the fields themselves, so renaming or retyping id, pId or name
     * changes what the markers point at.
     */
    @TreeNodeId
    private String id;
    @TreeNodePid
    private String pId;
    @TreeNodeLabel
    private String name;
    private String customAttrs;
    private String extParam;
    private String extParam2;
    private String extParam3;
    private String extParam4;

    public String getId() {
        return id;
    }

    public String getPId() {
        return pId;
    }

    public String getName() {
        return name;
    }

    public String getCustomAttrs() {
        return customAttrs;
    }

    public String getExtParam() {
        return extParam;
    }

    public String getExtParam2() {
        return extParam2;
    }

    public String getExtParam3() {
        return extParam3;
    }

    public String getExtParam4() {
        return extParam4;
    }
}
