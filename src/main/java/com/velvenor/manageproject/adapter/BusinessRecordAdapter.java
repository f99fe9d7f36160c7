/*
 * Renders business record rows in one of two forms and drives their star and question markers. A
 * record with a special title shows only that title as HTML. Other records show a coloured date
 * and staff line, optional record type and project labels, and HTML content. Every row then gets
 * its attachments and two markers. Their states, worked out from the record's flags and the
 * current user, decide visibility, colour or icon, and whether a click asks the Callback to add or
 * to cancel.
 */
package com.velvenor.manageproject.adapter;

import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.manageproject.base.BaseButterKnifeAdapter;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.CurrentUser;
import com.velvenor.manageproject.entity.sBusinessConfigRecord;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyViewUtil;

import java.util.ArrayList;

public class BusinessRecordAdapter extends BaseButterKnifeAdapter<sBusinessConfigRecord> {
    private Callback callback;
    /**
     * When false, the record type label is hidden on every row; when true, it shows only for
     * records that have a dict flag name.
     */
    private final boolean showRecordType;
    /**
     * A non-empty value hides the project name label on every row; an empty one shows the label
     * for each record that has a project name.
     */
    private String projectFilter;

    public BusinessRecordAdapter(BaseVolleyActivity baseActivity, ArrayList<sBusinessConfigRecord> listOrRows,
                                 Callback callback, boolean showRecordType, String projectFilter) {
        super(baseActivity, listOrRows);
        this.callback = callback;
        this.showRecordType = showRecordType;
        this.projectFilter = projectFilter;
    }

