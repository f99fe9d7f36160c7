/*
 * Hosts BusinessRecordListFragment with the activity's params. Its two factories pack a tree node
 * and flags into BaseParams, which the fragment reads in initData: type 1 means read-only and 3
 * editable, code is the resource code, remark becomes regStaffId, and from selects the endpoint.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.SingleFragmentActivity;
import com.velvenor.manageproject.base.ZTreeNode;

public class BusinessRecordListActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return BaseFragment.newInstance(mBaseParams, new BusinessRecordListFragment());
    }

    /**
     * Here resourceCode goes into remark, which the fragment sends as regStaffId, and code stays
     * unset, so the fragment treats the resource code as absent.
     */
    public static BaseParams createParams(ZTreeNode node, boolean isReadOnly, String resourceCode) {
        BaseParams params = new BaseParams();
        params.setItem(node);
        params.setType(isReadOnly ? 1 : 3);
        params.setRemark(resourceCode);

        return params;
    }

    /**
     * Builds the node from its parts; from 4 or 5 makes the fragment use a different endpoint, and
     * from 5 also drops every filter except dictFlag and the sort.
     */
    public static BaseParams createParamsWithNode(String name, String customAttrs,
                                                  boolean isReadOnly, String dutyCode, String resourceCode, String id, int from) {
        ZTreeNode node = new ZTreeNode();
        node.setName(name);
        node.setCustomAttrs(customAttrs);
        node.setDutyCode(dutyCode);
        BaseParams params = new BaseParams();
        params.setItem(node);
        params.setType(isReadOnly ? 1 : 3);
        params.setCode(resourceCode);
        params.setRemark(id);
        params.setFrom(from);

        return params;
    }
}
