/*
 * Lets the user pick one material from the current project's list and returns it to the calling
 * screen. resolveResponse stores the full list in allMaterials and copies it into materials, which
 * the adapter shows. Typing in the action-bar search view filters materials locally from
 * allMaterials by materialName, with no new request. Tapping a row returns that material as an OK
 * result under BaseFragment.EXTRA_PARAMS and finishes the activity.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.adapter.PlanMaterialInAdapter;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.entity.RMaterialAheadList;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.LocalSearch;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class PlanMaterialSearchListFragment extends BaseListFragment {
    /**
     * The rows currently shown. Each filter clears and refills this list in place, and each
     * response resets it to the full list.
     */
    private ArrayList<RMaterialAheadList> materials;
    /**
     * The unfiltered rows from the last response, kept separate from materials so that filters can
     * always start from the full set.
     */
    private ArrayList<RMaterialAheadList> allMaterials;
    private PlanMaterialInAdapter adapter;

    @Override
    public void initView(View v, Bundle savedInstanceState) {
        super.initView(v, savedInstanceState);

        setTitleCustom("主材列表选择");
        mListview.setDividerHeight(0);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_search, menu);
        MenuItem searchItem = menu.findItem(R.id.menu_item_search);

        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves a submit to the SearchView's own handling. Filtering is
                // done on every text change instead, so a submit adds nothing.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Nothing to filter until resolveResponse has run, because materials and adapter
                // are null until the first response.
                if (adapter == null) {
                    return true;
                }
                // Clearing materials is safe because filterMaterials reads allMaterials, a
                // separate list. For example, typing narrows the shown rows, and deleting all the
                // text makes filterMaterials return allMaterials, which restores every row.
                materials.clear();
                materials.addAll(filterMaterials(newText));
                adapter.notifyDataSetChanged();
                return true;
            }
        });
    }

    // Filters the loaded materials locally by name; an empty query returns all of them.
    private ArrayList<RMaterialAheadList> filterMaterials(String query) {
        if (MyStringUtil.isEmpty(query)) {
            return allMaterials;
        }
        return LocalSearch.searchList(query, allMaterials, new String[]{"materialName"});
    }

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty params = new ParamsNotEmpty();
        // Only the project id is sent, so the full material list comes back and all filtering
        // happens locally.
        params.put("projectId", CurrentProject.getInstance().getProject().getId());
        return params.getParams();
    }

    @Override
    public void resolveResponse(String response) {
        Gson gson = new Gson();
        Type type = new TypeToken<BaseOriginal<RMaterialAheadList>>() {
        }.getType();
        BaseOriginal<RMaterialAheadList> original = gson.fromJson(response, type);
        ArrayList<RMaterialAheadList> dataRows = original.getRows();
        if (allMaterials == null) {
            allMaterials = new ArrayList<RMaterialAheadList>();
        }
        // Both lists are refilled from the same rows, so each response shows the full list again
        // even if search text was typed before it arrived.
        allMaterials.clear();
        allMaterials.addAll(dataRows);
        if (materials == null) {
            materials = new ArrayList<RMaterialAheadList>();
        }
        materials.clear();
        materials.addAll(dataRows);
        // Built once, over materials, so the later in-place filtering is what the adapter
        // displays.
        if (adapter == null) {
            adapter = new PlanMaterialInAdapter(mActivity, materials, false);
        }
        setListAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // Unlike the other material lists, the base handler runs before the header check.
        super.onListItemClick(l, v, position, id);
        if (position < l.getHeaderViewsCount()) {
            return;
        }
        Intent data = new Intent();
        // The index points into materials, the filtered list, so the returned item is the row that
        // was tapped even while a filter is active.
        data.putExtra(BaseFragment.EXTRA_PARAMS, materials.get(position - l.getHeaderViewsCount()));
        getActivity().setResult(Activity.RESULT_OK, data);
        // Setting the result before finish lets the caller's onActivityResult receive RESULT_OK
        // together with the chosen material.
        getActivity().finish();
    }

    @Override
    public String getUrl() {
        return "/velvenorUI/projectManagement/standard/project/rMaterialAheadList/appGetList.ht";
    }
}
