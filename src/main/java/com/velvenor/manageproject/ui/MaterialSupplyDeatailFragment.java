/*
 * Shows one material supply record and lets the user create, alter, delete or rate it, depending
 * on the from and type values read from BaseParams. initData picks up the record, initView fills
 * the views and wires the pickers, and the options menu or the evaluation button post the form
 * through one shared response listener. Pickers return through onActivityResult, which writes
 * their choices into both the views and mMaterial, so saveRecord reads ids from mMaterial and text
 * from the views. A successful post or a finished alter screen ends this activity with RESULT_OK
 * so the launching list reloads.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.velvenor.manageproject.base.Base;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseTimeDialogFragment;
import com.velvenor.manageproject.base.BaseTimeDialogFragment.CallBack;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.MaterialSupply;
import com.velvenor.manageproject.entity.SummaryStaff;
import com.velvenor.manageproject.entity.rMaterialListMain;
import com.velvenor.manageproject.entity.rMaterialTypeArea;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.LocationUtil;
import com.velvenor.manageproject.utils.MenuUtil;
import com.velvenor.manageproject.utils.MyDateUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.MyViewUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;
import com.velvenor.manageproject.widget.SingleLineViewNew;

import java.util.ArrayList;
import java.util.Date;

/**
 * 主材供应详情页面
 */
public class MaterialSupplyDeatailFragment extends BaseFragment
{
	@BindView(R.id.slv_materialName)
	SingleLineViewNew slvMaterialName;
	@BindView(R.id.slv_mtype)
	SingleLineViewNew slvMtype;
	@BindView(R.id.slv_munit)
	SingleLineViewNew slvMunit;
	@BindView(R.id.slv_mnumber)
	SingleLineViewNew slvMnumber;
	@BindView(R.id.slv_mdate)
	SingleLineViewNew slvMdate;
	@BindView(R.id.slv_msender)
	SingleLineViewNew slvMsender;
	@BindView(R.id.slv_mcheckName)
	SingleLineViewNew slvMcheckName;
	@BindView(R.id.slv_mremark)
	SingleLineViewNew slvMremark;
	@BindView(R.id.iv_attachImage)
	ImageView        ivAttachImage;
	@BindView(R.id.ll_gallery)
	LinearLayout     llGallery;
	@BindView(R.id.tv_regInfo)
	TextView         tvRegInfo;
	@BindView(R.id.tv_address)
	TextView         tvAddress;
	@BindView(R.id.rb_evaluateScore)
	RatingBar        rbEvaluateScore;
	@BindView(R.id.et_evaluateContent)
	EditText         etEvaluateContent;
	@BindView(R.id.tv_evaluateStaff)
	TextView         tvEvaluateStaff;
	@BindView(R.id.btn_submitEvaluate)
	Button           btnSubmitEvaluate;
	@BindView(R.id.ll_evaluateInfo)
	LinearLayout     llEvaluateInfo;
	/**
	 * Record being shown, set once in initData; a missing item, or one of another type, is
	 * replaced by an empty MaterialSupply so later getters always have an object to read.
	 */
	private MaterialSupply mMaterial;
	/**
	 * from 1 gives the options menu and a read-only evaluation, from 2 an editable evaluation;
	 * type is 1 when viewing a saved record, 2 for a new one from the list's add button, and 3 for
	 * the alter screen this fragment opens.
	 */
	protected int          from;
	protected int          type;
	/**
	 * Request code for the alter screen; request codes 1, 2 and 4 belong to the material, person
	 * and type pickers, while the menu ids 1, 2 and 4 only need to differ from each other.
	 */
	private int requestCodeSubmit = 3;
	private int menuSave          = 1;
	private int menuDelete        = 2;
	private int menuAlter         = 4;

	@Override
	public void initData()
	{
		super.initData();
		mMaterial = (mBaseParams.getItem() instanceof MaterialSupply)
				? (MaterialSupply) mBaseParams.getItem() : new MaterialSupply();
		from = mBaseParams.getFrom();
		type = mBaseParams.getType();
		LocationUtil.locateOnce(mActivity);
	}

