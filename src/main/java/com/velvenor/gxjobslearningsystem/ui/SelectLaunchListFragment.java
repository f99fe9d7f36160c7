/*
 * Offers a searchable list of activity class names and launches the chosen one. initData loads and
 * sorts the names into allItems and copies them into filteredItems, which backs the adapter, and
 * each change to the search text replaces the contents of filteredItems. Picking a row, or
 * pressing the extra menu item with id 1, goes through launchActivity, which saves the name in
 * shared preferences, starts that activity and finishes the host; the menu item therefore reopens
 * the last choice. Network loading is switched off, so getUrl and resolveResponse do nothing.
 */
package com.velvenor.gxjobslearningsystem.ui;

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

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseListFragment;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;
import com.velvenor.gxjobslearningsystem.utils.MyUtils;
import com.velvenor.gxjobslearningsystem.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class SelectLaunchListFragment extends BaseListFragment {
    /**
     * Full sorted list, left unchanged after initData.
     */
    private ArrayList<String> allItems;
    /**
     * Must remain a separate list from allItems: the search handler clears it and refills it from
     * filterItems, which can return allItems itself.
     */
    private ArrayList<String> filteredItems;
    private ArrayAdapter<String> adapter;

    @Override
    public void initData() {
        super.initData();

        // No request is made; the list is filled locally.
        setIsForbiddenVolley(true);

        filteredItems = new ArrayList<>();

        allItems = MyUtils.getActivityClassNames(mActivity);
        // String.compareTo gives a case-sensitive order, so "Zeta" sorts before "alpha".
        Collections.sort(allItems, new Comparator() {
            public int compare(Object o1, Object o2) {
                return compareStrings((String) o1, (String) o2);
            }

            public int compareStrings(String str1, String str2) {
                return str1.compareTo(str2);
            }
        });

        filteredItems.addAll(allItems);
        adapter = new ArrayAdapter<>(mActivity,
                android.R.layout.select_dialog_singlechoice, filteredItems);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom("选择启动Activity");

        setListAdapter(adapter);
        // Pull-to-refresh is disabled because there is nothing to reload.
        getPullRefreshListView().setMode(PullToRefreshBase.Mode.DISABLED);
        showViewByType(1);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.learn_menu_search, menu);
        // 添加一个上次启动过的按钮
        MenuItem menuItem = menu.add(Menu.NONE, 1, Menu.NONE, "上次");
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        MenuItem searchItem = menu.findItem(R.id.menu_item_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        // Without a search view, both the query listener and super.onCreateOptionsMenu are
        // skipped.
        if (searchView == null) {
            return;
        }
        // Expanded at once, so the search field is already open when the menu appears.
        searchItem.expandActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(final String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(final String newText) {
                ArrayList<String> newList = filterItems(newText);
                // The results are copied into filteredItems rather than swapping in a new list,
                // because the adapter keeps its reference to filteredItems.
                filteredItems.clear();
                filteredItems.addAll(newList);
                adapter.notifyDataSetChanged();
                return false;
            }
        });

        super.onCreateOptionsMenu(menu, menuInflater);
    }

    private ArrayList<String> filterItems(String newText) {
        ArrayList<String> filtered = new ArrayList<>();
        // A blank query returns allItems itself, not a copy; the caller only reads from it.
        if (MyStringUtil.isBlank(newText)) {
            filtered = allItems;
        } else {
            // For example, the query "LAUNCH" matches a name containing "SelectLaunchActivity"
            // because both sides are lowercased.
            for (String str : allItems) {
                // Matches case-insensitively on the raw name or on its upper-case abbreviation.
                if (str.toLowerCase().contains(newText.toLowerCase())
                        || MyStringUtil.getUpperCaseLetters(str).toLowerCase().contains(newText.toLowerCase())) {
                    filtered.add(str);
                }
            }
        }
        return filtered;
    }

    @Override
    public void onListItemClick(final ListView listView, final View view, final int position, final long id) {
        super.onListItemClick(listView, view, position, id);
        // Header rows carry no class name; for other rows the position is shifted by the header
        // count to index the adapter.
        if (position < mListview.getHeaderViewsCount()) {
            return;
        }
        String className = adapter.getItem(position - listView.getHeaderViewsCount());
        launchActivity(className);

    }

    private void launchActivity(final String className) {
        try {
            // 这里需要类的名字字符串，需要知道那个类的名字

            SharedPreferencesUtil.putString(mActivity, "learn_KEY_LAUNCH_ACTIVITY", className);

            // The name has already been saved before the start, so it is remembered even if the
            // start fails; it is resolved within this app's package.
            Intent intent = new Intent();
            intent.setClassName(mActivity.getPackageName(), className);
            startActivity(intent);

            // Reached only when startActivity returns normally; on failure the exception is
            // printed and the picker stays open.
            mActivity.finish();
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        if (item.getItemId() == 1) {
            // Reads the name saved by launchActivity; when nothing has been saved, the default
            // value is passed on as the class name.
            String className = SharedPreferencesUtil.getString(mActivity,"learn_KEY_LAUNCH_ACTIVITY", "");
            launchActivity(className);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getUrl() {
        // No endpoint, in line with the disabled network loading.
        return null;
    }

    @Override
    public void resolveResponse(final String response) {

    }


}
