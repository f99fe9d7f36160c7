/*
 * Shows a list of experts and recycles each row view through a ViewHolder kept in the view's tag.
 * getView fills in the name, the speciality text, the score line and a liked or unliked icon for
 * each item. Taps on the two action views go to the Callback with an action code and the row
 * position. One SparseBooleanArray, created in the constructor, is shared by all rows and passed
 * to the expandable text widget along with each position.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.content.Context;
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
import com.velvenor.gxjobslearningsystem.entity.Expert;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;
import com.velvenor.gxjobslearningsystem.widget.MyExpandableTextView;

import java.util.ArrayList;

/**
 * 专家列表
 */
public class MyExpertListAdapter<T> extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * The constructor replaces this empty list with the caller's list, so changes the caller later
     * makes to that list appear after notifyDataSetChanged.
     */
    private ArrayList<T> items = new ArrayList<>();


    private Callback callback;
    private SparseBooleanArray expandStates;

    public interface Callback {
        /**
         * action is 0 for a tap on the attention view and 1 for a tap on the ask view; position is
         * the row index in items.
         */
        void onActionClick(int action, final int position);
    }

    public MyExpertListAdapter(Context context, ArrayList<T> items, Callback callback) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.callback = callback;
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
            // A new row is inflated and bound only when no recycled view is passed in; otherwise
            // the holder stored in the tag is reused.
            view = inflater.inflate(R.layout.learn_adapter_expert_select, parent, false);
            view.setTag(new ViewHolder(view));
        }

        ViewHolder holder = (ViewHolder) view.getTag();
        // Every item must be an Expert, whatever T is, or this cast throws.
        Expert expert = (Expert) getItem(position);
        holder.ivLogo.setImageResource(R.drawable.learn_photo);
        holder.tvTitle.setText(expert.getMembername());
        holder.tvContentLeft.setText("专业：");
        holder.llExpand.setText(expert.getScoretypename(), expandStates, position);
        holder.tvBottomLeft.setText(MyStringUtil.concatNonNull("积分值：", expert.getScoredata()));
        //是否有点赞图标
        if (expert.getRemark() != null && "T".equalsIgnoreCase(expert.getRemark())) {
            holder.ivAttent.setBackgroundResource(R.drawable.learn_dianzan_xuanzhong_icon);
        } else {
            holder.ivAttent.setBackgroundResource(R.drawable.learn_dianzan_moren_icon);
        }

        // Listeners are replaced on every bind, so a recycled row reports the position it shows
        // now, not the one it was created for.
        holder.ivAttent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onActionClick(0, position);
            }
        });
        holder.ivAsk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onActionClick(1, position);
            }
        });
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.iv_logo)
        ImageView ivLogo;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_contentLeft)
        TextView tvContentLeft;
        @BindView(R.id.ll_expand)
        MyExpandableTextView llExpand;
        @BindView(R.id.tv_bottomLeft)
        TextView tvBottomLeft;
        @BindView(R.id.iv_attent)
        TextView ivAttent;
        @BindView(R.id.iv_ask)
        TextView ivAsk;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
