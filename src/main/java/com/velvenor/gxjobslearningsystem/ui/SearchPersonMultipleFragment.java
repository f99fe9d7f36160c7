/*
 * Turns the single-pick staff list into a multi-select picker whose adapter runs in checkbox mode
 * and keeps a map of checked staff. The first adapter preselects staff whose job numbers appear in
 * the jobNumbers argument. Each later refreshList, whether from filtering, select-all or clear,
 * hands the previous adapter's checked map to the new adapter so choices survive. The confirm menu
 * item returns the checked staff's job numbers, names and department codes as comma-joined strings
 * and finishes the activity.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.adapter.SearchPersonAdapter;
import com.velvenor.gxjobslearningsystem.entity.SummaryStaff;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class SearchPersonMultipleFragment extends SearchPersonListFragment {
	public String jobNumbers;
	private Menu menu;

	/**
	 * Standalone use: the pager flag is false, so onCreate sets the title.
	 */
	public static Fragment createWithJobs(String formType, String jobNumbers) {
		return createWithJobsAndPager(formType, jobNumbers, false);
	}

	public static Fragment createWithJobsAndPager(String formType, String jobNumbers, boolean isPager) {
		Bundle args = new Bundle();
		args.putString("com.velvenor.learningsystem.ui.SearchPersonListFragment.EXTRA_FORM", formType);
		args.putString("com.velvenor.learningsystem.ui.SearchPersonListFragment.EXTRA_JOB", jobNumbers);
		args.putSerializable("com.velvenor.learningsystem.ui.SearchPersonListFragment.EXTRA_ISPAGER", isPager);
		SearchPersonMultipleFragment fragment = new SearchPersonMultipleFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		jobNumbers = getArguments().getString("com.velvenor.learningsystem.ui.SearchPersonListFragment.EXTRA_JOB");
		// Inside a pager the title is left to the host.
		boolean isPager = (boolean) getArguments().getSerializable("com.velvenor.learningsystem.ui.SearchPersonListFragment.EXTRA_ISPAGER");
		if (!isPager){
			setTitleCustom(R.string.learn_selectPerson);
		}
	}

	@Override
	SearchPersonAdapter createAdapter() {
		// adapter is null only before the first refreshList, so this branch alone seeds the checks
		// from the passed job numbers.
		if (adapter == null) {
			return new SearchPersonAdapter(getActivity(), groupedStaffList,
					true, buildSelectionMap(jobNumbers, staffList));
		} else {
			return new SearchPersonAdapter(getActivity(), groupedStaffList,
					true, adapter.getCheckedStaffs());
		}
	}

	/**
	 * Returns null when no job numbers were passed or no list is loaded, leaving nothing
	 * preselected. Otherwise it maps each staff whose job number is in the comma-split list to
	 * true, in staffList order. Example: "1001,1003" with staff 1001, 1002 and 1003 checks the
	 * first and third.
	 */
	public LinkedHashMap<SummaryStaff, Boolean> buildSelectionMap(String jobnos, List<SummaryStaff> staffList) {
		if (TextUtils.isEmpty(jobnos) || staffList == null) {
			return null;
		}
		LinkedHashMap<SummaryStaff, Boolean> selectionMap = new LinkedHashMap<>();
		ArrayList<String> jobnoList = MyStringUtil.splitString(jobnos, ",");
		if (jobnoList == null) {
			return selectionMap;
		}
		for (SummaryStaff staff : staffList) {
			if (jobnoList.contains(staff.getJobNo()))
				selectionMap.put(staff, true);
		}
		return selectionMap;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		if (itemId == R.id.menu_item_confirm) {
			if (staffList == null) {
				return false;
			}
			if (adapter == null) {
				return false;
			}
			StringBuilder jobnos = new StringBuilder();
			StringBuilder names = new StringBuilder();
			StringBuilder depcodes = new StringBuilder();
			// Walks the full staffList rather than the filtered view, so people checked before the
			// search was narrowed are still returned, in list order.
			for (SummaryStaff staff : staffList) {
				if (adapter.isStaffChecked(staff)) {
					jobnos.append(staff.getJobNo()).append(",");
					names.append(staff.getName()).append(",");
					depcodes.append(staff.getDeptCode()).append(",");
				}
			}
			Intent i = new Intent();
			// Each builder ends with a comma, which is removed by cutting one character; for
			// example, "1001,1003," becomes "1001,1003".
			i.putExtra("com.velvenor.learningsystem.ui.SearchPersonListFragment.EXTRA_JOB", MyStringUtil.safeSubstring(jobnos.toString(), 0, jobnos.length() - 1));
			i.putExtra("com.velvenor.learningsystem.ui.SearchPersonListFragment.EXTRA_NAME", MyStringUtil.safeSubstring(names.toString(), 0, names.length() - 1));
			i.putExtra("com.velvenor.learningsystem.ui.SearchPersonListFragment.EXTRA_DEPCODE", MyStringUtil.safeSubstring(depcodes.toString(), 0, depcodes.length() - 1));
			getActivity().setResult(Activity.RESULT_OK, i);
			getActivity().finish();
			return true;

		} else if (itemId == R.id.menu_item_bat) {
			if (adapter == null) {
				return false;
			}
			// Adds every staff collectAllStaff returns from the current adapter to the checked
			// map, then rebuilds so the new adapter picks up the enlarged map.
			adapter.addCheckedStaffs(adapter.collectAllStaff());
			refreshList();
			return true;

		} else if (itemId == R.id.menu_item_clear) {
			if (adapter == null) {
				return false;
			}
			// An empty map unchecks everyone, and refreshList passes it on to the rebuilt adapter.
			adapter.setCheckedStaffs(new LinkedHashMap<SummaryStaff, Boolean>());
			refreshList();
			return true;
		}

	return super.onOptionsItemSelected(item);
}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		this.menu = menu;
	}

	@Override
	int getMenuResId() {
		// The parent's onCreateOptionsMenu inflates this menu, which holds the search view and the
		// confirm, select-all and clear items handled above.
		return R.menu.learn_menu_multi_search_confirm_clear;
	}

	@Override
	protected boolean isForbiddenRefresh() {
		return true;
	}

}
