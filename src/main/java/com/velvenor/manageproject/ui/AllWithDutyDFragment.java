/*
 * Lists the people with duty for the current project and opens a detail screen for a tapped row.
 * The list base class is given the endpoint path, a projectId parameter and a parser; each
 * response builds a new adapter over freshly parsed rows.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.velvenor.manageproject.adapter.AllWithDutyAdapter;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.entity.AllWithDuty;
import com.velvenor.manageproject.entity.AllWithDutyOriginal;
import com.velvenor.manageproject.utils.ParamsNotEmpty;

import java.util.ArrayList;
import java.util.HashMap;

public class AllWithDutyDFragment extends BaseListFragment {
    private AllWithDutyAdapter adapter;
    private ArrayList<AllWithDuty> items;
    private String projectId;

    @Override
    public void initData() {
        super.initData();
        // The project id is read once when data is initialised, so every later request reuses it.
        projectId = CurrentProject.getInstance().getProject().getId();
    }

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
        paramsNotEmpty.put("projectId", projectId);
        return paramsNotEmpty.getParams();
    }

    @Override
    public void resolveResponse(String response) {
        // Each response replaces the list, adapter and click listener wholesale rather than
        // appending.
        items = new ArrayList<>();
        Gson gson = new Gson();
        AllWithDutyOriginal original = gson.fromJson(response, AllWithDutyOriginal.class);
        ArrayList<AllWithDuty> list = original.getRows();

        items.clear();
        items.addAll(list);
        adapter = new AllWithDutyAdapter(mActivity, items);
        mListview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List positions count header views, so they are subtracted: with one header,
                // tapping position 1 opens items[0].
                String itemId = items.get(position - mListview.getHeaderViewsCount()).getId();
                BaseVolleyActivity.newInstance(AllWithDutyDFragment.this, GetAllWithDutyActivity.class,
                        new BaseParams().setId(itemId), 0);
            }
        });
    }

    @Override
    public String getUrl() {
        return "/velvenorUI/projectManagement/standard/wisdomSite/rProjectDutyPersonMain/getAllWithDuty.ht";
    }
}
