/*
 * Shows a staff member's business record categories for the current project as a flattened tree.
 * The base list fragment requests getUrl with getparameters and hands the body to resolveResponse,
 * which starts every node expanded and visible. Group nodes (ifGroup "T") fold and unfold through
 * onNodeClick, which flips the expand and visible flags on the shared node objects. Leaf rows open
 * BusinessRecordListActivity with request code 1, and an OK result for that code reloads the tree.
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

public class TJPersonBusinessRecordTypeListFragment extends BaseListFragment implements BusinessRecordTypeAdapter.Callback {

    private ArrayList<ZTreeNode> nodes;
    private BusinessRecordTypeAdapter adapter;

    /**
     * The remark carries the staff id, which is sent as regStaffId and passed on to
     * BusinessRecordListActivity.
     */
    public static BaseParams createParams(String remark){
        BaseParams params=new BaseParams();
        params.setRemark(remark);
        return params;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        mListview.setDividerHeight(0);
    }

    @Override
    public String getUrl() {
        return "/ZTree/TreeNodeData/getUserBusinessCategoryTree.ht";
    }

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty params=new ParamsNotEmpty();
        params.put("projectId", CurrentProject.getInstance().getProject().getId());
        params.put("regStaffId",mBaseParams.getRemark());
        return params.getParams();
    }

    @Override
    public void resolveResponse(String response) {
        Gson gson=new Gson();
        BaseOriginal<ZTreeNode> original=gson.fromJson(response,new TypeToken<BaseOriginal<ZTreeNode>>(){}.getType());
        ArrayList<ZTreeNode> nodesResponse=original.getRows();
        for (ZTreeNode node:nodesResponse) {
            node.setExpandMobile(true);
            node.setVisibleMobile(true);
        }

        // The list object is kept across reloads because the adapter holds it, so it is refilled
        // in place.
        if(nodes==null){
            nodes=new ArrayList<>();
        }
        nodes.clear();
        nodes.addAll(nodesResponse);

        if(adapter==null){
            adapter=new BusinessRecordTypeAdapter(mActivity,nodes,this);
        }
        setListAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onListItemClick(ListView listView, View v, int position, long id) {
        if(position<listView.getHeaderViewsCount()){
            return;
        }
        // Header rows shift positions: with one header, position 3 maps to nodes index 2.
        ZTreeNode node=nodes.get(position-listView.getHeaderViewsCount());
        if(MyStringUtil.equalsTrimmed("T",node.getIfGroup())){
            ToastUtil.showToast("请选择具体类型!");
            return;
        }else{
            BaseVolleyActivity.newInstance(this, BusinessRecordListActivity.class, BusinessRecordListActivity.createParams(node,true,mBaseParams.getRemark()), 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) return;

        // Only request code 1, used when a record list is opened, triggers a reload.
        if (requestCode == 1) {
            volleyPost();
        }
    }

    @Override
    public void onNodeClick(ZTreeNode node) {
        if(node==null||!MyStringUtil.equalsTrimmed("T",node.getIfGroup())){
            return;
        }
        // The loop walks a copy, but the node objects are shared, so flag changes land on the
        // entries in nodes.
        ArrayList<ZTreeNode> tempNodes=new ArrayList<>();
        tempNodes.addAll(nodes);

        ArrayList<ZTreeNode> results=new ArrayList<>();

        for(ZTreeNode tempNode:tempNodes){

            // Collapsing hides all descendants, matched by flag prefix. For node flag "01", the
            // flags "0101" and "010203" match while "01" itself does not. Matched nodes are also
            // collapsed, so a later expand shows only direct children.
            if(node.isExpandMobile()){
                if(tempNode.getFlag().startsWith(node.getFlag())&&!MyStringUtil.equalsTrimmed(tempNode.getFlag(),node.getFlag())){
                    tempNode.setExpandMobile(false);
                    tempNode.setVisibleMobile(false);
                    results.add(tempNode);
                }
            }else{
                // Expanding reveals only direct children, whose pid equals the node id; deeper
                // nodes stay hidden because collapsing marked them collapsed.
                if(MyStringUtil.equalsTrimmed(tempNode.getPid(),node.getId())){
                    tempNode.setVisibleMobile(true);
                    results.add(tempNode);
                }
            }
        }

        // No match means no flag was changed, so the node's own expand state is also left alone.
        if(results.size()==0){
            ToastUtil.showToast("没有下级节点!");
            return;
        }

        nodes.clear();
        nodes.addAll(tempNodes);
        // The toggle comes after the scan because the scan branches on the old state.
        node.setExpandMobile(!node.isExpandMobile());
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int setCustomLayoutId() {
        return R.layout.fragment_business_record_type;
    }
}
