/*
 * Turns a list of annotated model objects into linked Node trees and decides which nodes a list
 * should show. buildTree reads id, parent id and label by reflection and links nodes whose ids
 * match case-insensitively. It then walks each root depth-first to produce a flat list in display
 * order, expanding nodes down to defaultExpandLevel. getVisibleNodes filters that flat list and
 * refreshes the plus/minus icons. It checks only the direct parent, which is enough because
 * collapsing a node clears the flag on its whole subtree.
 */
package com.velvenor.gxjobslearningsystem.common.tree;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 树图
 */
public class TreeHelper {

    /**
     * defaultExpandLevel counts roots as level 1: 0 expands nothing, 1 expands roots, and 2
     * expands roots and their children. The result holds every node reachable from a root in
     * depth-first order, not only the visible ones.
     */
    public static <T> List<Node> buildTree(List<T> models,
            int defaultExpandLevel) throws IllegalArgumentException,
            IllegalAccessException {
        List<Node> result = new ArrayList<>();
        List<Node> nodes = toNodes(models);
        List<Node> rootNodes = getRootNodes(nodes);
        for (Node node : rootNodes) {
            // Icons were set in toNodes before this walk expands nodes, so they stay stale until
            // getVisibleNodes refreshes them.
            addVisibleNodes(result, node, defaultExpandLevel, 1);
        }
        return result;
    }

    /**
     * Keeps the order of allNodes, so the display order comes from buildTree's depth-first walk.
     * Only the nodes kept get their icons refreshed.
     */
    public static List<Node> getVisibleNodes(List<Node> allNodes) {
        List<Node> result = new ArrayList<>();
        for (Node node : allNodes) {
            if (node.isRoot() || node.isParentExpanded()) {
                updateIcon(node);
                result.add(node);
            }
        }
        return result;
    }

    /**
     * 将带注解的数据转换为节点，并建立上下级关系
     */
    private static <T> List<Node> toNodes(List<T> models) throws IllegalArgumentException, IllegalAccessException {
        List<Node> nodeList = new ArrayList<>();
        for (T t : models) {
            String id = "";
            String pid = "";
            String label = null;
            // getDeclaredFields sees only the model's own class, so annotated fields inherited
            // from a superclass are not read.
            for (Field field : t.getClass().getDeclaredFields()) {
                if (field.getAnnotation(TreeNodeId.class) != null) {
                    field.setAccessible(true);
                    id = MyStringUtil.toStringOrEmpty(field.get(t));
                }
                if (field.getAnnotation(TreeNodePid.class) != null) {
                    field.setAccessible(true);
                    pid = MyStringUtil.toStringOrEmpty(field.get(t));
                }
                if (field.getAnnotation(TreeNodeLabel.class) != null) {
                    field.setAccessible(true);
                    label = MyStringUtil.toStringOrEmpty(field.get(t));
                }
                // The field scan stops early once id and pid are both non-empty per
                // isEmptyOrNullText and a label has been read.
                if (!MyStringUtil.isEmptyOrNullText(id) && !MyStringUtil.isEmptyOrNullText(pid) && label != null) {
                    break;
                }
            }
            Node node = new Node(id, pid, label);
            nodeList.add(node);
        }
        // Every pair is checked in both directions, so input order is free. For [B(pid A), A],
        // pass i=0 finds A's id equal to B's pid and makes A the parent of B. A node matching
        // several parents lands in each parent's children list, but its parent field keeps the
        // last one linked.
        for (int i = 0; i < nodeList.size(); i++) {
            Node n = nodeList.get(i);
            for (int j = i + 1; j < nodeList.size(); j++) {
                Node m = nodeList.get(j);
                if (MyStringUtil.isEqualIgnoreCase(m.getPid(), n.getId())) {
                    n.getChildren().add(m);
                    m.setParent(n);
                } else if (MyStringUtil.isEqualIgnoreCase(m.getId(), n.getPid())) {
                    m.getChildren().add(n);
                    n.setParent(m);
                }
            }
        }
        for (Node node : nodeList) {
            updateIcon(node);
        }
        return nodeList;
    }

    private static List<Node> getRootNodes(List<Node> nodes) {
        List<Node> rootNodes = new ArrayList<>();
        for (Node node : nodes) {
            // A node whose pid matched no id keeps a null parent and becomes a root, including
            // nodes whose parent is missing from the input.
            if (node.isRoot())

                rootNodes.add(node);
        }
        return rootNodes;
    }

    private static void addVisibleNodes(List<Node> nodes, Node node,
            int defaultExpandLevel, int currentLevel) {
        nodes.add(node);
        // Nodes deeper than the level are still added, only left collapsed.
        if (defaultExpandLevel >= currentLevel) {
            node.setExpanded(true);
        }
        if (node.isLeaf())
            return;
        for (int i = 0; i < node.getChildren().size(); i++) {
            addVisibleNodes(nodes, node.getChildren().get(i), defaultExpandLevel,
                    currentLevel + 1);
        }
    }

    private static void updateIcon(Node node) {
        if (node.getChildren().size() > 0 && node.isExpanded()) {
            node.setIconRes(R.drawable.learn_ic_minus);
        } else if (node.getChildren().size() > 0 && !node.isExpanded()) {
            node.setIconRes(R.drawable.learn_ic_add);
        } else {
            // -1 marks a leaf, which has no toggle icon.
            node.setIconRes(-1);
        }
    }
}
