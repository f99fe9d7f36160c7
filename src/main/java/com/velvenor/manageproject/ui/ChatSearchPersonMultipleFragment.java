/*
 * Multi-select person picker for chat, built on SearchPersonMultipleFragment's staff list and
 * adapter. buildCheckedMap pre-checks each staff whose account appears in a comma-separated id
 * string. The confirm menu item sends the checked staff back to the calling activity and finishes
 * it. The result carries comma-joined accounts, "name-department" labels and department codes,
 * plus the checked staff list itself.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import com.velvenor.manageproject.entity.SummaryStaff;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class ChatSearchPersonMultipleFragment extends SearchPersonMultipleFragment {

	public static ChatSearchPersonMultipleFragment newInstance(String staffId, String postId) {
		// Same as newInstanceWithPager with paging turned off.
		return newInstanceWithPager(staffId, postId, false);
	}

	public static ChatSearchPersonMultipleFragment newInstanceWithPager(String staffId, String postId, boolean isPager) {
		Bundle args = new Bundle();
		args.putString("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_FORM", staffId);
		args.putString("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_JOB", postId);
		args.putSerializable("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_ISPAGER", isPager);
		ChatSearchPersonMultipleFragment fragment = new ChatSearchPersonMultipleFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.menu_item_confirm:

				// If confirm is pressed before the staff list or adapter exists, the method
				// returns false, so no result is set and the screen stays open.
				if(allStaff==null){
					return false;
				}

				if(adapter==null){
					return false;
				}

				StringBuilder ids = new StringBuilder();
				StringBuilder names = new StringBuilder();
				StringBuilder deps = new StringBuilder();
				// Each checked staff adds one entry and one comma to all three builders, so the
				// three strings line up entry by entry in allStaff order.
				for (SummaryStaff staff : allStaff) {
					if (adapter.isChecked(staff)) {
						ids.append(staff.getAccount());
						ids.append(",");
						names.append(MyStringUtil.concatAll(new String[]{staff.getName(), "-", staff.getDeptFullName()}));
						names.append(",");
						deps.append(staff.getDeptCode());
						deps.append(",");
					}
				}
				Intent intent = new Intent();

				// Cutting at length minus one drops the trailing comma: accounts "a" and "b" build
				// "a,b," and yield "a,b". The account list is stored under the EXTRA_JOB key.
				intent.putExtra("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_JOB", MyStringUtil.substringSafe(ids.toString(), 0, ids.length() - 1));

				intent.putExtra("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_NAME", MyStringUtil.substringSafe(names.toString(), 0, names.length() - 1));

				intent.putExtra("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_DEPCODE", MyStringUtil.substringSafe(deps.toString(), 0, deps.length() - 1));
				Bundle bundle = new Bundle();
				bundle.putSerializable("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_LISTS", adapter.getCheckedStaff());
				intent.putExtras(bundle);
				getActivity().setResult(Activity.RESULT_OK, intent);
				getActivity().finish();
				return true;

		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public LinkedHashMap<SummaryStaff, Boolean> buildCheckedMap(String ids, List<SummaryStaff> staffs) {
		// Returns null for empty ids or a null list, and an empty map when the split gives null.
		// Otherwise each staff whose account is in the list maps to true, in staffs order. For
		// example, ids "u1,u3" over staff u1, u2, u3 gives {u1=true, u3=true}.
		if (TextUtils.isEmpty(ids) || staffs == null) {
			return null;
		}
		LinkedHashMap<SummaryStaff, Boolean> checkedMap = new LinkedHashMap<>();
		ArrayList<String> idList = MyStringUtil.splitString(ids, ",");
		if (idList == null) {
			return checkedMap;
		}
		for (SummaryStaff staff : staffs) {
			if (idList.contains(staff.getAccount())) {
				checkedMap.put(staff, true);
			}
		}
		return checkedMap;
	}

	@Override
	public boolean isNeedRoleType() {
		return false;
	}
}
