/*
 * Supplies list rows that all use one row layout. getView inflates that layout only when no
 * recycled view is passed in, looks up its five child views once into a ViewHolder, and stores the
 * holder as the view's tag. It then hands the holder and the row's item to bindData, which each
 * subclass implements to fill in the texts and the status area.
 */
package com.velvenor.gxjobslearningsystem.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvenor.gxjobslearningsystem.R;

import java.util.List;

public abstract class BaseStatusListAdapter<T> extends ArrayAdapter<T> {
    private LayoutInflater mInflater;

    public BaseStatusListAdapter(Context context, List<T> lists) {
        // Resource id 0 is passed because getView inflates the row itself rather than using
        // ArrayAdapter's default view.
        super(context, 0, lists);
        mInflater = LayoutInflater.from(context);
    }

    public BaseStatusListAdapter(Context context, T[] fields) {
        super(context, 0, fields);
        mInflater = LayoutInflater.from(context);
    }

    @Override
    /**
     * 用到了View Holder,这些相信还是大家比较熟悉的东西.
     * 当convertView为null的时候调用ViewHolder.create()创建一个holder，
     * 并且调用holder.rootView.setTag(holder);这样子下次加载这个convertView就可以直接通过holder =
     * (ViewHolder) convertView.getTag()；来获得它的ViewHolder了。
     * 注意：卷轴式的ListView会不断循环利用item布局，
     * 所以item的根布局需要设置好默认背景色，以免错用了其他item的背景色。
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.learn_adapter_employee_loan, parent, false);
            holder = ViewHolder.create((LinearLayout) convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        T item = getItem(position);
        bindData(position, holder, item);
        // holder.rootView is the same view as convertView, because create was given that view as
        // its root.
        return holder.rootView;
    }

    /**
     * Called for every row, new or recycled, so an implementation should set every view it uses; a
     * recycled holder still shows the previous item's content.
     */
    public abstract void bindData(int position, ViewHolder holder, T item);

    public static class ViewHolder {
        public final TextView mTvTitle;

        public final TextView mTvContent;
        public final TextView mTvContentTwo;

        public final TextView mTvStatus;
        public final LinearLayout mLlPlanStatus;
        public final LinearLayout rootView;

        private ViewHolder(LinearLayout rootView, TextView title,
                           TextView content, TextView contentTwo, TextView status, LinearLayout planLL) {
            this.rootView = rootView;
            this.mTvTitle = title;
            this.mTvContent = content;
            this.mTvContentTwo = contentTwo;
            this.mTvStatus = status;
            this.mLlPlanStatus = planLL;

        }

        /**
         * Each child is found once by id in the inflated row; the casts expect these ids to be in
         * that layout with these widget types.
         */
        public static ViewHolder create(LinearLayout rootView) {
            TextView title = (TextView) rootView.findViewById(R.id.tv_certificate_name);
            TextView content = (TextView) rootView.findViewById(R.id.tv_expense_desc);
            TextView contentTwo = (TextView) rootView.findViewById(R.id.tv_loanMoney);
            TextView status = (TextView) rootView.findViewById(R.id.tv_planStatus);
            LinearLayout planLL = (LinearLayout) rootView.findViewById(R.id.ll_planStatus);
            return new ViewHolder(rootView, title, content,contentTwo,status,planLL);
        }
    }

}
