/*
 * Describes one node of a selectable tree: its key, parent link and label, plus display,
 * selection, project, status and extension fields, all mutable through plain accessors. The key,
 * parent and label are annotated for tree building and are also returned by the classify getters,
 * so the two views always agree. Selection state lives in two separate places, the boolean isCheck
 * reached by two accessor pairs and the String checked, and they never update each other. Nothing
 * validates a value: type, flags and codes are stored exactly as passed, and the class is final.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.common.tree.TreeNodeId;
import com.velvenor.gxjobslearningsystem.common.tree.TreeNodeLabel;
import com.velvenor.gxjobslearningsystem.common.tree.TreeNodePid;

import java.io.Serializable;

/**
 * A tree node whose id, parent id and name are marked by field annotations and are also exposed
 * through the IClassifyItem getters below. Every field is a String or a boolean, so default
 * serialization covers the whole state.
 */
public final class ZTreeNode implements Serializable
{
    /**
     * These are plain constants. setType accepts any string, so nothing here limits type to these
     * values.
     */
    public static final String TYPE_DEPT = "dept";
    public static final String TYPE_USER = "user";
    public static final String CODE_PROTECT_LINE = "100140099";
    public static final String MATERIAL_KIND = "BPMX.TABLE_NODE";
    public static final String MATERIAL_NAME = "BPMX.TARGETTHRID";

    /**
     * These three annotations mark the key, the parent link and the label. The classify getters
     * return the same fields, so renaming or retyping one of them changes both views.
     */
    @TreeNodeId
    private String id;
    @TreeNodePid
    private String pid;
    @TreeNodeLabel
    private String name;
    private String icon;
    private String type;
    private String isReturn;
    /**
     * This is held as text rather than a boolean, so callers must compare its string value.
     */
    private String isParent;
    private String customAttrs;
    /**
     * chkDisabled is a String flag, distinct from both selection fields, and holds whatever text
     * is set.
     */
    private String chkDisabled;
    /**
     * This field backs two accessor pairs, isCheck/setCheck and getIChecked/setIChecked. A write
     * through either pair is seen by both.
     */
    private boolean isCheck;
    /**
     * len is held as text, not as a number.
     */
    private String len;
    private String flag;
    private String dutyCode;
    /**
     * The extParam fields are free text slots; this class attaches no meaning or check to any of
     * them.
     */
    private String extParam;
    private String extParam2;
    /**
     * orderNo is text, so any ordering by it compares strings, and "10" sorts before "9" unless
     * the values are parsed.
     */
    private String orderNo;
    private String extParam3;
    private String extParam4;
    private String extParam5;
    /**
     * The local project id and name are separate fields; setting one never updates the other.
     */
    private String localProjectId;
    private String localProjectName;
    /**
     * Both mobile flags are primitive booleans that start false until setExpandMobile or
     * setVisibleMobile is called.
     */
    private boolean isExpandMobile;
    private boolean isVisibleMobile;
    /**
     * dataStatus, ifEdit and ifGroup are text flags stored as passed; nothing here restricts their
     * values.
     */
    private String dataStatus;
    private String ifEdit;
    private String ifGroup;
    private String level;
    /**
     * This String is separate from isCheck. Setting one leaves the other unchanged.
     */
    private String checked;

	/**
	 * Returns only the text field, so after setCheck(true) this still returns whatever string was
	 * last set, null by default.
	 */
	public String getChecked()
	{
		return checked;
	}

	public void setChecked(String checked)
	{
		this.checked = checked;
	}

	public boolean isCheck()
	{
		return isCheck;
	}

	/**
	 * Shares its field with setIChecked: setIChecked(true) followed by setCheck(false) leaves both
	 * isCheck() and getIChecked() false.
	 */
	public void setCheck(boolean check)
	{
		isCheck = check;
	}

	public String getLocalProjectId()
	{
		return localProjectId;
	}

	public void setLocalProjectId(String localProjectId)
	{
		this.localProjectId = localProjectId;
	}

	public String getLocalProjectName()
	{
		return localProjectName;
	}

	public void setLocalProjectName(String localProjectName)
	{
		this.localProjectName = localProjectName;
	}

	public boolean isExpandMobile()
	{
		return isExpandMobile;
	}

