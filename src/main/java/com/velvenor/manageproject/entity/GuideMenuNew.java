/*
 * Serializable holder pairing a group name with its GuideMenu entries, with no logic beyond
 * getters and setters.
 */
package com.velvenor.manageproject.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A group of menu entries given by the server: the group name and its entries.
 */
public class GuideMenuNew implements Serializable {
    private String name;
    /**
     * Null until set; setChildren keeps the caller's list itself, so later edits to that list show
     * through getChildren.
     */
    private ArrayList<GuideMenu> children;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<GuideMenu> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<GuideMenu> children) {
        this.children = children;
    }
}
