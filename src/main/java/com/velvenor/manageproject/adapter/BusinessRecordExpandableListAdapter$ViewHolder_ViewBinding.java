/*
 * Fills the expandable list's child-row holder with the six views it needs, looked up by id in a
 * row view, and clears them again on unbind. Each lookup uses findRequiredViewAsType, so binding
 * fails at once if the row layout lacks one of these ids or holds a view of another type.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class BusinessRecordExpandableListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, and that is how a second unbind call is detected.
   */
  private BusinessRecordExpandableListAdapter.ViewHolder target;

  public BusinessRecordExpandableListAdapter$ViewHolder_ViewBinding(
      BusinessRecordExpandableListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvRegInfo = Utils.findRequiredViewAsType(source, R.id.tv_regInfo, "field 'tvRegInfo'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // This id comes from the R class of another package, unlike the other five ids here.
    target.mTvProjectName = Utils.findRequiredViewAsType(source, com.velvenor.gxjobslearningsystem.R.id.tv_projectName,
        "field 'mTvProjectName'", TextView.class);
    target.mTvRecordType = Utils.findRequiredViewAsType(source, R.id.tv_recordType, "field 'mTvRecordType'", TextView.class);
    target.llGallery = Utils.findRequiredViewAsType(source, R.id.ll_gallery, "field 'llGallery'", LinearLayout.class);
    target.mLlFixed = Utils.findRequiredViewAsType(source, R.id.ll_fixed, "field 'mLlFixed'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BusinessRecordExpandableListAdapter.ViewHolder target = this.target;
    // Throws on a second unbind rather than doing nothing. Target is cleared before the fields, so
    // the check holds even if clearing a field fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's references to the row's views once unbinding is requested.
    target.tvRegInfo = null;
    target.tvContent = null;
    target.mTvProjectName = null;
    target.mTvRecordType = null;
    target.llGallery = null;
    target.mLlFixed = null;
  }
}
