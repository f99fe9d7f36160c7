/*
 * Restricts which nodes can be picked in the department tree. A node must first pass the base tree
 * fragment's check. It is then refused, with a "please choose a specific department" toast, when
 * its customAttrs string is exactly six characters long.
 */
package com.velvenor.manageproject.ui;

import com.velvenor.manageproject.base.SimpleTreeListFragment;
import com.velvenor.manageproject.base.ZTreeNode;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.ToastUtil;

public class DeptTreeListFragment extends SimpleTreeListFragment {
    @Override
    protected boolean isValidSelect(Object item) {
        return isValidDeptNode((ZTreeNode) item);
    }

    protected boolean isValidDeptNode(ZTreeNode zTreeNode) {
        if (!super.isValidSelect(zTreeNode)) {
            return false;
        }

        if (!MyStringUtil.isEmptyOrNullLiteral(zTreeNode.getCustomAttrs())
                && zTreeNode.getCustomAttrs().length() == 6) {
            ToastUtil.showToast("请选择具体的部门!");
            return false;
        }

        return true;
    }
}
