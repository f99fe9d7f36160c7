/*
 * Renders replies to a material quality feedback in the same row layout as the feedback list.
 * initView casts each list element to rMaterialFeedbacksub and hands it to bindReplyItem. That
 * method reuses the material-name view for the reply text, hides the icon and description views,
 * and fills the gallery from the reply's images.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.manageproject.base.BaseButterKnifeAdapter;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.rMaterialFeedbacksub;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyViewUtil;

import java.util.ArrayList;

public class MaterialQualityReplyAdapter extends BaseButterKnifeAdapter {
    /**
     * @param context 上下文
     * @param list    列表数据集
     */
    public MaterialQualityReplyAdapter(BaseVolleyActivity context, ArrayList list) {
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
        bindReplyItem((rMaterialFeedbacksub) obj, h, position);
    }

    protected void bindReplyItem(rMaterialFeedbacksub item, BaseViewHolder h, int position) {
        ViewHolder holder = (ViewHolder) h;
        // The date comes before the staff name, separated by three spaces, the same as in the
        // feedback rows.
        holder.tvRegInfo.setText(MyStringUtil.concatAll(item.getRegDate(), "   ", item.getRegStaffName()));
        // Both views are hidden on every bind, and this adapter never makes them visible, so a
        // reused reply row never shows them.
        holder.tvDesContent.setVisibility(View.GONE);
        holder.ivIcon.setVisibility(View.GONE);
        holder.tvMaterialName.setText(item.getFeedbackReply());
        // The reply text is drawn in the standard_info colour, replacing whatever colour the
        // layout gives this view.
        holder.tvMaterialName.setTextColor(context.getResources().getColor(R.color.standard_info));
        MyViewUtil.renderAttachments(context, item.getImageList(), holder.llGallery);
    }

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
