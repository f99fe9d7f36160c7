/*
 * Lists the RuserInout records of the current project, filtered by a status taken from
 * mBaseParams.getRemark(). Through RuserInout.isIn, that same remark decides which activity the
 * floating button and a row click open: the in-list activity, or an out activity otherwise. The
 * button starts a screen with a null record and request code 2, while a row opens the selected
 * record with code 1. When a child returns RESULT_OK, the list request is sent again, the host
 * activity's result is set to RESULT_OK and the host is told through Callbacks, which it must
 * implement.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.clans.fab.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.adapter.ProjectPersonBatchAdapter;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.entity.RuserInout;
import com.velvenor.manageproject.utils.ParamsNotEmpty;

import java.util.ArrayList;
import java.util.HashMap;

public class ProjectPersonBatchListFragment extends BaseListFragment {
    private ProjectPersonBatchAdapter adapter;
    /**
     * Host activity, set in onAttach and cleared in onDetach, so it is valid only while the
     * fragment is attached.
     */
    private Callbacks callbacks;
    private ArrayList<RuserInout> records;

    /**
     * Host activities implement this to learn that a child screen changed the list.
     */
    public interface Callbacks {
        void onPersonListChanged();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView(View view, Bundle bundle) {
        super.initView(view, bundle);
        this.mListview.setDividerHeight(0);
        FloatingActionButton famButton = getFamButton();
        famButton.setVisibility(View.VISIBLE);
        famButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RuserInout.isIn(ProjectPersonBatchListFragment.this.mBaseParams.getRemark())) {
                    // For the in case, a screen with a null record and request code 2. Otherwise
                    // the out-update screen opens, also with code 2.
                    BaseVolleyActivity.newInstance(ProjectPersonBatchListFragment.this, ProjectPersonInListActivity.class, ProjectPersonInListActivity.createParams(null, 2), 2);
                    return;
                }
                BaseVolleyActivity.newInstance(ProjectPersonBatchListFragment.this, ProjectPersonOutUpdateListActivity.class, ProjectPersonOutUpdateListActivity.buildParams(null, 2), 2);
            }
        });
    }

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
        // The remark is sent as status, so the list holds only records with that status.
        paramsNotEmpty.put("status", this.mBaseParams.getRemark());
        paramsNotEmpty.put("projectId", CurrentProject.getInstance().getProject().getId());
        return paramsNotEmpty.getParams();
    }

    @Override
    public void resolveResponse(String str) {
        ArrayList rows = ((BaseOriginal) new Gson().fromJson(str, new TypeToken<BaseOriginal<RuserInout>>() {
        }.getType())).getRows();
        if (this.records == null) {
            this.records = new ArrayList<>();
        }
        // The adapter is built once around records, and records is refilled in place, so the
        // adapter shows each new response.
        if (this.adapter == null) {
            this.adapter = new ProjectPersonBatchAdapter(this.mActivity, this.records);
        }
        this.records.clear();
        this.records.addAll(rows);
        setListAdapter(this.adapter);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onListItemClick(ListView listView, View view, int position, long id) {
        // Header rows are ignored and positions are shifted past them. With one header, position 3
        // maps to records.get(2).
        if (position < listView.getHeaderViewsCount()) {
            return;
        }
        RuserInout ruserInout = this.records.get(position - listView.getHeaderViewsCount());
        if (RuserInout.isIn(this.mBaseParams.getRemark())) {
            BaseVolleyActivity.newInstance(this, ProjectPersonInListActivity.class, ProjectPersonInListActivity.createParams(ruserInout, 1), 1);
        } else {
            BaseVolleyActivity.newInstance(this, ProjectPersonOutListActivity.class, ProjectPersonOutListActivity.buildParams(ruserInout, 1), 1);
        }
        super.onListItemClick(listView, view, position, id);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK triggers a reload, for either request code.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Marks the host activity's own result as OK, so whoever started that activity also sees
        // the change.
        this.mActivity.setResult(Activity.RESULT_OK);
        volleyPost();
        this.callbacks.onPersonListChanged();
    }

    @Override
    public String getUrl() {
        return "/velvenorUI/projectManagement/standard/ruserInout/ruserInout/appGetList.ht";
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement Callbacks, or this cast throws ClassCastException.
        this.callbacks = (Callbacks) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.callbacks = null;
    }
}
