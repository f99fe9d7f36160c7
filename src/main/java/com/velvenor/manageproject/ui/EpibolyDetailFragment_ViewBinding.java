/*
 * Connects EpibolyDetailFragment's view fields to the inflated layout and later releases them. The
 * constructor looks up each id in the source view and stores the typed view in the matching field
 * of the target. unbind clears the stored target and nulls every one of those fields, so it may be
 * called only once per binding.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.base.MyListView;
import com.velvenor.manageproject.neimeng.R;

public class EpibolyDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, which marks the binding as already released.
   */
  private EpibolyDetailFragment target;

  public EpibolyDetailFragment_ViewBinding(EpibolyDetailFragment target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType fails when the id is absent or the view has another type. The
    // quoted field name appears in that error, so a layout missing any of these ids breaks the
    // bind.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mIvPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'mIvPicture'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    target.mTvIdCode = Utils.findRequiredViewAsType(source, R.id.tv_idCode, "field 'mTvIdCode'", TextView.class);
    target.mTvScoreOne = Utils.findRequiredViewAsType(source, R.id.tv_score_one, "field 'mTvScoreOne'", TextView.class);
    target.mTvSafetyExaminationOne = Utils.findRequiredViewAsType(source, R.id.tv_SafetyExamination_one, "field 'mTvSafetyExaminationOne'", TextView.class);
    target.mTvScoreTwo = Utils.findRequiredViewAsType(source, R.id.tv_score_two, "field 'mTvScoreTwo'", TextView.class);
    target.mTvSafetyExaminationTwo = Utils.findRequiredViewAsType(source, R.id.tv_SafetyExamination_two, "field 'mTvSafetyExaminationTwo'", TextView.class);
    target.mTvScoreThree = Utils.findRequiredViewAsType(source, R.id.tv_score_three, "field 'mTvScoreThree'", TextView.class);
    target.mTvSafetyExaminationThree = Utils.findRequiredViewAsType(source, R.id.tv_SafetyExamination_three, "field 'mTvSafetyExaminationThree'", TextView.class);
    target.mTvScoreFour = Utils.findRequiredViewAsType(source, R.id.tv_score_four, "field 'mTvScoreFour'", TextView.class);
    target.mTvSafetyExaminationFour = Utils.findRequiredViewAsType(source, R.id.tv_SafetyExamination_four, "field 'mTvSafetyExaminationFour'", TextView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", LinearLayout.class);
    target.mMlInsurance = Utils.findRequiredViewAsType(source, R.id.ml_Insurance, "field 'mMlInsurance'", MyListView.class);
    target.mMlPhysicalExamination = Utils.findRequiredViewAsType(source, R.id.ml_PhysicalExamination, "field 'mMlPhysicalExamination'", MyListView.class);
    target.mMlEmergencyInformation = Utils.findRequiredViewAsType(source, R.id.ml_EmergencyInformation, "field 'mMlEmergencyInformation'", MyListView.class);
    target.mExamTime = Utils.findRequiredViewAsType(source, R.id.tv_examTime, "field 'mExamTime'", TextView.class);
  }

  @Override
  public void unbind() {
    EpibolyDetailFragment target = this.target;
    // A second unbind finds target null and throws instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means a repeated call hits the check above even if nulling the
    // fields below were interrupted.
    this.target = null;

    // Dropping the view references lets the old view tree be collected while the fragment object
    // itself stays alive.
    target.mIvBack = null;
    target.mIvPicture = null;
    target.mTvName = null;
    target.mTvSex = null;
    target.mTvIdCode = null;
    target.mTvScoreOne = null;
    target.mTvSafetyExaminationOne = null;
    target.mTvScoreTwo = null;
    target.mTvSafetyExaminationTwo = null;
    target.mTvScoreThree = null;
    target.mTvSafetyExaminationThree = null;
    target.mTvScoreFour = null;
    target.mTvSafetyExaminationFour = null;
    target.mBanner = null;
    target.mMlInsurance = null;
    target.mMlPhysicalExamination = null;
    target.mMlEmergencyInformation = null;
    target.mExamTime = null;
  }
}
