/*
 * Shows the details of one person. initData takes the Epiboly item from mBaseParams. onCreateView
 * then binds the views, fills in the name, sex, exam date and a masked ID number, and sends four
 * POST requests. The four requests go to the same endpoint and differ only in qualificationCode.
 * Each response is parsed by Gson into a list of EpibolyNameCode. Three of the lists feed list
 * adapters, and the fourth fills four code/score text pairs. A non-blank picture is loaded with
 * Glide, and tapping it opens EpibolyBigPhotoActivity with the image URL.
 */
package com.velvenor.manageproject.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.adapter.EpibolyDetailAdapter;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.MyListView;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.Epiboly;
import com.velvenor.manageproject.entity.EpibolyNameCode;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.CornersTransform;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;

import java.util.ArrayList;

public class EpibolyDetailFragment extends BaseFragment {
	
	@BindView(R.id.iv_back)
	ImageView mIvBack;
	@BindView(R.id.iv_picture)
	ImageView mIvPicture;
	@BindView(R.id.tv_name)
	TextView mTvName;
	@BindView(R.id.tv_sex)
	TextView mTvSex;
	@BindView(R.id.tv_idCode)
	TextView mTvIdCode;
	@BindView(R.id.tv_score_one)
	TextView mTvScoreOne;
	@BindView(R.id.tv_SafetyExamination_one)
	TextView mTvSafetyExaminationOne;
	@BindView(R.id.tv_score_two)
	TextView mTvScoreTwo;
	@BindView(R.id.tv_SafetyExamination_two)
	TextView mTvSafetyExaminationTwo;
	@BindView(R.id.tv_score_three)
	TextView mTvScoreThree;
	@BindView(R.id.tv_SafetyExamination_three)
	TextView mTvSafetyExaminationThree;
	@BindView(R.id.tv_score_four)
	TextView mTvScoreFour;
	@BindView(R.id.tv_SafetyExamination_four)
	TextView mTvSafetyExaminationFour;
	@BindView(R.id.banner)
	LinearLayout mBanner;
	@BindView(R.id.ml_EmergencyInformation)
	MyListView mMlEmergencyInformation;
	@BindView(R.id.ml_Insurance)
	MyListView mMlInsurance;
	@BindView(R.id.ml_PhysicalExamination)
	MyListView mMlPhysicalExamination;
	@BindView(R.id.tv_examTime)
	TextView mExamTime;
	/**
	 * Set only by initData. onCreateView and all four loaders dereference it, so initData must
	 * have run first.
	 */
	private Epiboly epiboly;

	@Override
	public void initData() {
		super.initData();
		// The cast requires the caller to have stored an Epiboly with setItem, as
		// EpibolyListFragment does. Any other type throws ClassCastException here.
		epiboly = (Epiboly) mBaseParams.getItem();

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_epiboly_detail, container, false);
		// Must come before any m-prefixed view field is touched, because those fields stay null
		// until binding assigns them.
		ButterKnife.bind(this, view);

		mTvName.setText(epiboly.getName());
		mTvSex.setText(epiboly.getSexName());
		String examTime= epiboly.getExamTime();

		mExamTime.setVisibility(MyStringUtil.isBlank(examTime) ? View.GONE : View.VISIBLE);
		mExamTime.setText(MyStringUtil.concatAll("考试日期：",epiboly.getExamTime()));

		// The ID number goes through MyStringUtil.maskString with 3, 4 and "*" as given, and only
		// the masked result is shown.
		String IDCode = MyStringUtil.maskString(epiboly.getIdNumber(),3,4,"*");
		mTvIdCode.setText(IDCode);

		// The four loaders run asynchronously and their responses can arrive in any order. Each
		// writes only its own views, so the order does not matter.
		onClick();
		loadPhysicalExamination();
		loadInsurance();
		loadSafetyExamination();
		loadEmergencyInformation();
		mMlEmergencyInformation.setDividerHeight(0);
		mMlInsurance.setDividerHeight(0);
		mMlPhysicalExamination.setDividerHeight(0);
		// With a blank picture, no image is requested and no click listener is set, so the photo
		// view keeps its layout content.
		if (!MyStringUtil.isBlank(epiboly.getPicture())) {
			// The picture value is appended to the query as is. For example, a picture "abc"
			// yields "<base>/Util/FileDownUploadController/fileDown.ht?get=get&selcurFile=abc".
			String url = ApiConst.getEpibolyUrl(mActivity) + "/Util/FileDownUploadController/fileDown.ht?get=get&selcurFile="
					+ epiboly.getPicture();
			Glide.with(mActivity)
					.load(url)
					.transform(new CornersTransform(mActivity))
					.placeholder(R.drawable.ic_people_160)
					.error(R.drawable.ic_people_160)
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.into(mIvPicture);
			// The lambda captures url, so the full-size screen receives the same address Glide
			// loaded, passed through setId.
			mIvPicture.setOnClickListener((View v) ->{
				BaseParams mPFragment = new BaseParams<>();
				mPFragment.setId(url);
				BaseVolleyActivity.newInstance(mActivity, EpibolyBigPhotoActivity.class, mPFragment, 0);
			});
		}


