/*
 * Lists the material models returned for one material id and hands the tapped one back to the
 * launching activity. initData reads the id from mBaseParams, and getparameters sends it as
 * materialId to the list endpoint. resolveResponse parses the rows into areas and binds the
 * adapter. onListItemClick returns the chosen row as a RESULT_OK extra and finishes the activity.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.adapter.MaterialTypeAdapter;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.entity.rMaterialTypeArea;
import com.velvenor.manageproject.utils.ParamsNotEmpty;

import java.util.ArrayList;
import java.util.HashMap;

public class MaterialTypeListFragmnet extends BaseListFragment {
    private MaterialTypeAdapter adapter;
    private String materialId;
    /**
     * Backing list shared with the adapter; the same instance is kept across reloads so the
     * adapter, created once, still sees new rows.
     */
    private ArrayList<rMaterialTypeArea> areas;

    @Override
    public void initData() {
        super.initData();
        // Read here because getparameters sends it with every list request.
        materialId = mBaseParams.getId();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom("材料型号");
    }

    @Override
    public String getUrl() {
        return "/velvenorUI/projectManagement/standard/wisdomSite/rMaterialTypeArea/getList.ht";
    }

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("materialId", materialId);
        return params.getParams();
    }

    @Override
    public void resolveResponse(String response) {
        BaseOriginal<rMaterialTypeArea> original = new Gson().fromJson(response, new TypeToken<BaseOriginal<rMaterialTypeArea>>() {
        }.getType());

        ArrayList<rMaterialTypeArea> list = original.getRows();
        if (areas == null)
            areas = new ArrayList<>();
        // Clearing and refilling, rather than reassigning, keeps the adapter bound to the same
        // list object, so notifyDataSetChanged picks up the new rows.
        areas.clear();
        areas.addAll(list);

        if (adapter == null)
            adapter = new MaterialTypeAdapter(mActivity, areas);
        setListAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // Header rows are not data; with one header, position 3 maps to areas index 2.
        if (position < l.getHeaderViewsCount())
            return;

        rMaterialTypeArea result = areas.get(position - l.getHeaderViewsCount());
        Intent intent = new Intent();
        intent.putExtra(BaseFragment.EXTRA_PARAMS, result);

        // The selected row travels back under BaseFragment.EXTRA_PARAMS, and the activity closes
        // right after.
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
        super.onListItemClick(l, v, position, id);
    }
}
