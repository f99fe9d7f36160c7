/*
 * Binds the attendance fragment's views: the constructor finds each required view in source by id,
 * casts it to the field's type and assigns it to the target. unbind clears the stored target first
 * and then nulls every bound field, so a second unbind call throws.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class AttendanceOutlineListFragment_ViewBinding implements Unbinder {
  private AttendanceOutlineListFragment target;

  public AttendanceOutlineListFragment_ViewBinding(AttendanceOutlineListFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, naming the
    // field in the message.
    target.mRemark = Utils.findRequiredViewAsType(source, R.id.et_remark_attendanceDetail, "field 'mRemark'", EditText.class);
    target.mListView = Utils.findRequiredViewAsType(source, com.velvenor.gxjobslearningsystem.R.id.lv_list_outline, "field 'mListView'", ListView.class);
    target.mSignIn = Utils.findRequiredViewAsType(source, R.id.bt_sign_in, "field 'mSignIn'", Button.class);
    target.mSignOut = Utils.findRequiredViewAsType(source, R.id.bt_sign_out, "field 'mSignOut'", Button.class);
    target.mSignKeep = Utils.findRequiredViewAsType(source, R.id.bt_sign_keep, "field 'mSignKeep'", Button.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.rb_gps, "field 'mRatingBar'", RatingBar.class);
    target.mTvGPS = Utils.findRequiredViewAsType(source, R.id.tv_gps, "field 'mTvGPS'", TextView.class);
  }

  @Override
  public void unbind() {
    AttendanceOutlineListFragment target = this.target;
    // Guards against a second unbind after the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRemark = null;
    target.mListView = null;
    target.mSignIn = null;
    target.mSignOut = null;
    target.mSignKeep = null;
    target.mRatingBar = null;
    target.mTvGPS = null;
  }
}
