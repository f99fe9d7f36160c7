/*
 * Wires CompanyWeiboListAdapter.ViewHolder's seven fields to their row views. Title, author name,
 * address, time and discussion count are TextViews, the portrait is a RoundImageView and the tag
 * is a CustomTextView. unbind clears each of them.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.widget.CustomTextView;
import com.velvenor.gxjobslearningsystem.widget.RoundImageView;

public class CompanyWeiboListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CompanyWeiboListAdapter.ViewHolder target;

  public CompanyWeiboListAdapter$ViewHolder_ViewBinding(CompanyWeiboListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when an id is missing or its view is not of
    // the requested class, so the row layout must contain all seven ids.
    target.tvTitleForum = Utils.findRequiredViewAsType(source, R.id.tv_title_forum, "field 'tvTitleForum'", TextView.class);
    target.ivImageForum = Utils.findRequiredViewAsType(source, R.id.iv_image_forum, "field 'ivImageForum'", RoundImageView.class);
    target.tvNameForum = Utils.findRequiredViewAsType(source, R.id.tv_name_forum, "field 'tvNameForum'", TextView.class);
    target.tvAddressForum = Utils.findRequiredViewAsType(source, R.id.tv_address_forum, "field 'tvAddressForum'", TextView.class);
    target.tvTimeForum = Utils.findRequiredViewAsType(source, R.id.tv_time_forum, "field 'tvTimeForum'", TextView.class);
    target.tvNumberForum = Utils.findRequiredViewAsType(source, R.id.tv_number_forum, "field 'tvNumberForum'", TextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    CompanyWeiboListAdapter.ViewHolder target = this.target;
    // A second unbind throws IllegalStateException, because the first call nulled target before
    // clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleForum = null;
    target.ivImageForum = null;
    target.tvNameForum = null;
    target.tvAddressForum = null;
    target.tvTimeForum = null;
    target.tvNumberForum = null;
    target.ivTag = null;
  }
}
