/*
 * Lets the user search the app's menu functions by title and open one. initData copies the
 * functions from ConfigUtil into an unchanged original list and into a displayed list that backs
 * the adapter. Each change to the query refills the displayed list from a search of the original.
 * Picking a row, or the "上次" action, goes through select, which saves the code and title, opens
 * the menu through ConfigUtil and closes the activity.
 */
package com.velvenor.manageproject.base;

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
import com.velvenor.manageproject.entity.GuideMenu;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.ConfigUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class FunctionSearchListFragment extends BaseListFragment {
    private static final int MENU_ITEM_BEFORE = Menu.FIRST;
    /**
     * The full set of functions; search reads from it and nothing changes it after initData.
     */
    private ArrayList<FunctionObject> mListOriginal;
    /**
     * The list the adapter shows. It is changed in place with clear and addAll, so the adapter
     * keeps holding the same list.
     */
    private ArrayList<FunctionObject> mList;
    private ArrayAdapter<FunctionObject> mAdapter;

    @Override
    public void resolveResponse(String response) {

    }

    @Override
    public void initData() {
        super.initData();
        setIsForbiddenVolley(true);
        HashMap<Integer, FunctionObject> functionMap = ConfigUtil.getInstance(mActivity)
                .getFunctionMap();
        mList = new ArrayList<>();
        // The order follows the HashMap's iteration, which is not sorted by code or title.
        mListOriginal = new ArrayList<>(functionMap.values());
        mList.addAll(mListOriginal);
        // The adapter renders each FunctionObject with toString, which returns its title.
        mAdapter = new ArrayAdapter<>(mActivity, android.R.layout.select_dialog_singlechoice, mList);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom("功能搜索");
        setListAdapter(mAdapter);
        getPullRefreshListView().setMode(PullToRefreshBase.Mode.DISABLED);
        showViewByType(1);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search, menu);
        menu.add(Menu.NONE, MENU_ITEM_BEFORE, Menu.NONE, "上次").setShowAsAction
                (MenuItem.SHOW_AS_ACTION_ALWAYS);
        MenuItem item = menu.findItem(R.id.menu_item_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(item);
        if (searchView == null) return;
        item.expandActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                ArrayList<FunctionObject> list = search(newText);
                mList.clear();
                mList.addAll(list);
                mAdapter.notifyDataSetChanged();
                return false;
            }
        });
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * When str is empty, the original list itself is returned, not a copy; the caller only copies
     * its items into mList, so mListOriginal stays intact.
     */
    private ArrayList<FunctionObject> search(String str) {
        ArrayList<FunctionObject> list = new ArrayList<>();
        if (MyStringUtil.isEmpty(str)) {
            list = mListOriginal;
        } else {
            for (FunctionObject functionObject : mListOriginal) {
                if (MyStringUtil.containsText(functionObject.getTitle(), str)) {
                    list.add(functionObject);
                }
            }
        }
        return list;
    }

    @Override
    public String getUrl() {
        return null;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Rows below the header count are headers, not functions; the position minus the header
        // count gives the adapter index.
        if (position < mListview.getHeaderViewsCount()) return;
        FunctionObject functionObject = mAdapter.getItem(position - l.getHeaderViewsCount());
        if (functionObject == null) return;
        select(functionObject.getCode(), functionObject.getTitle());
    }

    private void select(int code, String title) {
        // Code 0 is the default when no launch was saved, so the "上次" action does nothing until a
        // function has been chosen once.
        if (code == 0) return;
        // The "上次" action reads these two keys back.
        SharedPreferencesUtil.putString(mActivity, "KEY_LAUNCH_NAME", title);
        SharedPreferencesUtil.putInt(mActivity, "KEY_LAUNCH_CODE", code);
        // The code is passed as a string inside a GuideMenu of type "wholeClass".
        GuideMenu menu = new GuideMenu("wholeClass", code + "");
        ConfigUtil.openMenu(mActivity, menu);
        mActivity.finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_ITEM_BEFORE) {
            // Replays the last function chosen through select.
            int code = SharedPreferencesUtil.getInt(mActivity, "KEY_LAUNCH_CODE", 0);
            String title = SharedPreferencesUtil.getString(mActivity, "KEY_LAUNCH_NAME", "");
            select(code, title);
        }
        return super.onOptionsItemSelected(item);
    }
}
