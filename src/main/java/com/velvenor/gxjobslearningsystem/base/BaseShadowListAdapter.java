/*
 * Adapter base that renders each item into one shared card layout and hides whatever the subclass
 * leaves empty. getView inflates or recycles a row, lets bindData write text into the holder's
 * views, then reads every text back, trims it, and sets each view or group GONE when its text is
 * empty and VISIBLE otherwise. Subclasses therefore shape a row only through the text they set.
 * They must set every field on each call, because a recycled row still carries the previous item's
 * text.
 */
package com.velvenor.gxjobslearningsystem.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvenor.gxjobslearningsystem.R;

import java.util.List;

public abstract class BaseShadowListAdapter<T> extends ArrayAdapter<T> {

    private LayoutInflater mInflater;

    /**
     * Caches the child views of one inflated row, so findViewById runs once per row rather than
     * once per bind; the holder is stored as the row's tag.
     */
    protected static class ViewHolder {
        public final LinearLayout mHolderRootView;
        public final LinearLayout mHolderOneVg;
        public final TextView mContentOneTv;
        public final TextView mContentStatusTv;
        public final LinearLayout mHolderTwoVg;
        public final TextView mTitleTwoTv;
        public final TextView mContentTwoTv;
        public final TextView mContentThreeTv;
        public final TextView mContentFourTv;
        public final TextView mContentFiveTv;
        public final TextView mContentSixTv;
        public final TextView mContentSevenTv;
        public final TextView mContentEightTv;
        public final LinearLayout mHolderShadowVg;
        public final TextView mPersonNameTv;
        public final TextView mPersonDataTv;
        public final TextView mTypeTv;


        private ViewHolder(LinearLayout holderRootView,LinearLayout holderOneVg, TextView contentOneTv,TextView contentStatusTv,
                           LinearLayout holderTwoVg,TextView titleTwoTv,TextView contentTwoTv, TextView contentThreeTv, TextView contentFourTv, TextView contentFiveTv, TextView contentSixTv, TextView contentSevenTv, TextView contentEightTv,LinearLayout holderShadowVg,TextView personNameTv, TextView personDataTv,TextView typeTv) {
            mHolderRootView=holderRootView;
            mHolderOneVg = holderOneVg;
            mContentOneTv = contentOneTv;
            mContentStatusTv = contentStatusTv;
            mHolderTwoVg = holderTwoVg;
            mTitleTwoTv = titleTwoTv;
            mContentTwoTv = contentTwoTv;
            mContentThreeTv = contentThreeTv;
            mContentFourTv = contentFourTv;
            mContentFiveTv = contentFiveTv;
            mContentSixTv = contentSixTv;
            mContentSevenTv = contentSevenTv;
            mContentEightTv = contentEightTv;
            mHolderShadowVg =holderShadowVg;
            mPersonNameTv = personNameTv;
            mPersonDataTv = personDataTv;
            mTypeTv = typeTv;
        }

        /**
         * Looks up each child of the row root by id; all of them must exist in
         * learn_adapter_shadow_item, because getView dereferences every one.
         */
        public static ViewHolder create(LinearLayout holderRootView) {

            LinearLayout holderOneVg = (LinearLayout) holderRootView.findViewById(R.id.ll_holderOne_simpleList);
            TextView contentOneTv = (TextView) holderRootView.findViewById(R.id.tv_contentOne_simpleList);
            TextView contentStatusTv = (TextView) holderRootView.findViewById(R.id.ll_planStatus);
            LinearLayout holderTwoVg = (LinearLayout) holderRootView.findViewById(R.id.ll_holderTwo_simpleList);
            TextView TitleTwoTv = (TextView) holderRootView.findViewById(R.id.tv_TitleTwo_simpleList);
            TextView contentTwoTv = (TextView) holderRootView.findViewById(R.id.tv_contentTwo_simpleList);
            TextView contentThreeTv = (TextView) holderRootView.findViewById(R.id.tv_contentThree_simpleList);
            TextView contentFourTv = (TextView) holderRootView.findViewById(R.id.tv_contentFour_simpleList);
            TextView contentFiveTv = (TextView) holderRootView.findViewById(R.id.tv_contentFive_simpleList);
            TextView contentSixTv = (TextView) holderRootView.findViewById(R.id.tv_contentSix_simpleList);
            TextView contentSevenTv = (TextView) holderRootView.findViewById(R.id.tv_contentSeven_simpleList);
            TextView contentEightTv = (TextView) holderRootView.findViewById(R.id.tv_contentEight_simpleList);
            LinearLayout holderShadowVg = (LinearLayout) holderRootView.findViewById(R.id.ll_holderThree_simpleList);
            TextView personNameTv = (TextView) holderRootView.findViewById(R.id.tv_person_name);
            TextView personDataTv = (TextView) holderRootView.findViewById(R.id.tv_person_data);
            TextView typeTv = (TextView) holderRootView.findViewById(R.id.tv_type);
            return new ViewHolder(holderRootView,holderOneVg, contentOneTv,contentStatusTv,holderTwoVg, TitleTwoTv,contentTwoTv, contentThreeTv,contentFourTv,contentFiveTv,contentSixTv,contentSevenTv,contentEightTv,holderShadowVg,personNameTv, personDataTv,typeTv);
        }
    }


