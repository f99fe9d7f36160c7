/*
 * Stand-in for com.hikvision.sdk.net.bean.SubResourceParam of the Hikvision VMS net SDK, which no
 * package registry serves: a page of the nodes under a node of the video platform.
 */
package com.hikvision.sdk.net.bean;

import java.util.List;

public class SubResourceParam {
    private List<SubResourceNodeBean> nodeList;

    public List<SubResourceNodeBean> getNodeList() {
        return nodeList;
    }

    public void setNodeList(List<SubResourceNodeBean> nodeList) {
        this.nodeList = nodeList;
    }
}
