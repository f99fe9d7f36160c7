/*
 * Fills each row of an exam-result list from a MyTestListBean. setLayoutId names the row layout
 * and initHolder wraps a row view in the inner ViewHolder. initView then receives each item with
 * its holder and position and passes them to bindItem, which writes the title, the start and end
 * dates and the score into the holder's text views.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseButterKnifeAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.entity.MyTestListBean;

import java.util.ArrayList;

public class MyTestListAdapter extends BaseButterKnifeAdapter {
    private String category;
    @Override
    @SuppressLint("SetTextI18n")
    protected void initView(Object bean, BaseButterKnifeAdapter.BaseViewHolder viewHolder, int i) {
        // The cast assumes every list item is a MyTestListBean; any other type throws
        // ClassCastException here.
        bindItem((MyTestListBean) bean, viewHolder, i);

    }


    public MyTestListAdapter(BaseVolleyActivity context, ArrayList<MyTestListBean> list,
                             String category) {
        super(context, list);
        this.category = category;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.learn_item_mytest;
    }

    @Override
    protected BaseViewHolder initHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @SuppressLint("SetTextI18n")
    protected void bindItem(final MyTestListBean listBean, BaseViewHolder viewHolder, int position) {

        final ViewHolder holder = (ViewHolder) viewHolder;
        holder.setBean(listBean);
        holder.tvMytestone.setText("测试主题：  " + listBean.getExamTitle());
        String kaishi = listBean.getExamStartDate();
        String jieshu = listBean.getExamEndDate();
        // Concatenation turns a missing date into the text null, so a start of A with no end date
        // shows A~~null.
        holder.tvMytesttwo.setText("测试时间：  " + kaishi + "~~" + jieshu);
        // Hidden on every bind, so a reused holder never shows the third line.
        holder.tvMytestThree.setVisibility(View.GONE);
        holder.tvMytestfour.setText("成绩：" + listBean.getExamScore());

    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_mytestone)
        TextView tvMytestone;
        @BindView(R.id.tv_mytesttwo)
        TextView tvMytesttwo;
        @BindView(R.id.tv_mytest_three)
        TextView tvMytestThree;
        @BindView(R.id.tv_mytestfour)
        TextView tvMytestfour;
        private MyTestListBean bean;

        public void setBean(MyTestListBean bean) {
            this.bean = bean;
        }

        protected ViewHolder(View view) {
            super(view);
        }
    }

}
