/*
 * Shows one project's details and lets its executor move it through start, end, cancellation and
 * delay, each after a confirm or edit dialog. initData takes the project from mBaseParams,
 * initView fills the text views and attaches click handlers, and onStart asks the server for the
 * safety-check state. Each update is posted through VolleyPost. Only when the reply reports 1 is
 * the shared project field changed; then refreshStatus redraws icons and colours, and returnResult
 * hands the updated project back to the hosting activity. The check, scene and project entries
 * only open other screens.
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
import com.velvenor.manageproject.base.BaseDialogFragment;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.base.SimpleEditDialogFragment;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.VolleyPost;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.HintProjectButton;
import com.velvenor.manageproject.entity.RProjectListMain;
import com.velvenor.manageproject.entity.Success;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.LocationUtil;
import com.velvenor.manageproject.utils.MyDateUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;

import java.util.Date;

public class Tj2ProjectInfoExecutorFragment extends BaseFragment
{
	/**
	 * Project shown and edited by every handler. It is set in initData and mutated in place by
	 * successful updates, so the same object is what returnResult sends back.
	 */
	private RProjectListMain project;

	public Tj2ProjectInfoExecutorFragment()
	{
		// Required empty public constructor
	}

	/**
	 * Runs on every start, not only the first, so the safety-check icon is fetched again when the
	 * user returns from another screen such as the duty list.
	 */
	@Override
	public void onStart()
	{
		super.onStart();
		loadSafetyHint();
	}

	@Override
	public void initData()
	{
		super.initData();
		// A non-RProjectListMain item falls back to an empty project, keeping later getters off
		// null. initView reads this field, so it relies on initData having run first.
		project = mBaseParams.getItem() instanceof RProjectListMain ?
				(RProjectListMain) mBaseParams.getItem() : new RProjectListMain();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.fragment_tj2_project_info_executor, container, false);
		// Binding here fills the @BindView fields before initView touches them.
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void initView(View view, Bundle savedInstanceState)
	{
		super.initView(view, savedInstanceState);
		setTitleCustom(R.string.projectDetail);
		LocationUtil.locateOnce(mActivity);
		// Icons and colours are set from the loaded project before any handler runs, so the screen
		// opens in the stored state.
		refreshStatus(project);
		// An empty third self-info value shows as blank text.
		mTvFullStageName.setText(MyStringUtil.defaultIfEmpty(project.getTaSelfinfo3(), ""));
		mTvProjectName.setText(project.getProjectName());
		mTvWorkDate.setText(MyStringUtil.concatAll(project.getBeginWorkDate(), " ~ ", project
				.getFinishDate()));
		mTvBeginWork.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Starting is refused once acceptance is "cancel" or "T", compared trimmed and
				// case-insensitively, so a value of " t " is refused too.
				if (MyStringUtil.equalsIgnoreCaseTrimmed(project.getIfAcceptance(), "cancel") || MyStringUtil.equalsIgnoreCaseTrimmed(project.getIfAcceptance(), "T"))
				{
					ToastUtil.showToast(getString(R.string.hintProjectCancelOrFinish));
					return;
				}
				showDialog(BaseConfirmDialogFragment.newInstance("是否确认:" +
						mTvBeginWork.getText().toString().trim()).setCallBack(new BaseConfirmDialogFragment
						.CallBack()
				{
					@Override
					public void select()
					{
						// The sign-in update is sent with true. Its reply is parsed as Success
						// rather than Base, unlike the other three updates.
						new VolleyPost(Tj2ProjectInfoExecutorFragment.this, mActivity).updateSignInfo
								(true, new VolleyResponse()
						{
							@Override
							public void onVolleyError(VolleyError error)
							{
								ToastUtil.showToast("更新项目信息失败");
							}

							@Override
							public void onVolleyResponse(String response)
							{
								if (new Gson().fromJson(response, Success.class).getSuccess() == 1)
								{
									ToastUtil.showToast("更新项目信息成功");
									// Local state mirrors the start: begin time is now, acceptance
									// becomes "now" and the signed flag "T". The next refresh then
									// shows the completed begin icon.
									project.setRealBeginDate(MyDateUtil.formatDateTime(new Date()));
									project.setIfAcceptance("now");
									project.setIfSignedTotal("T");
									refreshStatus(project);
									returnResult(project);
								}
								else
								{
									ToastUtil.showOperationFailed("更新项目信息失败");
								}
							}
						});
					}

					@Override
					public void selectCancle() { }
				}));
			}
		});
		mTvCheck.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Opens the duty list with no params and request code 0. No result is read here,
				// but onStart refreshes the check icon on return.
				BaseVolleyActivity.newInstance(Tj2ProjectInfoExecutorFragment.this, GetAllWithDutyActivity
						.class, null, 0);
			}
		});
		mTvScene.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				BaseVolleyActivity.newInstance(Tj2ProjectInfoExecutorFragment.this, MonitorListActivity
						.class, null, 0);
			}
		});
		mTvProject.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				BaseVolleyActivity.newInstance(Tj2ProjectInfoExecutorFragment.this, ProjectDetailActivity.class, null, 0);
			}
		});
		mTvEndWork.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Ending is refused only while acceptance is "F"; any other value, including
				// "now", passes.
				if (MyStringUtil.equalsIgnoreCaseTrimmed("F", project.getIfAcceptance
						()))
				{
					ToastUtil.showToast("倒闸操作未开始，无法结束");
					return;
				}
				showDialog(BaseConfirmDialogFragment.newInstance("是否确认:" +
						mTvEndWork.getText().toString().trim()).setCallBack(new BaseConfirmDialogFragment
						.CallBack()
				{
					@Override
					public void select()
					{
						// Posts "T" with the current time as the end update; the remaining slots
						// stay null.
						new VolleyPost(Tj2ProjectInfoExecutorFragment.this, mActivity).updateProjectInfo
								("T", null, new Date(), null, null, new
										VolleyResponse()
								{
									@Override
									public void onVolleyError(VolleyError error)
									{
										ToastUtil.showToast("更新项目信息失败");
									}

									@Override
									public void onVolleyResponse(String response)
									{
										if (new Gson().fromJson(response, Base.class).getResult() == 1)
										{
											ToastUtil.showToast("更新项目信息成功");
											// The stored end time is taken again after the reply,
											// so it can differ slightly from the Date sent to the
											// server.
											project.setRealEndDate(MyDateUtil.formatDateTime(new Date()));
											project.setIfAcceptance("T");
											refreshStatus(project);
											returnResult(project);
										}
										else
										{
											ToastUtil.showOperationFailed("更新项目信息失败");
										}
									}
								});
					}

					@Override
					public void selectCancle() { }
				}));
			}
		});
		mTvCancel.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Cancellation has no state check and can be chosen from any status.
				showDialog(BaseConfirmDialogFragment.newInstance("是否更新项目状态为:" +
						mTvCancel.getText().toString().trim()).setCallBack(new BaseConfirmDialogFragment
						.CallBack()
				{
					@Override
					public void select()
					{
						new VolleyPost(Tj2ProjectInfoExecutorFragment.this, mActivity).updateProjectInfo
								("cancel", null, new Date(), null, null, new VolleyResponse
										()
								{
									@Override
									public void onVolleyError(VolleyError error)
									{
										ToastUtil.showToast("更新项目信息失败");
									}

									@Override
									public void onVolleyResponse(String response)
									{
										if (new Gson().fromJson(response, Base.class).getResult() == 1)
										{
											ToastUtil.showToast("更新项目信息成功");
											// Only acceptance changes. The cancel label turns red
											// in refreshStatus, and begin-work clicks are refused
											// from then on.
											project.setIfAcceptance("cancel");
											refreshStatus(project);
											returnResult(project);
										}
										else
										{
											ToastUtil.showOperationFailed("更新项目信息失败");
										}
									}
								});
					}

					@Override
					public void selectCancle() { }
				}));

			}
		});
		mTvIfDelay.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The edit dialog opens prefilled with the current delay reason.
				showDialog(BaseDialogFragment.newInstance(SimpleEditDialogFragment.getParams("请填写延期原因", project
						.getDelayInfo(), getString(R.string.confirm)), new SimpleEditDialogFragment().setCallBack(new
						SimpleEditDialogFragment.Callback()
				{
					@Override
					public void select(final String content)
					{
						// The delay flag "T" and the entered reason go in the fourth and fifth
						// slots. content is final so the response callback can store it.
						new VolleyPost(Tj2ProjectInfoExecutorFragment.this, mActivity).updateProjectInfo
								(null, null, null, "T", content, new VolleyResponse()
								{
									@Override
									public void onVolleyError(VolleyError error)
									{
										ToastUtil.showToast("更新项目信息失败");
									}

									@Override
									public void onVolleyResponse(String response)
									{
										if (new Gson().fromJson(response, Base.class).getResult() == 1)
										{
											ToastUtil.showToast("更新项目信息成功");
											project.setIfDelay("T");
											project.setDelayInfo(content);
											refreshStatus(project);
											returnResult(project);
										}
										else
										{
											ToastUtil.showOperationFailed("更新项目信息失败");
										}
									}
								});
					}
				})));
			}
		});
	}

	private void returnResult(RProjectListMain project)
	{
		// Each success overwrites the activity result, so the caller gets the latest project state
		// when the activity finishes.
		mActivity.setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_PARAMS, project));
	}

	protected void refreshStatus(RProjectListMain project)
	{
		// Null input is ignored. The begin icon is read from the argument, while the other three
		// states are read from the project field, which callers pass in.
		if (project == null) return;
		Drawable drawable;
		drawable = getResources().getDrawable(!MyStringUtil.isEmptyOrNullLiteral(project
				.getRealBeginDate()) ? R.drawable.ic_complete_white : com.velvenor.manageproject.neimeng.R
						.drawable
				.icon_operation_start
		);
		// setCompoundDrawables draws nothing without bounds, so each drawable is sized to its
		// intrinsic dimensions first.
		drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		mTvBeginWork.setCompoundDrawables(drawable, null, null, null);
		drawable = getResources().getDrawable(MyStringUtil.isEmptyOrNullLiteral(this.project
				.getRealEndDate()) ? com.velvenor.manageproject.neimeng.R.drawable.icon_end_task :
				R.drawable.ic_complete_white);
		drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		mTvEndWork.setCompoundDrawables(drawable, null, null, null);
		// The cancel label is red for a cancelled project and primary otherwise; the delay label
		// follows the same rule on ifDelay "T".
		mTvCancel.setTextColor(getResources().getColor(MyStringUtil.equalsIgnoreCaseTrimmed
				("cancel", this.project.getIfAcceptance()) ? R.color.red : com.velvenor
				.manageproject.neimeng.R.color.primary
		));
		mTvIfDelay.setTextColor(getResources().getColor(MyStringUtil.equalsIgnoreCaseTrimmed
				("T", this.project.getIfDelay()) ? R.color.red : com.velvenor
				.manageproject.neimeng.R.color.primary
		));
	}

	private void loadSafetyHint()
	{
		String url = ApiConst.getAbsoluteUrl(" /velvenorUI/projectManagement/standard/wisdomSite/sBusinessConfigRecord/mobilePromptMessage.ht");
		ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
		// The request uses the id of CurrentProject's project, not the id of the project field
		// shown here.
		paramsNotEmpty.put("projectId", CurrentProject.getInstance().getProject().getId());
		// The loading indicator is dismissed in the success callback.
		MyUtils.showLoading(getActivity());
		mActivity.volleyPost(url, paramsNotEmpty.getParams(), new VolleyResponse()
		{
			@Override
			public void onVolleyResponse(String response)
			{
				MyUtils.dismissProgress();
				BaseOriginal baseOriginal = new Gson().fromJson(response, new TypeToken<BaseOriginal<HintProjectButton>>()
				{
				}.getType());
				// Any result other than 1 leaves the check icon as it was.
				if (baseOriginal.getResult() == 1)
				{
					updateCheckIcon(((HintProjectButton) baseOriginal.getData()).getIfSafetyCheck());
				}
			}

			@Override
			public void onVolleyError(VolleyError error)
			{

			}
		});
	}

	protected void updateCheckIcon(String ifSafetyCheck)
	{
		Drawable drawable;
		// A safety-check value of "T" shows the completed icon; any other value shows the pending
		// check icon.
		drawable = getResources().getDrawable(MyStringUtil.equalsIgnoreCaseTrimmed("T",
				ifSafetyCheck) ? R.drawable.ic_complete_white : com.velvenor.manageproject.neimeng
				.R.drawable.icon_check
		);
		drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		mTvCheck.setCompoundDrawables(drawable, null, null, null);
	}

	/**
	 * Views below are assigned by the generated binding during ButterKnife.bind and reset to null
	 * by its unbind. They are package-visible so the binding can write them.
	 */
	@BindView(com.velvenor.manageproject.neimeng.R.id.tv_projectName) TextView mTvProjectName;
	@BindView(com.velvenor.manageproject.neimeng.R.id.tv_fullStageName) TextView mTvFullStageName;
	@BindView(com.velvenor.manageproject.neimeng.R.id.tv_workDate) TextView mTvWorkDate;
	@BindView(com.velvenor.manageproject.neimeng.R.id.tv_cancel) TextView mTvCancel;
	@BindView(com.velvenor.manageproject.neimeng.R.id.tv_begin_work) TextView mTvBeginWork;
	@BindView(com.velvenor.manageproject.neimeng.R.id.tv_check) TextView mTvCheck;
	@BindView(com.velvenor.manageproject.neimeng.R.id.tv_end_work) TextView mTvEndWork;
	@BindView(com.velvenor.manageproject.neimeng.R.id.tv_scene) TextView mTvScene;
	@BindView(com.velvenor.manageproject.neimeng.R.id.tv_project) TextView mTvProject;
	@BindView(com.velvenor.manageproject.neimeng.R.id.tv_ifDelay) TextView mTvIfDelay;
}