    /**
     * Passing 0 as the resource id works because getView is overridden and never uses
     * ArrayAdapter's own layout.
     */
    public BaseShadowListAdapter(Context context, T[] objects) {
        super(context, 0, objects);
        mInflater = LayoutInflater.from(context);
    }

    public BaseShadowListAdapter(Context context, List<T> objects) {
        super(context, 0, objects);
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to recycle, so a fresh one is inflated and its
        // holder attached as the tag; otherwise the holder already in the tag is reused.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.learn_adapter_shadow_item, parent, false);
            holder = ViewHolder.create((LinearLayout)convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // bindData must run before the reads below, since the visibility rules depend on the text
        // it has just set.
        bindData(position, holder, getItem(position));

        // Trimming makes whitespace-only text count as empty, so a field set to "  " is hidden
        // just like one set to "".
        String contentOneStr = holder.mContentOneTv.getText().toString().trim();
        String titleTwoStr = holder.mTitleTwoTv.getText().toString().trim();
        String contentTwoStr = holder.mContentTwoTv.getText().toString().trim();
        String contentThreeStr = holder.mContentThreeTv.getText().toString().trim();
        String contentFourStr = holder.mContentFourTv.getText().toString().trim();
        String contentFiveStr = holder.mContentFiveTv.getText().toString().trim();
        String contentSixStr = holder.mContentSixTv.getText().toString().trim();
        String contentSevenStr = holder.mContentSevenTv.getText().toString().trim();
        String contentEightStr = holder.mContentEightTv.getText().toString().trim();
        String contentStatusStr = holder.mContentStatusTv.getText().toString().trim();
        String mTypeStr = holder.mTypeTv.getText().toString().trim();
        String mPersonNameStr = holder.mPersonNameTv.getText().toString().trim();
        String mPersonDataStr = holder.mPersonDataTv.getText().toString().trim();


        // The first group shows when either its content text or its status text is present; for
        // example, empty content with status "Done" keeps both the group and the status view
        // visible.
        if (TextUtils.isEmpty(contentOneStr)&&TextUtils.isEmpty(contentStatusStr)) {
            holder.mHolderOneVg.setVisibility(View.GONE);
        } else {
            holder.mHolderOneVg.setVisibility(View.VISIBLE);
        }
        // The status view is toggled on its own text, while the first content view is never hidden
        // individually.
        if (TextUtils.isEmpty(contentStatusStr)){
            holder.mContentStatusTv.setVisibility(View.GONE);
        }else{
            holder.mContentStatusTv.setVisibility(View.VISIBLE);
        }
        // The second group follows the same pattern: it is hidden when title and content are both
        // empty, and otherwise each of the two is toggled on its own text.
        if (TextUtils.isEmpty(titleTwoStr)&&TextUtils.isEmpty(contentTwoStr)) {
            holder.mHolderTwoVg.setVisibility(View.GONE);
        } else {
            holder.mHolderTwoVg.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(titleTwoStr)){
                holder.mTitleTwoTv.setVisibility(View.GONE);
            }else {
                holder.mTitleTwoTv.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(contentTwoStr)) {
                holder.mContentTwoTv.setVisibility(View.GONE);
            } else {
                holder.mContentTwoTv.setVisibility(View.VISIBLE);
            }
        }

        // Content views three through eight are toggled one by one on their own text, with no
        // shared group.
        if (TextUtils.isEmpty(contentThreeStr)) {
            holder.mContentThreeTv.setVisibility(View.GONE);
        } else {
            holder.mContentThreeTv.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(contentFourStr)) {
            holder.mContentFourTv.setVisibility(View.GONE);
        } else {
            holder.mContentFourTv.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(contentFiveStr)) {
            holder.mContentFiveTv.setVisibility(View.GONE);
        } else {
            holder.mContentFiveTv.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(contentSixStr)) {
            holder.mContentSixTv.setVisibility(View.GONE);
        } else {
            holder.mContentSixTv.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(contentSevenStr)) {
            holder.mContentSevenTv.setVisibility(View.GONE);
        } else {
            holder.mContentSevenTv.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(contentEightStr)) {
            holder.mContentEightTv.setVisibility(View.GONE);
        } else {
            holder.mContentEightTv.setVisibility(View.VISIBLE);
        }
        // The shadow group is hidden only when name, data and type are all empty; any one of them
        // brings the group back, and each child is then toggled separately. Children are not reset
        // while the group is hidden, which does no harm because the group hides them anyway.
        if (TextUtils.isEmpty(mPersonNameStr)&&TextUtils.isEmpty(mPersonDataStr)&&TextUtils.isEmpty(mTypeStr)) {
            holder.mHolderShadowVg.setVisibility(View.GONE);
        } else {
            holder.mHolderShadowVg.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(mTypeStr)){
                holder.mTypeTv.setVisibility(View.GONE);
            }else{
                holder.mTypeTv.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(mPersonNameStr)){
                holder.mPersonNameTv.setVisibility(View.GONE);
            }else{
                holder.mPersonNameTv.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(mPersonDataStr)){
                holder.mPersonDataTv.setVisibility(View.GONE);
            }else{
                holder.mPersonDataTv.setVisibility(View.VISIBLE);
            }
        }
        // The holder's root is the same object as convertView, so this returns the recycled or
        // newly inflated row.
        return holder.mHolderRootView;
    }

    /**
     * Subclass hook that writes one item's text into the holder; leaving a field empty is how a
     * subclass hides it.
     */
    public abstract void bindData(int position, ViewHolder holder, T t);
}
