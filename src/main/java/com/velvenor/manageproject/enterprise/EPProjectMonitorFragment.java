/*
 * Fetches a member's tree of monitoring nodes and shows it as a list, and tapping a node opens the
 * monitor list for that node. initData must run before the request is built, because it sets
 * memberCode, which getparameters sends and the click handler reuses. Each response replaces
 * treeNodes, fills in blank parent ids and installs a new adapter.
 */
package com.velvenor.manageproject.enterprise;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.adapter.NmProjectMonitorAdapter;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.common.ZTreeNode;
import com.velvenor.manageproject.neimeng.NmMonitorActivity;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;

import java.util.ArrayList;
import java.util.HashMap;

public class EPProjectMonitorFragment extends BaseListFragment {
	private ArrayList<ZTreeNode> treeNodes;
	private NmProjectMonitorAdapter adapter;
	private String memberCode;
	@Override
	public void initData() {
		super.initData();
		treeNodes = new ArrayList<>();
		memberCode = mCurrentUser.getMemberCode();
	}
	
	
	@Override
	protected int setCustomLayoutId() {
		return R.layout.fragment_hg_project_select_two;
	}

	@Override
	public HashMap<String, String> getparameters() {
		ParamsNotEmpty params = new ParamsNotEmpty();
		params.put("memberCode", memberCode);
		return params.getParams();
	}

	@Override
	public void resolveResponse(String response) {
		BaseOriginal<ZTreeNode> original =
				new Gson().fromJson(response, new TypeToken<BaseOriginal<ZTreeNode>>() {
				}.getType());
		// If Gson returns null, as it does for an empty response, getRows throws here; the catch
		// only logs it, leaving treeNodes cleared and the previous adapter shown.
		try {
			treeNodes.clear();
			treeNodes.addAll(original.getRows());

			for (ZTreeNode treeNode : treeNodes) {
				// Blank or null-literal parent ids become "0", so every node handed to the adapter
				// has a parent id.
				if (MyStringUtil.isEmptyOrNullLiteral(treeNode.getPid())) {
					treeNode.setPid("0");
				}
			}
			adapter = new NmProjectMonitorAdapter(mListview, mActivity, treeNodes, 2);
			adapter.setOnTreeNodeClickListener((node, position) -> {
				// Every node with the same trimmed id opens a screen, so duplicate ids start one
				// activity per match.
				for (ZTreeNode treeNode : treeNodes) {
					if (MyStringUtil.equalsTrimmed(treeNode.getId(), node.getId())) {
						BaseVolleyActivity.newInstance(mActivity, NmMonitorActivity.class, EPMonitorListFragment.createParams(memberCode, treeNode.getCustomAttrs()), 0);
					}
				}

			});
			mListview.setDividerHeight(0);
			setListAdapter(adapter);
			adapter.notifyDataSetChanged();
		} catch (Exception e) {
			e.printStackTrace();
		}


	}
	@Override
	public String getUrl() {
		return "/ZTree/TreeNodeData/getNvrMemberTree.ht";
	}



}
