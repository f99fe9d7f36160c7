/*
 * Lists circle members in the same row layout used for circles. New rows get a ButterKnife
 * ViewHolder that is saved as their tag, and recycled rows reuse it. bindCircle shows a fixed
 * photo icon, puts the account number in the title and the account name in the content, and hides
 * the status and both bottom texts. Every item is cast to MyCircleMembers despite the generic type
 * parameter.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.entity.MyCircleMembers;

import java.util.ArrayList;

/**
 * 朋友圈成员列表适配器
 *
 */

public class MyCircleMembersListAdapter<T> extends BaseAdapter {
    private LayoutInflater mInflater;
    /**
     * Replaced by the constructor with the caller's list, which getCount and getItem read
     * directly.
     */
    private ArrayList<T> items = new ArrayList<>();

    public MyCircleMembersListAdapter(Context context, ArrayList<T> items) {
        mInflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflation and view lookup happen only for new rows. Recycled rows carry their holder in
        // the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.learn_adapter_locale_work_query_count, parent, false);
            ViewHolder holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        bindCircle(getItem(position), (ViewHolder) convertView.getTag());
        return convertView;
    }

    private void bindCircle(T value, ViewHolder holder) {
        // The item must be a MyCircleMembers at runtime, or this cast throws.
        MyCircleMembers myCircleMembers = (MyCircleMembers) value;
        holder.ivLogo.setImageResource(R.drawable.learn_photo);
        holder.tvTitle.setText(myCircleMembers.getAccountnumber());
        holder.tvDataStatus.setVisibility(View.GONE);
        holder.tvContent.setText(myCircleMembers.getAccountname());
        // Both bottom texts are hidden on every bind, so a recycled row never shows them.
        holder.tvBottomLeft.setVisibility(View.GONE);
        holder.tvBottomRight.setVisibility(View.GONE);
    }

    static class ViewHolder {
        @BindView(R.id.iv_logo)
        ImageView ivLogo;
        @BindView(R.id.tv_bottomLeft)
        TextView tvBottomLeft;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_bottomRight)
        TextView tvBottomRight;
        @BindView(R.id.tv_contentRight)
        TextView tvDataStatus;

        ViewHolder(View convertView) {
            // Fills the annotated fields from the row through ButterKnife's generated binding.
            ButterKnife.bind(this, convertView);
        }
    }

}
