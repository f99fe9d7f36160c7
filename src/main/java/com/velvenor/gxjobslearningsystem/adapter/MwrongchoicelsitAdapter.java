/*
 * Displays the options of one question as read-only checkbox rows. The base adapter gets the row
 * layout from setLayoutId and holders from initHolder. The overridden initView hook casts each
 * item and delegates to bindChoice. bindChoice prefixes each option with a letter chosen by
 * position. It tints correct options green and the rest grey. It checks an option's box when its
 * id appears in the comma-separated selectedIds given at construction.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseButterKnifeAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.entity.MyWrongDeatil;

import java.util.ArrayList;

/**
 * 选择题适配器
 */
public class MwrongchoicelsitAdapter extends BaseButterKnifeAdapter {
    /**
     * Prefix chosen by row position: position 0 gets "a. ", position 8 gets "i. ". Only nine
     * positions have an entry.
     */
    private String[] choicePrefixes = new String[]{"a. ", "b. ", "c. ", "d. ", "e. ", "f. ", "g. ", "h. ", "i. "};
    private String selectedIds;
    private ArrayList<String> answerList = new ArrayList<>();

    @Override
    @SuppressWarnings("unchecked")
    protected void initView(Object item, BaseViewHolder holder, int position) {
        bindChoice((MyWrongDeatil.ExQuestionListNewBean.QuestionListBean) item, holder, position);
    }

    /**
     * Only selectedIds is kept. The option list goes to the base adapter, which hands each item
     * back through initView.
     */
    public MwrongchoicelsitAdapter(BaseVolleyActivity context, ArrayList<MyWrongDeatil.ExQuestionListNewBean.QuestionListBean> infos, String questionType, String selectedIds) {
        super(context, infos);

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

    protected void bindChoice(MyWrongDeatil.ExQuestionListNewBean.QuestionListBean choiceItem, BaseViewHolder baseHolder, int position) {
        answerList.add(position, "");
        ViewHolder holder = (ViewHolder) baseHolder;
        // The box only displays the stored selection, so it is disabled and cannot be toggled.
        holder.cbChoice.setEnabled(false);
        if (choiceItem != null) {
            // For example, position 2 with option text "Paris" gives "c. Paris".
            holder.tvOnechocie.setText(String.format("%s%s", choicePrefixes[position], choiceItem.getContentHtml()));
            // Putting the constant first means a null flag falls through to the grey branch
            // instead of throwing.
            if ("T".equals(choiceItem.getIsCorrent())) {
                holder.tvOnechocie.setTextColor(context.getResources().getColor(R.color.learn_green_word));
            } else {
                holder.tvOnechocie.setTextColor(Color.rgb(113, 113, 113));
            }
            // An option counts as selected when its id is one of the comma-separated entries of
            // selectedIds. A null or empty selectedIds leaves every box unchecked.
            if (!TextUtils.isEmpty(selectedIds) && ("," + selectedIds + ",").contains("," + choiceItem.getId() + ","))

            {
                // Wrapping both sides in commas stops partial matches. For selectedIds "12,34" the
                // wrapped string is ",12,34,", which contains ",34," for id 34 but not ",3," for
                // id 3.
                holder.cbChoice.setChecked(true);
            } else

            {
                // Unchecking explicitly means a holder never keeps a checked state from an earlier
                // bind.
                holder.cbChoice.setChecked(false);
            }

        }
    }
}
