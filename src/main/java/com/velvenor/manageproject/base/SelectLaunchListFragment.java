/*
 * Lets the user pick one of the app's activities and launch it. initData loads the names from
 * MyUtils.getActivityNames, sorts them and copies them into mList, which backs a single-choice
 * ArrayAdapter. The search field in the options menu refilters mList from the untouched
 * mListOriginal on every keystroke. Tapping a row or the extra menu item goes through select,
 * which saves the class name in shared preferences under KEY_LAUNCH_ACTIVITY, starts that class in
 * this package and finishes the host activity.
 */
package com.velvenor.manageproject.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class SelectLaunchListFragment extends BaseListFragment {
    /**
     * Rows currently shown; the adapter holds this exact list, so it is only cleared and refilled,
     * never replaced.
     */
    private ArrayList<String> mList;
    /**
     * Full sorted list of names that every search starts from.
     */
    private ArrayList<String> mListOriginal;
    private ArrayAdapter<String> mAdapter;
    /**
     * Id of the menu item that relaunches the last saved activity.
     */
    private static final int MENU_ITEM_BEFORE = 1;

    @Override
    public String getUrl() {
        return null;
    }

    @Override
    public void resolveResponse(String response) {

    }

    @Override
    public void initData() {
        super.initData();
        setIsForbiddenVolley(true);
        mList = new ArrayList<>();
        mListOriginal = MyUtils.getActivityNames(mActivity);
        // String.compareTo orders by character code, so upper case sorts before lower case: "Zed"
        // comes before "alpha".
        Collections.sort(mListOriginal, new Comparator<String>() {
            @Override
            public int compare(String lhs, String rhs) {
                return lhs.compareTo(rhs);
            }
        });
        mList.addAll(mListOriginal);
        mAdapter = new ArrayAdapter<>(mActivity, android.R.layout.select_dialog_singlechoice, mList);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom("选择启动Activity");
        setListAdapter(mAdapter);
        getPullRefreshListView().setMode(PullToRefreshBase.Mode.DISABLED);
        showViewByType(1);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search, menu);
        // Added in code beside the inflated search menu; its clicks reach onOptionsItemSelected
        // through MENU_ITEM_BEFORE.
        menu.add(Menu.NONE, MENU_ITEM_BEFORE, Menu.NONE, "上次").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        MenuItem searchItem = menu.findItem(R.id.menu_item_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        if (searchView == null) {
            return;
        }
        // Opens the search field at once so typing filters the list without tapping it first.
        searchItem.expandActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                ArrayList<String> list = search(newText);
                mList.clear();
                mList.addAll(list);
                mAdapter.notifyDataSetChanged();
                return false;
            }
        });
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * A blank key returns mListOriginal itself; otherwise a new list of the names whose
     * lower-cased text, or the lower-cased result of MyStringUtil.extractUpperCase on them,
     * contains the lower-cased key, so "main" and "MAIN" give the same matches.
     */
    private ArrayList<String> search(String key) {
        ArrayList<String> list = new ArrayList<>();
        if (MyStringUtil.isBlank(key)) {
            list = mListOriginal;
        } else {
            for (String name : mListOriginal) {
                if (name.toLowerCase().contains(key.toLowerCase()) || MyStringUtil.extractUpperCase(name).toLowerCase().contains(key.toLowerCase())) {
                    list.add(name);
                }
            }
        }
        return list;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (position < mListview.getHeaderViewsCount()) {
            return;
        }
        // Header rows shift list positions, so their count is subtracted to get the adapter index.
        String item = mAdapter.getItem(position - l.getHeaderViewsCount());
        select(item);
    }

    private void select(String item) {
        // The name is saved before the launch attempt; any failure to start it is caught and
        // printed, and the host then stays open.
        try {
            SharedPreferencesUtil.putString(mActivity, "KEY_LAUNCH_ACTIVITY", item);
            Intent intent = new Intent();
            intent.setClassName(mActivity.getPackageName(), item);
            startActivity(intent);
            mActivity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_ITEM_BEFORE) {
            // With nothing saved, the empty default is what goes to select.
            String before = SharedPreferencesUtil.getString(mActivity, "KEY_LAUNCH_ACTIVITY", "");
            select(before);
        }
        return super.onOptionsItemSelected(item);
    }

}
