/*
 * Array adapter that inflates one shared card row, lets subclasses fill its text fields in
 * bindData, and then hides every field and group left empty. getView reuses rows through a
 * ViewHolder stored as the view tag, calls bindData, and reads back each field's trimmed text. It
 * sets visibility in both directions on every pass, so recycled rows never keep an old state.
 * Three groups collapse when all of their texts are empty: the first line with its status, the
 * titled second line, and the type and person footer.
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

public abstract class BaseShadowListAdapter<T> extends ArrayAdapter<T> {
    /**
     * Must set the text of every field it uses, including clearing it: a recycled row keeps its
     * old text, and that text then decides visibility.
     */
    public abstract void bindData(int position, ViewHolder holder, T item);

    private LayoutInflater mInflater;

    public BaseShadowListAdapter(Context context, T[] date) {
        // Resource id 0 is passed because getView inflates adapter_shadow_item itself.
        super(context, 0, date);
        mInflater = LayoutInflater.from(context);
    }

    public BaseShadowListAdapter(Context context, List<T> date) {
        super(context, 0, date);
        mInflater = LayoutInflater.from(context);
    }

    public View getView(int position, View convertView, ViewGroup parent) {


        ViewHolder holder;
        // A new row is inflated without attaching it to the parent, which the list does itself;
        // its view lookups are cached once in the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_shadow_item,
                    parent,
                    false);
            holder = ViewHolder.create((LinearLayout) convertView);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Binding runs before the checks below, because visibility is derived from the text
        // bindData leaves in each view.
        bindData(position, holder, getItem(position));
        // Trimmed, so text made only of spaces counts as empty.
        String contentOne = holder.mContentOneTv.getText().toString().trim();
        String titleTwo = holder.mTitleTwoTv.getText().toString().trim();
        String contentTwo = holder.mContentTwoTv.getText().toString().trim();
        String contentThree = holder.mContentThreeTv.getText().toString().trim();
        String contentFour = holder.mContentFourTv.getText().toString().trim();
        String contentFive = holder.mContentFiveTv.getText().toString().trim();
        String contentSix = holder.mContentSixTv.getText().toString().trim();
        String contentSeven = holder.mContentSevenTv.getText().toString().trim();
        String contentEight = holder.mContentEightTv.getText().toString().trim();
        String contentStatus = holder.mContentStatusTv.getText().toString().trim();

        String type = holder.mTypeTv.getText().toString().trim();
        String personName = holder.mPersonNameTv.getText().toString().trim();
        String personData = holder.mPersonDataTv.getText().toString().trim();


        // The first group stays visible if either contentOne or the status has text; contentOne
        // has no toggle of its own and follows the group. Example: contentOne "A" and an empty
        // status give a visible group with the status hidden.
        if (TextUtils.isEmpty(contentOne ) && TextUtils.isEmpty(contentStatus)) {
            holder.mHolderOneVg.setVisibility(View.GONE);
        } else {
            holder.mHolderOneVg.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(contentStatus)) {
            holder.mContentStatusTv.setVisibility(View.GONE);
        } else {
            holder.mContentStatusTv.setVisibility(View.VISIBLE);
        }


        // Example: titleTwo of two spaces and contentTwo "x" trim to "" and "x", so the group
        // shows with the title hidden.
        if (TextUtils.isEmpty(titleTwo)
                        &&
                        TextUtils.isEmpty(contentTwo)) {
            holder.mHolderTwoVg.setVisibility(View.GONE);
        } else {
            holder.mHolderTwoVg.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(titleTwo)) {

                holder.mTitleTwoTv.setVisibility(View.GONE);
            } else {
                holder.mTitleTwoTv.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(contentTwo)) {
                holder.mContentTwoTv.setVisibility(View.GONE);
            } else {
                holder.mContentTwoTv.setVisibility(View.VISIBLE);
            }
        }

        // Fields three to eight are toggled one by one and belong to no collapsible group.
        if (TextUtils.isEmpty(contentThree)) {
            holder.mContentThreeTv.setVisibility(View.GONE);
        } else {
            holder.mContentThreeTv.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(contentFour)) {
            holder.mContentFourTv.setVisibility(View.GONE);
        } else {
            holder.mContentFourTv.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(contentFive)) {
            holder.mContentFiveTv.setVisibility(View.GONE);
        } else {
            holder.mContentFiveTv.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(contentSix)) {
            holder.mContentSixTv.setVisibility(View.GONE);
        } else {
            holder.mContentSixTv.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(contentSeven)) {
            holder.mContentSevenTv.setVisibility(View.GONE);
        } else {
            holder.mContentSevenTv.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(contentEight)) {
            holder.mContentEightTv.setVisibility(View.GONE);
        } else {
            holder.mContentEightTv.setVisibility(View.VISIBLE);
        }

        // The footer hides only when type, person name and person data are all empty; otherwise
        // each of them shows or hides on its own.
        if(TextUtils.isEmpty(type) && TextUtils.isEmpty(personName) && TextUtils.isEmpty(personData)){
            holder.mHolderShadowVg.setVisibility(View.GONE);
        }else{
            holder.mHolderShadowVg.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(type)) {
                holder.mTypeTv.setVisibility(View.GONE);
            } else {
                holder.mTypeTv.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(personName)) {
                holder.mPersonNameTv.setVisibility(View.GONE);
            } else {
                holder.mPersonNameTv.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(personData)) {
                holder.mPersonDataTv.setVisibility(View.GONE);
            } else {
                holder.mPersonDataTv.setVisibility(View.VISIBLE);
            }

        }


        // The root is the inflated or recycled convertView itself.
        return holder.mHolderRootView;
    }

    /**
     * Caches the views of one row so findViewById runs once per inflated row, not on every bind.
     */
    protected static class ViewHolder {
        /**
         * The row's root view, which getView returns.
         */
        public final LinearLayout mHolderRootView;

        public final LinearLayout mHolderOneVg;
        public final TextView mContentOneTv;
        public final TextView mContentStatusTv;
        /**
         * Container of the second line's title and content.
         */
        public final LinearLayout mHolderTwoVg;
        public final TextView mTitleTwoTv;
        public final TextView mContentTwoTv;

        public final TextView mContentThreeTv;
        public final TextView mContentFourTv;
        public final TextView mContentFiveTv;
        public final TextView mContentSixTv;
        public final TextView mContentSevenTv;
        public final TextView mContentEightTv;


        /**
         * Footer container found by the ll_holderThree_simpleList id.
         */
        public final LinearLayout mHolderShadowVg;
        public final TextView mPersonNameTv;
        public final TextView mPersonDataTv;
        public final TextView mTypeTv;



        /**
         * Private, so instances come only from create.
         */
        private ViewHolder(LinearLayout rootView,
                          LinearLayout holderOneVg,
                          TextView contentOneTv,
                          TextView contentStatusTv,
                          LinearLayout holderTwoVg,
                          TextView titleTwoTv,
                          TextView contentTwoTv,
                          TextView contentThreeTv,
                          TextView contentFourTv,
                          TextView contentFiveTv,
                          TextView contentSixTv,
                          TextView contentSevenTv,
                          TextView contentEightTv,
                          LinearLayout holderShadowVg,
                          TextView personNameTv,
                          TextView personDataTv,
                          TextView typeTv
        ) {
            mHolderRootView = rootView;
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
            mHolderShadowVg = holderShadowVg;
            mPersonNameTv = personNameTv;
            mPersonDataTv = personDataTv;
            mTypeTv = typeTv;
        }

        /**
         * The root must be a LinearLayout, and each id must resolve to the type it is cast to,
         * including the status TextView under its ll_ prefixed id. A missing id gives null, which
         * then fails when getView reads that field's text.
         */
        public static ViewHolder create( LinearLayout rootView) {
            LinearLayout holderOneVg = (LinearLayout) rootView.findViewById(R.id.ll_holderOne_simpleList);
            TextView contentOneTv = (TextView) rootView.findViewById(R.id.tv_contentOne_simpleList);
            TextView contentStatusTv = (TextView) rootView.findViewById(R.id.ll_planStatus);
            LinearLayout holderTwoVg = (LinearLayout) rootView.findViewById(R.id.ll_holderTwo_simpleList);
            TextView titleTwoTv = (TextView) rootView.findViewById(R.id.tv_TitleTwo_simpleList);
            TextView contentTwoTv = (TextView) rootView.findViewById(R.id.tv_contentTwo_simpleList);

            TextView contentThreeTv = (TextView) rootView.findViewById(R.id.tv_contentThree_simpleList);
            TextView contentFourTv = (TextView) rootView.findViewById(R.id.tv_contentFour_simpleList);
            TextView contentFiveTv = (TextView) rootView.findViewById(R.id.tv_contentFive_simpleList);
            TextView contentSixTv = (TextView) rootView.findViewById(R.id.tv_contentSix_simpleList);
            TextView contentSevenTv = (TextView) rootView.findViewById(R.id.tv_contentSeven_simpleList);
            TextView contentEightTv = (TextView) rootView.findViewById(R.id.tv_contentEight_simpleList);
            LinearLayout holderShadowVg= (LinearLayout) rootView.findViewById(R.id.ll_holderThree_simpleList);
            TextView personNameTv = (TextView) rootView.findViewById(R.id.tv_person_name);
            TextView personDataTv = (TextView) rootView.findViewById(R.id.tv_person_data);
            TextView typeTv = (TextView) rootView.findViewById(R.id.tv_type);

            return new ViewHolder(rootView,
                    holderOneVg,
                    contentOneTv,
                    contentStatusTv,
                    holderTwoVg,
                    titleTwoTv,
                    contentTwoTv,
                    contentThreeTv,
                    contentFourTv,
                    contentFiveTv,
                    contentSixTv,
                    contentSevenTv,
                    contentEightTv,
                    holderShadowVg,
                    personNameTv,
                    personDataTv,
                    typeTv
                    );
        }
    }

}
