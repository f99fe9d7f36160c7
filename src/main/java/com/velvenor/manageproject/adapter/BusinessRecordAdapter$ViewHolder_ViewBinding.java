/*
 * Connects the eight views that BusinessRecordAdapter's ViewHolder declares with @BindView to the
 * matching views in a row, using the same ids the annotations name. Each lookup throws if the id
 * is absent or the view is not of the expected class, and the message carries the field name.
 * unbind nulls every field along with the holder reference.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

/**
 * Fills the eight row views of the holder. The project name id is read from the
 * com.velvenor.gxjobslearningsystem R class, and all other ids come from this module's R.
 */
public class BusinessRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BusinessRecordAdapter.ViewHolder holder;

  public BusinessRecordAdapter$ViewHolder_ViewBinding(BusinessRecordAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.tvRegInfo = Utils.findRequiredViewAsType(source, R.id.tv_regInfo, "field 'tvRegInfo'", TextView.class);
    holder.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    holder.llGallery = Utils.findRequiredViewAsType(source, R.id.ll_gallery, "field 'llGallery'", LinearLayout.class);
    holder.mLlFixed = Utils.findRequiredViewAsType(source, R.id.ll_fixed, "field 'mLlFixed'", LinearLayout.class);
    holder.mTvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'mTvStar'", TextView.class);
    holder.mTvProjectName = Utils.findRequiredViewAsType(source, com.velvenor.gxjobslearningsystem.R.id.tv_projectName,
        "field 'mTvProjectName'", TextView.class);
    holder.mTvRecordType = Utils.findRequiredViewAsType(source, R.id.tv_recordType, "field 'mTvRecordType'", TextView.class);
    holder.mIvQuestion = Utils.findRequiredViewAsType(source, R.id.iv_question, "field 'mIvQuestion'", ImageView.class);
  }

  @Override
  public void unbind() {
    BusinessRecordAdapter.ViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the holder first marks this binding as spent, which is what makes the check above
    // throw on a second call.
    this.holder = null;

    holder.tvRegInfo = null;
    holder.tvContent = null;
    holder.llGallery = null;
    holder.mLlFixed = null;
    holder.mTvStar = null;
    holder.mTvProjectName = null;
    holder.mTvRecordType = null;
    holder.mIvQuestion = null;
  }
}
