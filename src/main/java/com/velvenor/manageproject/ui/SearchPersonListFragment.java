/*
 * A single-choice staff picker. It loads staff from one of three endpoints chosen by the form
 * argument, shows them in A–Z groups in an expandable list with a letter index bar, and filters
 * them from the search box. Data goes getUrl and getparameters, then resolveResponse into allStaff
 * and filteredStaff, then refreshList, which regroups with groupByFirstLetter and installs a new
 * adapter. Typing runs filterStaff on a SearchAsyncTask in the background, and its onPostExecute
 * rebuilds the list on the UI thread. Tapping a person returns that staff member as a RESULT_OK
 * activity result and closes the screen. Subclasses change the adapter and the menu through
 * createAdapter and getMenuId.
 */
package com.velvenor.manageproject.ui;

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
import com.velvenor.manageproject.adapter.SearchPersonAdapter;
import com.velvenor.manageproject.base.BaseExpandableListFragment;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.base.CurrentUser;
import com.velvenor.manageproject.entity.AttendanceSummaryStaffDialog;
import com.velvenor.manageproject.entity.CustomerDialog;
import com.velvenor.manageproject.entity.SummaryStaff;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.FirstLetterUtil;
import com.velvenor.manageproject.utils.LocalSearch;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;
import com.velvenor.manageproject.widget.QuickIndexBar;

import java.util.ArrayList;
import java.util.HashMap;