	/**
	 * The setter name drops the is prefix while the getter keeps it; both touch isExpandMobile.
	 */
	public void setExpandMobile(boolean expandMobile)
	{
		isExpandMobile = expandMobile;
	}

	public boolean isVisibleMobile()
	{
		return isVisibleMobile;
	}

	public void setVisibleMobile(boolean visibleMobile)
	{
		isVisibleMobile = visibleMobile;
	}

	public String getIfEdit()
	{
		return ifEdit;
	}

	public void setIfEdit(String ifEdit)
	{
		this.ifEdit = ifEdit;
	}

	public String getIfGroup()
	{
		return ifGroup;
	}

	public void setIfGroup(String ifGroup)
	{
		this.ifGroup = ifGroup;
	}

	public String getLevel()
	{
		return level;
	}

	public void setLevel(String level)
	{
		this.level = level;
	}

	public String getDataStatus()
	{
		return dataStatus;
	}

	public void setDataStatus(String dataStatus)
	{
		this.dataStatus = dataStatus;
	}

	public String getExtParam2()
	{
		return extParam2;
	}

	public void setExtParam2(String extParam2)
	{
		this.extParam2 = extParam2;
	}

	public String getOrderNo()
	{
		return orderNo;
	}

	public void setOrderNo(String orderNo)
	{
		this.orderNo = orderNo;
	}

	/**
	 * Leaves every String null and every boolean false.
	 */
	public ZTreeNode()
	{
	}

	public ZTreeNode(String id, String name)
	{
		this.customAttrs = id;
		this.name = name;
	}

	public String getId()
	{
		return id;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public String getPid()
	{
		return pid;
	}

	public void setPid(String pid)
	{
		this.pid = pid;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getIcon()
	{
		return icon;
	}

	public void setIcon(String icon)
	{
		this.icon = icon;
	}

	public String getType()
	{
		return type;
	}

	public void setType(String type)
	{
		this.type = type;
	}

	public String getIsReturn()
	{
		return isReturn;
	}

	public void setIsReturn(String isReturn)
	{
		this.isReturn = isReturn;
	}

	public String getIsParent()
	{
		return isParent;
	}

	public void setIsParent(String isParent)
	{
		this.isParent = isParent;
	}

	public String getCustomAttrs()
	{
		return customAttrs;
	}

	public void setCustomAttrs(String customAttrs)
	{
		this.customAttrs = customAttrs;
	}

	public String getChkDisabled()
	{
		return chkDisabled;
	}

	public void setChkDisabled(String chkDisabled)
	{
		this.chkDisabled = chkDisabled;
	}

	/**
	 * This reads the same field as isCheck(), under a second name.
	 */
	public boolean getIChecked()
	{
		return isCheck;
	}

	/**
	 * Writes isCheck, the same field setCheck writes, and not the String checked despite the
	 * parameter name.
	 */
	public void setIChecked(boolean checked)
	{
		isCheck = checked;
	}

	public String getLen()
	{
		return len;
	}

	public void setLen(String len)
	{
		this.len = len;
	}

	public String getFlag()
	{
		return flag;
	}

	public void setFlag(String flag)
	{
		this.flag = flag;
	}

	public String getDutyCode()
	{
		return dutyCode;
	}

	public void setDutyCode(String dutyCode)
	{
		this.dutyCode = dutyCode;
	}

	public String getExtParam()
	{
		return extParam;
	}

	public void setExtParam(String extParam)
	{
		this.extParam = extParam;
	}

	public String getExtParam3()
	{
		return extParam3;
	}

	public void setExtParam3(String extParam3)
	{
		this.extParam3 = extParam3;
	}

	public String getExtParam4()
	{
		return extParam4;
	}

	public void setExtParam4(String extParam4)
	{
		this.extParam4 = extParam4;
	}

	public String getExtParam5()
	{
		return extParam5;
	}

	public void setExtParam5(String extParam5)
	{
		this.extParam5 = extParam5;
	}

	/**
	 * This returns the annotated id field directly, with no fallback when it is null.
	 */
	public String getClassifyId()
    {
        return id;
    }

    /**
     * Returns pid, the same field as getPid, so setPid changes what this reports.
     */
    public String getClassifyPid()
    {
        return pid;
    }

    /**
     * Returns name, the same field as getName, so it reflects setName immediately.
     */
    public String getClassifyName()
    {
        return name;
    }
}
