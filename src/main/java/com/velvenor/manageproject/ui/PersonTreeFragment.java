/*
 * Shows the staff tree as a browsable, expandable list and opens a person's work-info screen when
 * a person row is tapped. It requests the same tree endpoint as the selection tree, adding an
 * isEnableRoleType flag. Each row's level sets its initial expand and visibility flags, and node
 * clicks toggle branches by flipping those flags. Unlike the selection tree, it keeps no checked
 * state.
 */
package com.velvenor.manageproject.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.adapter.PersonTreeAdapter;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.ZTreeNode;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class PersonTreeFragment extends BaseListFragment implements PersonTreeAdapter.Callback
{
    @BindView(R.id.iv_logo)
    ImageView mIvLogo;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    private ArrayList<ZTreeNode> nodes;
    private PersonTreeAdapter adapter;

    @Override
    public void initView(View view, Bundle savedInstanceState)
    {
        super.initView(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setTitleCustom("人员名录");
        mIvLogo.setVisibility(View.GONE);
        mTvTitle.setText(mCurrentUser.getMemberName());
        mListview.setDividerHeight(0);
    }

    @Override
    protected int setCustomLayoutId()
    {
        return R.layout.fragment_project_type;
    }

    @Override
    public HashMap<String, String> getparameters()
    {
        ParamsNotEmpty params = new ParamsNotEmpty();
        // "T" is sent as the isEnableRoleType value on every request.
        params.put("isEnableRoleType", "T");
        return params.getParams();
    }

    @Override
    public void resolveResponse(String response)
    {
        Gson gson = new Gson();
        BaseOriginal<ZTreeNode> original = gson.fromJson(response, new TypeToken<BaseOriginal<ZTreeNode>>()
        {
        }.getType());
        ArrayList<ZTreeNode> tempNodes = original.getRows();
        for (ZTreeNode node : tempNodes)
        {
            // A level that doesn't parse counts as 1. Level 1 rows start expanded and visible,
            // level 2 rows start visible only, and deeper rows stay hidden until their parent
            // opens.
            int nodeLevel = MyStringUtil.toInt(node.getLevel(), 1);
            if (nodeLevel == 1)
            {
                node.setExpandMobile(true);
            }
            if (nodeLevel == 1 || nodeLevel == 2)
            {
                node.setVisibleMobile(true);
            }
        }

        if (nodes == null)
        {
            nodes = new ArrayList<>();
        }
        nodes.clear();
        nodes.addAll(tempNodes);
        // The adapter is created once and keeps the nodes list, so later responses refill that
        // list in place and only need a notify.
        if (adapter == null)
        {
            adapter = new PersonTreeAdapter(mActivity, nodes, this);
        }
        setListAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id)
    {
        if (position < l.getHeaderViewsCount())
        {
            return;
        }
        int realPos = position - l.getHeaderViewsCount();
        ZTreeNode node = nodes.get(realPos);
        String extraParam = node.getExtParam();
        // Only "user" rows open PersonWorkInfoActivity, which reads the node's customAttrs as the
        // job number and its extParam3 as header text.
        if (MyStringUtil.equalsIgnoreCaseTrimmed("user", extraParam))
        {
            BaseVolleyActivity.newInstance(this, PersonWorkInfoActivity.class,
                    new BaseParams().setItem(node), 0);
        }
        else
        {
            ToastUtil.showToast("请点击具体人员!");
        }
    }

    @Override
    public void onNodeClick(ZTreeNode node)
    {
        ArrayList<ZTreeNode> tempNodes = new ArrayList<>(nodes);
        ArrayList<ZTreeNode> changedNodes = new ArrayList<>();
        // Expanding shows direct children only, matched by a pid equal to this node's customAttrs.
        if (!node.isExpandMobile())
        {
            for (ZTreeNode zNode : tempNodes)
            {
                if (MyStringUtil.equalsTrimmed(zNode.getPid(), node.getCustomAttrs()))
                {
                    zNode.setVisibleMobile(true);
                    changedNodes.add(zNode);
                }
            }
        }

        if (node.isExpandMobile())
        {
            // collapse: hide the nodes after this one until a node of the same or a higher level
            boolean isChildNode = false;
            for (ZTreeNode zNode : tempNodes)
            {
                // Hiding starts after the clicked node and stops at the first row whose level is
                // not deeper. Levels that don't parse count as 0 and end the run.
                if (MyStringUtil.toInt(zNode.getLevel(), 0) <= MyStringUtil.toInt(node.getLevel(), 0))
                {
                    isChildNode = false;
                }
                if (isChildNode)
                {
                    zNode.setExpandMobile(false);
                    zNode.setVisibleMobile(false);
                    changedNodes.add(zNode);
                }
                if (MyStringUtil.equalsIgnoreCaseTrimmed(zNode.getCustomAttrs(), node.getCustomAttrs()))
                {
                    isChildNode = true;
                }
            }
        }

        // If no rows were affected, only a toast appears and the expanded flag is left untouched.
        if (changedNodes.size() == 0)
        {
            ToastUtil.showToast("没有下级节点!");
            return;
        }

        nodes.clear();
        nodes.addAll(tempNodes);
        node.setExpandMobile(!node.isExpandMobile());
        adapter.notifyDataSetChanged();
    }

    @Override
    public String getUrl()
    {
        return "/ZTree/TreeNodeData/getStaffTreeByMobile.ht";
    }
}
