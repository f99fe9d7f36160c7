/*
 * Pages through project rows. getparameters sends the kind, the member and a fixed publish status.
 * resolveResponse parses each page and merges it into projects. A tap stores the project as
 * current and opens its record tabs, and a RESULT_OK from that screen reloads the list from the
 * top.
 */
package com.velvenor.manageproject.neimeng;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.adapter.HGProjectDetailAdapter;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.entity.RProjectListMain;
import com.velvenor.manageproject.utils.ParamsNotEmpty;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Paged list of the published projects of one project kind (params remark) and member (params
 * code), built by NmProjectDetailActivity.createParams. A row opens the project's records.
 */
public class NmProjectDetailListFragment extends BaseListFragment {
    private ArrayList<RProjectListMain> projects;
    private HGProjectDetailAdapter adapter;

    @Override
    public void initData() {
        super.initData();
        setIsPaging(true);
        projects = new ArrayList<>();
    }

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("roleTypeFlag", "");
        params.put("projectKindCode", mBaseParams.getRemark());
        params.put("selectedMemberCode", mBaseParams.getCode());
        params.put("dataStatus", "publish");
        return params.getParams();
    }

    @Override
    public void resolveResponse(String response) {
        BaseOriginal<RProjectListMain> data = new Gson().fromJson(response, new TypeToken<BaseOriginal<RProjectListMain>>() {
        }.getType());
        if (adapter == null) {
            // Built on the first reply and bound to the projects list itself, so later pages only
            // change that list and call notifyDataSetChanged.
            adapter = new HGProjectDetailAdapter(mActivity, projects);
            setListAdapter(adapter);
        }
        // Page 1 replaces the list. Later pages append to it.
        if (getCurrentPage() == 1) {
            projects.clear();
        }
        projects.addAll(data.getRows());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (position < l.getHeaderViewsCount()) {
            return;
        }
        // Header rows come before the data, so the index is shifted. With one header, position 1
        // is the first project.
        RProjectListMain project = projects.get(position - l.getHeaderViewsCount());
        // The chosen project is stored in the CurrentProject singleton as well as passed in the
        // params.
        CurrentProject.getInstance().setProject(project);
        // Request code 0 comes back to onActivityResult, which ignores the code and checks only
        // for RESULT_OK.
        BaseVolleyActivity.newInstance(this, NmProjectRecordTabActivity.class,
                NmProjectRecordTabFragment.newParams(project, false), 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            refreshFromTop();
        }
    }

    @Override
    public String getUrl() {
        return "/velvenorUI/projectManagement/standard/project/rProjectListMain/getList.ht";
    }
}
