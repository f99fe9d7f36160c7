/*
 * Serializable node of a tree, filled from server JSON and shown in tree lists and pickers. Gson
 * fills the fields by their names, and the tree params refer to "id", "pid" and "name" by name, so
 * renaming those fields breaks parsing and tree building. id, pid and name also carry the
 * TreeNodeId, TreeNodePid and TreeNodeLabel annotations read by the common tree code. The rest are
 * plain holders with getters and setters, except isCheck, which has no accessor.
 */
package com.velvenor.manageproject.base;

import com.velvenor.manageproject.common.tree.TreeNodeId;
import com.velvenor.manageproject.common.tree.TreeNodeLabel;
import com.velvenor.manageproject.common.tree.TreeNodePid;

import java.io.Serializable;

public final class ZTreeNode implements Serializable {
    public static final String MATERIAL_KIND = "BPMX.TABLE_NODE";
    public static final String MATERIAL_NAME = "BPMX.TARGETTHRID";
    /**
     * Links each node to its parent: a node's pid matches its parent's id.
     */
    @TreeNodeId
    private String id;
    @TreeNodePid
    private String pid;
    @TreeNodeLabel
    private String name;
    private String icon;
    /**
     * Apart from the boolean flags, every field is a String and defaults to null when absent from
     * the JSON.
     */
    private String customAttrs;
    private String type;
    private String flag;
    private boolean isCheck;
    private String dutyCode;
    private String dataStatus;
    private String checked;
    private String chkDisabled;
    private String extParam;
    private String isParent;
    private String level;
    private String len;
    private String ifGroup;
    private String orderNo;
    private String extParam2;
    private String extParam3;
    private String extParam4;
    private String extParam5;
    private String ifEdit;
    private String isReturn;
    /**
     * Both flags default to false; their setters drop the "is" prefix, but Gson still uses the
     * field names as JSON keys.
     */
    private boolean isExpandMobile;
    private boolean isVisibleMobile;

    /**
     * Sets only customAttrs and name; id and pid stay null.
     */
    public ZTreeNode(String customAttrs, String name) {
        this.customAttrs = customAttrs;
        this.name = name;
    }

    /**
     * Needed by callers that build an empty item to fill in; Gson can also create instances with
     * it.
     */
    public ZTreeNode() {

    }

    /**
     * The checked state is a String, not a boolean.
     */
    public String getChecked() {
        return checked;
    }

    public String getIfEdit() {
        return ifEdit;
    }

    public void setIfEdit(String ifEdit) {
        this.ifEdit = ifEdit;
    }

    public String getIfGroup() {
        return ifGroup;
    }

    public void setIfGroup(String ifGroup) {
        this.ifGroup = ifGroup;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(String dataStatus) {
        this.dataStatus = dataStatus;
    }

    public String getExtParam2() {
        return extParam2;
    }

    public void setExtParam2(String extParam2) {
        this.extParam2 = extParam2;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    public String getIsReturn() {
        return isReturn;
    }

    public void setIsReturn(String isReturn) {
        this.isReturn = isReturn;
    }

    public String getIsParent() {
        return isParent;
    }

    public void setIsParent(String isParent) {
        this.isParent = isParent;
    }

    public String getCustomAttrs() {
        return customAttrs;
    }

    public void setCustomAttrs(String customAttrs) {
        this.customAttrs = customAttrs;
    }

    public String getChkDisabled() {
        return chkDisabled;
    }

    public void setChkDisabled(String chkDisabled) {
        this.chkDisabled = chkDisabled;
    }

    public void setChecked(String checked) {
        this.checked = checked;
    }

    public String getLen() {
        return len;
    }

    public void setLen(String len) {
        this.len = len;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getDutyCode() {
        return dutyCode;
    }

    public void setDutyCode(String dutyCode) {
        this.dutyCode = dutyCode;
    }

    public String getExtParam() {
        return extParam;
    }

    public void setExtParam(String extParam) {
        this.extParam = extParam;
    }

    public String getExtParam3() {
        return extParam3;
    }

    public void setExtParam3(String extParam3) {
        this.extParam3 = extParam3;
    }

    public String getExtParam4() {
        return extParam4;
    }

    public void setExtParam4(String extParam4) {
        this.extParam4 = extParam4;
    }

    public String getExtParam5() {
        return extParam5;
    }

    public void setExtParam5(String extParam5) {
        this.extParam5 = extParam5;
    }

    public boolean isExpandMobile() {
        return isExpandMobile;
    }

    public void setExpandMobile(boolean expandMobile) {
        isExpandMobile = expandMobile;
    }

    public boolean isVisibleMobile() {
        return isVisibleMobile;
    }

    public void setVisibleMobile(boolean visibleMobile) {
        isVisibleMobile = visibleMobile;
    }
}
