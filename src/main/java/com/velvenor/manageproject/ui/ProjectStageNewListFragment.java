/*
 * Loads a project's stage list for one ifECommit filter and shows it through
 * ProjectStageNewListAdapter. It handles the adapter's callbacks to expand or collapse child
 * stages, record actual start and finish times, and switch a stage between stopped and resumed on
 * the server. newIfCommitInstance puts the base params and filter into the arguments, and initData
 * reads them back. getUrl and getparameters feed the base list request, whose reply arrives in
 * resolveResponse. The stages list is shared with the adapter and refilled in place. A successful
 * stop or resume posts a MyEvent, and returning from the registration screen with RESULT_OK
 * reloads the list.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.adapter.ProjectStageNewListAdapter;
import com.velvenor.manageproject.base.Base;
import com.velvenor.manageproject.base.BaseConfirmDialogFragment;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.ProjectStage;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MenuUtil;
import com.velvenor.manageproject.utils.MyDateUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 项目进度列表
 */
public class ProjectStageNewListFragment extends BaseListFragment implements ProjectStageNewListAdapter.Callback {
    private ProjectStageNewListAdapter stageAdapter;
    /**
     * Backing list handed to the adapter. It is cleared and refilled rather than replaced, so the
     * adapter keeps seeing the current rows.
     */
    private ArrayList<ProjectStage> stages;

    public static final String EXTRA_IF_ECOMMIT = ProjectStageNewListFragment.class.getSimpleName() + ".EXTRA_IFECOMMIT";
    private String ifECommit;
    /**
     * Copied from the base params; passed to the adapter and to the registration screen.
     */
    private int from;
    /**
     * Local status codes for submitStageDate. They only choose the success message and are never
     * sent to the server.
     */
    private int startCode=1;
    private int finishCode=2;

