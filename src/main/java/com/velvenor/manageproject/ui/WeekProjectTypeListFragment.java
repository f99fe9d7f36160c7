/*
 * Loads a flat list of project-type nodes and shows it as a collapsible tree from which the user
 * picks one node. resolveResponse sets each node's starting expanded and visible flags and fills
 * the shared treeNodes list. onNodeClick opens or closes branches by flipping those flags in
 * place, and tapping a row returns that node to the caller as the activity result.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.adapter.WeekProjectTypeAdapter;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.ZTreeNode;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class WeekProjectTypeListFragment extends BaseListFragment implements WeekProjectTypeAdapter.Callback
{
	public static final String EXTRA_ITEM_KEY = WeekProjectTypeListFragment.class.getSimpleName() + ".EXTRA_ITEM";
	private ArrayList<ZTreeNode> treeNodes;
	private WeekProjectTypeAdapter adapter;
	@BindView(R.id.tv_title)
	TextView mTvTitle;

	@Override
	public void initView(View view, Bundle savedInstanceState)
	{
		super.initView(view, savedInstanceState);
		ButterKnife.bind(this, view);
		setTitleCustom("请选择");
		mListview.setDividerHeight(0);
	}

	@Override
	public HashMap<String, String> getparameters()
	{
		ParamsNotEmpty params = new ParamsNotEmpty();
		params.put("modeId", mBaseParams.getId());
		params.put("dimension", mBaseParams.getRemark());
		params.put("projectKindCode", mBaseParams.getCode());
		return params.getParams();
	}

	@Override
	public void resolveResponse(String response)
	{
		Gson gson = new Gson();
		Type type = new TypeToken<BaseOriginal<ZTreeNode>>(){}.getType();
		BaseOriginal<ZTreeNode> baseOriginal = gson.fromJson(response, type);
		ArrayList<ZTreeNode> nodes = baseOriginal.getRows();
		for(ZTreeNode node : nodes)
		{
			// extParam sets the starting state, with 1 passed to toInt as the fallback: 1 means
			// expanded and visible, 2 means visible but collapsed, and any other number leaves
			// both flags as parsed.
			int value = MyStringUtil.toInt(node.getExtParam(), 1);
			if(value == 1)
			{
				node.setExpandMobile(true);
			}
			if(value == 2 || value == 1)
			{
				node.setVisibleMobile(true);
			}
		}

		if(treeNodes == null)
		{
			treeNodes = new ArrayList<>();
		}
		// The same list object and adapter are reused for every response, so the adapter keeps the
		// list it was built with and only needs a refresh.
		treeNodes.clear();
		treeNodes.addAll(nodes);

		if(adapter == null)
		{
			adapter = new WeekProjectTypeAdapter(mActivity, treeNodes, this);
		}
		setListAdapter(adapter);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id)
	{
		// Positions include header rows, so a tap on a header is ignored and any other position is
		// shifted to index into treeNodes.
		if (position < l.getHeaderViewsCount())
		{
			return;
		}
		position -= l.getHeaderViewsCount();

		ZTreeNode node = treeNodes.get(position);
		Intent intent = new Intent();
		intent.putExtra(EXTRA_ITEM_KEY, node);
		mActivity.setResult(Activity.RESULT_OK, intent);
		mActivity.finish();
	}

	@Override
	public String getUrl()
	{
		return "/ZTree/TreeNodeData/appWeekGetProjectTypeList.ht";
	}

	@Override
	public void onNodeClick(ZTreeNode treeNode)
	{
		ArrayList<ZTreeNode> temp = new ArrayList<>(treeNodes);
		ArrayList<ZTreeNode> tempNodeExpand = new ArrayList<>();
		// Collapsing hides every descendant, found by customAttrs prefix (for example 01 hides
		// 0101 and 010102), and resets their expanded flag. Expanding shows only the direct
		// children, matched by pid.
		for(ZTreeNode node : temp)
		{
			if(treeNode.isExpandMobile())
			{
				// 判断temp中的节点CustomAttrs是否以当前点击的节点开头且不与当前点击的节点相等
				if(node.getCustomAttrs().startsWith(treeNode.getCustomAttrs()) && !MyStringUtil.equalsTrimmed(node.getCustomAttrs(), treeNode.getCustomAttrs()))
				{
					node.setExpandMobile(false);
					node.setVisibleMobile(false);
					tempNodeExpand.add(node);
				}
			}
			else
			{
				if(MyStringUtil.equalsTrimmed(node.getPid(), treeNode.getId()))
				{
					node.setVisibleMobile(true);
					tempNodeExpand.add(node);
				}
			}
		}

		// When no node changed, the clicked node keeps its state and the user is told it has no
		// children.
		if(tempNodeExpand.size() == 0)
		{
			ToastUtil.showToast("没有下级节点!");
			return;
		}

		treeNodes.clear();
		treeNodes.addAll(temp);
		// The flag is flipped only after the scan, because the scan chose between collapsing and
		// expanding by the old value.
		treeNode.setExpandMobile(!treeNode.isExpandMobile());
		adapter.notifyDataSetChanged();
	}

	@Override
	protected int setCustomLayoutId()
	{
		return R.layout.fragment_week_project_type;
	}
}
