/*
 * Builds a tree of Nodes from any model list by reading the fields marked TreeNodeId, TreeNodePid
 * and TreeNodeLabel through reflection, and lists the nodes depth-first. buildTree links the nodes
 * and expands the top levels. getVisibleNodes then keeps the nodes whose parent is expanded and
 * refreshes each one's icon. Icons come from app drawables: -1 for a leaf, minus for expanded,
 * plus for collapsed.
 */
package com.velvenor.manageproject.common.tree;

import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 树图: turns the annotated models into nodes, depth-first, each root followed by its subtree.
 */
public class TreeHelper {

    /**
     * Returns every node, expanded or not, with roots in input order and each followed by its
     * subtree. The icons set in toNodes still show the collapsed state until getVisibleNodes runs.
     */
    public static <T> List<Node> buildTree(List<T> models, int defaultExpandLevel) throws IllegalArgumentException,
            IllegalAccessException {
        List<Node> result = new ArrayList<>();
        List<Node> nodes = toNodes(models);
        for (Node node : nodes) {
            if (node.isRoot()) {
                addVisibleNodes(result, node, defaultExpandLevel, 1);
            }
        }
        return result;
    }

    /**
     * Checking only the direct parent is enough because collapsing cascades through setExpanded,
     * so a collapsed ancestor leaves every descendant collapsed.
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
     * Only fields declared on the model's own class are read, not inherited ones. A missing or
     * null id or pid becomes "", and a missing label leaves the name null.
     */
    private static <T> List<Node> toNodes(List<T> models) throws IllegalArgumentException, IllegalAccessException {
        List<Node> nodeList = new ArrayList<>();
        for (T t : models) {
            String id = "";
            String pid = "";
            String name = null;
            for (Field field : t.getClass().getDeclaredFields()) {
                if (field.getAnnotation(TreeNodeId.class) != null) {
                    field.setAccessible(true);
                    // String.valueOf lets any field type serve as an id. For example, Integer 5
                    // becomes "5".
                    id = field.get(t) == null ? "" : String.valueOf(field.get(t));
                }
                if (field.getAnnotation(TreeNodePid.class) != null) {
                    field.setAccessible(true);
                    pid = field.get(t) == null ? "" : String.valueOf(field.get(t));
                }
                if (field.getAnnotation(TreeNodeLabel.class) != null) {
                    field.setAccessible(true);
                    name = field.get(t) == null ? "" : String.valueOf(field.get(t));
                }
            }
            nodeList.add(new Node(id, pid, name));
        }
        // Parents may come after their children in the input; a node whose pid matches no id is a
        // root.
        for (int i = 0; i < nodeList.size(); i++) {
            Node n = nodeList.get(i);
            for (int j = i + 1; j < nodeList.size(); j++) {
                Node m = nodeList.get(j);
                if (MyStringUtil.equalsIgnoreCaseTrimmed(m.getPid(), n.getId())) {
                    n.getChildren().add(m);
                    m.setParent(n);
                } else if (MyStringUtil.equalsIgnoreCaseTrimmed(m.getId(), n.getPid())) {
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

    private static void addVisibleNodes(List<Node> nodes, Node node, int defaultExpandLevel, int currentLevel) {
        nodes.add(node);
        // With defaultExpandLevel 1, roots (level 1) are expanded and their children (level 2) are
        // not. With 0, nothing is expanded.
        if (defaultExpandLevel >= currentLevel) {
            node.setExpanded(true);
        }
        for (Node child : node.getChildren()) {
            addVisibleNodes(nodes, child, defaultExpandLevel, currentLevel + 1);
        }
    }

    private static void updateIcon(Node node) {
        if (node.isLeaf()) {
            // -1 marks a leaf and is not a drawable id.
            node.setIcon(-1);
        } else {
            node.setIcon(node.isExpanded() ? R.drawable.ic_minus : R.drawable.ic_add);
        }
    }
}
