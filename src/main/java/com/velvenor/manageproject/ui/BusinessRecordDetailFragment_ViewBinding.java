/*
 * Finds fifteen views of BusinessRecordDetailFragment in the inflated root by id and assigns each
 * to the matching field, cast to the widget type given. The views include the attachment image and
 * gallery, the single- and multi-line field rows, the rating bar and submit button, the config
 * containers and the expandable sub-list. unbind sets all fifteen fields back to null.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.MultiLinesViewNew;
import com.velvenor.manageproject.widget.SingleLineViewNew;

public class BusinessRecordDetailFragment_ViewBinding implements Unbinder {
  /**
   * Held only between the constructor and unbind; null afterwards marks the bindings as cleared.
   */
  private BusinessRecordDetailFragment target;

  /**
   * Must be given the root view the fragment inflated: each lookup fails, naming the quoted field,
   * if that id is missing or its view is not of the stated class.
   */
  public BusinessRecordDetailFragment_ViewBinding(BusinessRecordDetailFragment target,
      View source) {
    this.target = target;

    target.mIvAttachImage = Utils.findRequiredViewAsType(source, R.id.iv_attachImage, "field 'mIvAttachImage'", ImageView.class);
    target.mLlGallery = Utils.findRequiredViewAsType(source, R.id.ll_gallery, "field 'mLlGallery'", LinearLayout.class);
    target.mSlvRegStaffName = Utils.findRequiredViewAsType(source, R.id.slv_regStaffName, "field 'mSlvRegStaffName'", SingleLineViewNew.class);
    target.mSlvRegDate = Utils.findRequiredViewAsType(source, R.id.slv_regDate, "field 'mSlvRegDate'", SingleLineViewNew.class);
    target.mSlvDocDesc = Utils.findRequiredViewAsType(source, R.id.slv_docDesc, "field 'mSlvDocDesc'", SingleLineViewNew.class);
    target.mllImageHolder = Utils.findRequiredViewAsType(source, R.id.ll_imageHolder, "field 'mllImageHolder'", LinearLayout.class);
    // The custom widgets are looked up the same way as the platform ones, so the layout must
    // declare these ids with exactly these classes.
    target.mSlvEvaluateContent = Utils.findRequiredViewAsType(source, R.id.slv_evaluateContent, "field 'mSlvEvaluateContent'", MultiLinesViewNew.class);
    target.mRbEvaluateScore = Utils.findRequiredViewAsType(source, R.id.rb_evaluateScore, "field 'mRbEvaluateScore'", RatingBar.class);
    target.mBtnSubmitEvaluate = Utils.findRequiredViewAsType(source, R.id.btn_submitEvaluate, "field 'mBtnSubmitEvaluate'", Button.class);
    target.mLlEvaluateInfo = Utils.findRequiredViewAsType(source, R.id.ll_evaluateInfo, "field 'mLlEvaluateInfo'", LinearLayout.class);
    target.mLlConfig = Utils.findRequiredViewAsType(source, R.id.ll_config, "field 'mLlConfig'", LinearLayout.class);
    target.mLlConfigSubList = Utils.findRequiredViewAsType(source, R.id.ll_configSubList, "field 'mLlConfigSubList'", LinearLayout.class);
    target.mLlRoot = Utils.findRequiredViewAsType(source, com.velvenor.gxjobslearningsystem.R.id.ll_root, "field 'mLlRoot'", LinearLayout.class);
    target.mTvEvaluateStaff = Utils.findRequiredViewAsType(source, R.id.tv_evaluateStaff, "field 'mTvEvaluateStaff'", TextView.class);
    // The sub-list view has to be an ExpandableListView, not a plain ListView, or this cast check
    // fails.
    target.mLvSubList = Utils.findRequiredViewAsType(source, R.id.lv_subList, "field 'mLvSubList'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    BusinessRecordDetailFragment target = this.target;
    // Stops a second unbind from running on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the views be garbage-collected while the fragment object
    // itself lives on.
    target.mIvAttachImage = null;
    target.mLlGallery = null;
    target.mSlvRegStaffName = null;
    target.mSlvRegDate = null;
    target.mSlvDocDesc = null;
    target.mllImageHolder = null;
    target.mSlvEvaluateContent = null;
    target.mRbEvaluateScore = null;
    target.mBtnSubmitEvaluate = null;
    target.mLlEvaluateInfo = null;
    target.mLlConfig = null;
    target.mLlConfigSubList = null;
    target.mLlRoot = null;
    target.mTvEvaluateStaff = null;
    target.mLvSubList = null;
  }
}
