/*
 * Company contact book for the current user's organisation, optionally limited to the current
 * project when the remark is "T". resolveResponse stores the staff list in allStaffs and
 * filteredStaffs. updateAdapter groups filteredStaffs by the first letter of each name into an
 * expandable list. The index bar jumps to a letter's group. Search text runs filterStaffs on a
 * background AsyncTask, and updateAdapter rebuilds the list afterwards.
 */
package com.velvenor.manageproject.ui;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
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
import com.velvenor.manageproject.adapter.CompanyContactAdapter;
import com.velvenor.manageproject.base.BaseExpandableListFragment;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.entity.SummaryStaff;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.gxjobslearningsystem.utils.FirstLetterUtil;
import com.velvenor.manageproject.utils.LocalSearch;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.ToastUtil;
import com.velvenor.manageproject.widget.QuickIndexBar;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class CompanyContactListFragment extends BaseExpandableListFragment {
	/**
	 * filteredStaffs is what gets displayed, and allStaffs is what searches run against; after a
	 * load or a blank query both refer to the same list.
	 */
	protected ArrayList<SummaryStaff> filteredStaffs;
	protected ArrayList<SummaryStaff> allStaffs;
	protected ExpandableListView listView;
	private TextView dialogText;
	private QuickIndexBar indexBar;
	protected CompanyContactAdapter adapter;
	protected ArrayList<ArrayList<SummaryStaff>> groups;
	/**
	 * Staff fields that LocalSearch matches the query text against.
	 */
	String[] searchFields;
	SearchView searchView;
	private SearchAsyncTask searchTask;

	@Override
	protected int setCustomLayoutId() {
		return R.layout.fragment_search_person;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleCustom("通讯录");
		// A task exists from the start, so the first onQueryTextChange can cancel it without a
		// null check.
		searchTask = new SearchAsyncTask();
		allStaffs = new ArrayList<>();
		filteredStaffs = new ArrayList<>();
		searchFields = new String[]{"name", "projectName"};
	}

	@Override
	public void initView(View view, Bundle savedInstanceState) {
		super.initView(view, savedInstanceState);
		listView = (ExpandableListView) getListView();
		dialogText = (TextView) view.findViewById(R.id.text_dialog);
		indexBar = (QuickIndexBar) view.findViewById(R.id.quick_index_bar);
		// A child tap opens the adapter's contact menu, anchored at the row's more icon, and is
		// consumed; a null child falls through to default handling.
		listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
			@Override
			public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
				SummaryStaff staff = adapter.getChild(groupPosition, childPosition);
				if (staff == null) {
					return false;
				}
				adapter.showContactMenu(v.findViewById(com.velvenor.gxjobslearningsystem.R.id.iv_more), staff);
				return true;
			}
		});
		setupIndexBar();
	}

	private void filterStaffs(CharSequence queryText) {
		// Empty data or a null query leaves filteredStaffs unchanged. A blank query restores the
		// full list; any other query keeps the staff that LocalSearch matches on name or
		// projectName.
		if (allStaffs == null || allStaffs.size() == 0 || queryText == null) {
			return;
		}
		if (MyStringUtil.isBlank(queryText.toString())) {
			filteredStaffs = allStaffs;
		} else {
			filteredStaffs = LocalSearch.searchList(queryText.toString(), allStaffs, searchFields);
		}
	}

	@Override
	public HashMap<String, String> getparameters() {
		HashMap<String, String> params = new HashMap<>();
		params.put("type", "user");
		params.put("orgCode", mCurrentUser.getMemberCode());
		// A remark of "T", ignoring case and surrounding spaces, adds isProject and the current
		// project's id to the request.
		if (MyStringUtil.equalsIgnoreCaseTrimmed(mBaseParams.getRemark(), "T")) {
			params.put("isProject", "T");
			params.put("projectId", CurrentProject.getInstance().getProject().getId());
		}
		return params;
	}

	@Override
	public void resolveResponse(String response) {
		Type type = new TypeToken<ArrayList<SummaryStaff>>() {
		}.getType();
		ArrayList<SummaryStaff> staffs = new Gson().fromJson(response, type);
		// A null or empty reply keeps the previous list and shows a toast.
		if (staffs == null || staffs.size() == 0) {
			ToastUtil.showToastResource(R.string.that_is_all);
			return;
		}
		allStaffs = staffs;
		filteredStaffs = staffs;
		updateAdapter();
	}

	/**
	 * Rebuilds groups from filteredStaffs and builds a new adapter each time, then expands every
	 * group so all contacts are visible.
	 */
	void updateAdapter() {
		if (filteredStaffs == null) {
			return;
		}
		groups = groupByFirstLetter(filteredStaffs);
		adapter = createAdapter();
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		for (int i = 0; i < groups.size(); i++) {
			listView.expandGroup(i);
		}
	}

	/**
	 * Overridable hook, so subclasses can supply another adapter over the same groups.
	 */
	CompanyContactAdapter createAdapter() {
		return new CompanyContactAdapter(mActivity, groups);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				mActivity.finish();
				return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Scans the whole list once per letter A to Z, so groups come out in alphabetical order and
	 * keep list order within each group. Entries that are null, have a blank name, or whose first
	 * letter is none of A to Z go into no group. Letters with no match add no group. For example,
	 * Ann, Bob, Al gives [[Ann, Al], [Bob]].
	 */
	public ArrayList<ArrayList<SummaryStaff>> groupByFirstLetter(ArrayList<SummaryStaff> oaWorkingStaffs) {
		ArrayList<ArrayList<SummaryStaff>> groups = new ArrayList<>();
		if (oaWorkingStaffs == null || oaWorkingStaffs.size() == 0) {
			return groups;
		}
		ArrayList<SummaryStaff> group = new ArrayList<>();
		String[] letters = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V",
				"W", "X", "Y", "Z"};
		for (String letter : letters) {
			for (int i = 0; i < oaWorkingStaffs.size(); i++) {
				if (oaWorkingStaffs.get(i) == null || MyStringUtil.isBlank(oaWorkingStaffs.get(i).getName())) {
					continue;
				}
				if (letter.equalsIgnoreCase(FirstLetterUtil.getFirstLetter(oaWorkingStaffs.get(i).getName()))) {
					group.add(oaWorkingStaffs.get(i));
				}
			}
			if (group.size() > 0) {
				groups.add(group);
			}
			// A fresh list for each letter keeps every added group separate.
			group = new ArrayList<>();
		}
		return groups;
	}

	private void setupIndexBar() {
		indexBar.setTextView(dialogText);
		// Top and bottom padding of 15 each for the letter bar.
		indexBar.setPaddingTop(15);
		indexBar.setPaddingBottom(15);
		indexBar.setOnLetterChangedListener(new QuickIndexBar.OnLetterChangedListener() {
			@Override
			public void onLetterChanged(String letter) {
				// nothing loaded yet
				if (groups == null) {
					return;
				}
				// Selects the group whose first member's name starts with the touched letter.
				// Every group holds at least one member, so get(0) exists.
				for (int i = 0; i < groups.size(); i++) {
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
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(getMenuResId(), menu);
		// If the menu has no search view, no listener is set and the super call is skipped as
		// well.
		MenuItem searchItem = menu.findItem(R.id.menu_item_search);
		searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
		if (searchView == null) {
			return;
		}
		searchView.setQueryHint("——请输入人名或项目名——");
		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextSubmit(String query) {
				return false;
			}

			@Override
			public boolean onQueryTextChange(String newText) {
				// Each text change cancels the previous filter task and starts a new one. A
				// cancelled AsyncTask skips onPostExecute, so only the latest query rebuilds the
				// list.
				searchTask.cancel(true);
				searchTask = new SearchAsyncTask();
				searchTask.execute(newText);
				showLoading(true);
				return true;
			}
		});
		super.onCreateOptionsMenu(menu, inflater);
	}

	/**
	 * Overridable menu resource; it needs a menu_item_search item for search to be wired up.
	 */
	int getMenuResId() {
		return R.menu.menu_search;
	}


	@SuppressLint("StaticFieldLeak")
	private class SearchAsyncTask extends AsyncTask<CharSequence, Void, Void> {
		@Override
		protected Void doInBackground(CharSequence... params) {
			// Filtering runs off the UI thread and only swaps the filteredStaffs reference; the
			// list views are touched only in onPostExecute on the UI thread.
			if (params == null || params.length == 0) {
				return null;
			}
			filterStaffs(params[0]);
			return null;
		}

		@Override
		protected void onPostExecute(Void aVoid) {
			showLoading(false);
			updateAdapter();
		}
	}

	@Override
	public String getUrl() {
		return "/platform/system/sysOrg/getUserOrgOld.ht";
	}
}