    @Override
    public void initData() {
        super.initData();
        // The arguments must hold serialized BaseParams, as newIfCommitInstance puts them. Java
        // assertions are off unless enabled, so a missing value fails at getFrom instead.
        mBaseParams= (BaseParams) getArguments().getSerializable(BaseFragment.EXTRA_PARAMS);
        assert mBaseParams != null;
        from=mBaseParams.getFrom();
        ifECommit=getArguments().getString(EXTRA_IF_ECOMMIT);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setBack(true);
        setTitleCustom("项目进度列表");
        mListview.setDividerHeight(0);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The refresh action is always shown in the action bar and reloads the list from the top
        // through the base class.
        MenuUtil.addMenuItem(menu,0,R.string.refresh).setIcon(R.drawable.refresh).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                refreshFromTop();
                return true;
            }
        }).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    public String getUrl() {
        return "/velvenorUI/projectManagement/standard/project/ddProjectStageDefDate/appGetList.ht";
    }

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty params = new ParamsNotEmpty();
        // Needs a current project. pCode is fixed to All, and ifECommit narrows the rows by this
        // tab's filter.
        params.put("projectId", CurrentProject.getInstance().getProject().getId());
        params.put("pCode", "All");
        params.put("ifECommit", ifECommit);
        return params.getParams();
    }

    @Override
    public void resolveResponse(String response) {
        Gson gson = new Gson();
        BaseOriginal<ProjectStage> originalResponse = gson.fromJson(response, new TypeToken<BaseOriginal<ProjectStage>>() {
        }.getType());
        // Result 1 marks success. Any other result, or a null parse result, shows the failure
        // toast and leaves the list as it was.
        if (originalResponse != null && 1 == originalResponse.getResult()) {
            ArrayList<ProjectStage> projectStages = originalResponse.getRows();
            for (ProjectStage stage:projectStages
                 ) {
                // Type 1, which is also the fallback passed to toInt, marks the row visible. Other
                // values, such as "2", leave visibility unchanged.
                int type=MyStringUtil.toInt(stage.getExt2(),1);
                if(type==1) {
                    stage.setVisibleMobile(true);
                }
            }
            if (stages == null) {
                stages = new ArrayList<>();
            }
            stages.clear();
            stages.addAll(projectStages);
            // The adapter is built once, on the first reply, with the shared list. Later replies
            // only refill stages and notify.
            if (stageAdapter == null) {
                stageAdapter = new ProjectStageNewListAdapter(mActivity, stages,from, ifECommit, this);
            }
            setListAdapter(stageAdapter);
            stageAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.showToast("获取列表失败!");
        }
    }

    @Override
    public void onExpandClick(ProjectStage stage) {
        // The copy holds the same stage objects, so flag changes made in the loop also show in
        // stages.
        ArrayList<ProjectStage> tempList = new ArrayList<>(stages);
        ArrayList<ProjectStage> valibleList = new ArrayList<>();
        for (ProjectStage stageT : tempList
                ) {
            // Collapse case: every descendant, found by stage-code prefix, is hidden and
            // collapsed. For example, collapsing "01" hides "0101" and "010101" but not "01"
            // itself, so a later expand shows only direct children.
            if (stage.isExpandMobile()) {
                if (stageT.getStageCode().startsWith(stage.getStageCode()) && !MyStringUtil.equalsTrimmed(stageT.getStageCode(), stage.getStageCode())) {
                    stageT.setExpandMobile(false);
                    stageT.setVisibleMobile(false);
                    valibleList.add(stageT);
                }

            } else {

                // Expand case: only direct children, whose parent code equals this stage's code,
                // become visible. Deeper levels stay hidden.
                if (MyStringUtil.equalsTrimmed(stageT.getPstageCode(), stage.getStageCode())) {
                    stageT.setVisibleMobile(true);
                    valibleList.add(stageT);
                }
            }
        }
        // With no matching rows, nothing changes, not even the expand flag.
        if (valibleList.size() == 0) {
            ToastUtil.showToast("没有下级节点!");
            return;
        }
        // Refills stages with the same objects in the same order; only the visibility and expand
        // flags changed.
        stages.clear();
        stages.addAll(tempList);
        // The flag flips only after the loop, because the loop reads the old value to choose
        // between collapse and expand.
        stage.setExpandMobile(!stage.isExpandMobile());
        stageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStartChanged(final ProjectStage stage, final CheckBox cb, boolean isRefreshUi) {
        // When isRefreshUi is true, the box is only re-checked. Otherwise the box stays unchecked
        // until the user confirms, so cancelling leaves it off.
        if (isRefreshUi) {
            cb.setChecked(true);
        } else {
            cb.setChecked(false);
            showDialog(BaseConfirmDialogFragment.newInstance("是否设置开工")
                    .setCallBack(new BaseConfirmDialogFragment.CallBack() {
                        @Override
                        public void select() {
                            cb.setChecked(true);
                            // The start time is set on the stage to now, in yyyy-MM-dd HH:mm,
                            // before it is posted.
                            stage.setActSTime(MyDateUtil.formatDateSafe(new Date(), "yyyy-MM-dd HH:mm"));
                            submitStageDate(startCode, stage);
                        }

                        @Override
                        public void selectCancle() {
                            cb.setChecked(false);
                        }
                    }),0);
        }

    }

    @Override
    public void onEndChanged(final ProjectStage stage, final CheckBox cb, boolean isRefreshUi) {
        if (isRefreshUi) {
            cb.setChecked(true);
        } else {
            cb.setChecked(false);
            showDialog(BaseConfirmDialogFragment.newInstance("是否设置完工")
                    .setCallBack(new BaseConfirmDialogFragment.CallBack() {
                        @Override
                        public void select() {
                            cb.setChecked(true);
                            // An existing start time is kept, and an empty one is filled with now.
                            // This way a finish is never posted without a start.
                            stage.setActSTime(MyStringUtil.isEmptyOrNullLiteral(stage.getActSTime())?
                                    MyDateUtil.formatDateSafe(new Date(), "yyyy-MM-dd HH:mm"):stage.getActSTime());
                            stage.setActETime(MyDateUtil.formatDateSafe(new Date(), "yyyy-MM-dd HH:mm"));
                            submitStageDate(finishCode,stage);
                        }

                        @Override
                        public void selectCancle() {
                            cb.setChecked(false);
                        }
                    }),0);
        }
    }

    @Override
    public void onStopChanged(final ProjectStage stage, final CheckBox cb, boolean isRefreshUi) {
        // isRefreshUi false means the user asked to stop, and true means resume. The checkbox is
        // set only after the server accepts the change.
        boolean isStop=!isRefreshUi;
        submitStopStatus(isStop,stage,cb);
    }

    @Override
    public void onInfoClick(ProjectStage stage) {
        // Request code 2 matches the reload branch in onActivityResult.
        ProjectProgressRegistActivity.newInstance(this, ProjectProgressRegistActivity.class, new BaseParams().setItem(stage)
                .setFrom(from), 2);
    }

    /**
     * Posts the stage's actual start and end times with the current project and plan id. status is
     * used only to pick the success dialog.
     */
    private void submitStageDate(final int status, ProjectStage stage) {
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/project/projectStoreEvent/appAddReal.ht");
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("actSTime", stage.getActSTime());
        params.put("actETime", stage.getActETime());
        params.put("projectId", CurrentProject.getInstance().getProject().getId());
        params.put("planId", stage.getId());

        MyUtils.showLoading(mActivity);
        mActivity.volleyPost(url, params.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                Gson gson = new Gson();
                // Parsed as a raw Base, since only the result and message are read.
                Base<ArrayList> result = gson.fromJson(response, Base.class);
                if (result == null) return;
                if (result.getResult() == 1) {
                    if(startCode==status) {
                        showDialog(BaseConfirmDialogFragment.newInstance("设置开工已完成!"), 0);
                    }
                    if(finishCode==status) {
                        showDialog(BaseConfirmDialogFragment.newInstance("设置完工已完成!"), 0);
                    }
                    // Redraws the rows so they show the times already written onto the stage.
                    stageAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showToast(result.getMessage());
                }

            }

            @Override
            public void onVolleyError(VolleyError error) {
                // On a network error the list is reloaded from the server. This replaces the stage
                // objects, so the local time changes are discarded.
                refreshFromTop();
            }
        });
    }

    /**
     * Sends 停工 as the new status to stop a stage, or an empty status to resume it, along with the
     * current user's member code.
     */
    private void  submitStopStatus(final boolean isStop, final ProjectStage stage, final CheckBox checkBox){
        String  url=ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/project/ddProjectStageDefDate/updateStageStatus.ht");
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("memberCode", mCurrentUser.getMemberCode());
        if(isStop) {
            params.put("newDataStatus", "停工");
        }else {
            params.put("newDataStatus", "");
        }
        params.put("id", stage.getId());
        mActivity.volleyPost(url, params.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                Gson gson = new Gson();
                Base<ArrayList> result = gson.fromJson(response, Base.class);
                if (result == null) return;
                if (result.getResult() == 1) {
                    if(isStop){
                        ToastUtil.showToast("设置停工成功");
                        stage.setStageStatus("停工");
                    }else {
                        ToastUtil.showToast("设置复工成功");
                        stage.setStageStatus("");
                    }
                    // The checkbox is set to match isStop only on success; a failure result only
                    // shows the server's message.
                    checkBox.setChecked(isStop);
                    stageAdapter.notifyDataSetChanged();
                    // Notifies EventBus subscribers that a stage's status changed.
                    EventBus.getDefault().post(new MyEvent());
                } else {
                    ToastUtil.showToast(result.getMessage());
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {

            }
        });
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // Header rows are skipped, and the position is shifted by the header count. For example,
        // with one header, position 3 picks stages.get(2).
        if (position < l.getHeaderViewsCount()) {
            return;
        }
        ProjectStage mProjectStage = stages.get(position - l.getHeaderViewsCount());
        // The registration screen opens only when ext5 is empty or "0"; the base click handling
        // runs either way.
        if (MyStringUtil.isEmptyOrNullLiteral(mProjectStage.getExt5()) || MyStringUtil.equalsTrimmed("0", mProjectStage.getExt5())) {
            ProjectProgressRegistActivity.newInstance(this, ProjectProgressRegistActivity.class, new BaseParams().setItem(mProjectStage)
                    .setFrom(from), 2);
        }
        super.onListItemClick(l, v, position, id);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK replies to request code 2 trigger a reload, through the base volleyPost.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case 2:
                volleyPost();
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Puts both arguments that initData needs into the Bundle. The pager tabs pass "F" or "T" as
     * the filter.
     */
    public static Fragment newIfCommitInstance(BaseParams baseParams, String ifECommit) {
        ProjectStageNewListFragment fragment = new ProjectStageNewListFragment();
        Bundle args = new Bundle();
        args.putSerializable(BaseFragment.EXTRA_PARAMS, baseParams);
        args.putString(EXTRA_IF_ECOMMIT, ifECommit);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Empty event posted after a stop or resume. As a non-static inner class, it can only be
     * created through an instance of this fragment.
     */
    public class MyEvent{

    }
}
