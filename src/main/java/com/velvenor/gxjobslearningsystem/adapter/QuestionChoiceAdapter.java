/*
 * Renders a tickable list of choices, each showing HTML-rendered content next to a checkbox, and
 * records the ticked choices as one id string. The constructor seeds that string from ids selected
 * earlier. initView ticks each row whose id is in the string, then attaches a listener that
 * appends or removes the row's id as the user toggles it. Callers read the final string through
 * getSelectedIds.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseButterKnifeAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.entity.ExamDeatil;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;

import java.util.ArrayList;

public class QuestionChoiceAdapter
        extends BaseButterKnifeAdapter<ExamDeatil.ExQuestionListNewBean.QuestionListBean> {
    /**
     * Each id is followed by a comma, as in "3,7,". The string is empty when nothing is ticked.
     */
    private String selectedIds;

    public QuestionChoiceAdapter(BaseVolleyActivity context, ArrayList<ExamDeatil
            .ExQuestionListNewBean.QuestionListBean> list, String selectedIds) {
        super(context, list);
        // The trailing comma turns a seed of "3,7" into "3,7,", the same form the listener builds
        // by appending "id,".
        if (!MyStringUtil.isEmptyOrNullText(selectedIds)) {
            this.selectedIds = selectedIds + ",";
        } else {
            this.selectedIds = "";
        }
    }


    /**
     * The trailing comma is kept, so after ticking 3 and 7 this returns "3,7,".
     */
    public String getSelectedIds() {
        return selectedIds;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.learn_item_choiceexam;
    }

    @Override
    protected BaseViewHolder initHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void initView(final ExamDeatil.ExQuestionListNewBean.QuestionListBean
            questionListBean, BaseViewHolder holder, int pos) {
        ViewHolder viewHolder = (ViewHolder) holder;

        if (questionListBean != null) {

            Spanned content = Html.fromHtml(questionListBean.getContentHtml());
            viewHolder.tvOnechocie.setText(content);

            // Detaching the old listener before setChecked stops the programmatic tick from
            // running a listener and changing selectedIds.
            viewHolder.cbChoice.setOnCheckedChangeListener(null);

            String id = questionListBean.getId();
            // A leading comma forces whole-id matching. For "13,7," and id "3", the search for
            // ",3," in ",13,7," fails, while id "13" matches.
            if (!MyStringUtil.isEmptyOrNullText(selectedIds)
                    && ("," + selectedIds).contains("," + id + ",")) {
                viewHolder.cbChoice.setChecked(true);
            } else {
                viewHolder.cbChoice.setChecked(false);
            }

            viewHolder.cbChoice.setOnCheckedChangeListener(new CompoundButton
                    .OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    String id = questionListBean.getId().concat(",");
                    if (isChecked) {
                        // Ticking appends without checking for duplicates. The removal loop below
                        // therefore clears repeats too.
                        selectedIds = selectedIds.concat(id);
                    } else if (selectedIds.contains(id)) {
                        // Unticking removes every whole "id," entry from the string.
                        String padded = ",".concat(selectedIds);
                        // One replace pass can miss back-to-back copies. ",3,3," becomes ",3,"
                        // because the matches overlap, so the loop repeats until it reaches ",".
                        while (padded.contains(",".concat(id))) {
                            padded = padded.replace(",".concat(id), ",");
                        }
                        // Drops the comma added for matching. For example, ",7," becomes "7,", and
                        // "," becomes "".
                        selectedIds = padded.substring(1);
                    }
                }
            });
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
