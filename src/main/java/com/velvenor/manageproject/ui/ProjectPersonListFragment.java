/*
 * Shows the current project's staff in an expandable list, one group per mobile combined name, and
 * filters it by a local search. The base fragment fetches with getparameters() and getUrl() and
 * hands the reply to resolveResponse(). That method stores the staff in allStaffs and
 * filteredStaffs, then calls refreshGroups() to regroup, rebuild the adapter and expand every
 * group. Each search text change cancels the running SearchAsyncTask and starts a new one; it runs
 * filterStaffs() on a worker thread and refreshGroups() back on the main thread. Tapping a person
 * opens the detail screen with request code 1, and an OK result from it reloads the list.
 */
package com.velvenor.manageproject.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.adapter.ProjectPersonAdapter;
import com.velvenor.manageproject.base.BaseExpandableListFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.entity.SummaryStaff;
import com.velvenor.manageproject.entity.SummaryStaffChildListOriginal;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.LocalSearch;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ProjectPersonListFragment extends BaseExpandableListFragment {
    /**
     * Full staff list from the last non-empty response; search results are always taken from this
     * list.
     */
    protected ArrayList<SummaryStaff> allStaffs;
    /**
     * List that refreshGroups() displays: either the same object as allStaffs (no keyword) or a
     * new list returned by LocalSearch.
     */
    protected ArrayList<SummaryStaff> filteredStaffs;
    /**
     * Groups built from filteredStaffs; replaced on every refreshGroups() and passed to a new
     * adapter.
     */
    protected ArrayList<ArrayList<SummaryStaff>> groups;
    protected ProjectPersonAdapter adapter;
    SearchView searchView;
    /**
     * Latest search task; only this one is cancelled when the text changes again.
     */
    private SearchAsyncTask searchTask;
    /**
     * Field names handed to LocalSearch.searchList; the search hint likewise asks for a person or
     * company name.
     */
    String[] searchFields;
    protected ExpandableListView expandableListView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleCustom("工程人员");
        // Created up front so the first onQueryTextChange has a non-null task to cancel.
        searchTask = new SearchAsyncTask();
        allStaffs = new ArrayList<>();
        filteredStaffs = new ArrayList<>();
        searchFields = new String[]{"name", "memberName"};
    }

    @Override
    public void initView(View v, Bundle savedInstanceState) {
        super.initView(v, savedInstanceState);
        expandableListView = (ExpandableListView) getListView();
        expandableListView.setGroupIndicator(null);
        expandableListView.setDivider(null);
        expandableListView.setVerticalScrollBarEnabled(false);
        expandableListView.setHorizontalScrollBarEnabled(false);
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long l) {
                // The adapter is created in refreshGroups(), so child clicks can only come after a
                // list has been shown.
                SummaryStaff staff = adapter.getStaff(groupPosition, childPosition);
                // Request code 1 is the one onActivityResult reacts to by reloading the list.
                BaseVolleyActivity.newInstance(ProjectPersonListFragment.this, ProjectPersonDetailActivity.class,
                        new BaseParams().setItem(staff), 1);
                return true;
            }
        });
    }

    /**
     * Runs on the SearchAsyncTask worker thread and only reassigns filteredStaffs; the main thread
     * reads it afterwards in refreshGroups(). With no data yet or a null keyword, the previous
     * filteredStaffs stays as it is.
     */
    private void filterStaffs(CharSequence keyword) {
        if (allStaffs == null || allStaffs.size() == 0 || keyword == null) {
            return;
        }
        if (MyStringUtil.isEmpty(keyword.toString())) {
            // An empty keyword restores the full list by sharing the allStaffs reference rather
            // than copying it.
            filteredStaffs = allStaffs;
        } else {
            filteredStaffs = LocalSearch.searchList(keyword.toString(), allStaffs, searchFields);
        }
    }

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty params = new ParamsNotEmpty();
        // Requires CurrentProject to hold a project; its id selects whose staff are returned.
        params.put("id", CurrentProject.getInstance().getProject().getId());
        return params.getParams();
    }

    @Override
    public String getUrl() {
        return "/velvenorUI/projectManagement/standard/project/rProjectListMain/getCurrentPersonList.ht";
    }

    @Override
    public void resolveResponse(String response) {
        BaseOriginal<SummaryStaffChildListOriginal> original = new Gson().fromJson(response, new
                TypeToken<BaseOriginal<SummaryStaffChildListOriginal>>() {
                }.getType());
        if (original == null || original.getRows() == null || original.getRows().size() == 0) {
            ToastUtil.showToastResource(R.string.that_is_all);
            return;
        }
        ArrayList<SummaryStaff> staffList = original.getRows().get(0).getChild();
        if (staffList == null || staffList.size() == 0) {
            ToastUtil.showToastResource(R.string.that_is_all);
            return;
        }
        // Both fields point at the same new list, so any earlier search filter is dropped on
        // reload.
        allStaffs = staffList;
        filteredStaffs = staffList;
        refreshGroups();
    }

    /**
     * Builds a new adapter on every call instead of updating the old one, then expands each group
     * so that every person is visible without tapping. Does nothing if filteredStaffs is null.
     */
    void refreshGroups() {
        if (filteredStaffs == null) {
            return;
        }
        groups = groupByMobileName(filteredStaffs);
        adapter = new ProjectPersonAdapter(mActivity, groups);
        expandableListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Every index from 0 up to groups.size() - 1 is expanded; with three groups, indexes 0, 1
        // and 2.
        for (int i = 0; i < groups.size(); i++) {
            expandableListView.expandGroup(i);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                mActivity.finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    // Groups staff by their mobile combined name, keeping first-seen order.
    public ArrayList<ArrayList<SummaryStaff>> groupByMobileName(ArrayList<SummaryStaff>
                                                                        projectPersonList) {
        // Null or empty input gives an empty group list, so refreshGroups() then shows an empty
        // list.
        ArrayList<ArrayList<SummaryStaff>> projectPersonListGroup = new ArrayList<>();
        if (projectPersonList == null || projectPersonList.size() == 0) {
            return projectPersonListGroup;
        }
        // LinkedHashMap keeps keys in first-insert order. For example, staff s1, s2 and s3 with
        // names A, B and A give [[s1, s3], [s2]]. A null name is also a valid key, so all such
        // staff share one group.
        Map<String, ArrayList<SummaryStaff>> map = new LinkedHashMap<>();
        for (SummaryStaff projectPerson : projectPersonList) {
            ArrayList<SummaryStaff> list = map.get(projectPerson.getMobileCombineName());
            if (list != null) {
                list.add(projectPerson);
            } else {
                ArrayList<SummaryStaff> personList = new ArrayList<>();
                personList.add(projectPerson);
                map.put(projectPerson.getMobileCombineName(), personList);
            }
        }
        for (String key : map.keySet()) {
            projectPersonListGroup.add(map.get(key));
        }
        return projectPersonListGroup;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(getMenuRes(), menu);
        MenuItem itemSearch = menu.findItem(R.id.menu_item_search);
        searchView = (SearchView) MenuItemCompat.getActionView(itemSearch);
        // If the menu item has no SearchView, the search listener is never set and the list stays
        // unfiltered.
        if (searchView == null) {
            return;
        }
        searchView.setQueryHint("——请输入人名或公司名——");
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit handling to SearchView, since filtering already
                // happens on every text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // A cancelled AsyncTask does not call onPostExecute, so only the newest task
                // refreshes the list and hides the loading view.
                searchTask.cancel(true);
                searchTask = new SearchAsyncTask();
                searchTask.execute(newText);
                // Hidden again in onSearchDone() once the search task finishes.
                showLoading(true);
                return true;
            }
        });
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Menu resource inflated in onCreateOptionsMenu; it must hold menu_item_search for the search
     * box to work.
     */
    int getMenuRes() {
        return R.menu.menu_search;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Matches the request code used when opening the detail screen; a RESULT_OK from there
            // refetches the staff list.
            case 1:
                volleyPost();
                break;
        }
    }

    /**
     * Inner, non-static task, so it calls the fragment's own methods and fields; the annotation
     * silences the lint warning this causes. doInBackground runs the filter on a worker thread and
     * onPostExecute redraws on the main thread.
     */
    @SuppressLint("StaticFieldLeak")
    private class SearchAsyncTask extends AsyncTask<CharSequence, Void, Void> {
        @Override
        protected Void doInBackground(CharSequence... keywords) {
            return runSearch(keywords);
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            onSearchDone(aVoid);
        }

        protected Void runSearch(CharSequence... keywords) {
            // With no keyword the filter is skipped, but onSearchDone() still hides the loading
            // view and redraws the current filteredStaffs.
            if (keywords == null || keywords.length == 0) {
                return null;
            }
            filterStaffs(keywords[0]);
            return null;
        }

        protected void onSearchDone(Void aVoid) {
            showLoading(false);
            refreshGroups();
        }
    }
}