	@Override
	public void initView(View view, Bundle savedInstanceState)
	{
		super.initView(view, savedInstanceState);
		setTitleCustom("主材供应详情");
		bindViewData();
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{
		super.onCreateOptionsMenu(menu, inflater);
		// The menu appears only in from 1: a viewed record (type 1) gets alter and delete, a new
		// or altered one (type 2 or 3) gets save; passing 1 to setShowAsAction shows the item in
		// the action bar when there is room.
		if (from == 1)
		{
			if (type == 1)
			{
				MenuUtil.addMenuItem(menu, menuAlter, R.string.alter).setShowAsAction(1);
				MenuUtil.addMenuItem(menu, menuDelete, R.string.delete).setShowAsAction(1);
			}

			if (type == 3 || type == 2)
			{
				MenuUtil.addMenuItem(menu, menuSave, R.string.save).setShowAsAction(1);
			}
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Save runs only if validation passes; the three checks are separate ifs, and every path
		// ends with the base handler's return value.
		if (menuSave == item.getItemId() && validateInput())
		{
			saveRecord();
		}

		if (menuAlter == item.getItemId())
		{
			// Alter is refused only when canUpdated is F, so an empty value still opens it; this
			// screen is relaunched with type 3 for the same record, and its OK result is handled
			// under requestCodeSubmit.
			if (!MyStringUtil.equalsIgnoreCaseTrimmed("F", mMaterial.getCanUpdated()))
				BaseVolleyActivity.newInstance(this, MaterialSupplyDeatailActivity.class,
						new BaseParams().setItem(mMaterial).setFrom(from).setType(3),
						requestCodeSubmit);
			else ToastUtil.showToast(mMaterial.getCanUpdatedInfo());
		}

		if (menuDelete == item.getItemId())
		{
			// Delete, unlike alter, needs canUpdated to be T; any other value shows the record's
			// explanation text instead.
			if (MyStringUtil.equalsIgnoreCaseTrimmed("T", mMaterial.getCanUpdated()))
			{
				deleteRecord();
			}
			else
			{
				ToastUtil.showToast(mMaterial.getCanUpdatedInfo());
			}
		}

		return super.onOptionsItemSelected(item);
	}

	private boolean validateInput()
	{
		// Only count and arrival date are required; every other field may be posted empty.
		if (MyViewUtil.hasEmptyField(slvMnumber) || MyViewUtil.hasEmptyField(slvMdate))
		{
			ToastUtil.showToastResource(R.string.notComplete);
			return false;
		}

		return true;
	}

	private void bindViewData()
	{
		slvMaterialName.setTextContent(mMaterial.getMaterialName());
		slvMtype.setTextContent(mMaterial.getMaterialNumber());
		slvMunit.setTextContent(mMaterial.getUnit());
		slvMnumber.setTextContent(mMaterial.getMaterialCount());
		slvMdate.setTextContent(mMaterial.getArrivalDate());
		slvMsender.setTextContent(mMaterial.getSender());
		slvMcheckName.setTextContent(mMaterial.getCheckPerson());
		slvMremark.setTextContent(mMaterial.getRemark());
		tvRegInfo.setText(
				MyStringUtil.concatAll(mMaterial.getRegDate(), "   ", mMaterial.getRegStaffName()));
		tvAddress.setText(mMaterial.getRegAddress());
		// A new record (type 2) shows the current user's address instead of the stored one, and
		// saveRecord posts whatever this view holds as regAddress.
		if (2 == type) tvAddress.setText(mCurrentUser.getAddress());
		// The stored score is out of 100 and the bar counts stars, so a value of 80 becomes 4.0
		// stars; submitEvaluation converts back the other way.
		rbEvaluateScore.setRating((float) MyStringUtil.toDouble(mMaterial.getFeedbackValue()) / 20);
		etEvaluateContent.setText(mMaterial.getFeedbackExplain());
		tvEvaluateStaff.setText(MyStringUtil
				.concatAll(mMaterial.getFeedbackDate(), "  ", mMaterial.getFeedbackPerson()));
		// Attachments can be added or removed in every mode except viewing a saved record.
		boolean editable = (type != 1);
		MyViewUtil.renderAttachments(mActivity, mMaterial.getImageList(), llGallery, editable);
		// Picking a material starts MaterialListActivity with request code 1; the choice is
		// applied in onActivityResult.
		slvMaterialName.setOnClickContentListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				BaseVolleyActivity.newInstance(MaterialSupplyDeatailFragment.this,
						MaterialListActivity.class, null, 1);
			}
		});

