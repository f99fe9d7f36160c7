/*
 * Shows one RProjectDutyPersonMain per row of the adapter_historyrecord layout. The base adapter
 * inflates the layout, asks initHolder for a ViewHolder, then calls initView with each item, which
 * casts the item and hands it to bindRecordView.
 */
package com.velvenor.manageproject.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.manageproject.base.BaseButterKnifeAdapter;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.RProjectDutyPersonMain;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyDateUtil;

import java.util.ArrayList;

public class HistoryRecordAdapter extends BaseButterKnifeAdapter {
    @Override
    @SuppressLint("SetTextI18n")
    protected void initView(Object obj, BaseViewHolder baseViewHolder, int i) {
        bindRecordView((RProjectDutyPersonMain) obj, baseViewHolder, i);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.adapter_historyrecord;
    }

    public HistoryRecordAdapter(BaseVolleyActivity baseVolleyActivity, ArrayList arrayList) {
        super(baseVolleyActivity, arrayList);
    }

    @Override
    protected BaseViewHolder initHolder(View view) {
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    protected void bindRecordView(RProjectDutyPersonMain rProjectDutyPersonMain, BaseViewHolder baseViewHolder, int i) {
        ViewHolder viewHolder = (ViewHolder) baseViewHolder;
        viewHolder.mTvDate.setText(MyDateUtil.formatDay(rProjectDutyPersonMain.getResultDate()));
        viewHolder.mTvStudus.setText(rProjectDutyPersonMain.getEvaStatus());
        Long resultScore = rProjectDutyPersonMain.getResultScore();
        // String concatenation turns a score of 85 into the text 85分; a null score yields null分.
        viewHolder.mTvScreen.setText(resultScore + "分");
        viewHolder.mTvName.setText(rProjectDutyPersonMain.getPersonName());
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    /**
     * Holds the four row views, which HistoryRecordAdapter$ViewHolder_ViewBinding fills by id.
     */
    class ViewHolder extends BaseButterKnifeAdapter.BaseViewHolder {
        @BindView(R.id.tv_date)
        TextView mTvDate;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_screen)
        TextView mTvScreen;
        @BindView(R.id.tv_studus)
        TextView mTvStudus;

        protected ViewHolder(View view) {
            super(view);
        }
    }
}
