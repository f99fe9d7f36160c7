/*
 * Lists people from a server in an expandable list grouped by the first letter of the name, with a
 * search box and a letter index bar. The base class is given request parameters by getparameters
 * and hands the response to resolveResponse. resolveResponse stores the people and calls showList,
 * which regroups filteredList from A to Z, builds a new adapter and expands every group. Each
 * change of search text cancels the running SearchAsyncTask and starts a new one, which filters in
 * the background and then calls showList. A letter on the index bar selects the matching group,
 * and tapping a person opens EpibolyDetailActivity with that person as the item.
 */
package com.velvenor.manageproject.ui;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.adapter.EpibolyAdapter;
import com.velvenor.manageproject.base.BaseExpandableListFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.Epiboly;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.gxjobslearningsystem.utils.FirstLetterUtil;
import com.velvenor.manageproject.utils.LocalSearch;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.ToastUtil;
import com.velvenor.manageproject.widget.QuickIndexBar;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class EpibolyListFragment extends BaseExpandableListFragment {

    protected ExpandableListView listView;
    /**
     * Holds one inner list per letter that has people, in A to Z order. It is null until the first
     * successful load, which the index bar listener checks.
     */
    protected ArrayList<ArrayList<Epiboly>> groups;
    protected EpibolyAdapter adapter;
    private SearchAsyncTask searchTask;
    private String[] searchFields;

    /**
     * The full list from the last non-empty response. filteredList is either this same reference
     * or a search result drawn from it.
     */
    protected ArrayList<Epiboly> epibolyList;

    // 过滤后的数据
    protected ArrayList<Epiboly> filteredList;

    private TextView dialogText;
    private QuickIndexBar indexBar;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setTitleCustom("通讯录");
        searchTask = new SearchAsyncTask();
        epibolyList = new ArrayList<Epiboly>();
        filteredList = new ArrayList<Epiboly>();
        // The field names LocalSearch.searchList matches the query against.
        searchFields = new String[]{"name", "deptName", "mobile", "email", "emergencyCall", "birthDate"};
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);

        listView = (ExpandableListView)getListView();

        dialogText = (TextView) view.findViewById(R.id.text_dialog);
        indexBar = (QuickIndexBar) view.findViewById(R.id.quick_index_bar);
        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener()
        {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition,
                                        long id)
            {
                // Returning false when the adapter has no person at that position leaves the click
                // unconsumed.
                Epiboly epiboly = adapter.getEpibolyAt(groupPosition, childPosition);
                if (epiboly == null)
                {
                    return false;
                }
                else
                {
                    BaseParams mPFragment = new BaseParams<>();
                    mPFragment.setItem(epiboly);
                    // Stores the person with setItem, which is where the detail fragment's
                    // initData reads it back.
                    BaseVolleyActivity.newInstance(EpibolyListFragment.this, EpibolyDetailActivity.class, mPFragment,
                            0);

                    return true;

                }

            }
        });

        setupIndexBar();

    }

    /**
     * Runs on the AsyncTask's background thread and only reassigns filteredList, which showList
     * reads later on the UI thread. Blank text resets filteredList to the full list. With no data
     * loaded or null text, filteredList is left as it was.
     */
    private void filterList(CharSequence text) {
        if (epibolyList == null || epibolyList.size() == 0 || text == null) {
            return;
        }
        if (MyStringUtil.isBlank(text.toString())) {
            filteredList = epibolyList;
        } else {
            filteredList = LocalSearch.searchList(text.toString(), epibolyList, searchFields);
        }
    }

    @Override
    public HashMap<String, String> getparameters() {
        HashMap<String, String> parameters = new HashMap<String, String>();

        // memberCode is always this fixed value. orgCode is the user's department code only when
        // foreignDataRange equals "deptclass", and the fixed code otherwise.
        parameters.put("memberCode", "100140");

        if (!TextUtils.isEmpty(mCurrentUser.getForeignDataRange()) && mCurrentUser.getForeignDataRange().equals("deptclass")) {
            parameters.put("orgCode", mCurrentUser.getDeptCode());
        } else {
            parameters.put("orgCode", "100140044");
        }

        return parameters;
    }

    @Override
    public void resolveResponse(String response) {
        /**
         * 说明：设置处理接口返回结果的方法。应该解析response,设置数据adapter，添加解析的数据到adapter。
         * 参数：String response 从网络返回的结果字符串
         **/
        Type type = new TypeToken<ArrayList<Epiboly>>() {
        }.getType();
        Gson gson = new Gson();
        ArrayList<Epiboly> epibolies = gson.fromJson(response, type);
        // A null or empty result shows a toast and returns, so the previously shown lists stay in
        // place.
        if (epibolies == null || epibolies.size() == 0) {
            ToastUtil.showToastResource(R.string.that_is_all);
            return;
        }
        epibolyList = epibolies;
        filteredList = epibolies;
        showList();

    }


    void showList() {
        if (filteredList == null) {
            return;
        }
        // Each call regroups and replaces the adapter rather than updating the old one.
        groups = groupByFirstLetter(filteredList);
        adapter = createAdapter();
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Expands every group so that all matching people are visible without tapping group
        // headers.
        for (int i = 0; i < groups.size(); i++) {
            listView.expandGroup(i);
        }
    }

    EpibolyAdapter createAdapter() {
        return new EpibolyAdapter(mActivity, groups,this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            mActivity.finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public String getUrl() {
        return "/platform/system/sysOrg/getUserOrgOld.ht";
    }

    /**
     * Makes 26 passes, one per letter, each scanning the whole list. A person joins the group
     * whose letter matches FirstLetterUtil.getFirstLetter of the name, ignoring case. People with
     * a null entry, a blank name or a first letter outside A to Z land in no group. For example,
     * "Bob", "alice", "Ben" give [[alice], [Bob, Ben]], keeping the input order within a group.
     */
    public ArrayList<ArrayList<Epiboly>> groupByFirstLetter(ArrayList<Epiboly> epiboly) {
        ArrayList<ArrayList<Epiboly>> epibolys = new ArrayList<ArrayList<Epiboly>>();
        if (epiboly == null || epiboly.size() == 0) {
            return epibolys;
        }
       String[] letters = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P",
                "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z",};

        ArrayList<Epiboly> sub = new ArrayList<Epiboly>();
        for (String letter : letters)
        {
            for (int i = 0; i < epiboly.size(); i++)
            {
                if (epiboly.get(i) == null || MyStringUtil.isBlank(epiboly.get(i).getName()))
                {
                    continue;
                }
                else if (letter.equalsIgnoreCase(FirstLetterUtil.getFirstLetter(epiboly.get(i).getName())))
                {
                    sub.add(epiboly.get(i));
                }
            }
            // Only non-empty groups are added, so every group has an element 0, which the index
            // bar relies on.
            if (sub.size() > 0)
            {
                epibolys.add(sub);
            }
            // A fresh list per letter keeps groups from sharing one list object.
            sub = new ArrayList<Epiboly>();
        }
        return epibolys;
    }

    private void setupIndexBar()
    {
        indexBar.setTextView(dialogText);
        indexBar.setPaddingTop(15);
        indexBar.setPaddingBottom(15);
        indexBar.setOnLetterChangedListener(new QuickIndexBar.OnLetterChangedListener()
        {
            @Override
            public void onLetterChanged(String letter)
            {
                // no data loaded yet
                if (groups == null)
                {
                    return;
                }
                // Groups are built one per letter, so at most one group matches the chosen letter.
                for (int i = 0; i < groups.size(); i++)
                {
                    String groupLetter = FirstLetterUtil.getFirstLetter(groups.get(i).get(0).getName());
                    if (letter.equalsIgnoreCase(groupLetter))
                    {
                        listView.setSelectedGroup(i);
                    }
                }
            }

            @Override
            public void onLetterReleased()
            {

            }
        });

    }

    @Override
    public String getAbsoluteUrl()
    {
        return ApiConst.getEpibolyUrl(mActivity) + "/platform/system/sysOrg/getTJSafetyUserOrg.ht";
    }

    @Override
    protected int setCustomLayoutId()
    {
        return R.layout.fragment_search_person;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        inflater.inflate(getMenuResId(), menu);
        MenuItem searchItem = menu.findItem(R.id.menu_item_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        // 先初始化SearchView，再设置控件属性
        if (searchView == null) {
            return;
        }
        searchView.setQueryHint("——请输入人名或部门名——");
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false on submit leaves the default handling. Filtering already happens
                // on every text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // An AsyncTask can run only once, so a new one is made after cancelling the old
                // one. A cancelled task skips onPostExecute, so only the latest query rebuilds the
                // list.
                searchTask.cancel(true);
                searchTask = new SearchAsyncTask();
                searchTask.execute(newText);
                // The loading state stays on until onSearchDone of the surviving task turns it
                // off.
                showLoading(true);
                return true;

            }
        });

        super.onCreateOptionsMenu(menu, inflater);
    }

    int getMenuResId() {
        return R.menu.menu_search;
    }
    private class SearchAsyncTask extends AsyncTask<CharSequence, Void, Void>
    {
        @Override
        protected Void doInBackground(CharSequence... params)
        {
            return doSearch(params);
        }

        @Override
        protected void onPostExecute(Void result)
        {
            onSearchDone(result);
        }

        protected Void doSearch(CharSequence... params)
        {
            if (params == null || params.length == 0)
            {
                return null;
            }
            filterList(params[0]);
            return null;
        }

        protected void onSearchDone(Void result)
        {
            // Runs on the UI thread through onPostExecute, so touching views here is allowed.
            showLoading(false);
            showList();
        }
    }
}
