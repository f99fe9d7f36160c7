/*
 * Shows a tree of project types for one member as a flat list whose rows are shown, hidden,
 * expanded or collapsed on the device, and opens the detail screen for a tapped row. initData
 * picks the member code, and the base list fragment fetches getUrl with getparameters.
 * resolveResponse parses the rows, sets their initial visibility and expansion, and hands the
 * shared treeNodes list to the adapter. onExpandClick, called back by the adapter, changes
 * visibility flags on that same list, and onListItemClick builds a breadcrumb of up to three names
 * by following pid links. setMemberCode and onResume refetch from the first page once the list
 * view exists.
 */
package com.velvenor.manageproject.neimeng;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.adapter.HGChecklistAdapter;
import com.velvenor.manageproject.adapter.ProjectTypeAdapter;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.ZTreeNode;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class NmChecklistFragment extends BaseListFragment implements ProjectTypeAdapter.Callback {
    /**
     * Backing list shared with the adapter. It is refilled in place rather than replaced, so the
     * adapter keeps seeing the same object.
     */
    private ArrayList<ZTreeNode> treeNodes;
    private HGChecklistAdapter adapter;
    private String memberCode;

    private String memberName;

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("selectedMemberCode", memberCode);
        return params.getParams();
    }

    @Override
    public void resolveResponse(String response) {
        BaseOriginal<ZTreeNode> data = new Gson().fromJson(response, new TypeToken<BaseOriginal<ZTreeNode>>() {
        }.getType());
        ArrayList<ZTreeNode> treeNodes = data.getRows();
        for (ZTreeNode node : treeNodes) {
            // The level comes from getExtParam and falls back to 1 when it cannot be read, so
            // unreadable nodes are treated as top level.
            int level = MyStringUtil.toInt(node.getExtParam(), 1);
            boolean isBank;
            // Which flag marks a node for initial expansion depends on the user: getExtParam5 when
            // getMemberGroupTree is "T", otherwise getExtParam4.
            String showExpand = MyStringUtil.equalsTrimmed("T", mCurrentUser.getMemberGroupTree()) ? node.getExtParam5() : node.getExtParam4();
            isBank = MyStringUtil.equalsTrimmed("T", showExpand);
            // A top-level node without the flag is shown collapsed. Deeper nodes without the flag
            // keep whatever visibility they arrived with.
            if (!isBank && level == 1) {
                node.setVisibleMobile(true);
                node.setExpandMobile(false);
                continue;
            }
            if (isBank) {
                node.setExpandMobile(true);
                node.setVisibleMobile(true);
                // Only direct children (pid equal to this id) are revealed, not deeper
                // descendants. This inner scan makes the pass quadratic in the row count.
                for (ZTreeNode child : treeNodes) {
                    if (MyStringUtil.equalsTrimmed(node.getId(), child.getPid())) {
                        child.setVisibleMobile(true);
                    }
                }
            }
        }
        if (this.treeNodes == null) {
            this.treeNodes = new ArrayList<>();
        }
        this.treeNodes.clear();
        this.treeNodes.addAll(treeNodes);
        // The adapter is created once around this.treeNodes. Later responses only refill that
        // list.
        if (adapter == null) {
            adapter = new HGChecklistAdapter(mActivity, this.treeNodes, this);
        }
        setListAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onListItemClick(ListView listView, View v, int position, long id) {
        super.onListItemClick(listView, v, position, id);
        // Header rows come before data rows, so the position is shifted by the header count before
        // indexing treeNodes.
        if (position < listView.getHeaderViewsCount()) {
            return;
        }
        StringBuilder sb = new StringBuilder();

        ZTreeNode item = treeNodes.get(position - listView.getHeaderViewsCount());
        ZTreeNode pItem = null;
        // The parent is found by matching item's pid against ids. If several match, the last one
        // wins.
        for (ZTreeNode node : treeNodes) {
            if (MyStringUtil.equalsTrimmed(item.getPid(), node.getId())) {
                pItem = node;
            }
        }
        if (pItem != null) {
            boolean flag = true;
            // With a grandparent found, the path becomes three names, e.g. "Region>Type>Item".
            // Otherwise flag stays true and the path is "Parent>Item", and a root item gives just
            // its own name.
            for (ZTreeNode node : treeNodes) {
                if (MyStringUtil.equalsTrimmed(pItem.getPid(), node.getId())) {
                    sb.append(node.getName())
                            .append(">")
                            .append(pItem.getName())
                            .append(">")
                            .append(item.getName());
                    flag = false;
                }
            }
            if (flag) {
                sb.append(pItem.getName()).append(">").append(item.getName());
            }
        } else {
            sb.append(item.getName());
        }

        // getCustomAttrs, getExtParam5 and getExtParam4 of the tapped node go to the detail screen
        // along with the breadcrumb and the member name and code.
        String path = item.getCustomAttrs();
        String checkListImportFlag = item.getExtParam5();
        String fileRecordFlag = item.getExtParam4();
        String paths = sb.toString();
        BaseParams params = NmProjectDetailActivity.createParams(memberName, memberCode, paths, path, checkListImportFlag,
                fileRecordFlag, 0);
        BaseVolleyActivity.newInstance(this, NmProjectDetailActivity.class, params, 0);
    }

    @Override
    public void initData() {
        super.initData();
        treeNodes = new ArrayList<>();
        // A code already set through setMemberCode before initData is kept. Only an empty or
        // null-literal code falls back to the current user's.
        if (MyStringUtil.isEmptyOrNullLiteral(memberCode)) {
            memberCode = mCurrentUser.getMemberCode();
        }
        memberName = mCurrentUser.getMemberName();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        mListview.setDividerHeight(0);
        setTitleCustom("项目清单");
    }

    @Override
    protected int setCustomLayoutId() {
        return R.layout.fragment_hg_project_select;
    }

    @Override
    public void onExpandClick(ZTreeNode node) {
        // Changes go through a copy of the list. Because the node objects are shared, the flags
        // set on checkList entries are the ones the adapter shows after treeNodes is refilled.
        ArrayList<ZTreeNode> checkList = new ArrayList<>();
        checkList.addAll(treeNodes);
        ArrayList<ZTreeNode> updateNodes = new ArrayList<>();
        // Expanding reveals only direct children and leaves their own expansion state untouched.
        if (!node.isExpandMobile()) {
            for (ZTreeNode treeNode : checkList) {
                if (MyStringUtil.equalsTrimmed(treeNode.getPid(), node.getId())) {
                    treeNode.setVisibleMobile(true);
                    updateNodes.add(treeNode);
                }
            }
        }
        // Collapsing walks the list in order. Once the clicked node is passed, every following
        // node with a deeper level is hidden and collapsed, until the first node at the same or a
        // shallower level resets flag. Example: levels [1,2,3,2,1] with the first node clicked
        // hides entries 1 to 3 and stops at the last. Level parsing here falls back to 0, not to 1
        // as in resolveResponse.
        if (node.isExpandMobile()) {
            boolean flag = false;
            for (ZTreeNode treeNode : checkList) {
                if (MyStringUtil.toInt(treeNode.getExtParam(), 0) <= MyStringUtil.toInt(node.getExtParam(), 0)) {
                    flag = false;
                }
                if (flag) {
                    treeNode.setExpandMobile(false);
                    treeNode.setVisibleMobile(false);
                    updateNodes.add(treeNode);
                }
                if (MyStringUtil.equalsIgnoreCaseTrimmed(treeNode.getId(), node.getId())) {
                    flag = true;
                }
            }
        }
        // When nothing matched, e.g. for a leaf node expanding, the node's own expand state is
        // left as is and only a toast is shown.
        if (updateNodes.size() == 0) {
            ToastUtil.showToast("没有下级节点!");
            return;
        }
        treeNodes.clear();
        treeNodes.addAll(checkList);
        // The expand flag is toggled only after both branches, since each of them reads the old
        // value.
        node.setExpandMobile(!node.isExpandMobile());
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onResume() {
        super.onResume();
        if (mListview != null) {
            refreshFromTop();
        }

    }

    /**
     * May be called before the view exists. In that case the new code is simply used by
     * getparameters on the first load.
     */
    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
        if (mListview != null) {
            refreshFromTop();
        }
    }

    @Override
    public String getUrl() {
        return "/ZTree/TreeNodeData/appGetProjectTypeList.ht";
    }
}
