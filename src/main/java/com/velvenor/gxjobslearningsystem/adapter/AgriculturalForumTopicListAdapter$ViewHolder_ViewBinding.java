/*
 * Binds the view fields of the forum topic list's ViewHolder to the views of one inflated row, and
 * clears them again. The constructor looks up each id in source through
 * Utils.findRequiredViewAsType, which fails when a view is missing or has another type, and uses
 * the quoted field name in the error. unbind nulls every field it bound and can run only once.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.widget.CustomTextView;
import com.velvenor.gxjobslearningsystem.widget.RoundImageView;

public class AgriculturalForumTopicListAdapter$ViewHolder_ViewBinding implements Unbinder {

  /**
   * The bound holder; it becomes null in unbind, which marks the bindings as cleared.
   */
  private AgriculturalForumTopicListAdapter.ViewHolder holder;

  public AgriculturalForumTopicListAdapter$ViewHolder_ViewBinding(
      AgriculturalForumTopicListAdapter.ViewHolder target, View source) {
    this.holder = target;

    // The string argument names the target field so that an error points to the view that failed
    // to bind.
    target.tvTitleForum = Utils.findRequiredViewAsType(source, R.id.tv_title_forum, "field 'tvTitleForum'",
        TextView.class);
    target.tvContentForum = Utils.findRequiredViewAsType(source, R.id.tv_content_forum, "field 'tvContentForum'",
        TextView.class);
    target.ivPictureAFourm = Utils.findRequiredViewAsType(source, R.id.iv_pictureA_fourm, "field 'ivPictureAFourm'",
        ImageView.class);
    target.ivPictureBFourm = Utils.findRequiredViewAsType(source, R.id.iv_pictureB_fourm, "field 'ivPictureBFourm'",
        ImageView.class);
    target.ivPictureCFourm = Utils.findRequiredViewAsType(source, R.id.iv_pictureC_fourm, "field 'ivPictureCFourm'",
        ImageView.class);
    target.ivPictureDFourm = Utils.findRequiredViewAsType(source, R.id.iv_pictureD_fourm, "field 'ivPictureDFourm'",
        ImageView.class);
    target.ivPictureEFourm = Utils.findRequiredViewAsType(source, R.id.iv_pictureE_fourm, "field 'ivPictureEFourm'",
        ImageView.class);
    target.ivPictureFFourm = Utils.findRequiredViewAsType(source, R.id.iv_pictureF_fourm, "field 'ivPictureFFourm'",
        ImageView.class);
    target.tvFileForum = Utils.findRequiredViewAsType(source, R.id.tv_file_forum, "field 'tvFileForum'",
        TextView.class);
    target.ivImageForum = Utils.findRequiredViewAsType(source, R.id.iv_image_forum, "field 'ivImageForum'",
        RoundImageView.class);
    target.tvNameForum = Utils.findRequiredViewAsType(source, R.id.tv_name_forum, "field 'tvNameForum'",
        TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddressForum = Utils.findRequiredViewAsType(source, R.id.tv_address_forum, "field 'tvAddressForum'",
        TextView.class);
    target.tvTimeForum = Utils.findRequiredViewAsType(source, R.id.tv_time_forum, "field 'tvTimeForum'",
        TextView.class);
    target.tvNumberForum = Utils.findRequiredViewAsType(source, R.id.tv_number_forum, "field 'tvNumberForum'",
        TextView.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
    // The view with id iv_tag must be a CustomTextView, because the adapter calls setSolidColor
    // and setText on it.
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", CustomTextView.class);
  }

  @Override public void unbind() {
    AgriculturalForumTopicListAdapter.ViewHolder target = this.holder;
    // A second unbind finds holder already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    // Dropping these references means the holder no longer keeps the row's views reachable once
    // the bindings are cleared.
    target.tvTitleForum = null;
    target.tvContentForum = null;
    target.ivPictureAFourm = null;
    target.ivPictureBFourm = null;
    target.ivPictureCFourm = null;
    target.ivPictureDFourm = null;
    target.ivPictureEFourm = null;
    target.ivPictureFFourm = null;
    target.tvFileForum = null;
    target.ivImageForum = null;
    target.tvNameForum = null;
    target.tvPhone = null;
    target.tvAddressForum = null;
    target.tvTimeForum = null;
    target.tvNumberForum = null;
    target.llBg = null;
    target.ivTag = null;
  }
}
