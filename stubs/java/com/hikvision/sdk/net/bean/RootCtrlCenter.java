/*
 * Stand-in for com.hikvision.sdk.net.bean.RootCtrlCenter of the Hikvision VMS net SDK, which no
 * package registry serves: the root control centre of the video platform.
 */
package com.hikvision.sdk.net.bean;

public class RootCtrlCenter {
    private int id;
    private String name;
    private String nodeType;

    public RootCtrlCenter(int id, String name, String nodeType) {
        this.id = id;
        this.name = name;
        this.nodeType = nodeType;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNodeType() {
        return nodeType;
    }
}
