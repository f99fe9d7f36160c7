/*
 * Connects the layout views of a SignDetailFragment to its fields and later releases them. The
 * constructor looks up thirteen views in the given root view by resource id, checks each one
 * against its expected widget class and stores it in the fragment. unbind nulls the same thirteen
 * fields and drops the fragment reference, so it can succeed only once per binding.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.RevealBackgroundView;

public class SignDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private SignDetailFragment target;

  public SignDetailFragment_ViewBinding(SignDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // is not of the given class, so the layout must contain all thirteen ids.
    target.vRevealBa1ckground = Utils.findRequiredViewAsType(source, R.id.vRevealBackground, "field 'vRevealBa1ckground'", RevealBackgroundView.class);
    target.mBtSignIn = Utils.findRequiredViewAsType(source, R.id.bt_sign_in, "field 'mBtSignIn'", Button.class);
    target.mBtSignOut = Utils.findRequiredViewAsType(source, R.id.bt_sign_out, "field 'mBtSignOut'", Button.class);
    target.mEtRemarkAttendanceDetail = Utils.findRequiredViewAsType(source, R.id.et_remark_attendanceDetail, "field 'mEtRemarkAttendanceDetail'", EditText.class);
    target.mIbPhotoAttendanceDetail = Utils.findRequiredViewAsType(source, R.id.ib_photo_attendanceDetail, "field 'mIbPhotoAttendanceDetail'", ImageButton.class);
    target.mIvPictureAttendanceDetail = Utils.findRequiredViewAsType(source, R.id.iv_picture_attendanceDetail, "field 'mIvPictureAttendanceDetail'", ImageView.class);
    target.mRefreshLocationTv = Utils.findRequiredViewAsType(source, R.id.tv_location_attendanceDetail, "field 'mRefreshLocationTv'", TextView.class);
    target.mTvProjectSelect = Utils.findRequiredViewAsType(source, R.id.tv_project_select, "field 'mTvProjectSelect'", TextView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.rb_gps, "field 'mRatingBar'", RatingBar.class);
    target.mTvGPS = Utils.findRequiredViewAsType(source, R.id.tv_gps, "field 'mTvGPS'", TextView.class);
    target.mTvSignRecord = Utils.findRequiredViewAsType(source, R.id.tv_signRecord, "field 'mTvSignRecord'", TextView.class);
    target.mTvHintWifi = Utils.findRequiredViewAsType(source, R.id.tv_hintWifi, "field 'mTvHintWifi'", TextView.class);
    target.mBtSignKeep = Utils.findRequiredViewAsType(source, R.id.bt_sign_keep, "field 'mBtSignKeep'", Button.class);
  }

  @Override
  public void unbind() {
    SignDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are, so any later unbind call throws from the
    // check above instead of touching the fragment again.
    this.target = null;

    target.vRevealBa1ckground = null;
    target.mBtSignIn = null;
    target.mBtSignOut = null;
    target.mEtRemarkAttendanceDetail = null;
    target.mIbPhotoAttendanceDetail = null;
    target.mIvPictureAttendanceDetail = null;
    target.mRefreshLocationTv = null;
    target.mTvProjectSelect = null;
    target.mRatingBar = null;
    target.mTvGPS = null;
    target.mTvSignRecord = null;
    target.mTvHintWifi = null;
    target.mBtSignKeep = null;
  }
}
