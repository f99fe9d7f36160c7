/*
 * Fills rows of an exam-result list from ExerciseResponse.RowsBean items: a description, a staff
 * name, a score, start and end dates, and a masked ID number. The base adapter supplies the layout
 * id, creates holders through initHolder and calls initView for each item, which casts the item
 * and delegates to fillView. Empty text fields show a placeholder instead of a blank.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseButterKnifeAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.entity.ExerciseResponse;

import java.util.ArrayList;

public class ExerciseAdapter extends BaseButterKnifeAdapter {
    @Override
    protected void initView(Object item, BaseButterKnifeAdapter.BaseViewHolder holder, int position) {
        // The base adapter works with untyped items; every item in the list must be a RowsBean, or
        // this cast throws.
        fillView((ExerciseResponse.RowsBean) item, holder, position);
    }

    public ExerciseAdapter(BaseVolleyActivity context, ArrayList list) {
        super(context, list);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.learn_item_zc_zhcx;
    }

    @Override
    protected BaseViewHolder initHolder(View v) {
        return new Viewhodler(v);
    }

    protected void fillView(ExerciseResponse.RowsBean bean, BaseViewHolder holder, int position) {
        Viewhodler myViewHolder = (Viewhodler) holder;
        myViewHolder.setBean(bean);
        // Empty or null values show the "暂无数据" placeholder; an empty staff name uses "无名" instead.
        myViewHolder.tvRwMs.setText(TextUtils.isEmpty(bean.getRemark()) ? "暂无数据":bean.getRemark());
        myViewHolder.tvPersonName.setText(TextUtils.isEmpty(bean.getStaffName()) ? "无名":bean.getStaffName());
        // The score is shown as its string form with no placeholder, so an absent score shows
        // whatever value the bean holds.
        myViewHolder.tvRwKsDf.setText(String.valueOf(bean.getExamScore()));
        myViewHolder.tvRwStartTime.setText(TextUtils.isEmpty(bean.getExamStartDate()) ? "暂无数据":bean.getExamStartDate());
        myViewHolder.tvRwEndTime.setText(TextUtils.isEmpty(bean.getExamEndDate()) ? "暂无数据":bean.getExamEndDate());
        // Only the first three and last four characters stay visible, with eleven asterisks
        // between them. For example, "ABCDEFGHIJ" becomes "ABC***********GHIJ".
        String idNumber = bean.getIdNumber();
        String idNumberResult;
        if (TextUtils.isEmpty(idNumber)) {
            idNumberResult = "暂无数据";
        } else {
            // Needs at least four characters; shorter values make substring throw
            // StringIndexOutOfBoundsException.
            int length = idNumber.length();
            String beforeThreeNumber = idNumber.substring(0, 3);
            String lastFourNumber = idNumber.substring(length - 4, length);
            idNumberResult = beforeThreeNumber + "***********" + lastFourNumber;
        }
        myViewHolder.tvIdCardNum.setText(idNumberResult);
    }

    /**
     * Fields are filled by the matching ButterKnife binding class.
     */
    class Viewhodler extends BaseViewHolder {
        @BindView(R.id.tv_rw_ms) TextView tvRwMs;
        @BindView(R.id.tv_person_name) TextView tvPersonName;
        @BindView(R.id.tv_rw_ksdf) TextView tvRwKsDf;
        @BindView(R.id.tv_rw_startime) TextView tvRwStartTime;
        @BindView(R.id.tv_rw_endtime) TextView tvRwEndTime;
        @BindView(R.id.tv_id_card_num) TextView tvIdCardNum;
        /**
         * Holds the bean last bound to this row, set by fillView on every bind.
         */
        private ExerciseResponse.RowsBean bean;

        public void setBean(ExerciseResponse.RowsBean bean) {
            this.bean = bean;
        }

        private Viewhodler(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }
}
