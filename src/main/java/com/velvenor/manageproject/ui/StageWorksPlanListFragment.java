/*
 * Lists the planned work items of one stage so the user can pick one. The stage comes from
 * mBaseParams, and its projectId and id (as planId) are sent with the plan list request.
 * resolveResponse refills a single list shown through a StageWorkPlanAdapter that is built only
 * once. Tapping a row returns that rWorkDone with RESULT_OK and finishes, which the detail screen
 * handles under its requestPlan code.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.adapter.StageWorkPlanAdapter;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.entity.ProjectStage;
import com.velvenor.manageproject.entity.rWorkDone;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class StageWorksPlanListFragment extends BaseListFragment {
    private ProjectStage stage;
    protected int from;
    private StageWorkPlanAdapter adapter;
    private ArrayList<rWorkDone> rows;

    @Override
    public void initData() {
        super.initData();
        // A missing or wrongly typed item falls back to an empty ProjectStage, so getparameters
        // never dereferences null.
        stage=mBaseParams.getItem() instanceof ProjectStage?(ProjectStage)mBaseParams.getItem():new ProjectStage();
        from=mBaseParams.getFrom();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom("阶段工程量");
        // Zero divider height leaves no gap line between rows.
        mListview.setDividerHeight(0);
    }

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty params=new ParamsNotEmpty();
        params.put("projectId",stage.getProjectId());
        params.put("planId",stage.getId());
        return params.getParams();
    }

    @Override
    public void resolveResponse(String response) {
        // A null parse or a result other than 1 shows a toast and keeps the previous rows.
        BaseOriginal<rWorkDone> original=new Gson().fromJson(response,new TypeToken<BaseOriginal<rWorkDone>>(){}.getType());
        if(original==null||original.getResult()!=1){
            ToastUtil.showToast("获取列表失败!");
            return;
        }
        // The list is cleared and refilled in place, so the adapter created on the first load
        // keeps showing current data.
        if(rows==null){
            rows=new ArrayList<>();
        }
        rows.clear();
        rows.addAll(original.getRows());
        if(adapter==null){
            adapter=new StageWorkPlanAdapter(mActivity,rows);
            setListAdapter(adapter);
        }else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Header rows return nothing; later positions are shifted by the header count before the
        // adapter lookup.
        if(position<l.getHeaderViewsCount()){
            return;
        }
        rWorkDone workDone=adapter.getItem(position-l.getHeaderViewsCount());
        Intent intent=new Intent();
        // Stored under EXTRA_PARAMS and read back with getSerializableExtra by
        // StageWorkDeatailFragment.
        intent.putExtra(BaseFragment.EXTRA_PARAMS,workDone);
        getActivity().setResult(Activity.RESULT_OK,intent);
        getActivity().finish();
    }

    @Override
    public String getUrl() {
        return "/velvenorUI/projectManagement/standard/wisdomSite/rWorkDone/appGetList.ht";
    }
}