    @Override
    protected BaseViewHolder initHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.adapter_business_record;
    }

    @Override protected void initView(sBusinessConfigRecord object, BaseViewHolder holder, int position) {
        bindItem(object, holder, position);
    }

    protected void bindItem(final sBusinessConfigRecord item, BaseViewHolder baseHolder, int position) {
        ViewHolder holder = (ViewHolder)baseHolder;

        boolean isSpecial = !MyStringUtil.isEmptyOrNullLiteral(item.getSpecialTitle());
        // A special title hides the fixed area and goes into tvRegInfo at size 13, against 15 for
        // ordinary records. Both branches set the size, so a reused row never keeps the other
        // form's size.
        if (isSpecial){
            holder.mLlFixed.setVisibility(View.GONE);
            holder.tvRegInfo.setTextSize(13);
            holder.tvRegInfo.setText(Html.fromHtml(item.getSpecialTitle()));
        }
        else{
            holder.mLlFixed.setVisibility(View.VISIBLE);
            holder.tvRegInfo.setTextSize(15);

            int color = context.getResources().getColor(R.color.standard_important);
            String titleColor = item.getTitleColor();
            // Only values containing "#" are parsed, for example "#FF0000". Anything else, or a
            // malformed value such as "#12" that Color.parseColor refuses, keeps the standard colour.
            if (!MyStringUtil.isEmptyOrNullLiteral(titleColor) && titleColor.contains("#")) {
                try {
                    color = Color.parseColor(titleColor);
                } catch (IllegalArgumentException e) {
                    color = context.getResources().getColor(R.color.standard_important);
                }
            }
            holder.tvRegInfo.setTextColor(color);
            holder.tvRegInfo.setText(MyStringUtil.concatAll(new String[]{
                    item.getRegDate(), "   ", item.getRegStaffName()
            }));

            holder.mTvRecordType.setText(item.getDictFlagName());
            holder.mTvProjectName.setText(item.getProjectName());

            boolean showRecord = showRecordType && !MyStringUtil.isEmptyOrNullLiteral(item.getDictFlagName());
            holder.mTvRecordType.setVisibility(showRecord ? View.VISIBLE : View.GONE);
            // Example: with projectFilter empty and a project name present, the label shows; with
            // any filter set, it stays hidden even when the record names a project.
            boolean showProject = MyStringUtil.isEmptyOrNullLiteral(projectFilter)
                    && !MyStringUtil.isEmptyOrNullLiteral(item.getProjectName());
            holder.mTvProjectName.setVisibility(showProject ? View.VISIBLE : View.GONE);

            holder.tvContent.setText(Html.fromHtml(MyStringUtil.orNoData(item.getMainContent())));
        }

        // Attachments and markers are bound for both forms of the row.
        MyViewUtil.renderAttachments(context, item.getImageList(), holder.llGallery);
        // Both states are computed once per bind and captured as finals, so the listeners report
        // the state the row was drawn with.
        final int starState = getStarState(item);
        final int questionState = getQuestionState(item);
        holder.mTvStar.setVisibility(starState == 0 ? View.GONE : View.VISIBLE);
        holder.mIvQuestion.setVisibility(questionState == 0 ? View.GONE : View.VISIBLE);
        // State 1 paints the star red and state 2 paints it in the primary colour; state 0 hides
        // it, so its colour is not seen.
        holder.mTvStar.setTextColor(context.getResources().getColor(starState == 1 ? R.color.red : R.color.primary));
        holder.mIvQuestion.setImageResource(questionState == 1 ? R.drawable.ic_question_add : R.drawable.ic_question);
        holder.mTvStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isCancel is true only in state 2; in state 1 the click asks to add.
                callback.onStarClick(item, starState == 2);
            }
        });
        holder.mIvQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onQuestionClick(item, questionState == 2);
            }
        });
    }

    /**
     * Returns 2 when the record is recommended ("T") and already a bright spot. Returns 1 when it
     * is recommended, not a bright spot, registered by someone other than the current user's job
     * number, and has no mainId. Otherwise it returns 0. Example: ifRecommended "T", isBrightspot
     * "F", a different regStaffId and an empty mainId give 1, a red star whose click adds.
     */
    private int getStarState(sBusinessConfigRecord item) {
        if (MyStringUtil.equalsTrimmed("T", item.getIfRecommended())) {
            if (MyStringUtil.equalsTrimmed("T", item.getIsBrightspot())) {
                return 2;
            } else if (!MyStringUtil.equalsTrimmed(CurrentUser.newInstance(context).getJobNumber(), item.getRegStaffId())
                    && MyStringUtil.isEmptyOrNullLiteral(item.getMainId())){
                return 1;
            }
        }
        return 0;
    }

    /**
     * Uses the same rules as getStarState over the question flags: ifQuestioned "T" with
     * isQuestion "T" gives 2, the ic_question icon and a cancelling click. The other-user,
     * no-mainId case gives 1 and ic_question_add.
     */
    private int getQuestionState(sBusinessConfigRecord item) {
        if (MyStringUtil.equalsTrimmed("T", item.getIfQuestioned())) {
            if (MyStringUtil.equalsTrimmed("T", item.getIsQuestion())) {
                return 2;
            } else if (!MyStringUtil.equalsTrimmed(CurrentUser.newInstance(context).getJobNumber(), item.getRegStaffId())
                    && MyStringUtil.isEmptyOrNullLiteral(item.getMainId())){
                return 1;
            }
        }
        return 0;
    }

    /**
     * isCancel is true when the marker was in state 2 and false when it was in state 1.
     */
    public interface Callback {
        void onStarClick(sBusinessConfigRecord item, boolean isCancel);
        void onQuestionClick(sBusinessConfigRecord item, boolean isCancel);
    }

    protected class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_regInfo) TextView tvRegInfo;
        @BindView(R.id.tv_content) TextView tvContent;
        @BindView(R.id.ll_gallery) LinearLayout llGallery;
        @BindView(R.id.ll_fixed) LinearLayout mLlFixed;
        @BindView(R.id.tv_star) TextView mTvStar;
        @BindView(com.velvenor.gxjobslearningsystem.R.id.tv_projectName) TextView mTvProjectName;
        @BindView(R.id.tv_recordType) TextView mTvRecordType;
        @BindView(R.id.iv_question) ImageView mIvQuestion;

        ViewHolder(View view) {
            super(view);
        }
    }
}
