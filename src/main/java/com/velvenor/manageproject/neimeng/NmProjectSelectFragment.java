/*
 * Lists the member group tree for the member code in mBaseParams' id as an expandable tree. A
 * tapped row is returned to the caller with RESULT_OK. resolveResponse marks root nodes, assigns
 * levels and counts each node's children. onNodeSelected toggles one node by changing the visible
 * and expanded flags on the nodes list it shares with ProjectSelectAdapter.
 */
package com.velvenor.manageproject.neimeng;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.R;
import com.velvenor.manageproject.adapter.ProjectSelectAdapter;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.ZTreeNode;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class NmProjectSelectFragment extends BaseListFragment implements ProjectSelectAdapter.Callback {
    private ArrayList<ZTreeNode> nodes;
    private ProjectSelectAdapter adapter;

    @Override
    public void initData() {
        super.initData();
        nodes = new ArrayList<>();
    }

    @Override
    public void initView(View view, Bundle bundle) {
        super.initView(view, bundle);
        setTitleCustom("切换单位");
        mListview.setDividerHeight(0);
    }

    @Override
    public void onListItemClick(ListView listView, View view, int position, long id) {
        super.onListItemClick(listView, view, position, id);
        // Header rows are ignored, and the position is shifted by the header count to index nodes.
        if (position < listView.getHeaderViewsCount()) {
            return;
        }
        mActivity.setResult(Activity.RESULT_OK, new Intent().putExtra(BaseFragment.EXTRA_PARAMS, nodes.get(position - listView.getHeaderViewsCount())));
        mActivity.finish();
    }

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("memberCode", mBaseParams.getId());
        return params.getParams();
    }

    @Override
    public void resolveResponse(String response) {
        Gson gson = new Gson();
        TypeToken<BaseOriginal<ZTreeNode>> typeToken = new TypeToken<BaseOriginal<ZTreeNode>>() {
        };
        BaseOriginal<ZTreeNode> result = gson.fromJson(response, typeToken.getType());
        for (ZTreeNode node : result.getRows()) {
            // Roots are nodes with parent id "000000" or null. They start collapsed and visible at
            // level 1.
            if (MyStringUtil.equalsTrimmed("000000", node.getPid()) || node.getPid() == null) {
                node.setExpandMobile(false);
                node.setVisibleMobile(true);
                node.setLevel("1");
            }
            // Counts direct children into extParam2 and sets each child's level to the parent's
            // plus one. Each parent must come before its children, because the level is parsed
            // when the parent is visited: root 1 gives its children 2, and those give theirs 3
            // later.
            int count = 0;
            for (ZTreeNode childNode : result.getRows()) {
                if (MyStringUtil.equalsTrimmed(childNode.getPid(), node.getId())) {
                    count++;
                    childNode.setLevel(String.valueOf(Integer.parseInt(node.getLevel()) + 1));
                }
            }
            node.setExtParam2(String.valueOf(count));
        }
        nodes.clear();
        nodes.addAll(result.getRows());
        // The adapter is built once, and later responses refill the shared nodes list.
        if (adapter == null) {
            adapter = new ProjectSelectAdapter(mActivity, nodes, this);
            setListAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onNodeSelected(ZTreeNode node) {
        //展开的节点
        ArrayList<ZTreeNode> expandedNodes = new ArrayList<ZTreeNode>();
        ArrayList<ZTreeNode> adapterNodes = new ArrayList<ZTreeNode>();
        adapterNodes.addAll(nodes);
        // Collapsed: direct children (parent id equal to this id) become visible.
        if (!node.isExpandMobile()) {
            for (ZTreeNode adapterNode : adapterNodes) {
                if (MyStringUtil.equalsTrimmed(adapterNode.getPid(), node.getId())) {
                    adapterNode.setVisibleMobile(true);
                    expandedNodes.add(adapterNode);
                }
            }
        }
        // Expanded: every node after the tapped one is hidden and collapsed until one whose
        // numeric extParam is at most the tapped node's. Example: tapped 1, followed by 2, 3, 2,
        // 1, hides the first three. The tapped node itself is never hidden because the flag is set
        // after its own check.
        if (node.isExpandMobile()) {
            boolean isExpandedVisible = false;
            for (ZTreeNode adapterNode : adapterNodes) {
                if (MyStringUtil.toInt(adapterNode.getExtParam(), 0) <= MyStringUtil.toInt(node.getExtParam(), 0)) {
                    isExpandedVisible = false;
                }
                if (isExpandedVisible) {
                    adapterNode.setExpandMobile(false);
                    adapterNode.setVisibleMobile(false);
                    expandedNodes.add(adapterNode);
                }
                if (MyStringUtil.equalsIgnoreCaseTrimmed(adapterNode.getId(), node.getId())) {
                    isExpandedVisible = true;
                }
            }
        }
        // A leaf's first tap flips it to expanded silently. Its next tap finds nothing to hide,
        // shows this toast, and leaves it expanded.
        if (expandedNodes.size() == 0 && node.isExpandMobile()) {
            ToastUtil.showToast("没有下级节点!");
            return;
        }
        // adapterNodes holds the same objects in the same order, so the change lies only in the
        // flags set above.
        nodes.clear();
        nodes.addAll(adapterNodes);
        node.setExpandMobile(!node.isExpandMobile());
        adapter.notifyDataSetChanged();
    }

    @Override
    public String getUrl() {
        return "/ZTree/TreeNodeData/getMemberGroupTree.ht";
    }

    @Override
    protected int setCustomLayoutId() {
        return R.layout.fragment_hg_project_select;
    }
}
