/*
 * Lists circles in rows built from a generic row layout that has a logo, title, content, a status
 * view and two bottom texts. getView inflates and binds a ButterKnife ViewHolder only for new rows
 * and reuses the tagged holder for recycled ones. bindCircle then fills the row. It sets a fixed
 * circle icon and the circle name, hides content and status, and shows the creator name and date
 * only when each is non-empty. Although the class is generic, bindCircle casts every item to
 * MyCircle.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.entity.MyCircle;

import java.util.ArrayList;

/**
 * 朋友圈列表适配器
 *
 */

public class MyCircleListAdapter<T> extends BaseAdapter {
    private LayoutInflater mInflater;
    /**
     * Replaced by the constructor with the caller's list itself, so the adapter reads that same
     * list on every call.
     */
    private ArrayList<T> items = new ArrayList<>();

    public MyCircleListAdapter(Context context, ArrayList<T> items) {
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
        // The row id is just the position, so ids change when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A holder is created only for a new row. A recycled row already has its holder as its
        // tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.learn_adapter_locale_work_query_count, parent, false);
            ViewHolder holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        bindCircle(getItem(position), (ViewHolder) convertView.getTag());
        return convertView;
    }

    private void bindCircle(T value, ViewHolder holder) {
        // Every item must be a MyCircle at runtime, or this cast throws ClassCastException.
        MyCircle myCircle = (MyCircle) value;
        holder.ivLogo.setImageResource(R.drawable.learn_ic_friendcircle);
        holder.tvTitle.setText(myCircle.getCirclename());
        holder.tvDataStatus.setVisibility(View.GONE);
        holder.tvContent.setVisibility(View.GONE);
        // Each bottom text sets its visibility both ways, because a recycled row may still be
        // hidden from an earlier item with an empty value.
        if (TextUtils.isEmpty(myCircle.getRegStaffName())) {
            holder.tvBottomLeft.setVisibility(View.GONE);
        } else {
            holder.tvBottomLeft.setVisibility(View.VISIBLE);
            holder.tvBottomLeft.setText(myCircle.getRegStaffName());
        }
        if (TextUtils.isEmpty(myCircle.getRegDate())) {
            holder.tvBottomRight.setVisibility(View.GONE);
        } else {
            holder.tvBottomRight.setVisibility(View.VISIBLE);
            holder.tvBottomRight.setText(myCircle.getRegDate());
        }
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
            // ButterKnife fills the @BindView fields from convertView through the generated
            // binding class.
            ButterKnife.bind(this, convertView);
        }
    }

}
