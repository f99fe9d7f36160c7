/*
 * Lists study-material entries with their required and recommended scores. The base adapter
 * inflates learn_item_my_post, builds an ItemViewHolder through initHolder, and calls initView,
 * which casts the entity and holder and forwards them to bindItem.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseButterKnifeAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.entity.Mypost;

import java.util.ArrayList;

public class MyPostAdapter extends BaseButterKnifeAdapter {

    @Override
    protected void initView(Object entity, BaseViewHolder holder, int position) {
        // Every entity must be a Mypost and every holder an ItemViewHolder, or these casts throw
        // ClassCastException.
        bindItem((Mypost) entity, (ItemViewHolder) holder, position);
    }

    @Override
    protected BaseButterKnifeAdapter<Mypost>.BaseViewHolder initHolder(View convertView) {
        return new ItemViewHolder(convertView);
    }

    public MyPostAdapter(BaseVolleyActivity context, ArrayList entities) {
        super(context, entities);
        // context is not declared in this class, so this stores the activity in a field inherited
        // from the base adapter.
        this.context = context;
    }

    class ItemViewHolder extends BaseButterKnifeAdapter<Mypost>.BaseViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_bxdf)
        TextView tvBxdf;
        @BindView(R.id.tv_xxdf)
        TextView tvXxdf;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;

        protected ItemViewHolder(View view) {
            super(view);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.learn_item_my_post;
    }

    protected void bindItem(Mypost entity, ItemViewHolder holder, int position) {
        holder.ivIcon.setBackgroundResource(R.mipmap.learn_icon_file);
        // A null or empty name shows the 暂无数据 placeholder.
        holder.tvTitle.setText(TextUtils.isEmpty(entity.getBookIndexName()) ? "暂无数据"
                : entity.getBookIndexName());
        // %s accepts any value: obtained 3 and total 5 show "3/5", and a null part prints as null.
        holder.tvBxdf.setText(String.format("%s/%s", entity.getRequiredObtained(), entity
                .getRequiredTotal()));
        holder.tvXxdf.setText(String.format("%s/%s", entity.getRecommendObtained(),
                entity.getRecommendTotal()));
    }

    /**
     * Because this always reports non-empty, an AdapterView never switches to its empty view for
     * this adapter, even when it has no rows.
     */
    @Override
    public boolean isEmpty() {
        return false;
    }
}
