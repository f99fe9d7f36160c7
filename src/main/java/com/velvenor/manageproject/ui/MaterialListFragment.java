/*
 * Shows a paged, searchable list of the current project's materials and returns the one the user
 * taps to the calling activity. A search header above the list supplies the name filter that
 * getparameters sends with each request. resolveResponse appends each page to one shared list,
 * clearing it on page 1. A tap puts the chosen item in the result intent and closes the activity.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.adapter.MaterialAdapter;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.entity.rMaterialListMain;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.ParamsNotEmpty;

import java.util.ArrayList;
import java.util.HashMap;

public class MaterialListFragment extends BaseListFragment {
    /**
     * The extra key under which the chosen item is returned; callers read the result with the same
     * key.
     */
    public static final String EXTRA_ITEM_KEY = MaterialListFragment.class.getSimpleName() + ".EXTRA_ITEM";
    private ArrayList<rMaterialListMain> materials;
    private MaterialAdapter adapter;
    private EditText searchEdit;

    @Override
    public void initData() {
        super.initData();
        // Paging must be turned on before the first load so that page numbers drive clearing in
        // resolveResponse.
        setIsPaging(true);
        materials = new ArrayList<>();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom("选择物料");
        // The header has a search field and a button; pressing the button reloads from the first
        // page using the current search text.
        View headerView = getLayoutInflater(savedInstanceState).inflate(R.layout.header_search_with_button, null, false);
        searchEdit = (EditText) headerView.findViewById(com.velvenor.gxjobslearningsystem.R.id.et_search_project);
        TextView searchButton = (TextView) headerView.findViewById(R.id.btn_search);
        searchEdit.setHint("请输入物料名称");
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshFromTop();
            }
        });
        // Adding this header shifts list positions by one, which onListItemClick corrects for.
        mListview.addHeaderView(headerView);
    }

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("projectId", CurrentProject.getInstance().getProject().getId());
        // The search text is sent as typed, so an empty field requests the unfiltered list.
        params.put("materialName", searchEdit.getText().toString());
        return params.getParams();
    }

    @Override
    public void resolveResponse(String response) {
        BaseOriginal<rMaterialListMain> result = new Gson().fromJson(response, new TypeToken<BaseOriginal<rMaterialListMain>>() {
        }.getType());
        // Page 1 replaces the list, while later pages are appended to it.
        if (isPaging() && getCurrentPage() == 1) {
            materials.clear();
        }
        // Assumes the reply parsed and contains rows; appending keeps earlier pages visible.
        materials.addAll(result.getRows());
        if (adapter == null) {
            adapter = new MaterialAdapter(mActivity, materials);
            setListAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // Taps on the header row are ignored.
        if (position < mListview.getHeaderViewsCount())
            return;
        // Subtracts the header count to get the adapter index, for example with one header a tap
        // at position 3 selects item 2.
        rMaterialListMain materialListMain = (rMaterialListMain) adapter.getItem(position - mListview.getHeaderViewsCount());
        mActivity.setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_ITEM_KEY, materialListMain));
        mActivity.finish();
    }

    @Override
    public String getUrl() {
        return "/velvenorUI/projectManagement/standard/wisdomSite/rMaterialListMain/appGetList.ht";
    }
}
