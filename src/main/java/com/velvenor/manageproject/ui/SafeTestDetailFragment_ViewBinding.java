/*
 * Connects the five views of SafeTestDetailFragment to its fields with findRequiredViewAsType,
 * which throws when an id is missing or has the wrong type, and sets the fields back to null on
 * unbind.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.base.MyListView;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.SingleLineViewNew;

public class SafeTestDetailFragment_ViewBinding implements Unbinder {
  private SafeTestDetailFragment target;

  public SafeTestDetailFragment_ViewBinding(SafeTestDetailFragment target, View source) {
    this.target = target;

    target.mTvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
    target.mSlvRegStaffName = Utils.findRequiredViewAsType(source, R.id.slv_regStaffName, "field 'mSlvRegStaffName'", SingleLineViewNew.class);
    target.mSlvRegStaffTime = Utils.findRequiredViewAsType(source, R.id.slv_regStaffTime, "field 'mSlvRegStaffTime'", SingleLineViewNew.class);
    target.mIvAddFile = Utils.findRequiredViewAsType(source, R.id.iv_addFile, "field 'mIvAddFile'", ImageView.class);
    // The list view id comes from another package's R class, matching the fragment's annotation.
    target.mLvFile = Utils.findRequiredViewAsType(source, com.velvenor.gxjobslearningsystem.R.id.lv_file, "field 'mLvFile'", MyListView.class);
  }

  @Override
  public void unbind() {
    SafeTestDetailFragment target = this.target;
    // unbind works only once; the first call sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDetail = null;
    target.mSlvRegStaffName = null;
    target.mSlvRegStaffTime = null;
    target.mIvAddFile = null;
    target.mLvFile = null;
  }
}
