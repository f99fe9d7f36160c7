/*
 * Shows a staff list from one of three server endpoints, grouped under A–Z letter headers, and
 * lets the user pick one person, who is returned to the calling activity. getUrl and getparameters
 * choose the request by formType. resolveResponse parses the reply into staffList and
 * filteredStaffList and calls refreshList. Typing in the toolbar search view starts a
 * SearchAsyncTask that narrows filteredStaffList by name or department, then rebuilds the groups
 * and adapter. The quick index bar jumps to the group for the touched letter, and tapping a child
 * finishes the activity with the chosen staff in the result intent.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.adapter.SearchPersonAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseExpandableListFragment;
import com.velvenor.gxjobslearningsystem.entity.AttendanceSummaryStaffDialog;
import com.velvenor.gxjobslearningsystem.entity.CurrentUser;
import com.velvenor.gxjobslearningsystem.entity.CustomerDialog;
import com.velvenor.gxjobslearningsystem.entity.MessageContact;
import com.velvenor.gxjobslearningsystem.entity.SummaryStaff;
import com.velvenor.gxjobslearningsystem.utils.FirstLetterUtil;
import com.velvenor.gxjobslearningsystem.utils.LocalSearch;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;
import com.velvenor.gxjobslearningsystem.utils.ToastUtil;
import com.velvenor.gxjobslearningsystem.widget.QuickIndexBar;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class SearchPersonListFragment extends BaseExpandableListFragment {
	protected SearchPersonAdapter adapter;
	private TextView dialogText;
	protected String formType;
	/**
	 * One inner list per starting letter, in A–Z order, with empty letters left out; refreshList
	 * rebuilds it from filteredStaffList, and both the adapter and the index bar read it.
	 */
	protected ArrayList<ArrayList<SummaryStaff>> groupedStaffList;
	/**
	 * The subset currently shown; it points at the same list as staffList when the query is blank,
	 * and the search task replaces it on each new query.
	 */
	protected ArrayList<SummaryStaff> filteredStaffList;
	protected ExpandableListView listView;
	private QuickIndexBar quickIndexBar;
	/**
	 * An AsyncTask can run only once, so each query change cancels this task and stores a new
	 * instance here.
	 */
	private SearchAsyncTask searchTask;
	/**
	 * The full list from the last non-empty response; filtering never changes it, so clearing the
	 * query brings every entry back.
	 */
	protected ArrayList<SummaryStaff> staffList;
	private String[] searchFields;
	private boolean roleTypeFlag;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleCustom(R.string.learn_selectPerson);
		// formType selects the endpoint, the request parameters and the reply format in getUrl,
		// getparameters and resolveResponse; a missing value falls through to the attendance
		// defaults.
		formType = getArguments().getString("com.velvenor.learningsystem.ui.SearchPersonListFragment.EXTRA_FORM");
		roleTypeFlag = getArguments().getBoolean("com.velvenor.learningsystem.ui.SearchPersonListFragment.EXTRA_ROLE_TYPE_FLAG");
		// Created here so the first onQueryTextChange has a task to cancel.
		searchTask = new SearchAsyncTask();
		staffList = new ArrayList<>();
		filteredStaffList = new ArrayList<>();
		// Field names LocalSearch matches the query against, so a query can hit either a person's
		// name or their department name.
		searchFields = new String[]{"name", "deptName"};
	}

	/**
	 * Stores the form type and role flag as arguments, which onCreate reads back under the same
	 * keys.
	 */
	public static Fragment createInstance(String form, boolean roleTypeFlag) {
		Bundle args = new Bundle();
		args.putString("com.velvenor.learningsystem.ui.SearchPersonListFragment.EXTRA_FORM", form);
		args.putBoolean("com.velvenor.learningsystem.ui.SearchPersonListFragment.EXTRA_ROLE_TYPE_FLAG", roleTypeFlag);
		SearchPersonListFragment fragment = new SearchPersonListFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void initView(View view, Bundle savedInstanceState) {
		super.initView(view, savedInstanceState);
		listView = (ExpandableListView) getListView();
		dialogText = (TextView) view.findViewById(R.id.text_dialog);
		quickIndexBar = (QuickIndexBar) view.findViewById(R.id.quick_index_bar);
		listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
			@Override
			public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
				// The adapter resolves the group and child positions against the grouped list; a
				// null entry leaves the click unhandled.
				SummaryStaff staff = adapter.getStaff(groupPosition, childPosition);
				if (staff == null) {
					return false;
				}
				CustomerDialog dialog = new CustomerDialog(staff.getName(), staff.getId(), staff.getJobNo(), staff.getDeptCode(), staff.getDeptName());
				// The chosen person goes back in several shapes at once: a CustomerDialog, the
				// whole SummaryStaff, and separate job number, name and department code extras, so
				// each caller can read the one it expects.
				Intent i = new Intent();
				i.putExtra("com.velvenor.learningsystem.ui.extra_value", dialog);
				i.putExtra("com.velvenor.learningsystem.ui.EXTRA_ITEM", staff);
				i.putExtra("com.velvenor.learningsystem.ui.SearchPersonListFragment.EXTRA_JOB", staff.getJobNo());
				i.putExtra("com.velvenor.learningsystem.ui.SearchPersonListFragment.EXTRA_NAME", staff.getName());
				i.putExtra("com.velvenor.learningsystem.ui.SearchPersonListFragment.EXTRA_DEPCODE", staff.getDeptCode());
				// The result is set before finish so the caller receives RESULT_OK with this
				// intent.
				getActivity().setResult(Activity.RESULT_OK, i);
				getActivity().finish();
				return true;
			}
		});

		setupQuickIndexBar();
	}

	@Override
	protected int setCustomLayoutId() {
		return R.layout.learn_fragment_search_person;
	}

	/**
	 * Runs on the search task's background thread and only reassigns filteredStaffList; the list
	 * view is updated afterwards by onFilterDone.
	 */
	private void filterStaff(CharSequence s) {
		if (staffList == null || staffList.size() == 0) {
			return;
		}
		// A null query keeps the current filter, while a blank one shows everything again; for
		// example, clearing the search box restores the full list.
		if (s == null) {
			return;
		} else if (MyStringUtil.isBlank(s.toString())) {
			filteredStaffList = staffList;
			return;
		} else {
			filteredStaffList = LocalSearch.searchList(s.toString(), staffList, searchFields);
		}
	}

	@Override
	public String getUrl() {
		// Task collection uses the charged-staff tree, COMMON uses the organisation's users, and
		// any other or null form type uses the attendance user list.
		if (formType != null && formType.equals("com.velvenor.learningsystem.ui.SearchPersonListFragment.VALUE_TASK_COLLECT")) {
			return "/ZTree/TreeNodeData/getOrgStaffChargedTree_mobile.ht";
		}
		if( formType != null && formType.equals("com.velvenor.learningsystem.ui.SearchPersonListFragment.COMMON")){
			return "/platform/system/sysOrg/getUserOrg.ht";
		}
		return "/velvenorUI/hrManagement/standard/attendanceManage/attendanceCheck/mobileAttendUserList.ht";
	}

	@Override
	public HashMap<String, String> getparameters() {
		HashMap<String, String> parameters = new HashMap<String, String>();
		// Added only when the caller asked for it; the value comes from the hosting activity.
		if (roleTypeFlag) {
			parameters.put("roleTypeFlagRecord", mActivity.getRoleTypeFlag());
		}
		// Task collection asks the tree for staff only, not departments, scoped to the current
		// user's job number and member code.
		if (formType != null && formType.equals("com.velvenor.learningsystem.ui.SearchPersonListFragment.VALUE_TASK_COLLECT")) {
			parameters.put("jobno", CurrentUser.newInstance(getActivity()).getJobNumber());
			parameters.put("ifContainDept", "false");
			parameters.put("ifContainStaff", "true");
			parameters.put("memCode",CurrentUser.newInstance(getActivity()).getMemberCode());
			return parameters;
		}
		if( formType != null && formType.equals("com.velvenor.learningsystem.ui.SearchPersonListFragment.COMMON")){
			// COMMON asks for users of the current user's organisation, identified by the member
			// code.
			parameters.put("type", "user");
			parameters.put("orgCode",CurrentUser.newInstance(getActivity()).getMemberCode());
			return parameters;
		}
		// Any other form type uses the base class parameters.
		return super.getparameters();
	}

	@Override
	public void resolveResponse(String response) {
		ArrayList<SummaryStaff> list;
		// COMMON replies are a flat JSON array of MessageContact that turn converts into
		// SummaryStaff; the other endpoints return an object whose data list is read directly.
		if( formType != null && formType.equals("com.velvenor.learningsystem.ui.SearchPersonListFragment.COMMON")){
			Type type = new TypeToken<ArrayList<MessageContact>>() {}.getType();
			ArrayList<MessageContact> staffFlatList = new Gson().fromJson(response, type);
			list = new AttendanceSummaryStaffDialog().turn(staffFlatList);
		}else {
			AttendanceSummaryStaffDialog data = new Gson().fromJson(response, AttendanceSummaryStaffDialog.class);
			list = data.getDataList();
		}
		// An empty or missing list only shows a toast and returns, leaving the earlier lists and
		// adapter as they were.
		if (list == null || list.size() == 0) {
			ToastUtil.showToastResId(R.string.learn_that_is_all);
			return;
		} else {
			staffList = list;
			filteredStaffList = list;
		}
		refreshList();
	}

	void refreshList() {
		// Does nothing until a response or a filter has set filteredStaffList.
		if (filteredStaffList == null) {
			return;
		}
		// A new adapter is installed each time, and every group is then expanded so all children
		// are visible without tapping the headers.
		groupedStaffList = groupByFirstLetter(filteredStaffList);
		adapter = createAdapter();
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		for (int i = 0; i < groupedStaffList.size(); i++) {
			listView.expandGroup(i);
		}
	}

	/**
	 * Subclasses override this to build a different adapter; groupedStaffList must already be set
	 * when it is called.
	 */
	SearchPersonAdapter createAdapter() {
		return new SearchPersonAdapter(getActivity(), groupedStaffList);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				getActivity().finish();
				return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * For each letter A to Z, scans the whole list and collects entries whose name's first letter
	 * from FirstLetterUtil matches, ignoring case. Entries with a blank name or a first letter
	 * outside A–Z land in no group. Example: names starting with B, A, B give two groups, [A] then
	 * [B, B], and input order is kept inside each group.
	 */
	public ArrayList<ArrayList<SummaryStaff>> groupByFirstLetter(ArrayList<SummaryStaff> list) {
		ArrayList<ArrayList<SummaryStaff>> newList = new ArrayList<ArrayList<SummaryStaff>>();
		if (list == null || list.size() == 0) {
			return newList;
		}
		ArrayList<SummaryStaff> bucket = new ArrayList<SummaryStaff>();
		String[] nicknames = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
				"N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
		for (String nickname : nicknames) {
			for (int j = 0; j < list.size(); j++) {
				if ((list.get(j) != null) && !MyStringUtil.isBlank(list.get(j).getName()) && nickname
						.equalsIgnoreCase(FirstLetterUtil.getFirstLetter((list.get(j).getName())))) {
					bucket.add(list.get(j));
				}
			}
			if (bucket.size() > 0) {
				newList.add(bucket);
			}
			// A fresh bucket is needed for each letter, since the previous one now belongs to
			// newList.
			bucket = new ArrayList<SummaryStaff>();
		}
		return newList;
	}

	private void setupQuickIndexBar() {
		quickIndexBar.setTextView(dialogText);
		quickIndexBar.setPaddingTop(15);
		quickIndexBar.setPaddingBottom(15);
		quickIndexBar.setOnLetterChangedListener(new QuickIndexBar.OnLetterChangedListener() {
			@Override
			public void onLetterReset() {
			}

			@Override
			public void onLetterChanged(String s) {
				// Ignores touches made before the first list is built.
				if (groupedStaffList == null) {
					return;
				}
				for (int i = 0; i < groupedStaffList.size(); i++) {
					// Each group holds a single letter, so its first entry stands for the whole
					// group and at most one index matches.
					if (s.equalsIgnoreCase(FirstLetterUtil.getFirstLetter(groupedStaffList.get(i).get(0).getName()))) {
						listView.setSelectedGroup(i);
					}
				}
			}
		});
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(getMenuResId(), menu);

		// Search
		MenuItem searchItem = menu.findItem(R.id.menu_item_search);
		SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
		if (searchView == null) {
			return;
		}
		searchView.setQueryHint("——请输入人名或部门名——");
		SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextSubmit(String query) {
				// Returning false leaves submit handling to the SearchView's default behaviour.
				return false;
			}

			@Override
			public boolean onQueryTextChange(String newText) {
				// Cancelling the earlier task makes AsyncTask skip its onPostExecute. A new task
				// then filters for the latest text, and the loading view stays up until
				// onFilterDone hides it.
				searchTask.cancel(true);
				searchTask = new SearchAsyncTask();
				searchTask.execute(newText);
				showLoading(true);
				return true;
			}
		};
		searchView.setOnQueryTextListener(queryTextListener);
		super.onCreateOptionsMenu(menu, inflater);
	}

	int getMenuResId() {
		return R.menu.learn_menu_search;
	}

	@SuppressLint("StaticFieldLeak")
	private class SearchAsyncTask extends AsyncTask<CharSequence, Void, Void> {
		@Override
		protected Void doInBackground(CharSequence... params) {
			return doFilter(params);
		}

		@Override
		protected void onPostExecute(Void result) {
			onFilterDone(result);
		}

		protected Void doFilter(CharSequence... params) {
			// Only the first parameter is used as the query.
			if (params == null || params.length == 0) {
				return null;
			} else {
				CharSequence s = params[0];
				filterStaff(s);
			}
			return null;
		}

		protected void onFilterDone(Void result) {
			// Runs on the UI thread after doInBackground, hiding the loading view shown when the
			// query changed and redrawing from the new filteredStaffList.
			showLoading(false);
			refreshList();
		}
	}
}
