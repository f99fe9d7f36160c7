/*
 * Shows the current project's material entry plans in a list whose header holds a material-name
 * search box. initData keeps the incoming from value. initView adds the search header.
 * getparameters builds each request from the project id, the typed name and isGetAll "T".
 * resolveResponse parses the rows into materials, the list given to the adapter. Tapping a row
 * opens MaterialSupplyListAcyivity for that material with request code 1, and an OK result for
 * that code calls volleyPost.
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
import com.velvenor.manageproject.adapter.PlanMaterialInAdapter;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.entity.RMaterialAheadList;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.ParamsNotEmpty;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class PlanMaterialInListFragment extends BaseListFragment {
    private ArrayList<RMaterialAheadList> materials;
    private PlanMaterialInAdapter adapter;
    /**
     * The from value of the incoming params, handed on unchanged to the supply list on every row
     * tap.
     */
    private int fromType;
    /**
     * getparameters reads this on every request, so initView must assign it before any request is
     * built.
     */
    private EditText materialNameInput;

    @Override
    public void initData() {
        super.initData();
        fromType = mBaseParams.getFrom();
    }

    @Override
    public void initView(View v, Bundle savedInstanceState) {
        super.initView(v, savedInstanceState);

        mListview.setDividerHeight(0);
        // Added below with addHeaderView, so the header takes list position 0 and every material
        // row is shifted down by one position.
        View headerView = getLayoutInflater(savedInstanceState).inflate(R.layout.header_plan_material, null, false);
        materialNameInput = (EditText) headerView.findViewById(R.id.et_material_name);
        TextView searchBtn = (TextView) headerView.findViewById(R.id.btn_search);
        materialNameInput.setHint("请输入材料名称");
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search button only calls refreshFromTop; the typed text reaches the server
                // through getparameters, not through this listener.
                refreshFromTop();
            }
        });
        mListview.addHeaderView(headerView);
    }

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("projectId", CurrentProject.getInstance().getProject().getId());
        params.put("materialName", materialNameInput.getText().toString());
        // This request differs from the one in PlanMaterialInOverListFragment only here and in
        // materialName: this one sends "T" and the typed name, that one sends "F" and an empty
        // name.
        params.put("isGetAll", "T");
        return params.getParams();
    }

    @Override
    public void resolveResponse(String response) {
        Gson gson = new Gson();
        Type type = new TypeToken<BaseOriginal<RMaterialAheadList>>() {
        }.getType();
        BaseOriginal<RMaterialAheadList> original = gson.fromJson(response, type);
        ArrayList<RMaterialAheadList> dataRows = original.getRows();
        // materials is created once, then cleared and refilled on each response, so the list
        // handed to the adapter keeps the same identity across reloads.
        if (materials == null) {
            materials = new ArrayList<RMaterialAheadList>();
        }
        materials.clear();
        materials.addAll(dataRows);
        // The adapter is built once, on the first response, with false as its flag; later
        // responses reuse it.
        if (adapter == null) {
            adapter = new PlanMaterialInAdapter(mActivity, materials, false);
        }
        setListAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // Header rows are not list items.
        if (position < l.getHeaderViewsCount()) {
            return;
        }
        // The header count is subtracted to turn a list position into an index into materials:
        // with the one search header, position 3 opens materials.get(2). Request code 1 is the one
        // matched in onActivityResult.
        MaterialSupplyListAcyivity.newInstance(this, MaterialSupplyListAcyivity.class, new BaseParams().setItem
                (materials.get(position - l.getHeaderViewsCount())).setFrom(fromType), 1);
        super.onListItemClick(l, v, position, id);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results return here, leaving the list as it is.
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
