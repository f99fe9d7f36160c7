/*
 * Lists every configured function in a searchable list and launches the one the user picks.
 * initData copies the function map's values into allFunctions and into a second list,
 * displayedFunctions, which backs the adapter. Typing in the menu's SearchView refills
 * displayedFunctions from filterFunctions and notifies the adapter. A tapped row, or the 上次 menu
 * item, goes through launchFunction. The 上次 item replays the code and name saved by the last
 * launch. launchFunction records the choice in shared preferences, starts the function and closes
 * the host activity, and no network request is made.
 */
package com.velvenor.gxjobslearningsystem.ui;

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
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseListFragment;
import com.velvenor.gxjobslearningsystem.entity.FunctionObject;
import com.velvenor.gxjobslearningsystem.utils.ConfigUtil;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;
import com.velvenor.gxjobslearningsystem.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class FunctionSearchListFragment extends BaseListFragment{

    /**
     * Backs functionAdapter, which keeps a reference to this list, so it is cleared and refilled
     * in place rather than replaced.
     */
    private ArrayList<FunctionObject> displayedFunctions;
    private ArrayList<FunctionObject> allFunctions;
    private ArrayAdapter<FunctionObject> functionAdapter;

    @Override
    public void initData() {
        super.initData();
        // Together with getUrl returning null and an empty resolveResponse, this leaves the
        // fragment working only from local config data.
        setIsForbiddenVolley(true);

        HashMap<?, FunctionObject> map = ConfigUtil.getInstance(mActivity).getFunctionMap();
        displayedFunctions = new ArrayList<>();
        // HashMap values have no defined order, so the list order is whatever the map yields.
        allFunctions = new ArrayList<>(map.values());

        displayedFunctions.addAll(allFunctions);

        functionAdapter = new ArrayAdapter<>(mActivity,
                android.R.layout.select_dialog_singlechoice, displayedFunctions);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom("功能搜索");
        setListAdapter(functionAdapter);
        getPullRefreshListView().setMode(PullToRefreshBase.Mode.DISABLED);
        showViewByType(1);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.learn_menu_search, menu);

        // Item id 1 is matched in onOptionsItemSelected to relaunch the last function.
        menu.add(0, 1, 0, "上次").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        // Get the SearchView
        final MenuItem item = menu.findItem(R.id.menu_item_search);
        final SearchView searchView = (SearchView) MenuItemCompat
                .getActionView(item);
        // Without an action view there is no search box to wire, so the method returns before
        // super.onCreateOptionsMenu.
        if (searchView == null) {
            return;
        }

        // Expands the search field at once so the user can type without tapping the icon first.
        item.expandActionView();

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView; filtering has already
                // happened on each text change.
                return false;

            }

            @Override
            public boolean onQueryTextChange(String newText) {
                ArrayList<FunctionObject> filterResults = filterFunctions(newText);
                // Refills the adapter's own list in place so notifyDataSetChanged shows the
                // result. A blank query hands back allFunctions itself, which clearing this
                // separate list leaves untouched.
                displayedFunctions.clear();
                displayedFunctions.addAll(filterResults);
                functionAdapter.notifyDataSetChanged();
                return false;
            }
        });

        super.onCreateOptionsMenu(menu, inflater);
    }

    private ArrayList<FunctionObject> filterFunctions(String queryText) {
        ArrayList<FunctionObject> filteredFunctions = new ArrayList<>();
        // For a blank query the shared allFunctions list is returned rather than a copy, so
        // callers must only read the result.
        if (MyStringUtil.isBlank(queryText)) {
            filteredFunctions = allFunctions;
        } else {
            for (FunctionObject function : allFunctions) {
                if (MyStringUtil.matchesSearch(function.getTitle(), queryText)) {
                    filteredFunctions.add(function);
                }
            }
        }
        return filteredFunctions;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Header rows come before adapter rows; e.g., with one header, position 3 maps to adapter
        // item 2.
        if (position < mListview.getHeaderViewsCount()) {
            return;
        }
        FunctionObject function = functionAdapter.getItem(position - l.getHeaderViewsCount());
        if (function == null) {
            return;
        }
        launchFunction(function.getCode(), function.getTitle());
    }

    private void launchFunction(int code, String name) {
        // Code 0 is the default read back when no launch has been saved yet, so the 上次 item does
        // nothing in that case.
        if (code == 0) {
            return;
        }
        // Name and code are saved before launching so the 上次 menu item can repeat this choice
        // later.
        SharedPreferencesUtil.putString(mActivity, "learn_KEY_LAUNCH_NAME", name);
        SharedPreferencesUtil.putInt(mActivity, "learn_KEY_LAUNCH_CODE", code);
        ConfigUtil.startFunction(mActivity, code, null);
        // Closes the host activity once the function has been started.
        mActivity.finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == 1) {
            int code = SharedPreferencesUtil.getInt(mActivity, "learn_KEY_LAUNCH_CODE", 0);
            String name = SharedPreferencesUtil.getString(mActivity, "learn_KEY_LAUNCH_NAME", "");
            launchFunction(code, name);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getUrl() {
        return null;
    }

    @Override
    public void resolveResponse(String response) {

    }
}
