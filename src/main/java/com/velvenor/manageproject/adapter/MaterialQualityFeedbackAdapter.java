/*
 * Renders material quality feedback records as rows. Each row shows the registration date and
 * staff name, the material name, the question text and a gallery of attachments. initView casts
 * each list element to rMaterialFeedback and delegates to bindFeedbackItem, which writes into a
 * ViewHolder over the adapter_material_reply_item layout. MaterialQualityReplyAdapter uses the
 * same layout and hides some of these views.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.manageproject.base.BaseButterKnifeAdapter;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.rMaterialFeedback;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyViewUtil;

import java.util.ArrayList;

public class MaterialQualityFeedbackAdapter extends BaseButterKnifeAdapter {
    /**
     * @param context 上下文
     * @param list    列表数据集
     */
    public MaterialQualityFeedbackAdapter(BaseVolleyActivity context, ArrayList list) {
        super(context, list);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.adapter_material_reply_item;
    }

    @Override
    protected BaseViewHolder initHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    protected void initView(Object obj, BaseViewHolder h, int position) {
        bindFeedbackItem((rMaterialFeedback) obj, h, position);
    }

    /**
     * The registration line puts the date first, then three spaces, then the staff name. The
     * item's image list and the context go to MyViewUtil.renderAttachments, which takes llGallery
     * as the container for the attachments.
     */
    protected void bindFeedbackItem(rMaterialFeedback item, BaseViewHolder h, int position) {
        ViewHolder holder = (ViewHolder) h;
        holder.tvRegInfo.setText(MyStringUtil.concatAll(item.getRegDate(), "   ", item.getRegStaffName()));
        holder.tvMaterialName.setText(item.getMaterialName());

        holder.tvDesContent.setText(item.getFeedbackQuestion());
        MyViewUtil.renderAttachments(context, item.getImageList(), holder.llGallery);
    }

    /**
     * The field names must match the binding class, which assigns and clears them directly by
     * name.
     */
    protected class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_materialName)
        TextView tvMaterialName;
        @BindView(R.id.tv_desContent)
        TextView tvDesContent;
        @BindView(R.id.ll_gallery)
        LinearLayout llGallery;
        @BindView(R.id.tv_regInfo)
        TextView tvRegInfo;

        ViewHolder(View convertView) {
            super(convertView);
        }
    }
}
