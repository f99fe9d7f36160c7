/*
 * Shows the choices of an answered question read-only. Each row renders its HTML content with a
 * disabled checkbox. The text is coloured to mark whether the choice is correct, and the checkbox
 * is ticked when the choice's id is among the selected ids passed to the constructor. No listener
 * is attached, so nothing the user does changes selectedIds.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseButterKnifeAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.entity.ExamDeatil;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;

import java.util.ArrayList;

public class QuestionChoiceedAdapter
        extends BaseButterKnifeAdapter<ExamDeatil.ExQuestionListNewBean
        .QuestionListBean> {
    private String answerIds;
    /**
     * Comma-separated ids. A trailing comma may be present or absent, because the lookup below
     * wraps the string in commas.
     */
    private String selectedIds;
    private String text = "";

    public QuestionChoiceedAdapter(BaseVolleyActivity context, ArrayList<ExamDeatil
            .ExQuestionListNewBean.QuestionListBean> list, String answerIds,
            String selectedIds) {
        super(context, list);

        this.answerIds = answerIds;
        this.selectedIds = selectedIds;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.learn_item_choiceexam;
    }

    @Override
    protected BaseViewHolder initHolder(View view) {
        return new ViewHolder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void initView(final ExamDeatil.ExQuestionListNewBean.QuestionListBean
            questionListBean, BaseViewHolder holder, int pos) {
        ViewHolder viewHolder = (ViewHolder) holder;

        Spanned content = Html.fromHtml(questionListBean.getContentHtml());
        viewHolder.tvOnechocie.setText(content);
        // Disabling the checkbox keeps the ticks showing the stored selection rather than user
        // input.
        viewHolder.cbChoice.setEnabled(false);

        String id = questionListBean.getId();
        // Only the exact value "T" gets the correct-answer colour. A null or any other value falls
        // to the grey branch.
        if ("T".equals(questionListBean.getIsCorrent())) {// 正确答案颜色
            viewHolder.tvOnechocie.setTextColor(Color.rgb(11, 129, 113));
        } else {
            viewHolder.tvOnechocie.setTextColor(Color.rgb(113, 113, 113));
        }
        // Wrapping both ends makes the match work with or without a trailing comma. "3,7" becomes
        // ",3,7,", and "3,7," becomes ",3,7,,", and both contain ",7,".
        if (!MyStringUtil.isEmptyOrNullText(selectedIds)
                && ("," + selectedIds + ",").contains("," + id + ",")) {
            // Both branches set the state, so the tick depends only on this item.
            viewHolder.cbChoice.setChecked(true);
        } else {
            viewHolder.cbChoice.setChecked(false);
        }

    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.cb_choice)
        CheckBox cbChoice;
        @BindView(R.id.tv_onechocie)
        TextView tvOnechocie;
        @BindView(R.id.iv_onechoice)
        ImageView ivOnechoice;

        protected ViewHolder(View view) {
            super(view);
        }
    }

}
