/*
 * Loads the current project's warnings and shows them as an expandable list with every group open.
 * getparameters sends the project id. resolveResponse refills the list created in initView, which
 * then backs a new EarlyWarningListAdapter.
 */
package com.velvenor.manageproject.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.base.BaseExpandableListFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.entity.EarlyWarning;
import com.velvenor.manageproject.utils.ParamsNotEmpty;

import java.util.ArrayList;
import java.util.HashMap;

public class EarlyWarningListFragment extends BaseExpandableListFragment {

    private ExpandableListView listView;
    private ArrayList<EarlyWarning> warnings;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom("预警与提醒");
        // Created once here. resolveResponse clears and refills this same list, so it must exist
        // before the first response arrives.
        warnings=new ArrayList<>();
        listView= (ExpandableListView) getListView();
        listView.setDivider(null);
    }

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty params=new ParamsNotEmpty();
        params.put("projectId", CurrentProject.getInstance().getProject().getId());
        return params.getParams();
    }

    @Override
    public void resolveResponse(String response) {
        // The TypeToken keeps the generic row type, so Gson builds EarlyWarning rows rather than
        // generic maps.
        BaseOriginal<EarlyWarning> warningOriginals= (BaseOriginal<EarlyWarning>) new Gson()
                .fromJson(response, new TypeToken<BaseOriginal<EarlyWarning>>(){}.getType());
        // Only a result of 1 updates the list; any other response leaves the current display
        // unchanged.
        if(warningOriginals!=null&&1==warningOriginals.getResult()) {
            warnings.clear();
            warnings.addAll(warningOriginals.getRows());
            EarlyWarningListAdapter adapter=new EarlyWarningListAdapter(mActivity, warnings);
            listView.setAdapter(adapter);
            for(int i=0;i<warnings.size();i++) {
                // Opens each group after the adapter is set, so every warning's rows are visible
                // at once.
                listView.expandGroup(i);
            }
        }
    }

    @Override
    public String getUrl() {
        return "/velvenorUI/projectManagement/standard/project/ddProjectStageDefDate/getProjectWarnInfo.ht";
    }
}
