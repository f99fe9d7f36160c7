/*
 * Holds one entry of a tree built by TreeHelper: an id, a parent id, a label, an expanded flag, an
 * icon value, and links to its children and parent.
 */
package com.velvenor.manageproject.common.tree;

import java.util.ArrayList;
import java.util.List;

/**
 * One node of a tree built by TreeHelper from the fields marked TreeNodeId, TreeNodePid and
 * TreeNodeLabel.
 */
public class Node {
    private String id;
    //上级id
    private String pid = "";
    //显示的名称
    private String name;
    /**
     * Nodes start collapsed.
     */
    private boolean expanded = false;
    // 图标, -1 for a leaf
    private int icon;
    /**
     * Filled by TreeHelper, and an empty list marks a leaf.
     */
    private List<Node> children = new ArrayList<>();
    private Node parent;

    /**
     * The pid passed here replaces the "" default, so it can be null if the caller passes null.
     */
    public Node(String id, String pid, String name) {
        this.id = id;
        this.pid = pid;
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getId() {
        return id;
    }

    public String getPid() {
        return pid;
    }

    public String getName() {
        return name;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Collapsing also collapses every descendant.
     */
    public void setExpanded(boolean expanded) {
        // Expanding affects only this node, so its children reopen collapsed.
        this.expanded = expanded;
        if (!expanded) {
            for (Node node : children) {
                node.setExpanded(expanded);
            }
        }
    }

    public List<Node> getChildren() {
        return children;
    }

    public void setParent(Node parent) {
        this.parent = parent;
    }

    /**
     * Only the parent link decides this, not whether pid is empty.
     */
    public boolean isRoot() {
        return parent == null;
    }

    public boolean isParentExpanded() {
        // A root has no parent and so returns false.
        return parent != null && parent.isExpanded();
    }

    public boolean isLeaf() {
        return children.size() == 0;
    }

    public int getLevel() {
        // Counts the parent links upward. A root is 0, and a grandchild of a root is 2.
        return parent == null ? 0 : parent.getLevel() + 1;
    }
}