public class SearchPersonListFragment extends BaseExpandableListFragment {
    protected SearchPersonAdapter adapter;
    /**
     * The whole list from the last non-empty response. A search always filters this list and never
     * the previous result.
     */
    protected ArrayList<SummaryStaff> allStaff;
    /**
     * Either the same instance as allStaff or a search result, and it is what refreshList groups.
     */
    protected ArrayList<SummaryStaff> filteredStaff;
    /**
     * Null until the first refreshList. Each inner list is one non-empty letter bucket.
     */
    protected ArrayList<ArrayList<SummaryStaff>> groups;
    /**
     * Selects the endpoint, the request parameters and the response format.
     */
    protected String form;
    private TextView dialogText;
    private QuickIndexBar indexBar;
    protected ExpandableListView listView;
    private boolean roleTypeFlag;
    private String[] searchFields;
    /**
     * Replaced on every change to the query text, and only the latest one is left to finish.
     */
    private SearchAsyncTask searchTask;
    private boolean isProject;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitleCustom(R.string.selectPerson);
        // The arguments are expected to come from newInstance.
        this.form = getArguments().getString("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_FORM");
        this.isProject = getArguments().getBoolean("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_IS_PROJECT", false);
        this.roleTypeFlag = getArguments().getBoolean("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_ROLE_TYPE_FLAG");
        // A task exists from the start, so the first query change can cancel it without a null
        // check.
        this.searchTask = new SearchAsyncTask();
        this.allStaff = new ArrayList();
        this.filteredStaff = new ArrayList();
        this.searchFields = new String[]{"name", "memberName"};
    }

    public static Fragment newInstance(String form, boolean isRoleTypeFlag, boolean isProject) {
        Bundle bundle = new Bundle();
        bundle.putString("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_FORM", form);
        bundle.putBoolean("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_IS_PROJECT", isProject);
        bundle.putBoolean("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_ROLE_TYPE_FLAG", isRoleTypeFlag);
        Fragment fragment = new SearchPersonListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view, Bundle bundle) {
        super.initView(view, bundle);
        this.listView = (ExpandableListView) getListView();
        this.dialogText = (TextView) view.findViewById(R.id.text_dialog);
        this.indexBar = (QuickIndexBar) view.findViewById(R.id.quick_index_bar);
        this.listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long l) {
                SummaryStaff staff = SearchPersonListFragment.this.adapter.getChildStaff(groupPosition, childPosition);
                // A null child leaves the click unconsumed and keeps the screen open.
                if (staff == null) {
                    return false;
                }
                // The same person is returned under several keys, as a dialog entity, as the staff
                // item and as separate job, name and department-code strings, so callers can read
                // whichever they use.
                CustomerDialog customerDialog = new CustomerDialog(staff.getName(), staff.getId(), staff.getJobNo(), staff.getDeptCode(), staff.getDeptName());
                Intent intent = new Intent();
                intent.putExtra("com.velvenor.manageproject.ui.extra_value", customerDialog);
                intent.putExtra("com.velvenor.manageproject.ui.EXTRA_ITEM", staff);
                intent.putExtra("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_JOB", staff.getJobNo());
                intent.putExtra("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_NAME", staff.getName());
                intent.putExtra("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_DEPCODE", staff.getDeptCode());
                // The result is set before finish so the caller receives it.
                SearchPersonListFragment.this.getActivity().setResult(Activity.RESULT_OK, intent);
                SearchPersonListFragment.this.getActivity().finish();
                return true;
            }
        });
        setupIndexBar();
    }

    /**
     * Runs on the SearchAsyncTask worker thread. It does nothing if no staff is loaded or the
     * query is null, so filteredStaff keeps its last value. A blank query resets filteredStaff to
     * the allStaff instance itself, and any other query takes the matches that LocalSearch finds
     * in the name and memberName fields.
     */
    private void filterStaff(CharSequence charSequence) {
        if (this.allStaff != null && this.allStaff.size() != 0 && charSequence != null) {
            if (MyStringUtil.isBlank(charSequence.toString())) {
                this.filteredStaff = this.allStaff;
            } else {
                this.filteredStaff = LocalSearch.searchList(charSequence.toString(), this.allStaff, this.searchFields);
            }
        }
    }

    @Override
    public String getUrl() {
        // TASK_COLLECT and COMMON have their own endpoints, and any other form, including null,
        // uses the attendance user list.
        if (this.form != null && this.form.equals("com.velvenor.manageproject.ui.SearchPersonListFragment.VALUE_TASK_COLLECT")) {
            return "/ZTree/TreeNodeData/getOrgStaffChargedTree_mobile.ht";
        }
        if (this.form != null && this.form.equals("com.velvenor.manageproject.ui.SearchPersonListFragment.COMMON")) {
            return "/platform/system/sysOrg/getUserOrgOld.ht";
        }
        return "/velvenorUI/hrManagement/standard/attendanceManage/attendanceCheck/mobileAttendUserList.ht";
    }

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
        // A roleTypeFlagRecord entry is put here, but a form that falls through to the base-class
        // branch below returns without these parameters.
        if (this.roleTypeFlag) {
            paramsNotEmpty.put("roleTypeFlagRecord", this.mActivity.getRoleTypeFlag());
        }
        if (this.form != null && this.form.equals("com.velvenor.manageproject.ui.SearchPersonListFragment.VALUE_TASK_COLLECT")) {
            paramsNotEmpty.put("jobno", CurrentUser.newInstance(getActivity()).getJobNumber());
            paramsNotEmpty.put("ifContainDept", "false");
            paramsNotEmpty.put("ifContainStaff", "true");
            paramsNotEmpty.put("memCode", CurrentUser.newInstance(getActivity()).getMemberCode());
        } else if (this.form == null || !this.form.equals("com.velvenor.manageproject.ui.SearchPersonListFragment.COMMON")) {
            // A form that is neither TASK_COLLECT nor COMMON, or a null form, uses the base
            // class's parameters unchanged.
            return super.getparameters();
        } else {
            paramsNotEmpty.put("type", "user");
            paramsNotEmpty.put("orgCode", CurrentUser.newInstance(getActivity()).getMemberCode());
            // Only the COMMON form with the project flag set narrows the request to the current
            // project's id.
            if (this.isProject) {
                paramsNotEmpty.put("isProject", "T");
                paramsNotEmpty.put("projectId", CurrentProject.getInstance().getProject().getId());
            }
        }
        return paramsNotEmpty.getParams();
    }

    @Override
    public void resolveResponse(String str) {
        ArrayList<SummaryStaff> staff;
        // COMMON responses are a bare JSON array of staff. Every other form is wrapped in an
        // object, and its list comes from getDataList.
        if (this.form == null || !this.form.equals("com.velvenor.manageproject.ui.SearchPersonListFragment.COMMON")) {
            staff = new Gson().fromJson(str, AttendanceSummaryStaffDialog.class).getDataList();
        } else {
            staff = (ArrayList) new Gson().fromJson(str, new TypeToken<ArrayList<SummaryStaff>>() {
            }.getType());
        }
        // An empty or missing list only shows a toast, so the previously loaded staff and groups
        // stay on screen.
        if (staff == null || staff.size() == 0) {
            ToastUtil.showToastResource(R.string.that_is_all);
            return;
        }
        // Both fields point to the same list, so the first display is unfiltered.
        this.allStaff = staff;
        this.filteredStaff = staff;
        refreshList();
    }

    /**
     * Rebuilds the groups and a fresh adapter on every call instead of updating the old one, then
     * expands every group so all people stay visible. With a null filteredStaff it does nothing.
     */
    void refreshList() {
        if (this.filteredStaff != null) {
            this.groups = groupByFirstLetter(this.filteredStaff);
            // Going through createAdapter lets a subclass carry state, such as a selection, from
            // the old adapter into the new one.
            this.adapter = createAdapter();
            this.listView.setAdapter(this.adapter);
            this.adapter.notifyDataSetChanged();
            for (int i = 0; i < this.groups.size(); i++) {
                this.listView.expandGroup(i);
            }
        }
    }

    SearchPersonAdapter createAdapter() {
        return new SearchPersonAdapter(getActivity(), this.groups);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        getActivity().finish();
        return true;
    }

    /**
     * Groups the staff into A-Z buckets by the first letter of their name; empty buckets are left out.
     */
    public ArrayList<ArrayList<SummaryStaff>> groupByFirstLetter(ArrayList<SummaryStaff> arrayList) {
        int i = 0;
        ArrayList<ArrayList<SummaryStaff>> groupedList = new ArrayList<ArrayList<SummaryStaff>>();
        if (arrayList != null && arrayList.size() != 0) {
            String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
            int length = letters.length;
            ArrayList<SummaryStaff> bucket = new ArrayList<SummaryStaff>();
            // Each of the 26 letters scans the whole list, about 26 × n checks. People with a null
            // entry, a blank name or a first letter outside A–Z land in no group. Within a bucket
            // the input order is kept. For example, if getFirstLetter gives "b", "a", "b" for
            // three names, the result is [[second], [first, third]].
            while (i < length) {
                String letter = letters[i];
                for (int j = 0; j < arrayList.size(); j++) {
                    if (!(arrayList.get(j) == null || MyStringUtil.isBlank(arrayList.get(j).getName()) || !letter.equalsIgnoreCase(FirstLetterUtil.getFirstLetter(arrayList.get(j).getName())))) {
                        bucket.add(arrayList.get(j));
                    }
                }
                if (bucket.size() > 0) {
                    groupedList.add(bucket);
                }
                // A new bucket is needed for each letter because the previous one may already be
                // stored in groupedList.
                bucket = new ArrayList<SummaryStaff>();
                i++;
            }
        }
        return groupedList;
    }

    /**
     * Sets up the index bar to show the touched letter in dialogText and to move the list to the
     * group that starts with that letter.
     */
    private void setupIndexBar() {
        this.indexBar.setTextView(this.dialogText);
        this.indexBar.setPaddingTop(15);
        this.indexBar.setPaddingBottom(15);
        this.indexBar.setOnLetterChangedListener(new QuickIndexBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String letter) {
                // Nothing to jump to until the staff list has loaded.
                if (SearchPersonListFragment.this.groups == null) {
                    return;
                }
                for (int i = 0; i < SearchPersonListFragment.this.groups.size(); i++) {
                    // Buckets are never empty, so get(0) is safe to read, and one bucket per
                    // letter means at most one group matches.
                    if (letter.equalsIgnoreCase(FirstLetterUtil.getFirstLetter(SearchPersonListFragment.this.groups.get(i).get(0).getName()))) {
                        SearchPersonListFragment.this.listView.setSelectedGroup(i);
                    }
                }
            }

            @Override
            public void onLetterReleased() {
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(getMenuId(), menu);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.menu_item_search));
        if (searchView != null) {
            searchView.setQueryHint("——请输入人名或公司名——");
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // Each keystroke cancels the pending search and starts a new one. A cancelled
                    // AsyncTask does not run onPostExecute, so only the newest query rebuilds the
                    // list. The loading indicator stays on until onSearchFinished.
                    SearchPersonListFragment.this.searchTask.cancel(true);
                    SearchPersonListFragment.this.searchTask = new SearchAsyncTask();
                    SearchPersonListFragment.this.searchTask.execute(new CharSequence[]{newText});
                    SearchPersonListFragment.this.showLoading(true);
                    return true;
                }
            });
            super.onCreateOptionsMenu(menu, menuInflater);
        }
    }

    /**
     * Subclasses override this to inflate a different menu.
     */
    int getMenuId() {
        return R.menu.menu_search;
    }

    @Override
    protected int setCustomLayoutId() {
        return R.layout.fragment_search_person;
    }

    /**
     * A non-static inner task that holds the fragment, which is why the lint check is suppressed.
     * The background step filters the staff, and the UI-thread step hides loading and rebuilds the
     * list.
     */
    @SuppressLint({"StaticFieldLeak"})
    private class SearchAsyncTask extends AsyncTask<CharSequence, Void, Void> {
        @Override
        protected Void doInBackground(CharSequence... charSequenceArr) {
            return filter(charSequenceArr);
        }

        @Override
        protected void onPostExecute(Void result) {
            onSearchFinished(result);
        }

        protected Void filter(CharSequence... charSequenceArr) {
            // Only the first query argument is used, and no argument means no filtering.
            if (charSequenceArr == null || charSequenceArr.length == 0) {
                return null;
            }
            SearchPersonListFragment.this.filterStaff(charSequenceArr[0]);
            return null;
        }

        protected void onSearchFinished(Void result) {
            SearchPersonListFragment.this.showLoading(false);
            SearchPersonListFragment.this.refreshList();
        }
    }
}
