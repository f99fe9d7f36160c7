/*
 * A multi-select variant of the staff picker. It loads, groups and searches the same way, but its
 * adapter shows checkboxes. Because refreshList builds a new adapter on every refresh,
 * createAdapter hands the previous adapter's selection to the new one, so checks survive searches
 * and regrouping. The first selection comes from the comma-separated job numbers in the arguments.
 * The menu can check everyone, clear all checks, or confirm, which returns the checked people as
 * parallel comma-joined strings.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.velvenor.manageproject.adapter.SearchPersonAdapter;
import com.velvenor.manageproject.entity.SummaryStaff;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class SearchPersonMultipleFragment extends SearchPersonListFragment {
    /**
     * Comma-separated job numbers that start out checked.
     */
    public String job;
    private Menu menu;

    public static Fragment newInstance(String form, String jobnumbers) {
        return newInstance(form, jobnumbers, false);
    }

    public static Fragment newInstance(String form, String jobnumbers, boolean isPager) {
        Bundle bundle = new Bundle();
        bundle.putString("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_FORM", form);
        bundle.putString("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_JOB", jobnumbers);
        bundle.putSerializable("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_ISPAGER", Boolean.valueOf(isPager));
        Fragment fragment = new SearchPersonMultipleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.job = getArguments().getString("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_JOB");
        if (!((Boolean) getArguments().getSerializable("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_ISPAGER")).booleanValue()) {
            setTitleCustom(R.string.selectPerson);
        }
    }

    @Override
    SearchPersonAdapter createAdapter() {
        // Only the first adapter is seeded from the job numbers. Later ones take the previous
        // adapter's selection, so user changes are not overwritten.
        if (this.adapter == null) {
            // The seed is built from allStaff, not the filtered groups, so preselected people
            // hidden by a search still count as checked.
            return new SearchPersonAdapter(getActivity(), this.groups, true, buildCheckedMap(this.job, this.allStaff));
        }
        return new SearchPersonAdapter(getActivity(), this.groups, true, this.adapter.getSelection());
    }

    /**
     * Marks as checked every staff member whose job number is in the comma-separated list.
     */
    public LinkedHashMap<SummaryStaff, Boolean> buildCheckedMap(String jobnumbers, List<SummaryStaff> staffs) {
        // Returns null when there are no job numbers or no staff, and an empty map when splitting
        // yields null. For example, "A1,B2" with staff whose job numbers are A1 and C3 gives a map
        // holding only the A1 person, mapped to true.
        if (TextUtils.isEmpty(jobnumbers) || staffs == null) {
            return null;
        }
        LinkedHashMap<SummaryStaff, Boolean> checkedStaff = new LinkedHashMap();
        ArrayList<String> jobnumberList = MyStringUtil.splitString(jobnumbers, ",");
        if (jobnumberList == null) {
            return checkedStaff;
        }
        for (SummaryStaff staff : staffs) {
            if (jobnumberList.contains(staff.getJobNo())) {
                checkedStaff.put(staff, Boolean.valueOf(true));
            }
        }
        return checkedStaff;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        StringBuilder jobNumberBuffer;
        StringBuilder nameBuffer;
        StringBuilder unitBuffer;
        StringBuilder userid;
        StringBuilder deptNames;
        switch (item.getItemId()) {
            case R.id.menu_item_bat:
                if (this.adapter == null) {
                    return false;
                }
                // Adds everyone the adapter reports, then refreshes so the rebuilt adapter
                // inherits the widened selection.
                this.adapter.addSelection(this.adapter.getAllStaffSelection());
                refreshList();
                return true;
            case R.id.menu_item_clear:
                if (this.adapter == null) {
                    return false;
                }
                // An empty selection map unchecks everyone, and the refresh carries that empty
                // state into the new adapter.
                this.adapter.setSelection(new LinkedHashMap<SummaryStaff, Boolean>());
                refreshList();
                return true;
            case R.id.menu_item_confirm:
                if (this.allStaff == null) {
                    return false;
                }
                if (this.adapter == null) {
                    return false;
                }
                jobNumberBuffer = new StringBuilder();
                nameBuffer = new StringBuilder();
                unitBuffer = new StringBuilder();
                userid=new StringBuilder();
                deptNames=new StringBuilder();
                // Walks allStaff rather than the filtered list, so checked people hidden by the
                // current search are still returned, in allStaff order. The i-th entry of every
                // returned string belongs to the same person.
                for (SummaryStaff staff : this.allStaff) {
                    if (this.adapter.isChecked(staff)) {
                        jobNumberBuffer.append(staff.getJobNo()).append(",");
                        nameBuffer.append(staff.getName()).append(",");
                        unitBuffer.append(staff.getDeptCode()).append(",");
                        userid.append(staff.getId()).append(",");
                        deptNames.append(staff.getDeptName()).append(",");
                    }
                }
                Intent intent = new Intent();
                // Each field was appended with a trailing comma, and the substring drops it. For
                // example, "A1,B2," becomes "A1,B2".
                intent.putExtra("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_JOB", MyStringUtil.substringSafe(jobNumberBuffer.toString(), 0, jobNumberBuffer.length() - 1));
                intent.putExtra("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_NAME", MyStringUtil.substringSafe(nameBuffer.toString(), 0, nameBuffer.length() - 1));
                intent.putExtra("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_DEPCODE", MyStringUtil.substringSafe(unitBuffer.toString(), 0, unitBuffer.length() - 1));
                intent.putExtra("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_USERID", MyStringUtil.substringSafe(userid.toString(), 0, userid.length()-1));
                intent.putExtra("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_DEPTNAMES", MyStringUtil.substringSafe(deptNames.toString(), 0, deptNames.length()-1));
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        this.menu = menu;
    }

    @Override
    int getMenuId() {
        return R.menu.menu_multi_search_confirm_clear;
    }

    @Override
    protected boolean isForbiddenRefresh() {
        return true;
    }
}
