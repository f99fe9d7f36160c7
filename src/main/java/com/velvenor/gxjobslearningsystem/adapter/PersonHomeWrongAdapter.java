/*
 * Lists wrong-answer records, one PersonHomeWrong per row, and opens MyWrongDeatilActivity for a
 * tapped row. initView casts each item and passes it to bindItem, which stores the record on the
 * Viewhodler and fills its four text views. The click listener is attached once, when the holder
 * is built, and reads whichever record was stored last, so binding and clicking share that holder
 * field.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseButterKnifeAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.entity.BaseParams;
import com.velvenor.gxjobslearningsystem.entity.PersonHomeWrong;
import com.velvenor.gxjobslearningsystem.ui.MyWrongDeatilActivity;

import java.util.ArrayList;

public class PersonHomeWrongAdapter extends BaseButterKnifeAdapter {
    @Override
    protected void initView(Object bean, BaseViewHolder viewHolder, int i) {
        bindItem((PersonHomeWrong) bean, viewHolder, i);
    }

    public PersonHomeWrongAdapter(BaseVolleyActivity context, ArrayList list) {
        super(context, list);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.learn_item_phwrong;
    }

    @Override
    protected BaseButterKnifeAdapter<PersonHomeWrong>.BaseViewHolder initHolder(View convertView) {
        return new Viewhodler(convertView);
    }

    protected void bindItem(final PersonHomeWrong bean, BaseViewHolder viewHolder, int position) {
        final Viewhodler holder = (Viewhodler) viewHolder;
        // Stored before the texts so that a tap on a reused holder sends this row's record, not
        // the one it showed before.
        holder.setWrong(bean);
        holder.tvPhwTitle.setText(bean.getExamTitle());
        holder.tvPhwStartime.setText(bean.getExamStartDate());
        holder.tvPhwEndtime.setText(bean.getExamEndDate());
        // The question title is parsed as HTML, so its markup is shown as styled text instead of
        // raw tags.
        holder.tvPhwProu.setText(Html.fromHtml(bean.getQuestionTitle()));
    }

    class Viewhodler extends BaseViewHolder {
        @BindView(R.id.tv_phw_title)
        TextView tvPhwTitle;
        @BindView(R.id.tv_phw_startime)
        TextView tvPhwStartime;
        @BindView(R.id.tv_phw_endtime)
        TextView tvPhwEndtime;
        @BindView(R.id.tv_phw_prou)
        TextView tvPhwProu;
        private PersonHomeWrong wrong;
        public void setWrong(PersonHomeWrong wrong) {
            this.wrong = wrong;
        }

        private Viewhodler(View view) {
            super(view);
            // Opens the detail page of the wrong answer bound to this row
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseParams params = new BaseParams();

                    // context is a field of the base adapter; the tapped record goes to the detail
                    // page through BaseParams.setItem.
                    BaseVolleyActivity.newInstance(context, MyWrongDeatilActivity.class, params.setItem(wrong),
                            0);
                }
            });
        }
    }
}
