/*
 * Binds forum topic rows showing a title, author, optional coloured tag, portrait, relative
 * posting time, location and discussion count. bindItem fills each view from a
 * CompanyForumTopic.actualObject and hides the tag and location views when their data is missing.
 * isEmpty lets the creator decide whether an empty list counts as empty.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseButterKnifeAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.entity.CompanyForumTopic;
import com.velvenor.gxjobslearningsystem.utils.DateUtil;
import com.velvenor.gxjobslearningsystem.utils.FileUtil;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;
import com.velvenor.gxjobslearningsystem.utils.PictureUtil;
import com.velvenor.gxjobslearningsystem.widget.CustomTextView;
import com.velvenor.gxjobslearningsystem.widget.RoundImageView;

import java.util.ArrayList;
import java.util.Date;

public class CompanyWeiboListAdapter extends BaseButterKnifeAdapter<CompanyForumTopic
        .actualObject>
{
    /**
     * When false, isEmpty always returns false, so an AdapterView never swaps in its empty view
     * for this adapter.
     */
    private boolean hideIfEmpty;

    @Override
    protected void initView(CompanyForumTopic.actualObject item, BaseViewHolder holder, int position)
    {
        bindItem(item, holder, position);
    }

    public CompanyWeiboListAdapter(BaseVolleyActivity context, ArrayList<CompanyForumTopic
            .actualObject> data, boolean hideIfEmpty)
    {
        super(context, data);
        this.hideIfEmpty = hideIfEmpty;
    }

    @Override
    protected int setLayoutId()
    {
        return R.layout.learn_adapter_company_weibo_item;
    }

    @Override
    protected BaseViewHolder initHolder(View view)
    {
        return new ViewHolder(view);
    }

    protected void bindItem(CompanyForumTopic.actualObject item, BaseViewHolder holder, int position)
    {
        ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.tvTitleForum.setText(item.getTopicTitle());

        viewHolder.tvNameForum.setText(item.getRegStaffName());
        String label = item.getLabel();
        // The tag is shown only when label and labelName are both non-empty and label contains
        // "#". For example, label "#FF9800" with labelName "Hot" gives an orange-filled tag
        // reading "Hot".
        if (!MyStringUtil.isEmptyOrNullText(label)
                && !MyStringUtil.isEmptyOrNullText(item.getLabelName())
                && MyStringUtil.containsSubstring(label, "#"))
        {
            viewHolder.ivTag.setText(item.getLabelName());
            // Color.parseColor throws IllegalArgumentException when label contains "#" but is not
            // a valid colour string.
            viewHolder.ivTag.setSolidColor(Color.parseColor(label));
            viewHolder.ivTag.setVisibility(View.VISIBLE);
        } else
        {
            // Uses GONE rather than INVISIBLE, so a row without a tag keeps no space for it.
            viewHolder.ivTag.setVisibility(View.GONE);
        }

        String portraitSuffix = item.getPicture();

        if (!MyStringUtil.isEmptyOrNullText(portraitSuffix))
        {
            // The stored path goes through FileUtil.formatFilePath before PictureUtil.loadImage
            // fetches it into the round portrait view.
            String portraitUrl = FileUtil.formatFilePath(portraitSuffix);
            PictureUtil.loadImage(portraitUrl, viewHolder.ivImageForum, R.mipmap
                    .learn_default_avatar, R.mipmap.learn_default_avatar, 0);
        } else
        {
            // An empty picture sets the default portrait directly, so no row keeps an image from
            // an earlier binding.
            viewHolder.ivImageForum.setImageResource(R.mipmap.learn_default_avatar);
        }
        new GridPicsAdapter(context, item.getImageList());
        String topicFile = item.getTopicFile();
        if (!TextUtils.isEmpty(topicFile))
        {
            topicFile = topicFile.substring(topicFile.lastIndexOf("/") + 1, topicFile.length());
        }

        String time = item.getRegDate();
        // The age is measured against the moment of binding, so the text stays as computed until
        // the row is bound again.
        time = DateUtil.getTimeAgo(context, time, new Date());
        viewHolder.tvTimeForum.setText(time);
        viewHolder.tvAddressForum.setText(item.getLocation());
        // The location view collapses when the location is empty, so rows without one lose that
        // line.
        viewHolder.tvAddressForum.setVisibility(TextUtils.isEmpty(item.getLocation()) ? View
                .GONE : View.VISIBLE);
        viewHolder.tvNumberForum.setText(item.getDiscussCount());
    }

    @Override
    public boolean isEmpty()
    {
        // With hideIfEmpty true, this defers to the base adapter's own empty check.
        return this.hideIfEmpty && super.isEmpty();
    }

    protected class ViewHolder extends BaseViewHolder
    {
        @BindView(R.id.iv_image_forum) RoundImageView ivImageForum;
        @BindView(R.id.tv_address_forum) TextView       tvAddressForum;
        @BindView(R.id.tv_number_forum) TextView       tvNumberForum;
        @BindView(R.id.tv_name_forum) TextView       tvNameForum;
        @BindView(R.id.tv_time_forum) TextView       tvTimeForum;
        @BindView(R.id.tv_title_forum) TextView       tvTitleForum;
        @BindView(R.id.iv_tag) CustomTextView ivTag;

        ViewHolder(View view)
        {
            super(view);
        }
    }
}
