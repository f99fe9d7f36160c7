/*
 * Supplies rows for a list view, where each row is one inflated learn_adapter_recept_detail layout
 * holding up to eight title/content pairs and a plan-status line. getView inflates that layout
 * only when no recycled view is passed in, and it stores a ViewHolder of the child views in the
 * view's tag. It then calls the subclass's bindData to fill the views, and after that hides each
 * group whose title text is empty once trimmed. The order matters: the emptiness checks read the
 * text that bindData has just written.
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

/**
 * Subclasses supply only bindData. Row creation, view lookup and hiding empty groups all happen
 * here.
 */
public abstract class BaseListAdapter<T> extends ArrayAdapter<T> {
    /**
     * Created once per adapter from the constructor's context and reused for every row that must
     * be inflated.
     */
    private LayoutInflater mInflater;

    /**
     * The layout resource passed to ArrayAdapter is 0 because getView is overridden and inflates
     * its own layout instead.
     */
    public BaseListAdapter(Context context, List<T> list) {
        super(context, 0, list);
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Same as the list constructor, but it is backed by an array.
     */
    public BaseListAdapter(Context context, T[] objects) {
        super(context, 0, objects);
        mInflater = LayoutInflater.from(context);
    }


    /**
     * Returns the same view object whose tag holds the holder, so a recycled row is refilled
     * without new findViewById lookups.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means the list has no view to reuse, so the views are inflated and
        // looked up once here.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.learn_adapter_recept_detail, parent, false);
            // The cast requires the layout's root element to be a LinearLayout, otherwise a
            // ClassCastException is thrown.
            holder = ViewHolder.create((LinearLayout) convertView);
            convertView.setTag(holder);
        } else {
            // A reused view is assumed to have come from this adapter, so its tag is expected to
            // be a ViewHolder.
            holder = (ViewHolder) convertView.getTag();
        }
        // getItem(position) returns the element of the backing list or array, and bindData is
        // expected to write it into the holder's TextViews.
        bindData(position, holder, getItem(position));
        // Trimming makes a whitespace-only title count as empty, so a title of "   " becomes ""
        // and its group is hidden. Each read assumes the view was found in the layout; a missing
        // id leaves the field null and causes an exception here.
        String holderOne = holder.mTitleOneTv.getText().toString().trim();
        String holderTwo = holder.mTitleTwoTv.getText().toString().trim();
        String holderThree = holder.mTitleThreeTv.getText().toString().trim();
        String holderFourse = holder.mTitleFourTv.getText().toString().trim();
        String holderFive = holder.mTitleFiveTv.getText().toString().trim();
        String holderSix = holder.mTitleSixTv.getText().toString().trim();
        String holderSeven = holder.mTitleSevenTv.getText().toString().trim();
        String holderEight = holder.mTitleEightTv.getText().toString().trim();
        String holderPlanStatus = holder.mTvPlanStatus.getText().toString().trim();

        // Rows whose title was left empty by bindData are hidden.
        if (TextUtils.isEmpty(holderOne)) {
            holder.mHolderOneVg.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(holderTwo)) {
            holder.mHolderTwoVg.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(holderThree)) {
            holder.mHolderThreeVg.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(holderFourse)) {
            holder.mHolderFourVg.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(holderFive)) {
            holder.mHolderFiveVg.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(holderSix)) {
            holder.mHolderSixVg.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(holderSeven)) {
            holder.mHolderSevenVg.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(holderEight)) {
            holder.mHolderEightVg.setVisibility(View.GONE);
        }
        // The plan-status group is judged by its own text, not by a title, because it has no
        // title/content pair.
        if (TextUtils.isEmpty(holderPlanStatus)) {
            holder.mLlPlanStatus.setVisibility(View.GONE);
        }
        // This code only ever sets GONE. Making a group visible again is up to bindData.
        return holder.mHolderRootView;
    }

    /**
     * Implementations set text on the holder's title, content and plan-status views. A title left
     * blank hides its whole group once this method returns.
     */
    public abstract void bindData(int position, ViewHolder holder, T item);

    /**
     * Holds direct references to the child views of one inflated row, so binding a row needs no
     * lookups.
     */
    public static class ViewHolder {
        public final LinearLayout mHolderRootView;
        public final LinearLayout mHolderOneVg;
        public final LinearLayout mHolderTwoVg;
        public final LinearLayout mHolderThreeVg;
        public final LinearLayout mHolderFourVg;
        public final TextView mTitleOneTv;
        public final TextView mContentOneTv;
        public final TextView mTitleTwoTv;
        public final TextView mContentTwoTv;
        public final TextView mTitleThreeTv;
        public final TextView mContentThreeTv;
        public final TextView mTitleFourTv;
        public final TextView mContentFourTv;
        public final LinearLayout mHolderFiveVg;
        public final TextView mContentFiveTv;
        public final TextView mTitleFiveTv;
        public final LinearLayout mHolderSixVg;
        public final TextView mTitleSixTv;
        public final TextView mContentSixTv;
        public final LinearLayout mHolderSevenVg;
        public final TextView mTitleSevenTv;
        public final TextView mContentSevenTv;
        public final LinearLayout mHolderEightVg;
        public final TextView mTitleEightTv;
        public final TextView mContentEightTv;
        public final LinearLayout mLlPlanStatus;
        public final TextView mTvPlanStatus;

        /**
         * The parameter order differs from the field order: all LinearLayouts come first, then the
         * title/content pairs from one to eight, and tvPlanStatus comes last. Because the
         * arguments share types, passing them in the wrong order still compiles and wires the
         * wrong views.
         */
        private ViewHolder(LinearLayout rootView,
                           LinearLayout holderOneVg,
                           LinearLayout holderTwoVg,
                           LinearLayout holderThreeVg,
                           LinearLayout holderfourVg,
                           LinearLayout holderFiveVg,
                           LinearLayout holderSixVg,
                           LinearLayout holderSevenVg,
                           LinearLayout holderEightVg,
                            LinearLayout llPlanStatus,
                           TextView titleOneTv,
                           TextView contentOneTv,
                           TextView titleTwoTv,
                           TextView contentTwoTv,
                           TextView titleThreeTv,
                           TextView contentThreeTv,
                           TextView titleFourTv,
                           TextView contentFourTv,
                           TextView titleFiveTv,
                           TextView contentFiveTv,
                           TextView titleSixTv,
                           TextView contentSixTv,
                           TextView titleSevenTv,
                           TextView contentSevenTv,
                           TextView titleEightTv,
                           TextView contentEightTv, TextView tvPlanStatus) {
            this.mHolderRootView = rootView;
            this.mHolderOneVg = holderOneVg;
            this.mHolderTwoVg = holderTwoVg;
            this.mHolderThreeVg = holderThreeVg;
            this.mHolderFourVg = holderfourVg;
            this.mHolderFiveVg = holderFiveVg;
            this.mHolderSixVg = holderSixVg;
            this.mHolderSevenVg = holderSevenVg;
            this.mHolderEightVg = holderEightVg;
            this.mLlPlanStatus = llPlanStatus;
            this.mTitleOneTv = titleOneTv;
            this.mContentOneTv = contentOneTv;
            this.mTitleTwoTv = titleTwoTv;
            this.mContentTwoTv = contentTwoTv;
            this.mTitleThreeTv = titleThreeTv;
            this.mContentThreeTv = contentThreeTv;
            this.mTitleFourTv = titleFourTv;
            this.mContentFourTv = contentFourTv;
            this.mTitleFiveTv = titleFiveTv;
            this.mContentFiveTv = contentFiveTv;
            this.mTitleSixTv = titleSixTv;
            this.mContentSixTv = contentSixTv;
            this.mTitleSevenTv = titleSevenTv;
            this.mContentSevenTv = contentSevenTv;
            this.mTitleEightTv = titleEightTv;
            this.mContentEightTv = contentEightTv;
            this.mTvPlanStatus = tvPlanStatus;
        }
        /**
         * Looks up every group and text view by id inside the given row. It is the only way to
         * build a holder, since the constructor is private.
         */
        public static ViewHolder create(LinearLayout rootView) {
            LinearLayout holderOneVg= (LinearLayout) rootView.findViewById(R.id.ll_holderOne_simpleList);
            LinearLayout holderTwoVg= (LinearLayout) rootView.findViewById(R.id.ll_holderTwo_simpleList);
            LinearLayout holderThreeVg= (LinearLayout) rootView.findViewById(R.id.ll_holderThree_simpleList);
            LinearLayout holderFourVg= (LinearLayout) rootView.findViewById(R.id.ll_holderFour_simpleList);
            TextView titleOneTv = (TextView) rootView.findViewById(R.id.tv_titleOne_simpleList);
            TextView contentOne = (TextView) rootView.findViewById(R.id.tv_contentOne_simpleList);
            TextView titleTwoTv = (TextView) rootView.findViewById(R.id.tv_titleTwo_simpleList);
            TextView contentTwo = (TextView) rootView.findViewById(R.id.tv_contentTwo_simpleList);
            TextView titleThreeTv = (TextView) rootView.findViewById(R.id.tv_titleThree_simpleList);
            TextView contentThree = (TextView) rootView.findViewById(R.id.tv_contentThree_simpleList);
            TextView titleFourTv = (TextView) rootView.findViewById(R.id.tv_titleFour_simpleList);
            TextView contentFour = (TextView) rootView.findViewById(R.id.tv_contentFour_simpleList);
            LinearLayout holderFiveVg= (LinearLayout) rootView.findViewById(R.id.ll_holderFive_simpleList);
            // For group five, the content view is looked up before the title view. It is still
            // passed to the constructor in title-then-content order below.
            TextView contentFiveTv = (TextView) rootView.findViewById(R.id.tv_contentFive_simpleList);
            TextView titleFiveTv = (TextView) rootView.findViewById(R.id.tv_titleFive_simpleList);
            LinearLayout holderSixVg= (LinearLayout) rootView.findViewById(R.id.ll_holderSix_simpleList);
            TextView titleSixTv = (TextView) rootView.findViewById(R.id.tv_titleSix_simpleList);
            TextView contentSix = (TextView) rootView.findViewById(R.id.tv_contentSix_simpleList);
            LinearLayout holderSevenVg= (LinearLayout) rootView.findViewById(R.id.ll_holderSeven_simpleList);
            TextView titleSevenTv = (TextView) rootView.findViewById(R.id.tv_titleSeven_simpleList);
            TextView contentSevenTv = (TextView) rootView.findViewById(R.id.tv_contentSeven_simpleList);
            LinearLayout holderEightVg= (LinearLayout) rootView.findViewById(R.id.ll_holderEight_simpleList);
            TextView titleEightTv = (TextView) rootView.findViewById(R.id.tv_titleEight_simpleList);
            TextView contentEight = (TextView) rootView.findViewById(R.id.tv_contentEight_simpleList);
            LinearLayout llPlanStatus = (LinearLayout) rootView.findViewById(R.id.ll_planStatus);
            TextView tvPlanStatus = (TextView) rootView.findViewById(R.id.tv_planStatus);
            // Each title/content pair is passed in that order, pair by pair from one to eight,
            // matching the constructor's parameter list.
            return new ViewHolder(rootView, holderOneVg, holderTwoVg, holderThreeVg, holderFourVg, holderFiveVg, holderSixVg, holderSevenVg, holderEightVg,
                    llPlanStatus,titleOneTv,contentOne, titleTwoTv, contentTwo, titleThreeTv, contentThree, titleFourTv, contentFour,
                    titleFiveTv, contentFiveTv, titleSixTv, contentSix, titleSevenTv, contentSevenTv,
                    titleEightTv, contentEight,tvPlanStatus);
        }

    }


}
