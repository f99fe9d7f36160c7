/*
 * Shows one work-done record, and saves, edits or deletes it depending on from and type. initData
 * reads the record, from and type from mBaseParams. showDetail fills the fields, and
 * onCreateOptionsMenu adds items only when from is 1: alter and delete for type 1, save for types
 * 2 and 3. Tapping the subentry field opens StageWorksPlanListActivity, and the rWorkDone picked
 * there fills name, amount and unit and sets mainId. Save and delete post to the server, and on
 * result 1 finish with RESULT_OK; an edit screen that returns OK also finishes this one, so the
 * list reloads.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.velvenor.manageproject.base.Base;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.ProjectStage;
import com.velvenor.manageproject.entity.RWorkDoneSub;
import com.velvenor.manageproject.entity.rWorkDone;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.LocationUtil;
import com.velvenor.manageproject.utils.MenuUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.MyViewUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;
import com.velvenor.manageproject.widget.SingleLineView;
import com.velvenor.manageproject.widget.SingleLineViewNew;

public class StageWorkDeatailFragment extends BaseFragment {
    @BindView(R.id.slv_subentryName)
    SingleLineViewNew slvSubentryName;
    @BindView(R.id.slv_workAmount)
    SingleLineViewNew slvWorkAmount;
    @BindView(R.id.slv_munit)
    SingleLineViewNew slvMunit;
    @BindView(R.id.slv_thisWorkAmount)
    SingleLineViewNew slvThisWorkAmount;
    @BindView(R.id.slv_remark)
    SingleLineViewNew slvRemark;
    @BindView(R.id.tv_regInfo)
    TextView tvRegInfo;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    private RWorkDoneSub workDoneSub;
    protected int from;
    protected int type;
    /**
     * Request codes for the edit screen (3) and the plan picker (5), matched in onActivityResult.
     */
    private int requestEdit =3;
    private int requestPlan =5;
    /**
     * Menu item ids created in onCreateOptionsMenu and compared with getItemId in
     * onOptionsItemSelected.
     */
    private int menuSave =1;
    private int menuDelete =2;
    private int menuAlter =4;

    @Override
    public void initData() {
        super.initData();
        // Falls back to an empty RWorkDoneSub, so later getters run on a non-null record.
        workDoneSub=mBaseParams.getItem() instanceof RWorkDoneSub?(RWorkDoneSub)mBaseParams.getItem():new RWorkDoneSub();
        from=mBaseParams.getFrom();
        type=mBaseParams.getType();
        LocationUtil.locateOnce(mActivity);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom("实际工程量详情");
        showDetail();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The menu stays empty unless from is 1. Within that, type 1 gets Alter and Delete, types
        // 2 and 3 get Save, and any other type gets nothing.
        if(from==1){
            if(type==1){
                MenuUtil.addMenuItem(menu,menuAlter,R.string.alter).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
                MenuUtil.addMenuItem(menu,menuDelete,R.string.delete).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
            }

            if(type==3||type==2){
                MenuUtil.addMenuItem(menu,menuSave,R.string.save).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
            }

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Save runs only when isInputValid passes. The ids are distinct, so at most one of these
        // three checks matches a selected item.
        if(menuSave==item.getItemId()&& isInputValid()){
            saveWork();
        }
        if(menuAlter==item.getItemId()){
            // Alter is refused only when canUpdated matches "F" under equalsIgnoreCaseTrimmed;
            // otherwise this same activity opens as type 3 with requestEdit. A refusal toasts
            // canUpdatedInfo.
            if(!MyStringUtil.equalsIgnoreCaseTrimmed("F",workDoneSub.getCanUpdated())){
                BaseParams params=new BaseParams().setItem(workDoneSub).setFrom(from).setType(3);
                BaseVolleyActivity.newInstance(this,StageWorkDetailActivity.class,params,requestEdit);
            }else {
                ToastUtil.showToast(workDoneSub.getCanUpdatedInfo());
            }
        }
        if(menuDelete==item.getItemId()){
            // Delete requires canUpdated to match "T"; any other value shows canUpdatedInfo
            // instead of posting.
            if(MyStringUtil.equalsIgnoreCaseTrimmed("T",workDoneSub.getCanUpdated())){
                deleteWork();
            }else {
                ToastUtil.showToast(workDoneSub.getCanUpdatedInfo());
            }
        }
        return super.onOptionsItemSelected(item);
    }

    private boolean isInputValid() {
        // Subentry name and this-time amount must each be non-empty; either gap shows the same
        // notComplete toast and blocks the save.
        SingleLineView[] singleLineViews=new SingleLineView[]{slvSubentryName};
        if(MyViewUtil.hasEmptyField(singleLineViews)){
            ToastUtil.showToastResource(R.string.notComplete);
            return false;
        }
        SingleLineView[] singleLineViews1=new SingleLineView[]{slvThisWorkAmount};
        if(MyViewUtil.hasEmptyField(singleLineViews1)){
            ToastUtil.showToastResource(R.string.notComplete);
            return false;
        }
        return true;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_stage_work_detail;
    }

    private void showDetail(){
        slvSubentryName.setTextContent(workDoneSub.getSubentryName());
        slvThisWorkAmount.setTextContent(MyStringUtil.orZeroAmount(workDoneSub.getThisWorkAmount()));
        slvMunit.setTextContent(workDoneSub.getMunit());
        slvWorkAmount.setTextContent(workDoneSub.getWorkAmount());
        slvRemark.setTextContent(workDoneSub.getRemark());
        // The registration line is the date, three spaces, then the staff name.
        tvRegInfo.setText(MyStringUtil.concatAll(workDoneSub.getRegDate(),"   ",workDoneSub.getRegStaffName()));
        tvAddress.setText(workDoneSub.getWorkAddress());

        // For a new record, the address comes from the current user rather than the record.
        // saveWork later sends whatever tvAddress shows as workAddress.
        if(2==type){
            tvAddress.setText(mCurrentUser.getAddress());
        }

        // Attached for every type. The picker receives a ProjectStage rebuilt from the record's
        // planId and projectId, so it lists that plan's items.
        slvSubentryName.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProjectStage stage=new ProjectStage();
                stage.setId(workDoneSub.getPlanId());
                stage.setProjectId(workDoneSub.getProjectId());

                StageWorksPlanListActivity.newInstance(StageWorkDeatailFragment.this,
                        StageWorksPlanListActivity.class,new BaseParams().setItem(stage).setFrom(from),requestPlan);
            }
        });

        // In view mode, only name, amount and remark are locked; unit and planned amount keep
        // their default input state.
        if(type==1){
            slvSubentryName.setInputEnabled(false);
            slvThisWorkAmount.setInputEnabled(false);
            slvRemark.setInputEnabled(false);
        }
    }

    private void deleteWork(){
        String url= ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/wisdomSite/rWorkDoneSub/appDel.ht");
        ParamsNotEmpty params=new ParamsNotEmpty();
        params.put("id",workDoneSub.getId());
        // The loading dialog is dismissed in the callback's onVolleyResponse.
        MyUtils.showLoading(getActivity());
        mActivity.volleyPost(url,params.getParams(),createVolleyCallback());
    }

    private void saveWork(){
        String url=ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/wisdomSite/rWorkDoneSub/appSave.ht");
        ParamsNotEmpty params=new ParamsNotEmpty();
        params.put("projectId",workDoneSub.getProjectId());
        params.put("planId",workDoneSub.getPlanId());
        // mainId holds the id of the rWorkDone last picked in onActivityResult; if nothing was
        // picked, it is whatever the record already carried.
        params.put("mainId",workDoneSub.getMainId());
        params.put("id",workDoneSub.getId());
        params.put("subentryName",slvSubentryName.getTextContent());
        // Unit and planned amount are sent from the display fields, which hold either the record's
        // values or those of the picked plan item.
        params.put("munit",slvMunit.getTextContent());
        params.put("workAmount",slvWorkAmount.getTextContent());
        params.put("thisWorkAmount",slvThisWorkAmount.getTextContent());
        params.put("remark",slvRemark.getTextContent());
        params.put("workAddress",tvAddress.getText().toString());
        MyUtils.showLoading(getActivity());
        mActivity.volleyPost(url,params.getParams(),createVolleyCallback());
    }

    private VolleyResponse createVolleyCallback() {
        return  new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                // Progress is dismissed before parsing, so it also closes when the body does not
                // parse. A null parse returns without a toast.
                MyUtils.dismissProgress();

                Base base=new Gson().fromJson(response,Base.class);
                if(base==null)return;

                ToastUtil.showToast(base.getMessage());
                // Result 1 finishes with RESULT_OK, which makes the list screen reload, or makes a
                // viewing detail screen finish too after an edit.
                if(1==base.getResult()){
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }
            }

            @Override
            public void onVolleyError(VolleyError volleyError) {

            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(resultCode!=Activity.RESULT_OK){
            return;
        }
        if(requestCode==requestPlan){
            // The picked rWorkDone arrives as the serializable EXTRA_PARAMS extra set by
            // StageWorksPlanListFragment.
            rWorkDone workDone=(rWorkDone)data.getSerializableExtra(EXTRA_PARAMS);
            slvSubentryName.setTextContent(workDone.getSubentryName());
            slvWorkAmount.setTextContent(workDone.getWorkAmount());
            slvMunit.setTextContent(workDone.getMunit());
            workDoneSub.setMainId(workDone.getId());
        }
        // After a successful edit, this view screen also finishes with OK, so the reload reaches
        // the list.
        if(requestCode==requestEdit){
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
