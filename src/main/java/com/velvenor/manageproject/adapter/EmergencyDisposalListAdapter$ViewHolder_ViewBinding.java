/*
 * Fills an EmergencyDisposalListAdapter.ViewHolder with six views from a row, including the
 * ll_gallery container used for attachments, and clears them on unbind. The row is inflated from
 * the same layout as the hazard list, so that layout must also contain ll_gallery as a
 * LinearLayout, or the constructor fails. After the first unbind, target is null and a second call
 * throws IllegalStateException.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class EmergencyDisposalListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EmergencyDisposalListAdapter.ViewHolder target;

  public EmergencyDisposalListAdapter$ViewHolder_ViewBinding(EmergencyDisposalListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mListDangerName = Utils.findRequiredViewAsType(source, R.id.list_danger_name, "field 'mListDangerName'", TextView.class);
    target.mListDangerTimeAndName = Utils.findRequiredViewAsType(source, R.id.list_danger_time_and_name, "field 'mListDangerTimeAndName'", TextView.class);
    target.mDangerListItem = Utils.findRequiredViewAsType(source, R.id.danger_list_item, "field 'mDangerListItem'", LinearLayout.class);
    target.mTvPeopleName = Utils.findRequiredViewAsType(source, R.id.peopleName, "field 'mTvPeopleName'", TextView.class);
    target.mTvDangerStatus = Utils.findRequiredViewAsType(source, R.id.tv_dangerStatus, "field 'mTvDangerStatus'", TextView.class);
    target.mLlGallery = Utils.findRequiredViewAsType(source, R.id.ll_gallery, "field 'mLlGallery'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EmergencyDisposalListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListDangerName = null;
    target.mListDangerTimeAndName = null;
    target.mDangerListItem = null;
    target.mTvPeopleName = null;
    target.mTvDangerStatus = null;
    target.mLlGallery = null;
  }
}
