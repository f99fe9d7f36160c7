/*
 * Binds the views of a NewAttendanceDetailFragment to its fields by resource id, and later clears
 * them. The constructor looks up each id in the source view and assigns the cast view to the
 * matching target field. unbind nulls the same fields and works only once per binding.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.widget.RevealBackgroundView;

public class NewAttendanceDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the binding as cleared.
   */
  private NewAttendanceDetailFragment target;

  public NewAttendanceDetailFragment_ViewBinding(NewAttendanceDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the id is missing or
    // the view has a different type, so a layout mismatch shows up at bind time.
    target.mUnNormalTv = Utils.findRequiredViewAsType(source, R.id.tv_nunomal_attendacedetail, "field 'mUnNormalTv'", TextView.class);
    target.mSignInfoTv = Utils.findRequiredViewAsType(source, R.id.tv_signInfo_attendacedetail, "field 'mSignInfoTv'", TextView.class);
    target.vRevealBa1ckground = Utils.findRequiredViewAsType(source, R.id.vRevealBackground, "field 'vRevealBa1ckground'", RevealBackgroundView.class);
    target.mBtSignIn = Utils.findRequiredViewAsType(source, R.id.bt_sign_in, "field 'mBtSignIn'", Button.class);
    target.mBtSignOut = Utils.findRequiredViewAsType(source, R.id.bt_sign_out, "field 'mBtSignOut'", Button.class);
    target.mBtSignKeep = Utils.findRequiredViewAsType(source, R.id.bt_sign_keep, "field 'mBtSignKeep'", Button.class);
    target.mEtRemarkAttendanceDetail = Utils.findRequiredViewAsType(source, R.id.et_remark_attendanceDetail, "field 'mEtRemarkAttendanceDetail'", EditText.class);
    target.mIbPhotoAttendanceDetail = Utils.findRequiredViewAsType(source, R.id.ib_photo_attendanceDetail, "field 'mIbPhotoAttendanceDetail'", ImageButton.class);
    target.mIvPictureAttendanceDetail = Utils.findRequiredViewAsType(source, R.id.iv_picture_attendanceDetail, "field 'mIvPictureAttendanceDetail'", ImageView.class);
    target.mRefreshLocationTv = Utils.findRequiredViewAsType(source, R.id.tv_location_attendanceDetail, "field 'mRefreshLocationTv'", TextView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.rb_gps, "field 'mRatingBar'", RatingBar.class);
    target.mTvGPS = Utils.findRequiredViewAsType(source, R.id.tv_gps, "field 'mTvGPS'", TextView.class);
    target.mTvHintWifi = Utils.findRequiredViewAsType(source, R.id.tv_hintWifi, "field 'mTvHintWifi'", TextView.class);
    target.mTvAdjust = Utils.findRequiredViewAsType(source, R.id.tv_adjust, "field 'mTvAdjust'", TextView.class);
  }

  @Override
  public void unbind() {
    NewAttendanceDetailFragment target = this.target;
    // A second unbind finds target null and throws instead of running again silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding stops holding the fragment.
    this.target = null;

    // Nulling each field drops the fragment's references to the views of the discarded layout.
    target.mUnNormalTv = null;
    target.mSignInfoTv = null;
    target.vRevealBa1ckground = null;
    target.mBtSignIn = null;
    target.mBtSignOut = null;
    target.mBtSignKeep = null;
    target.mEtRemarkAttendanceDetail = null;
    target.mIbPhotoAttendanceDetail = null;
    target.mIvPictureAttendanceDetail = null;
    target.mRefreshLocationTv = null;
    target.mRatingBar = null;
    target.mTvGPS = null;
    target.mTvHintWifi = null;
    target.mTvAdjust = null;
  }
}
