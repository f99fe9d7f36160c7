/*
 * Loads the current member's organisation tree with staff included, filtered by a role flag taken
 * from mBaseParams' id, and shows it in NmProjectMonitorAdapter. Tapping a node of type
 * "BPMX.SYS_USER" returns that node to the caller with RESULT_OK and closes the screen. Taps on
 * other nodes return nothing.
 */
package com.velvenor.manageproject.neimeng;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.R;
import com.velvenor.manageproject.adapter.NmProjectMonitorAdapter;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.common.ZTreeNode;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;

import java.util.ArrayList;
import java.util.HashMap;

public class NmSelectZtreeFragment extends BaseListFragment {
    private ArrayList<ZTreeNode> nodes;
    private NmProjectMonitorAdapter adapter;

    @Override
    public void initData() {
        super.initData();
        nodes = new ArrayList<>();
    }

    @Override
    public void initView(View view, Bundle bundle) {
        super.initView(view, bundle);
        setTitleCustom("人员选择");
        mListview.setDividerHeight(0);
        mListview.setDivider(null);
    }

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("memCode", mCurrentUser.getMemberCode());
        params.put("ifContainStaff", "true");
        params.put("roleTypeFlag", mBaseParams.getId());
        return params.getParams();
    }

    @Override
    public void resolveResponse(String response) {
        Gson gson = new Gson();
        TypeToken<ArrayList<ZTreeNode>> typeToken = new TypeToken<ArrayList<ZTreeNode>>() {
        };
        // This endpoint answers with a bare JSON array, not the BaseOriginal wrapper used by the
        // other tree screens.
        ArrayList<ZTreeNode> result = gson.fromJson(response, typeToken.getType());
        nodes.clear();
        nodes.addAll(result);
        for (ZTreeNode node : nodes) {
            // A null parent id becomes empty, not the "0" the monitor fragment uses.
            if (node.getPid() == null) node.setPid("");
        }
        if (adapter == null) {
            // The adapter is built once over nodes, and later responses only refill that list.
            try {
                adapter = new NmProjectMonitorAdapter(mListview, mActivity, nodes, 1);
                setListAdapter(adapter);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        adapter.notifyDataSetChanged();
        // The listener is set again on every response. It matches by trimmed id among user-type
        // nodes only.
        adapter.setOnTreeNodeClickListener((node, position) -> {
            for (ZTreeNode n : nodes) {
                if (MyStringUtil.equalsTrimmed(n.getType(), "BPMX.SYS_USER")) {
                    if (MyStringUtil.equalsTrimmed(node.getId(), n.getId())) {
                        Intent data = new Intent();
                        data.putExtra(BaseFragment.EXTRA_PARAMS, n);
                        mActivity.setResult(Activity.RESULT_OK, data);
                        mActivity.finish();
                    }
                }
            }
        });
    }

    @Override
    public String getUrl() {
        return "/ZTree/TreeNodeData/getSubOrgStaffCheckedTree.ht";
    }

    @Override
    protected int setCustomLayoutId() {
        return R.layout.fragment_hg_project_select_two;
    }
}
