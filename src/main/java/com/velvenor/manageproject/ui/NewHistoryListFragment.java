/*
 * Shows the project-type tree for historical projects (ifAcceptance=T) and lets the user filter it
 * by a begin and end work date and, in the Tj2 flavor, by a main person and a substation. The
 * pickers write into beginDate, endDate, jobNo and substationName. The query button then calls
 * refreshFromTop, so the base list fetches getUrl with getparameters and passes the JSON to
 * resolveResponse. resolveResponse fills the shared nodes list, whose expanded and visible flags
 * onExpandClick toggles through the adapter callback. Tapping a row opens HistoryListActivity with
 * that node and the current filter values.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.manageproject.adapter.ProjectTypeAdapter;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.BasePagerActivity;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.BaseYMDTimeDialogFragment;
import com.velvenor.manageproject.base.ZTreeNode;
import com.velvenor.manageproject.common.VolleyPostMainPage;
import com.velvenor.manageproject.entity.SummaryStaff;
import com.velvenor.manageproject.utils.MyDateUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;
import com.velvenor.manageproject.widget.SingleLineViewNew;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class NewHistoryListFragment extends BaseListFragment implements
		ProjectTypeAdapter.Callback {
	@BindView(R.id.sl_beginbeginWorkDate)
	SingleLineViewNew slBeginbeginWorkDate;
	@BindView(R.id.sl_endbeginWorkDate)
	SingleLineViewNew slEndbeginWorkDate;
	@BindView(R.id.tv_hp_query)
	TextView tvHpQuery;
	@BindView(R.id.slv_mainperson)
	SingleLineViewNew mSlvActualmainperson;
	@BindView(R.id.slv_transformersubstation)
	SingleLineViewNew mSlvTransformersubstation;
	@BindView(R.id.ll_search)
	LinearLayout mLlSearch;
	@BindView(R.id.tv_search)
	TextView mTvSearch;
	@BindView(R.id.ll_root)
	LinearLayout mLlRoot;
	/**
	 * Flat list of every tree node from the last response, in server order. The adapter holds this
	 * same instance, so expand and collapse edit it in place and then only call
	 * notifyDataSetChanged.
	 */
	private ArrayList<ZTreeNode> nodes;
	private ProjectTypeAdapter adapter;
	/**
	 * Filter state: dates as yyyy-MM-dd strings, the others from the picker results, with empty
	 * strings until something is picked. getparameters reads these on each load, and
	 * onListItemClick passes them on to HistoryListActivity.
	 */
	private String beginDate = "", endDate = "", jobNo = "", staffName,
			substationName = "", deptCode, deptName;

	@Override
	protected int setCustomLayoutId() {
		return com.velvenor.manageproject.neimeng.R.layout.fragment_newhistory;
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		// Header rows come before the data, so positions below the header count are ignored and
		// the rest are shifted down by that count to index nodes.
		if (position < l.getHeaderViewsCount()) {
			return;
		}
		ZTreeNode node = nodes.get(position - l.getHeaderViewsCount());
		// The node's customAttrs is stored on the current user before the detail screen opens, and
		// is also passed as its first parameter.
		mCurrentUser.setProjectType(node.getCustomAttrs());
		BaseVolleyActivity.newInstance(this, HistoryListActivity.class,
				HistoryListActivity.createParams(node.getCustomAttrs(),
						node.getExtParam5(), node.getExtParam4(), new String[]{beginDate, endDate, jobNo, substationName}),
				0);
	}

	@Override
	public void initData() {
		super.initData();
		if (mActivity instanceof BasePagerActivity) {

		} else {
		}
	}

	@Override
	public void initView(View view, Bundle savedInstanceState) {
		super.initView(view, savedInstanceState);
		ButterKnife.bind(this, view);
		setTitleCustom("历史项目");
		mListview.setDividerHeight(0);
		slBeginbeginWorkDate.setTextTitle("选择起始时间");
		slBeginbeginWorkDate.setOnClickContentListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDialog(BaseYMDTimeDialogFragment.newInstance(new Date())
						.setCallBack(new BaseYMDTimeDialogFragment.CallBack() {
							@Override
							public void select(Date date) {
								// Rejects a begin date later than an already chosen end date.
								// before() is strict, so a begin date equal to the end date is
								// accepted, and with no end date chosen yet any day is accepted.
								if (!MyStringUtil.isEmptyOrNullLiteral(endDate) &&
										MyDateUtil.parseDate(endDate, "yyyy-MM-dd")
												.before(date)) {
									ToastUtil.showToast("请选择正确的日期");
								} else {
									String date1 = MyDateUtil.formatDateSafe(date,
											"yyyy-MM-dd");
									slBeginbeginWorkDate.setTextContent(date1);
									beginDate = date1;
								}
							}
						}), 0);
			}
		});
		slEndbeginWorkDate.setTextTitle("选择截止时间");
		slEndbeginWorkDate.setOnClickContentListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDialog(BaseYMDTimeDialogFragment.newInstance(new Date())
						.setCallBack(new BaseYMDTimeDialogFragment.CallBack() {
							@Override
							public void select(Date date) {
								// Mirror of the begin-date check: an end date earlier than the
								// chosen begin date is rejected, and an equal day is accepted.
								if (!MyStringUtil.isEmptyOrNullLiteral(beginDate) &&
										MyDateUtil.parseDate(beginDate, "yyyy-MM-dd")
												.after(date)) {
									ToastUtil.showToast("请选择正确的日期");
								} else {
									String date1 = MyDateUtil.formatDateSafe(date,
											"yyyy-MM-dd");
									slEndbeginWorkDate.setTextContent(date1);
									endDate = date1;
								}
							}
						}), 0);
			}
		});
		tvHpQuery.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Hides the filter panel behind the search toggle and reloads from the first page,
				// so the new filters replace the old list.
				mTvSearch.setVisibility(View.VISIBLE);
				mLlSearch.setVisibility(View.GONE);
				refreshFromTop();
			}
		});
		mSlvActualmainperson.setOnClickContentListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = SearchPersonActivity.createIntent(mActivity);
				// Request code 1 is matched in onActivityResult to read the chosen staff member.
				startActivityForResult(intent,1);
			}
		});
		mSlvTransformersubstation.setOnClickContentListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Request code 2 is matched in onActivityResult to read the chosen substation
				// name.
				BaseVolleyActivity.newInstance(NewHistoryListFragment.this, SearchTransformersubstationActivity.class,
						new BaseParams(),2);
			}
		});
		mTvSearch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mTvSearch.setVisibility(View.GONE);
				mLlSearch.setVisibility(View.VISIBLE);
			}
		});
		// The person and substation rows are shown only in the Tj2 flavor, the only case in which
		// getparameters sends their values.
		if(MyUtils.isTj2Flavor()){
			mSlvActualmainperson.setVisibility(View.VISIBLE);
			mSlvTransformersubstation.setVisibility(View.VISIBLE);
		}else{
			mSlvActualmainperson.setVisibility(View.GONE);
			mSlvTransformersubstation.setVisibility(View.GONE);
		}

	}

	@Override
	public HashMap<String, String> getparameters() {
		ParamsNotEmpty params = new ParamsNotEmpty();
		// Tj2-only filters: jobNo comes from the person picker and substationName from the
		// substation picker. groupId is added only when the main-page flag trims to "1".
		if (MyUtils.isTj2Flavor()) {
			params.put("personal", "unlimited");
			params.put("workPlaceName", substationName);
			params.put("pmappId", jobNo);
			if (MyStringUtil.equalsTrimmed("1", VolleyPostMainPage.getMainPageFlag(mActivity))) {
				params.put("groupId", "10000061271210");
			}
		}
		// Sent in every flavor, together with the date range chosen in the pickers.
		params.put("ifAcceptance", "T");
		params.put("beginbeginWorkDate", beginDate);
		params.put("endbeginWorkDate", endDate);
		return params.getParams();
	}

	@Override
	public void resolveResponse(String response) {
		Gson gson = new Gson();
		Type type = new TypeToken<BaseOriginal<ZTreeNode>>() {
		}.getType();
		BaseOriginal<ZTreeNode> res = gson.fromJson(response, type);
		ArrayList<ZTreeNode> data = res.getRows();
		for (ZTreeNode node : data) {
			// extParam is read as a tree level, with 1 passed as the fallback. Level 1 starts
			// expanded and visible, level 2 visible but collapsed, and deeper levels hidden. For
			// example, "3" stays hidden until its parent is expanded.
			int treeLript = MyStringUtil.toInt(node.getExtParam(), 1);
			if (treeLript == 1) {
				node.setExpandMobile(true);
			}
			if (treeLript == 1 || treeLript == 2) {
				node.setVisibleMobile(true);
			}
		}
		// The list is refilled in place, so the adapter, which is built once around this same
		// list, sees the new rows without being rebuilt.
		if (nodes == null) {
			nodes = new ArrayList<ZTreeNode>();
		}
		nodes.clear();
		nodes.addAll(data);
		if (adapter == null) {
			adapter = new ProjectTypeAdapter(mActivity, nodes, this);
		}
		setListAdapter(adapter);
		adapter.notifyDataSetChanged();

	}

	@Override
	public String getUrl() {
		return "/ZTree/TreeNodeData/appGetProjectTypeList.ht";
	}

	@Override
	public void onExpandClick(ZTreeNode node) {
		ArrayList<ZTreeNode> tempData = new ArrayList<ZTreeNode>();
		tempData.addAll(nodes);
		ArrayList<ZTreeNode> needVisibleChild = new ArrayList<ZTreeNode>();
		// Collapsing hides and collapses every node whose customAttrs starts with the tapped
		// node's customAttrs, apart from the node itself, so a whole subtree closes. Expanding
		// shows only the direct children, matched by pid equal to the node's id. For example,
		// collapsing "01" hides both "0101" and "010102", while expanding it shows only its pid
		// children.
		for (ZTreeNode childNode : tempData) {
			if (node.isExpandMobile()) {
				if (childNode.getCustomAttrs().startsWith(node.getCustomAttrs())) {
					if (!MyStringUtil.equalsTrimmed(childNode.getCustomAttrs(), node.getCustomAttrs())) {
						childNode.setExpandMobile(false);
						childNode.setVisibleMobile(false);
						needVisibleChild.add(childNode);
					}
				}
			} else {
				if (MyStringUtil.equalsTrimmed(childNode.getPid(), node.getId())) {
					childNode.setVisibleMobile(true);
					needVisibleChild.add(childNode);
				}
			}
		}
		// When no node matched, the tapped node keeps its state and a "no child nodes" toast is
		// shown.
		if (needVisibleChild.size() == 0) {
			ToastUtil.showToast("没有下级节点!");
			return;
		}
		nodes.clear();
		nodes.addAll(tempData);
		// The flag flips only after the loop, because the loop decides between collapse and expand
		// from its old value.
		node.setExpandMobile(!node.isExpandMobile());
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.menu_item_set:
				startActivity(new Intent(mActivity, SettingActivity.class));
				return true;

			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled picker leaves the current filters unchanged.
		if (resultCode != Activity.RESULT_OK) {
			return;
		}
		if(requestCode == 1){
			// The chosen staff member's jobNo becomes the pmappId filter and the name is shown in
			// the row. Both take effect at the next query.
			SummaryStaff item = (SummaryStaff) data.getSerializableExtra("com.velvenor.manageproject.ui.EXTRA_ITEM");
			jobNo = item.getJobNo();
			staffName = item.getName();
			mSlvActualmainperson.setTextContent(staffName);
			deptCode = item.getDeptCode();
			deptName = item.getDeptName();
		}
		if(requestCode == 2){
			// The substation name is shown in the row and sent as workPlaceName on the next query.
			String name = data.getStringExtra("com.velvenor.manageproject.ui.SearchTransformersubstationListFragment.EXTRA_NMAE");
			mSlvTransformersubstation.setTextContent(name);
			substationName = name;
		}
	}

}
