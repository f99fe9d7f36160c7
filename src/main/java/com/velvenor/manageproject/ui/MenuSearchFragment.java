/*
 * Loads the user's second-level function menus and filters them locally as the user types in the
 * toolbar search box. resolveResponse fills allMenus with the full set and displayedMenus with the
 * copy the adapter is bound to. Each query change refills displayedMenus from searchMenus,
 * matching on the resName field. Tapping a row opens that menu through ConfigUtil unless no
 * function object exists for its alias.
 */
package com.velvenor.manageproject.ui;

import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.gson.Gson;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.entity.GuideMenu;
import com.velvenor.manageproject.entity.GuideMenuNewOriginal;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.ConfigUtil;
import com.velvenor.manageproject.utils.LocalSearch;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class MenuSearchFragment extends BaseListFragment {
    /**
     * Full set from the server; searchMenus filters from it.
     */
    private ArrayList<GuideMenu> allMenus;
    /**
     * List the adapter displays; it is cleared and refilled in place so the adapter keeps the same
     * reference.
     */
    private ArrayList<GuideMenu> displayedMenus;
    private ArrayAdapter adapter;

    @Override
    public void initData() {
        super.initData();
        displayedMenus = new ArrayList<>();
        allMenus = new ArrayList<>();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom("功能搜索");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_search, menu);
        MenuItem searchItem = menu.findItem(R.id.menu_item_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        if (searchView == null)
            return;
        // Opens the search box straight away so the screen starts ready for typing.
        searchItem.expandActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves the SearchView's default submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Filtering runs on every keystroke; an empty query restores the full list.
                displayedMenus.clear();
                displayedMenus.addAll(searchMenus(s));
                // the adapter only exists once the menu list has been loaded
                if (adapter != null)
                    adapter.notifyDataSetChanged();
                return false;
            }
        });
    }

    private ArrayList<GuideMenu> searchMenus(String keyword) {
        // A keyword that MyStringUtil.isEmptyOrNullLiteral accepts returns the unfiltered list.
        if (MyStringUtil.isEmptyOrNullLiteral(keyword))
            return allMenus;
        return LocalSearch.searchList(keyword, allMenus, new String[]{"resName"});
    }

    @Override
    public String getUrl() {
        return "/platform/mobile/mobileUserInfo/getSecondElements.ht";
    }

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("parentid", "");
        return params.getParams();
    }

    @Override
    public void resolveResponse(String response) {
        GuideMenuNewOriginal original = new Gson().fromJson(response, GuideMenuNewOriginal.class);
        if (original == null)
            return;
        // Only a result of 1, compared ignoring case and surrounding spaces, counts as success;
        // anything else shows the server message.
        if (MyStringUtil.equalsIgnoreCaseTrimmed(original.getResult(), "1")) {
            ArrayList<GuideMenu> menus = original.getRows();
            // Rows are appended to allMenus, so a second load adds to what is already there.
            allMenus.addAll(menus);
            displayedMenus.clear();
            displayedMenus.addAll(menus);
            // The adapter is created only here, which is why the query listener checks it for
            // null.
            adapter = new ArrayAdapter<>(mActivity, android.R.layout.select_dialog_singlechoice, displayedMenus);
            setListAdapter(adapter);
        } else {
            ToastUtil.showToast(original.getMessage());
        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (position < mListview.getHeaderViewsCount())
            return;
        // Reads through the adapter, so the index matches the filtered list the user sees, not
        // allMenus.
        GuideMenu menu = (GuideMenu) adapter.getItem(position - l.getHeaderViewsCount());
        if (menu == null)
            return;
        // The alias string is converted with a fallback of 0 before the lookup.
        int alias = MyStringUtil.toInt(menu.getAlias(), 0);
        // With no function object for the alias, the wait_apps message shows instead of opening
        // the menu.
        if (ConfigUtil.getFunctionObject(mActivity, alias) == null) {
            ToastUtil.showToastResource(R.string.wait_apps);
            return;
        }
        ConfigUtil.openMenu(mActivity, menu);
    }
}
