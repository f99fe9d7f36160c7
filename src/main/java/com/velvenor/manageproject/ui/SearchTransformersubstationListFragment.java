package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.adapter.ProjectPlaceAdapter;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.ZTreeNode;
import com.velvenor.manageproject.utils.MyStringUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows project-place tree nodes as a flat list that can be expanded. Tapping a node with no
 * children returns that node's name and id to the caller.
 */
public class SearchTransformersubstationListFragment extends BaseListFragment implements ProjectPlaceAdapter.Callback{
    protected ArrayList<ZTreeNode> treeNodes;
    protected ProjectPlaceAdapter adapter;
    @Override
    public void initData() {
        super.initData();
        setTitleCustom("变电站选择");
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        mListview.setDividerHeight(0);
    }
    @Override
    public String getUrl() {
        return "/ZTree/TreeNodeData/getProjectPlaceTree.ht";
    }
    /**
     * Parses the response into nodes and builds the shown list. Each node is followed by its
     * direct children, kept in response order.
     */
    @Override
    public void resolveResponse(String response) {
        Gson gson=new Gson();
        Type listType=new TypeToken<ArrayList<ZTreeNode>>(){}.getType();
        ArrayList<ZTreeNode> sourceNodes=gson.fromJson(response,listType);
        for (ZTreeNode treeNode: sourceNodes){
            // The level comes from MyStringUtil.c on the pid. Only level-1 nodes start expanded
            // and visible, so only their children are shown on first load.
            int level= MyStringUtil.isBlank(MyStringUtil.defaultIfEmpty(treeNode.getPid(),""))?1:2;
            if (level==1){
                treeNode.setExpandMobile(true);
                treeNode.setVisibleMobile(true);
            }
        }
        if (treeNodes==null){
            treeNodes =new ArrayList<>();
        }
        // treeNodes is created once and then cleared and refilled on every response.
        treeNodes.clear();
        List<ZTreeNode> treeNodesAll=new ArrayList<>();
        treeNodesAll.addAll(sourceNodes);
        for (ZTreeNode root: treeNodesAll){
            if (root.isExpandMobile()){
                treeNodes.add(root);
            }
        }
        // Every listed node, from the level-1 nodes down, is followed by its direct children, so
        // deeper levels are listed too. Children are visible only under an expanded node.
        for (int i=0;i<treeNodes.size();i++){
            ZTreeNode temp=treeNodes.get(i);
            List<ZTreeNode> childList=new ArrayList<ZTreeNode>();
            //依次遍历数组,将其pid与temp的id比较
            for(int j=0;j<treeNodesAll.size();j++){
                ZTreeNode tempJ=treeNodesAll.get(j);
                // A node counts as a child when its pid matches temp's id.
                if(MyStringUtil.equalsTrimmed(temp.getId(),tempJ.getPid())){
                    tempJ.setVisibleMobile(temp.isExpandMobile());
                    childList.add(tempJ);
                }
            }
            treeNodes.addAll(i+1,childList);
        }
        // The adapter is created only on the first response and is given treeNodes; later
        // responses refill treeNodes and notify it.
        if (adapter==null){
            adapter=new ProjectPlaceAdapter(mActivity, treeNodes,this);
            setListAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onNodeSelected(ZTreeNode zTreeNode) {
        List<ZTreeNode> treeNodeAll=new ArrayList<>();
        treeNodeAll.addAll(treeNodes);
        List<ZTreeNode> treeNodeChild=new ArrayList<>();
        if (zTreeNode.isExpandMobile()){
            //当前的item处于展开状态
            for (ZTreeNode treeNode:treeNodeAll){
                //判断结点的pid与当前节点的id是否吻合
                if (MyStringUtil.equalsTrimmed(treeNode.getPid(),zTreeNode.getId())){
                    treeNode.setExpandMobile(false);
                    treeNode.setVisibleMobile(false);
                    treeNodeChild.add(treeNode);
                }
            }
        }else{
            //当前的item处于关闭状态
            for (ZTreeNode treeNode:treeNodeAll){
                //判断结点的pid与当前节点的id是否吻合
                if (MyStringUtil.equalsTrimmed(treeNode.getPid(),zTreeNode.getId())){
                    treeNode.setVisibleMobile(true);
                    treeNodeChild.add(treeNode);
                }
            }
        }
        // No node has this node as parent, so it is a leaf. Its name and id go back as the result
        // and the activity closes.
        if (treeNodeChild.size()==0){
            //已经在末端
            Intent intent=new Intent();
            intent.putExtra("com.velvenor.manageproject.ui.SearchTransformersubstationListFragment.EXTRA_NMAE",zTreeNode.getName());
            intent.putExtra("com.velvenor.manageproject.ui.SearchTransformersubstationListFragment.EXTRA_CODE",zTreeNode.getId());
            mActivity.setResult(Activity.RESULT_OK,intent);
            mActivity.finish();

        }else{
            // treeNodes is refilled from its own copy, so no node is added or removed. Only the
            // flags changed above take effect.
            treeNodes.clear();
            treeNodes.addAll(treeNodeAll);
            zTreeNode.setExpandMobile(!zTreeNode.isExpandMobile());
            adapter.notifyDataSetChanged();
        }
    }
}
