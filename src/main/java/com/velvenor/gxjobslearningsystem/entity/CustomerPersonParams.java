/*
 * Adds boolean display switches and an organisation code to BaseParams for
 * CustomerRelationDepPerson.DepartmentPerson. It also overrides getItem so that a missing item
 * comes back as a new empty DepartmentPerson instead of null.
 */
package com.velvenor.gxjobslearningsystem.entity;

public class CustomerPersonParams extends BaseParams<CustomerRelationDepPerson.DepartmentPerson>{
    //是否允许点击后打电话发短信
    private boolean showCallAndMessageMenu;
    //是否在列表显示单位
    private boolean showCustomerName;
    //接口使用
    private boolean allLinkMan;
    private String orgCode;
    //添加按钮是否显示
    private boolean showAddMenu;
    //查询按钮是否显示
    private boolean showSearchMenu;


    /**
     * Each switch is a primitive boolean, so it reads false until its setter is called.
     */
    public boolean isShowCallAndMessageMenu() {
        return showCallAndMessageMenu;
    }

    public void setShowCallAndMessageMenu(boolean showCallAndMessageMenu) {
        this.showCallAndMessageMenu = showCallAndMessageMenu;
    }

    public boolean isShowCustomerName() {
        return showCustomerName;
    }

    public void setShowCustomerName(boolean showCustomerName) {
        this.showCustomerName = showCustomerName;
    }

    public boolean isAllLinkMan() {
        return allLinkMan;
    }

    public void setAllLinkMan(boolean allLinkMan) {
        this.allLinkMan = allLinkMan;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public boolean isShowAddMenu() {
        return showAddMenu;
    }

    public void setShowAddMenu(boolean showAddMenu) {
        this.showAddMenu = showAddMenu;
    }

    public boolean isShowSearchMenu() {
        return showSearchMenu;
    }

    public void setShowSearchMenu(boolean showSearchMenu) {
        this.showSearchMenu = showSearchMenu;
    }

    @Override
    public CustomerRelationDepPerson.DepartmentPerson getItem() {
        // The fresh DepartmentPerson made for a null item is not stored by this method, so each
        // such call returns a different object. Edits to that object are lost unless the caller
        // stores it back.
        return super.getItem()==null?new CustomerRelationDepPerson.DepartmentPerson():super.getItem();
    }
}
