/*
 * Shows search results for people in the same row layout as MyMessageListAdapter. getView inflates
 * a row only the first time, keeps a ButterKnife-bound ViewHolder in its tag, and passes the item
 * at that position to bindItem. These rows have no click handling, and the status text is always
 * hidden.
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
import com.velvenor.gxjobslearningsystem.entity.MySeachFriend;

import java.util.ArrayList;

public class MySeachFriendListAdapter<T> extends BaseAdapter {

    /**
     * The constructor replaces this with the caller's list, so both refer to the same list object.
     */
    private ArrayList<T> items = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    public MySeachFriendListAdapter(Context context, ArrayList<T> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows skip inflation and reuse the holder stored in their tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.learn_adapter_locale_work_query_count, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }
        bindItem(getItem(position), (ViewHolder) convertView.getTag());
        return convertView;
    }

    private void bindItem(T entity, ViewHolder holder) {
        // Every item must be a MySeachFriend or this cast throws ClassCastException.
        MySeachFriend model = (MySeachFriend) entity;
        holder.ivLogo.setImageResource(R.drawable.learn_personal_summarize);
        holder.tvTitle.setText(model.getAccount());
        holder.tvDataStatus.setVisibility(View.GONE);
        holder.tvContent.setText(model.getFullname());
        // Visibility is set in both branches, so a recycled row that hid this line for an item
        // with no level shows it again for the next item that has one.
        if (TextUtils.isEmpty(model.getLevelItem())) {
            holder.tvBottomLeft.setVisibility(View.GONE);
        } else {
            holder.tvBottomLeft.setVisibility(View.VISIBLE);
            holder.tvBottomLeft.setText(model.getLevelItem());
        }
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Always false, so an AdapterView never shows its empty view for this adapter, even with zero
     * rows.
     */
    @Override
    public boolean isEmpty() {
        return false;
    }
}
