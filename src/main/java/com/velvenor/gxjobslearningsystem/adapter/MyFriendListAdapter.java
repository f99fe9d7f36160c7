/*
 * Lists MyFriend items in one of two layouts, chosen once by the mode passed to the constructor,
 * and reuses row views through a ViewHolder kept in the tag. In mode 0 a row shows the name, a
 * speciality label with expandable text, an optional remark line and a status icon whose taps go
 * to Callback.onStatusClick. In mode 1 it shows the number, the name in the expandable text and
 * the registration date. The bottom-right view is hidden in every mode, and the shared
 * expandStates array is handed to the expandable widget with each position.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.entity.MyFriend;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;
import com.velvenor.gxjobslearningsystem.widget.MyExpandableTextView;

import java.util.ArrayList;

/**
 * 课友列表, 用类型区分显示方式:(0,1)
 */
public class MyFriendListAdapter<T> extends BaseAdapter {
    private ArrayList<T> items = new ArrayList<>();
    private LayoutInflater inflater;

    private Callback callback;
    private SparseBooleanArray expandStates;
    /**
     * Only 0 and 1 change the row content; any other value leaves a row with just the logo set and
     * the bottom-right view hidden.
     */
    private int mode;

    public interface Callback {
        void onStatusClick(final int position);
    }

    public MyFriendListAdapter(Context context, ArrayList<T> items, Callback callback, int mode) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.callback = callback;
        this.mode = mode;
        expandStates = new SparseBooleanArray();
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
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        if (view == null) {
            view = inflater.inflate(R.layout.learn_adapter_query_count, parent, false);
            view.setTag(new ViewHolder(view));
        }

        ViewHolder holder = (ViewHolder) view.getTag();
        // This cast requires every item to be a MyFriend, regardless of T.
        MyFriend myFriend = (MyFriend) getItem(position);
        holder.ivLogo.setImageResource(R.drawable.learn_photo);
        holder.tvBottomRight.setVisibility(View.GONE);
        if (mode == 0) {
            holder.tvTitle.setText(myFriend.getToAddName());
            holder.tvContentLeft.setText("专业：");
            holder.llExpand.setText(myFriend.getExportKindName(), expandStates, position);
            // An empty or null remark hides the résumé line instead of showing a bare label.
            if (!TextUtils.isEmpty(myFriend.getRemark())) {
                holder.tvBottomLeft.setVisibility(View.VISIBLE);
                holder.tvBottomLeft.setText(MyStringUtil.concatNonNull("专家履历：", myFriend.getRemark()));
            } else {
                holder.tvBottomLeft.setVisibility(View.GONE);
            }
            holder.tvDataStatus.setBackgroundResource(R.drawable.learn_dianzan_xuanzhong_icon);
            // The listener is set on each bind, so the callback receives the position this
            // recycled row currently shows.
            holder.tvDataStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callback.onStatusClick(position);
                }
            });

        }
        if (1 == mode) {
            // Mode 1 sets neither the speciality label nor the status listener, so those views
            // keep whatever the layout or an earlier bind gave them.
            holder.tvTitle.setText(myFriend.getToAddNumber());
            holder.llExpand.setText(myFriend.getToAddName(), expandStates, position);
            holder.tvBottomLeft.setText(myFriend.getRegDate());

        }
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.iv_logo)
        ImageView ivLogo;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_contentLeft)
        TextView tvContentLeft;
        @BindView(R.id.tv_contentRight)
        TextView tvDataStatus;
        @BindView(R.id.ll_expand)
        MyExpandableTextView llExpand;
        @BindView(R.id.tv_content2)
        TextView tvContent2;
        @BindView(R.id.tv_bottomRight)
        TextView tvBottomRight;
        @BindView(R.id.tv_bottomLeft)
        TextView tvBottomLeft;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
