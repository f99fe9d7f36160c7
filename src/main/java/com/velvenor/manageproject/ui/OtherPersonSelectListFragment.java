/*
 * Person picker that loads staff nodes from getUrl, groups them into A–Z sections by the first
 * letter of the name, and shows them in an expandable list with a letter index bar. The from value
 * in the base params sets the mode. In mode 0 a tapped person is returned at once; in other modes
 * check boxes fill the selected map and each change is reported to the host activity's Callback.
 * The confirm menu item joins the selected names and customAttrs into comma-separated extras for
 * PersonSelectPagerActivity. initData must run before any response arrives, because it creates
 * nodes and selected.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.adapter.OtherPersonSelectAdapter;
import com.velvenor.manageproject.base.BaseExpandableListFragment;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.ZTreeNode;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.FirstLetterUtil;
import com.velvenor.manageproject.utils.MenuUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;
import com.velvenor.manageproject.widget.QuickIndexBar;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class OtherPersonSelectListFragment extends BaseExpandableListFragment implements
		OtherPersonSelectAdapter.Callback {
	protected ExpandableListView listView;
	protected ArrayList<ZTreeNode> nodes;
	protected OtherPersonSelectAdapter adapter;
	/**
	 * Checked nodes keyed by customAttrs. The LinkedHashMap keeps insertion order, which becomes
	 * the order of the joined result strings.
	 */
	private HashMap<String,ZTreeNode> selected;
	// 字母索引条相关成员
	private TextView dialogText;
	private QuickIndexBar indexBar;
	private Callback callback;
	/**
	 * Non-empty letter groups in A–Z order. A group's index is not its letter's position in the
	 * alphabet, because letters with no names are skipped.
	 */
	protected ArrayList<ArrayList<ZTreeNode>> groups;
	private int from;

	@Override
	protected int setCustomLayoutId() {
		return R.layout.fragment_search_person;
	}

	public static BaseParams buildParams(int from, String customAttrs, String name){
		BaseParams params = new BaseParams();
		params.setFrom(from);
		params.setCode(customAttrs);
		params.setName(name);
		return params;
	}

	@Override
	public void initData() {
		super.initData();
		// The host activity must implement Callback, or this cast fails.
		this.callback = (Callback) mActivity;
		from = mBaseParams.getFrom();
		if(selected == null){
			selected = new LinkedHashMap<>();
		}
		// Preselected persons arrive as two comma-separated lists paired by position; for example,
		// code "a,b" with name "X,Y" gives two entries. The name list needs at least as many items
		// as the code list.
		List<String> customAttrsList = MyStringUtil.splitString(mBaseParams.getCode(), ",");
		List<String> nameList = MyStringUtil.splitString(mBaseParams.getName(), ",");
		if(customAttrsList != null && nameList != null){
			for (int i = 0; i < customAttrsList.size(); i++) {
				selected.put(customAttrsList.get(i), new ZTreeNode(customAttrsList.get(i), nameList.get(i)));
			}
		}
		nodes = new ArrayList<ZTreeNode>();
	}

	@Override
	public void initView(View v, Bundle savedInstanceState) {
		super.initView(v, savedInstanceState);
		setTitleCustom(R.string.selectPerson);
		listView = (ExpandableListView) getListView();
		dialogText = (TextView) v.findViewById(R.id.text_dialog);
		indexBar = (QuickIndexBar) v.findViewById(R.id.quick_index_bar);

		listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

			@Override
			public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
				// Only mode 0 returns a single tapped person. In other modes child taps are
				// consumed and selection goes through the check boxes.
				if (from != 0) {
					return true;
				}
				if (groupPosition < parent.getHeaderViewsCount()) {
					return true;
				}
				// Group positions past the headers are shifted by the header count before the
				// adapter is indexed.
				ZTreeNode node = adapter.getChildNode(groupPosition - parent.getHeaderViewsCount(), childPosition);
				mActivity.setResult(Activity.RESULT_OK, new Intent()
						.putExtra(BaseFragment.EXTRA_PARAMS, node));
				mActivity.finish();
				return true;
			}
		});

		setupIndexBar();
	}

	@Override
	public HashMap<String, String> getparameters() {
		ParamsNotEmpty params = new ParamsNotEmpty();
		return params.getParams();
	}

	@Override
	public void resolveResponse(String response) {
		Gson gson = new Gson();
		Type type = new TypeToken<BaseOriginal<ZTreeNode>>() {
		}.getType();
		BaseOriginal<ZTreeNode> res = gson.fromJson(response, type);
		ArrayList<ZTreeNode> data = res.getRows();
		nodes.clear();
		nodes.addAll(data);
		// Each response builds a new adapter that shares the selected map, so earlier checks stay
		// marked. Every group is then expanded.
		groups = groupByInitial(nodes);
		adapter = new OtherPersonSelectAdapter(mActivity, groups, from == 2, selected, this);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		for (int i = 0; i < groups.size(); i++) {
			listView.expandGroup(i);
		}
	}

	/**
	 * 根据人员列表中的人员首字母，分好组
	 */
	public ArrayList<ArrayList<ZTreeNode>> groupByInitial(ArrayList<ZTreeNode> listPerson) {
		ArrayList<ArrayList<ZTreeNode>> ab = new ArrayList<>();
		// Null or empty input gives an empty list.
		if (null == listPerson || listPerson.size() == 0) {
			return ab;
		}

		ArrayList<ZTreeNode> tempList = new ArrayList<>();
		String[] arr = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
				"M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
		// 将首字符为A-Z的人员分组插入ab
		for (String anArr : arr) {
			// Each letter scans the whole list, which makes 26 passes, and names that are blank or
			// start outside A–Z land in no group. For example, names starting with B, D and B give
			// [B, B] at index 0 and [D] at index 1.
			for (int i = 0; i < listPerson.size(); i++) {
				if (listPerson.get(i) != null && !MyStringUtil.isBlank(listPerson.get(i).getName())) {
					if (anArr.equalsIgnoreCase(FirstLetterUtil.getFirstLetter(listPerson.get(i).getName()))) {
						tempList.add(listPerson.get(i));
					}
				}
			}
			if (tempList.size() > 0) {
				ab.add(tempList);
			}
			// A fresh list is needed for each letter, since ab now holds the previous one.
			tempList = new ArrayList<>();
		}

		return ab;
	}

	private void setupIndexBar() {
		indexBar.setTextView(dialogText);
		indexBar.setPaddingTop(15);
		indexBar.setPaddingBottom(15);
		// 设置监听
		indexBar.setOnLetterChangedListener(new QuickIndexBar.OnLetterChangedListener() {
			@Override
			public void onLetterChanged(String letter) {
				// nothing loaded yet
				if (groups == null) {
					return;
				}
				// 把汉字首字母与indexBar选择项相同的第一个人挑出来并从listView到这个人
				for (int i = 0; i < groups.size(); i++) {
					// Every group is non-empty, so its first member's letter identifies it. A
					// letter with no group leaves the list where it is.
					if (letter.equalsIgnoreCase(FirstLetterUtil.getFirstLetter(groups.get(i).get(0).getName()))) {
						listView.setSelectedGroup(i);
					}
				}
			}

			@Override
			public void onLetterReleased() {

			}
		});
	}

	@Override
	public String getUrl() {
		return "/ZTree/TreeNodeData/getOtherStaffTreeByMobile.ht";
	}

	@Override
	public void onNodeChecked(ZTreeNode node, boolean checked) {
		// The host hears about the change before the local map is updated.
		if (callback != null) {
			callback.onNodeChecked(node, checked);
		}
		updateSelection(node, checked);
	}

	protected void updateSelection(ZTreeNode node, boolean checked){
		// Nodes without customAttrs cannot be keyed and are ignored. Checking the same key again
		// replaces the stored node.
		if(node == null || node.getCustomAttrs() == null){
			return;
		}
		if(checked) {
			selected.put(node.getCustomAttrs(), node);
		}else{
			selected.remove(node.getCustomAttrs());
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		MenuUtil.addMenuItem(menu, 3, R.string.confirm)
				.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Item 3 is the confirm entry added in onCreateOptionsMenu. With nothing selected it only
		// shows a toast and keeps the screen open.
		if (item.getItemId() == 3) {
			if(selected.size() == 0){
				ToastUtil.showToast("请选择人员");
				return true;
			}
			List<ZTreeNode> list = new ArrayList<>(selected.values());
			String names = MyStringUtil.joinField(list, "name", ",");
			String customAttrs = MyStringUtil.joinField(list, "customAttrs", ",");
			mActivity.setResult(Activity.RESULT_OK,
					new Intent()
							.putExtra(PersonSelectPagerActivity.extraNames, names)
							.putExtra(PersonSelectPagerActivity.extraJobNos, customAttrs));
			mActivity.finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Implemented by the host activity so it can follow every check change.
	 */
	public interface Callback{
		void onNodeChecked(ZTreeNode node, boolean checked);
	}

}
