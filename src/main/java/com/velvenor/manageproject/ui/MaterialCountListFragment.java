/*
 * Loads the material totals for the current project and shows them in a list with no dividers.
 * getparameters sends the project id, getUrl names the endpoint, and resolveResponse parses the
 * JSON reply and fills the list.
 */
package com.velvenor.manageproject.ui;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.entity.MaterialSupply;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class MaterialCountListFragment extends BaseListFragment {
    private ArrayList<MaterialSupply> supplies;
    private MaterialCountListAdapter adapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mListview.setDividerHeight(0);
    }

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
        // The project id comes from the shared CurrentProject singleton, so a project must be set
        // before this list loads.
        paramsNotEmpty.put("projectId", CurrentProject.getInstance().getProject().getId());
        return paramsNotEmpty.getParams();
    }

    @Override
    public void resolveResponse(String response) {
        BaseOriginal<MaterialSupply> result = new Gson().fromJson(response, new TypeToken<BaseOriginal<MaterialSupply>>() {
        }.getType());
        // A result value of 1 marks success; a null parse result or any other value only shows a
        // failure toast and keeps the current rows.
        if (result != null && 1 == result.getResult()) {
            ArrayList<MaterialSupply> tempList = result.getRows();
            if (supplies == null) {
                supplies = new ArrayList<>();
            }
            // Clears and refills the same list the adapter holds, so a reload replaces the rows
            // without building a new adapter.
            supplies.clear();
            supplies.addAll(tempList);
            // The adapter is created and attached on the first successful load and only notified
            // after that.
            if (adapter == null) {
                adapter = new MaterialCountListAdapter(mActivity, supplies);
                setListAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        }else {
            ToastUtil.showToast("获取列表失败!");
        }
    }

    @Override
    public String getUrl() {
        return "/velvenorUI/projectManagement/standard/projectMaterialManage/projectMaterial/collectMaterial.ht";
    }
}
