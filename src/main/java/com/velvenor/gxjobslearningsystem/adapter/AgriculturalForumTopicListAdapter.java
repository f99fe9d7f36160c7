/*
 * Adapts forum topics to list rows on top of BaseButterKnifeAdapter. The class supplies the row
 * layout id, a ViewHolder whose fields are bound by annotation, and initView, which fills one row
 * from a CompanyForumTopic.actualObject. For each row it shows the title, the author, an optional
 * coloured tag, the phone and location when present, an avatar loaded through Volley, the time
 * since posting and the discussion count. isEmpty recomputes the answer from the superclass on
 * every call.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.volley.toolbox.ImageLoader;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseButterKnifeAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.RequestManager;
import com.velvenor.gxjobslearningsystem.entity.CompanyForumTopic;
import com.velvenor.gxjobslearningsystem.utils.DateUtil;
import com.velvenor.gxjobslearningsystem.utils.FileUtil;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;
import com.velvenor.gxjobslearningsystem.widget.CustomTextView;
import com.velvenor.gxjobslearningsystem.widget.RoundImageView;

import java.util.ArrayList;
import java.util.Date;

/**
 * Description: 讨论帖页面的列表适配器
 */
public class AgriculturalForumTopicListAdapter extends BaseButterKnifeAdapter {

  private final ImageLoader imageLoader;
  /**
   * Holds the last result of super.isEmpty(), written in the constructor and in isEmpty.
   */
  private boolean isEmpty;

  public AgriculturalForumTopicListAdapter(BaseVolleyActivity context, ArrayList list) {
    super(context, list);
    imageLoader = RequestManager.getImageLoader();
    // Captured at construction and refreshed on each isEmpty call, so later additions to or
    // removals from the list are reflected.
    isEmpty = super.isEmpty();
  }

  /**
   * The row layout must contain every id that ViewHolder binds, or binding fails for the missing
   * field.
   */
  @Override protected int setLayoutId() {
    return R.layout.learn_adapter_forum_topic_item;
  }

  /**
   * Each root view gets its own holder, whose annotated fields are bound to that root's child
   * views.
   */
  @Override protected BaseViewHolder initHolder(View root) {
    return new ViewHolder(root);
  }

  /**
   * obj is cast without a check, so every list element must be a CompanyForumTopic.actualObject or
   * this throws ClassCastException.
   */
  @Override protected void initView(Object obj, BaseViewHolder holder, int position) {
    ViewHolder viewHolder = (ViewHolder) holder;
    CompanyForumTopic.actualObject object = (CompanyForumTopic.actualObject) obj;

    viewHolder.tvTitleForum.setText(object.getTopicTitle());
    viewHolder.tvNameForum.setText(object.getRegStaffName());

    String label = object.getLabel();
    // The tag shows only when label and labelName are non-blank and label contains '#'. label must
    // then be a colour string that Color.parseColor accepts, e.g. "#FF8800". The '#' test alone
    // does not ensure that, so a label that cannot be parsed hides the tag.
    if (!(MyStringUtil.isBlank(label))
        && !(MyStringUtil.isBlank(object.getLabelName()))
        && MyStringUtil.containsSubstring(label, "#")
        ) {
      try {
        viewHolder.ivTag.setSolidColor(Color.parseColor(label));
        viewHolder.ivTag.setText(object.getLabelName());
        viewHolder.ivTag.setVisibility(View.VISIBLE);
      } catch (IllegalArgumentException e) {
        viewHolder.ivTag.setVisibility(View.GONE);
      }
    } else {
      viewHolder.ivTag.setVisibility(View.GONE);
    }
    // The phone line shows only for a non-blank mobile number; otherwise it is hidden so a
    // recycled row does not keep an old number.
    if (!(MyStringUtil.isBlank(object.getMobile()))) {
      viewHolder.tvPhone.setVisibility(View.VISIBLE);
      viewHolder.tvPhone.setText(object.getMobile());
    } else {
      viewHolder.tvPhone.setVisibility(View.GONE);
    }

    // A non-empty picture path is appended to the showImg.ht query and passed to
    // ApiConst.buildUrl; learn_default_avatar serves as both the placeholder and the error image.
    String picture = object.getPicture();
    if (!TextUtils.isEmpty(picture)) {
      String strUrl = "/Util/FileDownUploadController/showImg.ht?selcurFile=";
      strUrl = strUrl.concat(FileUtil.formatFilePath(picture));
      String fileDownloadUrl = ApiConst.buildUrl(strUrl);

      ImageLoader.ImageListener listener = ImageLoader.getImageListener(viewHolder.ivImageForum,
          R.mipmap.learn_default_avatar, R.mipmap.learn_default_avatar);
      imageLoader.get(fileDownloadUrl, listener);
    } else {
      // Resetting to the default avatar keeps a recycled row from showing another topic's picture.
      viewHolder.ivImageForum.setImageResource(R.mipmap.learn_default_avatar);
    }

    String realDate = object.getRegDate();
    // The time is relative to the moment of binding, so it is worked out again whenever the row is
    // redrawn.
    String timeAgo = DateUtil.getTimeAgo(context, realDate, new Date());
    viewHolder.tvTimeForum.setText(timeAgo);

    viewHolder.tvAddressForum.setText(object.getLocation());
    // The location text is always set, but it is hidden when empty so it takes no space in the
    // row.
    viewHolder.tvAddressForum.setVisibility(TextUtils.isEmpty(object.getLocation()) ? View.GONE
        : View.VISIBLE);
    viewHolder.tvNumberForum.setText(object.getDiscussCount());
  }

  /**
   * Each call asks the superclass again, so the answer follows the current list contents rather
   * than the value captured at construction.
   */
  @Override public boolean isEmpty() {
    isEmpty = super.isEmpty();
    return isEmpty;
  }

  /**
   * Fields are package-visible so the binding class can assign and clear them directly.
   */
  protected class ViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_title_forum) TextView tvTitleForum;
    @BindView(R.id.tv_content_forum) TextView tvContentForum;
    @BindView(R.id.iv_pictureA_fourm) ImageView ivPictureAFourm;
    @BindView(R.id.iv_pictureB_fourm) ImageView ivPictureBFourm;
    @BindView(R.id.iv_pictureC_fourm) ImageView ivPictureCFourm;
    @BindView(R.id.iv_pictureD_fourm) ImageView ivPictureDFourm;
    @BindView(R.id.iv_pictureE_fourm) ImageView ivPictureEFourm;
    @BindView(R.id.iv_pictureF_fourm) ImageView ivPictureFFourm;
    @BindView(R.id.tv_file_forum) TextView tvFileForum;
    @BindView(R.id.iv_image_forum) RoundImageView ivImageForum;
    @BindView(R.id.tv_name_forum) TextView tvNameForum;
    @BindView(R.id.tv_phone) TextView tvPhone;
    @BindView(R.id.tv_address_forum) TextView tvAddressForum;
    @BindView(R.id.tv_time_forum) TextView tvTimeForum;
    @BindView(R.id.tv_number_forum) TextView tvNumberForum;
    @BindView(R.id.ll_bg) LinearLayout llBg;

    @BindView(R.id.iv_tag) CustomTextView ivTag;

    ViewHolder(View view) {
      super(view);
    }
  }
}