		slvMtype.setOnClickContentListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The type list is opened for the current materialId, so after a new material is
				// picked it lists that material's types; the choice comes back under request code
				// 4.
				MaterialTypeListActivty.newInstance(MaterialSupplyDeatailFragment.this,
						MaterialTypeListActivty.class,
						MaterialTypeListActivty.newParams(mMaterial.getMaterialId()), 4);
			}
		});

		slvMcheckName.setOnClickContentListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				startActivityForResult(SearchPersonActivity.createIntent(mActivity), 2);
			}
		});

		slvMdate.setOnClickContentListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The dialog starts at the date currently shown and writes its choice back in the
				// same pattern used for regDate and feedbackDate, so the next parse can read it
				// again.
				BaseTimeDialogFragment dialog = BaseTimeDialogFragment
						.newInstance(MyDateUtil.parseDate(slvMdate.getTextContent()));
				dialog.setCallBack(new CallBack()
				{
					@Override
					public void select(Date date)
					{
						slvMdate.setTextContent(MyDateUtil.formatDateSafe(date, "yyyy-MM-dd HH:mm"));
					}
				});
				showDialog(dialog);
			}
		});

		ivAttachImage.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The upload dialog works on the record's own image list, so the list must exist
				// before the call; a new record already carries a random id from the list screen,
				// so images can be attached before the first save.
				if (mMaterial == null || mMaterial.getImageList() == null)
				{
					mMaterial.setImageList(new ArrayList<>());
				}

				MyViewUtil.showUploadDialog(mActivity, mMaterial.getId(),
						"project.project_material_arrive_info", mMaterial.getImageList(),
						llGallery, true, true);
			}
		});

		btnSubmitEvaluate.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				submitEvaluation();
			}
		});

		// from 2 shows the evaluation area editable; from 1 shows it read-only and only when
		// feedback text exists.
		if (from == 2) llEvaluateInfo.setVisibility(View.VISIBLE);
		if (from == 1)
		{
			llEvaluateInfo.setVisibility(
					MyStringUtil.isEmptyOrNullLiteral(mMaterial.getFeedbackExplain()) ? View.GONE
							: View.VISIBLE);
			etEvaluateContent.setEnabled(false);
			rbEvaluateScore.setIsIndicator(true);
			btnSubmitEvaluate.setVisibility(View.GONE);
		}

		// Viewing a saved record locks every input row and hides the attach button; changes go
		// through the alter screen instead.
		if (type == 1)
		{
			MyViewUtil.setInputEnabled(false, slvMaterialName, slvMtype, slvMunit, slvMnumber,
					slvMdate, slvMsender, slvMcheckName, slvMremark);
			ivAttachImage.setVisibility(View.GONE);
		}
	}

	private void deleteRecord()
	{
		String url = ApiConst.getAbsoluteUrl(
				"/velvenorUI/projectManagement/standard/projectMaterialManage/projectMaterial/deletOneProjectMaterial.ht");
		ParamsNotEmpty params = new ParamsNotEmpty();
		// Only the record id is sent; the shared response listener closes the screen on success.
		params.put("id", mMaterial.getId());
		MyUtils.showLoading(getActivity());
		mActivity.volleyPost(url, params.getParams(), createResponseListener());
	}

	private void saveRecord()
	{
		String url = ApiConst.getAbsoluteUrl(
				"/velvenorUI/projectManagement/standard/projectMaterialManage/projectMaterial/saveOneProjectMaterial.ht");
		ParamsNotEmpty params = new ParamsNotEmpty();
		// Ids come from mMaterial, which onActivityResult keeps current, while names and values
		// come from the views, so both typed edits and picker choices are posted.
		params.put("projectId", CurrentProject.getInstance().getProject().getId());
		params.put("planId", mMaterial.getPlanId());
		params.put("id", mMaterial.getId());
		params.put("materialId", mMaterial.getMaterialId());
		params.put("materialName", slvMaterialName.getTextContent());
		params.put("materialNumber", slvMtype.getTextContent());
		params.put("materialNumberId", mMaterial.getMaterialNumberId());
		params.put("unit", slvMunit.getTextContent());
		params.put("materialCount", slvMnumber.getTextContent());
		params.put("arrivalDate", slvMdate.getTextContent());
		params.put("sender", slvMsender.getTextContent());
		params.put("checkPerson", slvMcheckName.getTextContent());
		params.put("remark", slvMremark.getTextContent());
		params.put("regAddress", tvAddress.getText().toString());
		MyUtils.showLoading(getActivity());
		mActivity.volleyPost(url, params.getParams(), createResponseListener());
	}

	private void submitEvaluation()
	{
		// Both a non-empty comment and at least one star are required before anything is posted.
		if (MyStringUtil.isEmptyOrNullLiteral(etEvaluateContent.getText().toString())
				|| rbEvaluateScore.getRating() == 0)
		{
			ToastUtil.showToast("请填写完整评分和评价内容！");
			return;
		}

		String url = ApiConst.getAbsoluteUrl(
				"/velvenorUI/projectManagement/standard/projectMaterialManage/projectMaterial/appEvaluate.ht");
		ParamsNotEmpty params = new ParamsNotEmpty();
		params.put("id", mMaterial.getId());
		params.put("feedbackExplain", etEvaluateContent.getText().toString());
		// Stars become a score out of 100: 100 / numStars is integer division, so with five stars
		// each is worth 20 and four stars post 80.0, matching the /20 used in bindViewData.
		params.put("feedbackValue",
				String.valueOf(100 / rbEvaluateScore.getNumStars() * rbEvaluateScore.getRating()));
		params.put("feedbackDate", MyDateUtil.formatDateSafe(new Date(), "yyyy-MM-dd HH:mm"));
		params.put("feedbackPersonCode", mCurrentUser.getJobNumber());
		params.put("feedbackPerson", mCurrentUser.getRealName());
		MyUtils.showLoading(getActivity());
		mActivity.volleyPost(url, params.getParams(), createResponseListener());
	}

	private VolleyResponse createResponseListener()
	{
		// Shared by delete, save and evaluation: it hides the loading indicator, shows the server
		// message, and on result 1 closes with RESULT_OK so the list screen refreshes.
		return new VolleyResponse()
		{
			@Override
			public void onVolleyResponse(String response)
			{
				MyUtils.dismissProgress();
				Base base = new Gson().fromJson(response, Base.class);
				if (base == null) return;
				ToastUtil.showToast(base.getMessage());
				if (1 == base.getResult())
				{
					getActivity().setResult(Activity.RESULT_OK);
					getActivity().finish();
				}
			}

			@Override
			public void onVolleyError(VolleyError error)
			{
			}
		};
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// A cancelled child result is ignored before any request code is checked.
		if (resultCode != Activity.RESULT_OK) return;
		if (requestCode == 1)
		{
			rMaterialListMain materialList = (rMaterialListMain) data
					.getSerializableExtra(MaterialListFragment.EXTRA_ITEM_KEY);
			// Choosing a material replaces the id, name, type and unit together; the old type id
			// belongs to the old material, so it is cleared.
			mMaterial.setMaterialId(materialList.getId());
			slvMtype.setTextContent(materialList.getMtype());
			mMaterial.setMaterialNumberId(null);
			slvMunit.setTextContent(materialList.getMunit());
			slvMaterialName.setTextContent(materialList.getMaterialName());
		}

		if (requestCode == 2)
		{
			// The person search returns its choice under a fixed extra key; only the name is kept,
			// no id.
			SummaryStaff staff = (SummaryStaff) data.getSerializableExtra("com.velvenor.manageproject.ui.EXTRA_ITEM");
			slvMcheckName.setTextContent(staff.getName());
		}

		if (requestCode == 4)
		{
			// A picked type updates both the shown name and materialNumberId, which saveRecord
			// posts together.
			rMaterialTypeArea materialTypeArea = (rMaterialTypeArea) data.getSerializableExtra(EXTRA_PARAMS);
			slvMtype.setTextContent(materialTypeArea.getTypeName());
			mMaterial.setMaterialNumberId(materialTypeArea.getId());
		}

		// Once the alter screen has saved, this copy is outdated, so it closes with OK as well and
		// the list reloads.
		if (requestCode == requestCodeSubmit)
		{
			getActivity().setResult(Activity.RESULT_OK);
			getActivity().finish();
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected int initLayoutId()
	{
		return R.layout.fragment_material_supply;
	}
}
