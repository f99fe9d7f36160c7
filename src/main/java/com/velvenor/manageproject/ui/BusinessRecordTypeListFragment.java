/*
 * Lists the current project's business record type nodes as a flat list in which group nodes
 * expand and collapse. resolveResponse marks every fetched node expanded and visible and replaces
 * the shared nodes list. onNodeClick toggles a group by changing visibility flags on nodes in that
 * list, and the adapter reads those flags. Tapping a non-group node opens
 * BusinessRecordListActivity with request code 1, and an OK result reloads the tree.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.adapter.BusinessRecordTypeAdapter;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.base.ZTreeNode;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class BusinessRecordTypeListFragment extends BaseListFragment implements BusinessRecordTypeAdapter.Callback {
    private BusinessRecordTypeAdapter adapter;
    private ArrayList<ZTreeNode> nodes;

    @Override
    protected int setCustomLayoutId() {
        return R.layout.fragment_business_record_type;
    }

    @Override
    public String getUrl() {
        return "/ZTree/TreeNodeData/getsbusinessconfigmain.ht";
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom(mBaseParams.getTitle());
        mListview.setDividerHeight(0);
    }

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
        paramsNotEmpty.put("dataStatus", "publish");
        paramsNotEmpty.put("projectId", CurrentProject.getInstance().getProject().getId());

        // The params slots filled by BusinessRecordTypeListActivity.newParams are sent under
        // different names: id as alias and dataStatus as resId.
        paramsNotEmpty.put("alias", mBaseParams.getId());
        paramsNotEmpty.put("code", mBaseParams.getCode());
        paramsNotEmpty.put("remark", mBaseParams.getRemark());
        paramsNotEmpty.put("resId", mBaseParams.getDataStatus());
        return paramsNotEmpty.getParams();
    }

    @Override
    public void resolveResponse(String response) {
        BaseOriginal<ZTreeNode> baseOriginal = new Gson().fromJson(response,
                new TypeToken<BaseOriginal<ZTreeNode>>() {
                }.getType());
        ArrayList<ZTreeNode> temp = baseOriginal.getRows();
        // Every node starts expanded and visible, so the whole tree shows after each load.
        for (ZTreeNode node : temp) {
            node.setExpandMobile(true);
            node.setVisibleMobile(true);
        }
        if (nodes == null) {
            nodes = new ArrayList<>();
        }
        // Each response replaces the list outright; there is no page merging here.
        nodes.clear();
        nodes.addAll(temp);
        if (adapter == null) {
            adapter = new BusinessRecordTypeAdapter(mActivity, nodes, this);
        }
        // setListAdapter runs on every response, even when the adapter already exists.
        setListAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        if (position < l.getHeaderViewsCount()) {
            return;
        }

        // Subtracts the header rows, e.g. with one header, position 1 is nodes.get(0).
        position -= l.getHeaderViewsCount();
        ZTreeNode node = nodes.get(position);
        // Group nodes can't be opened; the toast asks the user to pick a specific type.
        if (MyStringUtil.equalsTrimmed("T", node.getIfGroup())) {
            ToastUtil.showToast("请选择具体类型!");
            return;
        }

        // Records are editable only when from is not 2 and the node's ifEdit trims to "F".
        boolean editable = 2 != mBaseParams.getFrom() && MyStringUtil.equalsTrimmed
                ("F", node.getIfEdit());
        final BaseParams params = BusinessRecordListActivity.createParams(node, editable, null);
        BaseVolleyActivity.newInstance(this, BusinessRecordListActivity.class, params, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == 1) {
            volleyPost();
        }
    }

    @Override
    public void onNodeClick(ZTreeNode item) {
        // Only group nodes toggle; null or leaf nodes are ignored.
        if (item == null || !MyStringUtil.equalsTrimmed("T", item.getIfGroup())) {
            return;
        }
        ArrayList<ZTreeNode> temp = new ArrayList<>();
        temp.addAll(nodes);

        // An expanded group hides all its descendants; a collapsed one shows its direct children.
        ArrayList<ZTreeNode> changedItems = new ArrayList<>();
        for (ZTreeNode node : temp) {
            if (item.isExpandMobile()) {

                // Descendants are found by flag prefix, e.g. group flag "01" matches "0101" and
                // "010102" but not itself; they also lose their expanded state, so reopening the
                // group shows only its direct children.
                if (node.getFlag().startsWith(item.getFlag())
                        && !MyStringUtil.equalsTrimmed(node.getFlag(), item.getFlag())) {
                    node.setExpandMobile(false);
                    node.setVisibleMobile(false);
                    changedItems.add(node);
                }
            } else {
                // Only direct children (pid equal to the group id) become visible; grandchildren
                // keep their hidden state.
                if (MyStringUtil.equalsTrimmed(node.getPid(), item.getId())) {
                    node.setVisibleMobile(true);
                    changedItems.add(node);
                }
            }
        }

        // With nothing changed, the group's expanded flag stays as it was and a "no child nodes"
        // message is shown.
        if (changedItems.size() == 0) {
            ToastUtil.showToast("没有下级节点!");
            return;
        }

        nodes.clear();
        nodes.addAll(temp);
        // The flag is flipped only after the loop, because the loop reads it to choose between
        // collapsing and expanding.
        item.setExpandMobile(!item.isExpandMobile());
        adapter.notifyDataSetChanged();
    }
}
