/*
 * Fills the four TextViews and the more-icon ImageView of SignCollectListAdapter.ViewHolder from
 * an inflated row, and clears them all on unbind.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class SignCollectListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SignCollectListAdapter.ViewHolder holder;

  public SignCollectListAdapter$ViewHolder_ViewBinding(SignCollectListAdapter.ViewHolder holder, View view) {
    this.holder = holder;

    // Each lookup throws if its ID is absent, with the quoted field name in the message, so the
    // row layout must contain all five views.
    holder.mTvPersonName = Utils.findRequiredViewAsType(view, R.id.tv_personName, "field 'mTvPersonName'", TextView.class);
    holder.mTvCompany = Utils.findRequiredViewAsType(view, R.id.tv_company, "field 'mTvCompany'", TextView.class);
    holder.mTvSignTime = Utils.findRequiredViewAsType(view, R.id.tv_signTime, "field 'mTvSignTime'", TextView.class);
    holder.mTvLocation = Utils.findRequiredViewAsType(view, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    // The more icon's ID comes from a different R class than the other four.
    holder.mIvMore = Utils.findRequiredViewAsType(view, com.velvenor.gxjobslearningsystem.R.id.iv_more, "field 'mIvMore'", ImageView.class);
  }

  @Override
  public void unbind() {
    SignCollectListAdapter.ViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored holder first turns a repeated unbind into an exception.
    this.holder = null;

    holder.mTvPersonName = null;
    holder.mTvCompany = null;
    holder.mTvSignTime = null;
    holder.mTvLocation = null;
    holder.mIvMore = null;
  }
}
