/*
 * Shows one project's details and lets the user change its status. initData takes the
 * RProjectListMain passed in mBaseParams, and initView fills the text views from it, so initData
 * must run first. Every onStart posts the current project id and swaps the two task icons
 * according to the returned flags. Most text views open another activity. The noWork and cancel
 * buttons first ask for confirmation, then post a status update. Only after the server returns
 * result 1 does the code change projectInfo, recolour the buttons and set it as the activity's
 * result.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.base.Base;
import com.velvenor.manageproject.base.BaseConfirmDialogFragment;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.VolleyPost;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.HintProjectButton;
import com.velvenor.manageproject.entity.RProjectListMain;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.LocationUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;

import java.util.Date;

public class Tj2ProjectInfoFragment extends BaseFragment {
    @BindView(R.id.tv_projectName)
    TextView mTvProjectName;
    @BindView(R.id.tv_fullStageName)
    TextView mTvFullStageName;
    @BindView(R.id.tv_workDate)
    TextView mTvWorkDate;
    @BindView(R.id.tv_manager_task)
    TextView mTvManagerTask;
    @BindView(R.id.tv_check)
    TextView mTvCheck;
    @BindView(R.id.tv_scene)
    TextView mTvScene;
    @BindView(R.id.tv_project)
    TextView mTvProject;
    @BindView(R.id.tv_noWork)
    TextView mTvNoWork;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_end_work)
    TextView mTvEndWork;
    /**
     * Starts as an empty RProjectListMain, so initView can read getters even when the passed item
     * is some other type. A successful status update changes it, and it is handed back to the
     * caller as the activity result.
     */
    private RProjectListMain projectInfo;

    /**
     * onStart runs each time the fragment becomes visible again, so the task icons refresh after
     * the user returns from one of the task screens.
     */
    @Override
    public void onStart() {
        super.onStart();
        loadPromptMessage();
    }

    /**
     * The project id comes from the CurrentProject singleton, not from projectInfo. A loading
     * indicator is shown before the post and dismissed when a response arrives. Only result 1
     * updates the icons; any other result leaves them unchanged.
     */
    private void loadPromptMessage() {
        String url = ApiConst.getAbsoluteUrl(" /velvenorUI/projectManagement/standard/wisdomSite/sBusinessConfigRecord/mobilePromptMessage.ht");
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("projectId", CurrentProject.getInstance().getProject().getId());
        MyUtils.showLoading(getActivity());
        mActivity.volleyPost(url, params.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyError(VolleyError error) {

            }

            @Override
            public void onVolleyResponse(String response) {
                MyUtils.dismissProgress();
                // The TypeToken keeps the generic type argument, so getData() returns a
                // HintProjectButton and not a raw map.
                BaseOriginal<HintProjectButton> base = new Gson().fromJson(response, new TypeToken<BaseOriginal<HintProjectButton>>() {
                }.getType());
                if (base.getResult() == 1) {
                    updateTaskIcons(base.getData().getIfSafetyManage(), base.getData().getIfSafetyCheck());
                }
            }
        });
    }


    /**
     * Each flag is compared with "T" ignoring case and surrounding whitespace. For example, " t "
     * shows the white complete icon, while "F" keeps that task's own icon (head for management,
     * check for checking).
     */
    protected void updateTaskIcons(String ifSafetyManage, String ifSafetyCheck) {
        Drawable manageTask = getResources().getDrawable(MyStringUtil.equalsIgnoreCaseTrimmed("T", ifSafetyManage) ? R.drawable.ic_complete_white : R.drawable.icon_head);
        // setCompoundDrawables draws a drawable at its own bounds, so the bounds are set to its
        // intrinsic size first; without bounds the icon would have no size and not appear.
        manageTask.setBounds(0, 0, manageTask.getIntrinsicWidth(), manageTask.getIntrinsicHeight());
        mTvManagerTask.setCompoundDrawables(manageTask, null, null, null);

        Drawable check = getResources().getDrawable(MyStringUtil.equalsIgnoreCaseTrimmed("T", ifSafetyCheck) ? R.drawable.ic_complete_white : R.drawable.icon_check);
        check.setBounds(0, 0, check.getIntrinsicWidth(), check.getIntrinsicHeight());
        mTvCheck.setCompoundDrawables(check, null, null, null);
    }


    /**
     * The passed item replaces the empty default only when it is an RProjectListMain. A one-shot
     * location request also starts here, and initView starts another.
     */
    @Override
    public void initData() {
        super.initData();
        projectInfo = new RProjectListMain();
        if (mBaseParams.getItem() instanceof RProjectListMain) {
            projectInfo = (RProjectListMain) mBaseParams.getItem();
        }
        LocationUtil.locateOnce(mActivity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_tj2_project_info, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom(R.string.projectDetail);
        LocationUtil.locateOnce(mActivity);
        // An empty stage name is shown as blank text.
        mTvFullStageName.setText(MyStringUtil.defaultIfEmpty(projectInfo.getTaSelfinfo3(), ""));
        mTvProjectName.setText(projectInfo.getProjectName());
        // The dates are joined around " ~ ". For example, a begin date "A" and finish date "B"
        // show as "A ~ B".
        mTvWorkDate.setText(MyStringUtil.concatAll(new String[]{projectInfo.getBeginWorkDate(), " ~ ", projectInfo.getFinishDate()}));
        // The status colours and end-work icon start from the passed data; later status changes
        // recolour only through updateStatusColors.
        updateStatusColors(projectInfo.getIfAcceptance());
        updateEndWorkIcon(projectInfo.getRealEndDate());
        mTvManagerTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each navigation button starts its activity with no params and request code 0.
                BaseVolleyActivity.newInstance(Tj2ProjectInfoFragment.this, Tj2BusinessRecordTypeListActivity.class, null, 0);
            }
        });
        mTvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseVolleyActivity.newInstance(Tj2ProjectInfoFragment.this, GetAllWithDutyActivity.class, null, 0);
            }
        });
        mTvScene.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseVolleyActivity.newInstance(Tj2ProjectInfoFragment.this, MonitorListActivity.class, null, 0);
            }
        });
        mTvProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseVolleyActivity.newInstance(Tj2ProjectInfoFragment.this, ProjectDetailActivity.class, null, 0);
            }
        });
        mTvNoWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The prompt repeats the button's own trimmed label, so the dialog text follows
                // whatever the layout shows.
                BaseConfirmDialogFragment dialogFragment = BaseConfirmDialogFragment.newInstance("是否更新项目状态为:" + mTvNoWork.getText().toString().trim());
                dialogFragment.setCallBack(new BaseConfirmDialogFragment.CallBack() {
                    @Override
                    public void select() {
                        // Posts status "noWork" with every other argument null. Local state is
                        // changed only in the success branch below, so a failed post leaves the
                        // screen as it was.
                        new VolleyPost(Tj2ProjectInfoFragment.this, mActivity).updateProjectInfo("noWork", null, null, null, null, new VolleyResponse() {
                            @Override
                            public void onVolleyError(VolleyError error) {
                                ToastUtil.showToast("更新项目信息失败");
                            }

                            @Override
                            public void onVolleyResponse(String response) {
                                Base base = new Gson().fromJson(response, Base.class);
                                if (base.getResult() == 1) {
                                    ToastUtil.showToast("更新项目信息成功");
                                    // Order matters: the local object is updated first, so both
                                    // the recolouring and the returned result see the new status.
                                    projectInfo.setIfAcceptance("noWork");
                                    updateStatusColors(projectInfo.getIfAcceptance());
                                    saveProjectResult(projectInfo);
                                } else {
                                    ToastUtil.showOperationFailed("更新项目信息失败");
                                }
                            }
                        });
                    }

                    @Override
                    public void selectCancle() {

                    }
                });
                showDialog(dialogFragment);
            }
        });
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseConfirmDialogFragment confirmDialogFragment = BaseConfirmDialogFragment.newInstance("是否更新项目状态为:" + mTvCancel.getText().toString().trim());
                confirmDialogFragment.setCallBack(new BaseConfirmDialogFragment.CallBack() {
                    @Override
                    public void select() {
                        // Unlike noWork, this passes the current time as the third argument; all
                        // other arguments stay null.
                        new VolleyPost(Tj2ProjectInfoFragment.this, mActivity).updateProjectInfo("cancel", null, new Date(), null, null, new VolleyResponse() {
                            @Override
                            public void onVolleyError(VolleyError error) {
                                ToastUtil.showToast("更新项目信息失败");
                            }

                            @Override
                            public void onVolleyResponse(String response) {
                                Base base = new Gson().fromJson(response, Base.class);
                                if (base.getResult() == 1) {
                                    ToastUtil.showToast("更新项目信息成功");
                                    projectInfo.setIfAcceptance("cancel");
                                    updateStatusColors(projectInfo.getIfAcceptance());
                                    saveProjectResult(projectInfo);
                                } else {
                                    ToastUtil.showOperationFailed("更新项目信息失败");
                                }
                            }
                        });
                    }

                    @Override
                    public void selectCancle() {

                    }
                });
                showDialog(confirmDialogFragment);
            }
        });
        mTvEndWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Sets RESULT_OK with the updated project under EXTRA_PARAMS. It is called after every
     * successful update, and the last call before the activity finishes is what the caller
     * receives.
     */
    private void saveProjectResult(RProjectListMain projectInfo) {
        mActivity.setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_PARAMS, projectInfo));
    }

    /**
     * If realEndDate is empty or the literal null text, the end-task icon is shown; any real value
     * shows the complete icon.
     */
    protected void updateEndWorkIcon(String realEndDate) {
        Drawable endWork = getResources().getDrawable(MyStringUtil.isEmptyOrNullLiteral(realEndDate) ? R.drawable.icon_end_task : R.drawable.ic_complete_white);
        endWork.setBounds(0, 0, endWork.getIntrinsicWidth(), endWork.getIntrinsicHeight());
        mTvEndWork.setCompoundDrawables(endWork, null, null, null);
    }

    /**
     * Both colours are recomputed on every call, so only the matching status is red. For example,
     * going from "cancel" to "noWork" turns cancel back to primary and noWork red.
     */
    protected void updateStatusColors(String ifAcceptance) {
        mTvCancel.setTextColor(getResources().getColor(MyStringUtil.equalsIgnoreCaseTrimmed("cancel", ifAcceptance) ? R.color.red : R.color.primary));
        mTvNoWork.setTextColor(getResources().getColor(MyStringUtil.equalsIgnoreCaseTrimmed("noWork", ifAcceptance) ? R.color.red : R.color.primary));
    }
}
