/*
 * Renders each list item into a single fixed row layout that holds eight title/content pairs and a
 * plan-status section. getView inflates that layout when no recycled row is given and caches the
 * looked-up child views in a ViewHolder stored as the row's tag. It then calls the subclass's
 * bindData to fill in text, and afterwards collapses every section whose title or status text is
 * blank. Subclasses implement only bindData and write into the holder's public fields; inflation,
 * view caching and hiding stay in this class.
 */
package com.velvenor.manageproject.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvenor.manageproject.neimeng.R;

import java.util.List;

/**
 * Generic ArrayAdapter whose rows all share one layout; T is the item type passed to bindData.
 */
public abstract class BaseListAdapter<T> extends ArrayAdapter<T> {
    /**
     * Created once from the constructor's context and reused for every newly inflated row.
     */
    private LayoutInflater mInflater;

    public BaseListAdapter(Context context, List<T> objects) {
        // Resource id 0 is passed because getView is overridden and inflates its own layout, so
        // ArrayAdapter's resource-based row creation is never reached.
        super(context, 0, objects);
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Same setup as the List constructor, for callers that hold the items in an array.
     */
    public BaseListAdapter(Context context, T[] objects) {
        super(context, 0, objects);
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means the list has no recycled row to hand back. The layout is
        // inflated with attachToRoot false so the parent supplies layout params without the row
        // being added to it yet. The cast assumes the layout's root is a LinearLayout, and throws
        // ClassCastException otherwise.
        if (null == convertView) {
            convertView = mInflater.inflate(R.layout.adapter_recept_detail, parent, false);
            viewHolder = ViewHolder.create((LinearLayout) convertView);
            convertView.setTag(viewHolder);
        } else {
            // Recycled rows reach here carrying the tag set above, so child views are not searched
            // again by id. Only rows built by this method have a ViewHolder tag.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Binding runs before the emptiness checks so the checks see the text the subclass just
        // wrote. A title the subclass leaves unset on a recycled row still holds the previous
        // item's text.
        bindData(position, viewHolder, getItem(position));

        // Hide every row whose title is empty after binding
        String titleOne, titleTwo, titleThree, titleFour, titleFive, titleSix, titleSeven, titleEight, planStatus;
        // trim makes whitespace-only text count as empty; for example "  " becomes "" and its
        // section is hidden.
        titleOne = viewHolder.mTitleOneTv.getText().toString().trim();
        titleTwo = viewHolder.mTitleTwoTv.getText().toString().trim();
        titleThree = viewHolder.mTitleThreeTv.getText().toString().trim();
        titleFour = viewHolder.mTitleFourTv.getText().toString().trim();
        titleFive = viewHolder.mTitleFiveTv.getText().toString().trim();
        titleSix = viewHolder.mTitleSixTv.getText().toString().trim();
        titleSeven = viewHolder.mTitleSevenTv.getText().toString().trim();
        titleEight = viewHolder.mTitleEightTv.getText().toString().trim();
        planStatus = viewHolder.mTvPlanStatus.getText().toString().trim();
        // Each check is keyed on the title TextView, but it hides the whole enclosing section, so
        // that pair's content TextView disappears as well.
        if(TextUtils.isEmpty(titleOne)){
            viewHolder.mHolderOneVg.setVisibility(View.GONE);
        }
        if(TextUtils.isEmpty(titleTwo)){
            viewHolder.mHolderTwoVg.setVisibility(View.GONE);
        }
        if(TextUtils.isEmpty(titleThree)){
            viewHolder.mHolderThreeVg.setVisibility(View.GONE);
        }
        if(TextUtils.isEmpty(titleFour)){
            viewHolder.mHolderFourVg.setVisibility(View.GONE);
        }
        if(TextUtils.isEmpty(titleFive)){
            viewHolder.mHolderFiveVg.setVisibility(View.GONE);
        }
        if(TextUtils.isEmpty(titleSix)){
            viewHolder.mHolderSixVg.setVisibility(View.GONE);
        }
        if(TextUtils.isEmpty(titleSeven)){
            viewHolder.mHolderSevenVg.setVisibility(View.GONE);
        }
        if(TextUtils.isEmpty(titleEight)){
            viewHolder.mHolderEightVg.setVisibility(View.GONE);
        }
        // The status section is keyed on its own status text rather than on a title.
        if(TextUtils.isEmpty(planStatus)){
            viewHolder.mLlPlanStatus.setVisibility(View.GONE);
        }
        // The holder's root is the same object as convertView, whether it was just inflated or
        // recycled.
        return viewHolder.mHolderRootView;

    }

    /**
     * Called exactly once per getView, with item equal to getItem(position). Implementations set
     * text on the holder's TextViews, and blank titles or a blank status lead to sections being
     * hidden afterwards.
     */
    public abstract void bindData(int position, ViewHolder holder, T item);

    /**
     * Holds final references to the row's sections and text views, so lookups happen once per
     * inflated row. Instances come only from create, because the constructor is private.
     */
    public static class ViewHolder {
        public final LinearLayout mHolderRootView;
        public final LinearLayout mHolderOneVg;
        public final LinearLayout mHolderTwoVg;
        public final LinearLayout mHolderThreeVg;
        public final LinearLayout mHolderFourVg;
        public final LinearLayout mHolderFiveVg;
        public final LinearLayout mHolderSixVg;
        public final LinearLayout mHolderSevenVg;
        public final LinearLayout mHolderEightVg;
        public final TextView mTitleOneTv;
        public final TextView mContentOneTv;
        public final TextView mTitleTwoTv;
        public final TextView mContentTwoTv;
        public final TextView mTitleThreeTv;
        public final TextView mContentThreeTv;
        public final TextView mTitleFourTv;
        public final TextView mContentFourTv;


        public final TextView mTitleFiveTv;
        public final TextView mContentFiveTv;
        public final TextView mTitleSixTv;
        public final TextView mContentSixTv;
        public final TextView mTitleSevenTv;
        public final TextView mContentSevenTv;
        public final TextView mTitleEightTv;
        public final TextView mContentEightTv;
        public final TextView mTvPlanStatus;
        public final LinearLayout mLlPlanStatus;

        /**
         * Parameter order differs from the field order: llPlanStatus follows holderEightVg and
         * comes before the title/content pairs. create passes its arguments in exactly this order,
         * so any reordering must change both places together.
         */
        private ViewHolder(LinearLayout holderRootView, LinearLayout holderOneVg, LinearLayout holderTwoVg, LinearLayout holderThreeVg,
                           LinearLayout holderFourVg, LinearLayout holderFiveVg, LinearLayout holderSixVg, LinearLayout holderSevenVg,
                           LinearLayout holderEightVg,LinearLayout llPlanStatus,TextView titleOneTv, TextView contentOneTv, TextView titleTwoTv, TextView contentTwoTv, TextView titleThreeTv,
                           TextView contentThreeTv, TextView titleFourTv, TextView contentFourTv,TextView titleFiveTv,
                           TextView contentFiveTv,TextView titleSixTv,TextView contentSixTv,TextView titleSevenTv,TextView contentSevenTv,
                           TextView titleEightTv, TextView contentEightTv, TextView tvPlanStatus) {
            mHolderRootView = holderRootView;
            mHolderOneVg = holderOneVg;
            mHolderTwoVg = holderTwoVg;
            mHolderThreeVg = holderThreeVg;
            mHolderFourVg = holderFourVg;
            mHolderFiveVg = holderFiveVg;
            mHolderSixVg = holderSixVg;
            mHolderSevenVg = holderSevenVg;
            mHolderEightVg = holderEightVg;
            mLlPlanStatus=llPlanStatus;
            mTitleOneTv = titleOneTv;
            mContentOneTv = contentOneTv;
            mTitleTwoTv = titleTwoTv;
            mContentTwoTv = contentTwoTv;
            mTitleThreeTv = titleThreeTv;
            mContentThreeTv = contentThreeTv;
            mTitleFourTv = titleFourTv;
            mContentFourTv = contentFourTv;
            mTitleFiveTv = titleFiveTv;
            mContentFiveTv = contentFiveTv;
            mTitleSixTv = titleSixTv;
            mContentSixTv = contentSixTv;
            mTitleSevenTv = titleSevenTv;
            mContentSevenTv = contentSevenTv;
            mTitleEightTv = titleEightTv;
            mContentEightTv = contentEightTv;
            mTvPlanStatus = tvPlanStatus;
        }

        /**
         * Finds every child by its id under the given root. findViewById returns null for an id
         * not present in that layout, and such a null field fails later when getView reads its
         * text.
         */
        public static ViewHolder create(LinearLayout holderRootView) {
            LinearLayout holderOneVg = (LinearLayout) holderRootView.findViewById(R.id.ll_holderOne_simpleList);
            LinearLayout holderTwoVg = (LinearLayout) holderRootView.findViewById(R.id.ll_holderTwo_simpleList);
            LinearLayout holderThreeVg = (LinearLayout) holderRootView.findViewById(R.id.ll_holderThree_simpleList);
            LinearLayout holderFourVg = (LinearLayout) holderRootView.findViewById(R.id.ll_holderFour_simpleList);

            TextView titleOneTv = (TextView) holderRootView.findViewById(R.id.tv_titleOne_simpleList);
            TextView contentOneTv = (TextView) holderRootView.findViewById(R.id.tv_contentOne_simpleList);
            TextView titleTwoTv = (TextView) holderRootView.findViewById(R.id.tv_titleTwo_simpleList);
            TextView contentTwoTv = (TextView) holderRootView.findViewById(R.id.tv_contentTwo_simpleList);
            TextView titleThreeTv = (TextView) holderRootView.findViewById(R.id.tv_titleThree_simpleList);
            TextView contentThreeTv = (TextView) holderRootView.findViewById(R.id.tv_contentThree_simpleList);
            TextView titleFourTv = (TextView) holderRootView.findViewById(R.id.tv_titleFour_simpleList);
            TextView contentFourTv = (TextView) holderRootView.findViewById(R.id.tv_contentFour_simpleList);

            LinearLayout holderFiveVg = (LinearLayout) holderRootView.findViewById(R.id.ll_holderFive_simpleList);
            // For pairs five to eight the lookups are grouped by section, with the content view of
            // pair five looked up before its title. Only the variable names decide which field
            // each view ends up in.
            TextView contentFiveTv = (TextView) holderRootView.findViewById(R.id.tv_contentFive_simpleList);
            TextView titleFiveTv = (TextView) holderRootView.findViewById(R.id.tv_titleFive_simpleList);
            LinearLayout holderSixVg = (LinearLayout) holderRootView.findViewById(R.id.ll_holderSix_simpleList);
            TextView titleSixTv = (TextView) holderRootView.findViewById(R.id.tv_titleSix_simpleList);
            TextView contentSixTv = (TextView) holderRootView.findViewById(R.id.tv_contentSix_simpleList);
            LinearLayout holderSevenVg = (LinearLayout) holderRootView.findViewById(R.id.ll_holderSeven_simpleList);
            TextView titleSevenTv = (TextView) holderRootView.findViewById(R.id.tv_titleSeven_simpleList);
            TextView contentSevenTv = (TextView) holderRootView.findViewById(R.id.tv_contentSeven_simpleList);
            LinearLayout holderEightVg = (LinearLayout) holderRootView.findViewById(R.id.ll_holderEight_simpleList);
            TextView titleEightTv = (TextView) holderRootView.findViewById(R.id.tv_titleEight_simpleList);
            TextView contentEightTv = (TextView) holderRootView.findViewById(R.id.tv_contentEight_simpleList);


            // The status section and its text view are looked up last and passed as the tenth and
            // final arguments respectively.
            LinearLayout llPlanStatus = (LinearLayout) holderRootView.findViewById(R.id.ll_planStatus);
            TextView tvPlanStatus=(TextView) holderRootView.findViewById(R.id.tv_planStatus);
            return new ViewHolder(holderRootView, holderOneVg, holderTwoVg, holderThreeVg, holderFourVg, holderFiveVg, holderSixVg, holderSevenVg,
                    holderEightVg,llPlanStatus, titleOneTv, contentOneTv, titleTwoTv, contentTwoTv, titleThreeTv, contentThreeTv,
                    titleFourTv, contentFourTv, titleFiveTv, contentFiveTv, titleSixTv, contentSixTv, titleSevenTv, contentSevenTv,
                    titleEightTv, contentEightTv,tvPlanStatus);
        }
    }
}
