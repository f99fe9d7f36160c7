/*
 * Shows the current project's material plans with isGetAll "F", as a list with no search header.
 * The list is the same as PlanMaterialInListFragment except for three points: the request carries
 * an empty materialName, the adapter gets true as its flag, and the adapter is set on the list
 * only once. Tapping a row opens MaterialSupplyListAcyivity with that material and the stored from
 * value, using request code 1. An OK result for that code calls volleyPost.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.adapter.PlanMaterialInAdapter;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.entity.RMaterialAheadList;
import com.velvenor.manageproject.utils.ParamsNotEmpty;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class PlanMaterialInOverListFragment extends BaseListFragment {
    private ArrayList<RMaterialAheadList> materials;
    private PlanMaterialInAdapter adapter;
    /**
     * From value read in initData and passed with each tapped material to the supply list.
     */
    private int fromType;

    @Override
    public void initData() {
        super.initData();
        fromType = mBaseParams.getFrom();
    }

    @Override
    public void initView(View v, Bundle savedInstanceState) {
        super.initView(v, savedInstanceState);

        mListview.setDividerHeight(0);
    }

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("projectId", CurrentProject.getInstance().getProject().getId());
        // No name filter: there is no search box here, so the name is always sent empty.
        params.put("materialName", "");
        params.put("isGetAll", "F");
        return params.getParams();
    }

    @Override
    public void resolveResponse(String response) {
        Gson gson = new Gson();
        Type type = new TypeToken<BaseOriginal<RMaterialAheadList>>() {
        }.getType();
        BaseOriginal<RMaterialAheadList> original = gson.fromJson(response, type);
        ArrayList<RMaterialAheadList> dataRows = original.getRows();
        // The same materials list is cleared and refilled on every response, rather than replaced.
        if (materials == null) {
            materials = new ArrayList<RMaterialAheadList>();
        }
        materials.clear();
        materials.addAll(dataRows);
        // setListAdapter runs only when the adapter is first created; later responses just refill
        // materials and notify the existing adapter.
        if (adapter == null) {
            adapter = new PlanMaterialInAdapter(mActivity, materials, true);
            setListAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // Header rows are not list items.
        if (position < l.getHeaderViewsCount()) {
            return;
        }
        // The tapped position, less any header rows, indexes materials. Request code 1 is the one
        // onActivityResult reacts to.
        MaterialSupplyListAcyivity.newInstance(this, MaterialSupplyListAcyivity.class, new BaseParams().setItem
                (materials.get(position - l.getHeaderViewsCount())).setFrom(fromType), 1);
        super.onListItemClick(l, v, position, id);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result goes on to call volleyPost; any other result code leaves the list
        // unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 1) {
            volleyPost();
        }
    }

    @Override
    public String getUrl() {
        return "/velvenorUI/projectManagement/standard/project/rMaterialAheadList/appGetList.ht";
    }
}
