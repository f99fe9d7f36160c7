/*
 * Lists the work-done entries recorded for one project stage, and opens the detail screen to view
 * an entry or add one. initData takes the stage from mBaseParams, and getparameters sends its
 * projectId and its id (as planId) with the list request. resolveResponse then refills a single
 * shared list, and the adapter is built on that list only once. Tapping a row opens
 * StageWorkDetailActivity as type 1. The add button opens it as type 2 with a pre-filled new
 * record. Both use request code 1, and an OK result for that code reloads the list through
 * volleyPost.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.clans.fab.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.adapter.StageWorkActAdapter;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.entity.ProjectStage;
import com.velvenor.manageproject.entity.RWorkDoneSub;
import com.velvenor.manageproject.utils.MyDateUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

public class StageWorkActListFragment extends BaseListFragment {
    /**
     * Never null after initData: a missing or wrongly typed item falls back to an empty
     * ProjectStage.
     */
    private ProjectStage stage;
    /**
     * Passed on unchanged to the detail screen, where 1 enables the save, alter and delete menus;
     * here 1 also shows the add button.
     */
    protected int from;
    private StageWorkActAdapter adapter;
    private ArrayList<RWorkDoneSub> workDoneSubs;

    @Override
    public void initData() {
        super.initData();
        stage=mBaseParams.getItem() instanceof ProjectStage?(ProjectStage)mBaseParams.getItem():new ProjectStage();
        from=mBaseParams.getFrom();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom("实际工程量");
        FloatingActionButton fam=getFamButton();
        // Any from value other than 1 hides the add button and frees its layout space.
        fam.setVisibility(1==from?View.VISIBLE:View.GONE);

        fam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new record gets a random UUID before the detail screen opens, so saveWork
                // there always sends an id. Its planId and projectId come from this stage, so the
                // plan picker lists this stage's items.
                RWorkDoneSub workDoneSub=new RWorkDoneSub();
                workDoneSub.setId(UUID.randomUUID().toString());
                workDoneSub.setPlanId(stage.getId());
                workDoneSub.setProjectId(stage.getProjectId());
                workDoneSub.setRegStaffName(mCurrentUser.getRealName());
                // Registration time is stored as text in the pattern "yyyy-MM-dd HH:mm" and shown
                // on the detail screen beside the staff name.
                workDoneSub.setRegDate(MyDateUtil.formatDateSafe(new Date(),"yyyy-MM-dd HH:mm"));
                // Type 2 marks a new record: the detail screen offers Save and fills the address
                // from the current user.
                BaseParams params=new BaseParams().setItem(workDoneSub).setType(2).setFrom(from);
                StageWorkDetailActivity.newInstance(StageWorkActListFragment.this, StageWorkDetailActivity.class,params,1);
            }
        });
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
        // The TypeToken keeps the generic element type so Gson builds RWorkDoneSub rows. A null
        // parse or a result other than 1 shows a toast and leaves the current rows on screen.
        BaseOriginal<RWorkDoneSub> original=new Gson().fromJson(response,new TypeToken<BaseOriginal<RWorkDoneSub>>(){}.getType());
        if(original==null||original.getResult()!=1){
            ToastUtil.showToast("获取列表失败!");
            return;
        }
        // The same list object is cleared and refilled in place, so the adapter built on it at the
        // first load sees new rows after notifyDataSetChanged.
        if(workDoneSubs==null){
            workDoneSubs=new ArrayList<>();
        }
        workDoneSubs.clear();
        workDoneSubs.addAll(original.getRows());
        if(adapter==null){
            adapter=new StageWorkActAdapter(mActivity,workDoneSubs);
            setListAdapter(adapter);
        }else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Header rows are ignored, and later positions are shifted by the header count; for
        // example, with one header, position 3 maps to adapter item 2.
        if(position<l.getHeaderViewsCount()){
            return;
        }

        RWorkDoneSub workDoneSub=adapter.getItem(position-l.getHeaderViewsCount());
        // Type 1 opens the record read-only, with alter and delete menus when from is 1.
        BaseParams params=new BaseParams().setItem(workDoneSub).setType(1).setFrom(from);
        StageWorkDetailActivity.newInstance(this,StageWorkDetailActivity.class,params,1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK reloads. Both add and row taps use request 1, so a successful save or
        // delete on the detail screen refreshes this list.
        if(resultCode!=Activity.RESULT_OK){
            return;
        }
        if(requestCode==1){
            volleyPost();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public String getUrl() {
        return "/velvenorUI/projectManagement/standard/wisdomSite/rWorkDoneSub/appGetList.ht";
    }
}