		return view;
	}

	private void loadEmergencyInformation() {
		// Uses the same endpoint as the other three loaders. Only the qualificationCode value
		// selects which kind of records come back.
		String url = ApiConst.getAbsoluteUrl("/velvenorUI/hrManagement/standard/baseManage/rEmployApplicationDocSub/getAppUserInfoList.ht");
		ParamsNotEmpty ne=new ParamsNotEmpty();
		ne.put("memberCode", mCurrentUser.getMemberCode());
		ne.put("staffCode", epiboly.getJobNo());
		ne.put("qualificationCode", "EmergencyInformation");

		mActivity.volleyPost(url,ne.getParams(), new VolleyResponse() {
			@Override
			public void onVolleyResponse(String response) {

				Gson gson = new Gson();
				// The TypeToken keeps the generic element type, so Gson builds EpibolyNameCode
				// objects instead of generic maps.
				ArrayList<EpibolyNameCode> testList = gson.fromJson(response, new TypeToken<ArrayList<EpibolyNameCode>>() {
				}.getType());
				EpibolyDetailAdapter emergencyInformationAdapter = new EpibolyDetailAdapter(mActivity,testList);
				mMlEmergencyInformation.setAdapter(emergencyInformationAdapter);
				emergencyInformationAdapter.notifyDataSetChanged();

			}

			// A failed request does nothing: the list keeps whatever adapter it had and no message
			// is shown.
			@Override
			public void onVolleyError(VolleyError error) {

			}
		});

	}

	private void loadSafetyExamination() {
		String url = ApiConst.getAbsoluteUrl("/velvenorUI/hrManagement/standard/baseManage/rEmployApplicationDocSub/getAppUserInfoList.ht");
		ParamsNotEmpty ne=new ParamsNotEmpty();
		ne.put("memberCode", mCurrentUser.getMemberCode());
		ne.put("staffCode", epiboly.getJobNo());
		ne.put("qualificationCode", "SafetyExamination");

		mActivity.volleyPost(url,ne.getParams(), new VolleyResponse() {
			@Override
			public void onVolleyResponse(String response) {

				Gson gson = new Gson();
				ArrayList<EpibolyNameCode> testList = gson.fromJson(response, new TypeToken<ArrayList<EpibolyNameCode>>() {
				}.getType());

				// With fewer than four entries, the eight text views keep their layout text. Any
				// entries after the fourth are ignored.
				if (testList.size()<4){
					return;
				}
				// Entry i fills pair i: its code goes to the SafetyExamination view and its name
				// to the score view.
				mTvSafetyExaminationOne.setText(testList.get(0).getCode());
				mTvSafetyExaminationTwo.setText(testList.get(1).getCode());
				mTvSafetyExaminationThree.setText(testList.get(2).getCode());
				mTvSafetyExaminationFour.setText(testList.get(3).getCode());
				mTvScoreOne.setText(testList.get(0).getName());
				mTvScoreTwo.setText(testList.get(1).getName());
				mTvScoreThree.setText(testList.get(2).getName());
				mTvScoreFour.setText(testList.get(3).getName());

			}

			@Override
			public void onVolleyError(VolleyError error) {

			}
		});

	}

	private void loadInsurance() {
		String url = ApiConst.getAbsoluteUrl("/velvenorUI/hrManagement/standard/baseManage/rEmployApplicationDocSub/getAppUserInfoList.ht");
		ParamsNotEmpty ne=new ParamsNotEmpty();
		ne.put("memberCode", mCurrentUser.getMemberCode());
		ne.put("staffCode", epiboly.getJobNo());
		ne.put("qualificationCode", "Insurance");

		mActivity.volleyPost(url,ne.getParams(), new VolleyResponse() {
			@Override
			public void onVolleyResponse(String response) {

				Gson gson = new Gson();
				ArrayList<EpibolyNameCode> testList = gson.fromJson(response, new TypeToken<ArrayList<EpibolyNameCode>>() {
				}.getType());
				EpibolyDetailAdapter mInsuranceAdapter = new EpibolyDetailAdapter(mActivity,testList);
				mMlInsurance.setAdapter(mInsuranceAdapter);
				mInsuranceAdapter.notifyDataSetChanged();

			}

			@Override
			public void onVolleyError(VolleyError error) {

			}
		});

	}

	private void loadPhysicalExamination() {
		String url = ApiConst.getAbsoluteUrl("/velvenorUI/hrManagement/standard/baseManage/rEmployApplicationDocSub/getAppUserInfoList.ht");

		ParamsNotEmpty ne=new ParamsNotEmpty();
		ne.put("memberCode", mCurrentUser.getMemberCode());
		ne.put("staffCode", epiboly.getJobNo());
		ne.put("qualificationCode", "PhysicalExamination");

		mActivity.volleyPost(url,ne.getParams(), new VolleyResponse() {
			@Override
			public void onVolleyResponse(String response) {

				Gson gson = new Gson();
				ArrayList<EpibolyNameCode> testList = gson.fromJson(response, new TypeToken<ArrayList<EpibolyNameCode>>() {
				}.getType());
				EpibolyDetailAdapter physicalExaminationAdapter = new EpibolyDetailAdapter(mActivity,testList);
				mMlPhysicalExamination.setAdapter(physicalExaminationAdapter);
				physicalExaminationAdapter.notifyDataSetChanged();

			}

			@Override
			public void onVolleyError(VolleyError error) {

			}
		});
	}

	/**
	 * Wires the back arrow to finish the host activity rather than pop the fragment.
	 */
	private void onClick() {
		mIvBack.setOnClickListener(v -> {
			mActivity.finish();
		});

	}
}
