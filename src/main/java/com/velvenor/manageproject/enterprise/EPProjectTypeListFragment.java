/*
 * Shows project categories as a flat list of tree nodes whose level is read from extParam, and
 * lets the user expand or collapse branches in place. resolveResponse sets the starting state,
 * with level 1 nodes expanded and levels 1 and 2 visible. onExpandClick then flips visibility
 * flags on the shared node objects and refreshes the single adapter. Tapping a row stores the
 * node's custom attrs as the current user's project type and opens the project detail screen.
 */
package com.velvenor.manageproject.enterprise;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.adapter.ProjectTypeAdapter;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.BasePagerActivity;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.ZTreeNode;
import com.velvenor.manageproject.neimeng.NmProjectDetailActivity;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.ui.SettingActivity;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class EPProjectTypeListFragment extends BaseListFragment implements ProjectTypeAdapter.Callback {

    private ProjectTypeAdapter adapter;
    private ArrayList<ZTreeNode> treeNodes;
    /**
     * Copied from mBaseParams in initData; getparameters adds the group filter only when it is 1.
     */
    private int from;
    private boolean inPagerActivity;


    @Override
    protected int setCustomLayoutId() {
        return R.layout.fragment_hg_project_select;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setBack(false);
        setTitleCustom("项目分类");
        mListview.setDividerHeight(0);
    }
    
    @Override
    public void initData() {
        super.initData();
        inPagerActivity = mActivity instanceof BasePagerActivity;
        from = mBaseParams.getFrom();
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // Header rows come first, so clicks on them are skipped and other positions are shifted;
        // with one header, position 3 reads treeNodes index 2.
        if (position < l.getHeaderViewsCount()) {
            return;
        }
        ZTreeNode node = treeNodes.get(position - l.getHeaderViewsCount());
        // Stored on the shared current user before the detail screen opens.
        mCurrentUser.setProjectType(node.getCustomAttrs());
        BaseVolleyActivity.newInstance(this, NmProjectDetailActivity.class, NmProjectDetailActivity.createParams(mCurrentUser.getMemberName(), mCurrentUser.getMemberCode(), "项目详情", node.getCustomAttrs(), "", "",0), 0);
    }

    @Override
    public void resolveResponse(String response) {
        BaseOriginal<ZTreeNode> original =
                new Gson().fromJson(response, new TypeToken<BaseOriginal<ZTreeNode>>() {
                }.getType());
        ArrayList<ZTreeNode> treeNodeArrayList = original.getRows();

        for (ZTreeNode node : treeNodeArrayList) {
            // Unparseable levels count as 1; for example, extParam "2" gives a visible, collapsed
            // node and "3" gives a hidden one.
            int level = MyStringUtil.toInt(node.getExtParam(), 1);

            if (level == 1) {
                node.setExpandMobile(true);
            }
            if (level == 1 || level == 2) {
                node.setVisibleMobile(true);
            }
        }
        // The list and adapter are created once; later responses refill the same list, so the
        // adapter keeps its reference.
        if (treeNodes == null) {
            treeNodes = new ArrayList<>();
        }
        treeNodes.clear();
        treeNodes.addAll(treeNodeArrayList);

        if (adapter == null) {
            adapter = new ProjectTypeAdapter(mActivity, treeNodes, this);
        }

        setListAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onExpandClick(ZTreeNode node) {
        // Works on a copy holding the same node objects, so flag changes show up in treeNodes too.
        ArrayList<ZTreeNode> nodeList = new ArrayList<>();
        nodeList.addAll(treeNodes);
        ArrayList<ZTreeNode> changedNodes = new ArrayList<>();

        // Expanding reveals only direct children, matched by trimmed parent id; deeper descendants
        // keep their own flags.
        if (!node.isExpandMobile()) { //展开

            for (ZTreeNode item : nodeList) {
                if (MyStringUtil.equalsTrimmed(item.getPid(), node.getId())) {
                    item.setVisibleMobile(true);
                    changedNodes.add(item);
                }
            }
        }
        if (node.isExpandMobile()) { //收缩

            // Collapsing relies on descendants following their parent in list order: after the
            // clicked node, nodes are hidden and collapsed until one whose level is no deeper than
            // the clicked node's. With levels A1, B2, C3, D2, collapsing B hides C and stops at D.
            // Here the id is matched ignoring case, and unparseable levels count as 0.
            boolean beginCollap = false;
            for (ZTreeNode item : nodeList) {
                if (MyStringUtil.toInt(item.getExtParam(), 0) <= MyStringUtil.toInt(node.getExtParam(), 0)) {
                    beginCollap = false;
                }

                if (beginCollap) {
                    item.setExpandMobile(false);
                    item.setVisibleMobile(false);
                    changedNodes.add(item);
                }
                if (MyStringUtil.equalsIgnoreCaseTrimmed(item.getId(), node.getId())) {
                    beginCollap = true;
                }
            }
        }

        // When nothing changed, as for a leaf node, a toast is shown and the expand flag stays as
        // it was.
        if (changedNodes.size() == 0) {
            ToastUtil.showToast("没有下级节点!");
            return;
        }
        treeNodes.clear();
        treeNodes.addAll(nodeList);
        // The flag flips only after the branch above has chosen expand or collapse from its old
        // value.
        node.setExpandMobile(!node.isExpandMobile());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_set, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case com.velvenor.gxjobslearningsystem.R.id.menu_item_set:
                startActivity(new Intent(mActivity, SettingActivity.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
        // Otherwise the request carries no parameters.
        if (1 == from) {
            paramsNotEmpty.put("groupId", "10000061271210");
        }
        return paramsNotEmpty.getParams();
    }

    @Override
    public String getUrl() {
        return "/ZTree/TreeNodeData/appGetProjectTypeList.ht";
    }
}
