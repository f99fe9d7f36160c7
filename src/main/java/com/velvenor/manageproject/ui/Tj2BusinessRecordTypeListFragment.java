/*
 * Lists the business record types of the current project as ZTreeNode rows fetched from a ZTree
 * endpoint, with every row forced expanded and visible. Tapping a row opens
 * Tj2BusinessRecordDetailActivity with request code 2, either for the node's existing id or with
 * no id. An OK result for that code posts the request again to reload the list. For projects whose
 * isSD() is true, the menu also offers a monitor list.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.adapter.BusinessRecordTypeAdapter;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.base.ZTreeNode;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MenuUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class Tj2BusinessRecordTypeListFragment extends BaseListFragment implements BusinessRecordTypeAdapter.Callback {
    private BusinessRecordTypeAdapter adapter;
    /**
     * Backing list for the adapter. It is cleared and refilled in place on every response, so the
     * adapter created over it on the first response keeps seeing the current rows.
     */
    private ArrayList<ZTreeNode> nodes;

    @Override
    public void initData()
    {
        super.initData();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState)
    {
        super.initView(view, savedInstanceState);
        setTitleCustom(R.string.taskManage);
        mListview.setDividerHeight(0);
    }

    @Override
    public HashMap<String, String> getparameters()
    {
        ParamsNotEmpty params = new ParamsNotEmpty();
        // CurrentProject must hold a project when the request is built; code and managerType are
        // fixed values sent with every request.
        params.put("projectId", CurrentProject.getInstance().getProject().getId());
        params.put("code", "2008");
        params.put("managerType", "fzr");
        return params.getParams();
    }

    @Override
    public void resolveResponse(String response)
    {
        Gson gson = new Gson();
        // A TypeToken keeps the generic ZTreeNode argument that a plain class literal would lose,
        // so the rows deserialize as ZTreeNode objects.
        Type type = new TypeToken<BaseOriginal<ZTreeNode>>() {
        }.getType();

        BaseOriginal<ZTreeNode> ztrees = gson.fromJson(response, type);
        ArrayList<ZTreeNode> dataList = ztrees.getRows();
        // Every node is marked expanded and visible, so no row starts out collapsed or hidden in
        // the adapter.
        for (ZTreeNode node : dataList) {
            node.setExpandMobile(true);
            node.setVisibleMobile(true);
        }
        if (nodes == null) {
            nodes = new ArrayList<>();
        }
        nodes.clear();
        nodes.addAll(dataList);
        if (adapter == null) {
            adapter = new BusinessRecordTypeAdapter(mActivity, nodes, this);
        }
        setListAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id)
    {
        // Header rows are skipped and the position is shifted by the header count: with one
        // header, position 3 maps to nodes index 2.
        if (position < l.getHeaderViewsCount()) {
            return;
        }
        ZTreeNode node = nodes.get(position - l.getHeaderViewsCount());
        if (node == null) {
            return;
        }
        String taskManage = node.getId();
        // When MyStringUtil reports the id as empty or as 'undefined', the detail opens as type 2
        // with a null id; otherwise it opens as type 1 with the node id. Both branches pass the
        // node name and custom attributes and use request code 2.
        if (MyStringUtil.isEmptyOrNullLiteral(taskManage) || MyStringUtil
                .equalsIgnoreCaseTrimmed("undefined", taskManage)) {
            BaseVolleyActivity.newInstance(this, Tj2BusinessRecordDetailActivity.class,
                    Tj2BusinessRecordDetailActivity.createParams(null, null, node.getName(), node.getCustomAttrs(), 2, false), 2);
        } else {
            Tj2BusinessRecordDetailActivity.newInstance(this, Tj2BusinessRecordDetailActivity.class,
                    Tj2BusinessRecordDetailActivity.createParams(node.getId(), null, node
                            .getName(), node.getCustomAttrs(), 1, false), 2);
        }
    }

    @Override
    public void onNodeClick(ZTreeNode node)
    {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Only request code 2, used for the detail screen, triggers a reload; the monitor list
        // launched with code 0 falls through.
        switch (requestCode) {
            case 2:
                volleyPost();
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);
        // Menu item 3 is added only for isSD() projects, and onOptionsItemSelected handles that
        // same id.
        if (CurrentProject.getInstance().getProject().isSD()) {
            MenuUtil.addMenuItem(menu, 3, R.string.groundLineControll).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId()) {
            case 3:
                BaseVolleyActivity.newInstance(this, MonitorListActivity.class, MonitorListFragment.createParams(), 0);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int setCustomLayoutId()
    {
        return R.layout.fragment_business_record_type;
    }

    @Override
    public String getUrl()
    {
        return "/ZTree/TreeNodeData/getManagerSbusinessconfigMain.ht";
    }
}
