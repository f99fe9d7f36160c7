/*
 * Opens a single-fragment screen for picking a department from a project tree. createParams builds
 * the tree request the list needs, and createFragment passes the activity's mBaseParams to a
 * DeptTreeListFragment, which adds the department-only selection rule.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.base.SimpleTreeListParams;
import com.velvenor.manageproject.base.SingleFragmentActivity;
import com.velvenor.manageproject.base.ZTreeNode;
import com.velvenor.manageproject.base.ZTreeNodeListOriginal;
import com.velvenor.manageproject.utils.ParamsNotEmpty;

public class DeptTreeListActivity extends SingleFragmentActivity {
    /**
     * Builds the tree-list setup. The root node has id "0". Rows are linked through their id and
     * pid fields, and each row's label comes from name. The request is sent for the current
     * project, with ifContainStaff set to the string "false".
     */
    public static SimpleTreeListParams createParams() {
        SimpleTreeListParams baseParams = new SimpleTreeListParams();
        ZTreeNode nodeRoot = new ZTreeNode();
        nodeRoot.setId("0");
        baseParams.setItem(nodeRoot);
        baseParams.setChildField("id");
        baseParams.setParentField("pid");
        baseParams.setTitleField("name");
        baseParams.setTitle("选择部门");
        baseParams.setClassOriginal(ZTreeNodeListOriginal.class);
        baseParams.setUrl("/ZTree/TreeNodeData/getProjectMemberOrgStaffCheckedTree.ht");
        ParamsNotEmpty params = new ParamsNotEmpty();
        // The project is read from the CurrentProject singleton when this method runs, so a
        // project must already be set.
        params.put("projectId", CurrentProject.getInstance().getProject().getId());
        params.put("ifContainStaff", String.valueOf(false));
        baseParams.setParamsNotEmpty(params);
        return baseParams;
    }

    @Override
    protected Fragment createFragment() {
        return BaseListFragment.newInstance(mBaseParams, new DeptTreeListFragment());
    }
}
