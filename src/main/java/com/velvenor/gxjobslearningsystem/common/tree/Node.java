/*
 * Tree node holding an id, a parent id, a display label, an expanded flag and an icon resource,
 * with parent and child links set by TreeHelper. Root, leaf and level are derived from those links
 * on each call.
 */
package com.velvenor.gxjobslearningsystem.common.tree;

import java.util.ArrayList;
import java.util.List;

public class Node {
    // id
    private String id;
    //上级id
    private String pid = "";
    //显示的名称
    private String label;
    // 开关
    private boolean expanded = false;
    // 图标
    private int iconRes;
    //孩子
    private List<Node> children = new ArrayList<>();
    //上级
    private Node parent;

    public Node() {
    }

    public Node(String id, String pid, String label) {
        this.id = id;
        this.pid = pid;
        this.label = label;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public String getId() {
        return id;
    }

    public String getPid() {
        return pid;
    }

    public String getLabel() {
        return label;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Expanding changes only this node, but collapsing recurses: collapsing A in A>B>C also clears
     * B and C, so reopening A shows B closed.
     */
    public void setExpanded(boolean expanded) {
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

    public boolean isRoot() {
        return parent == null;
    }

    public boolean isParentExpanded() {
        if (parent == null) {
            return false;
        }
        return parent.isExpanded();
    }

    public boolean isLeaf() {
        return children.size() == 0;
    }


    /**
     * Recomputed on every call by walking parent links: a root is 0, its child 1, a grandchild 2.
     */
    public int getLevel() {
        return parent == null ? 0 : parent.getLevel() + 1;
    }


}
