/*
 * Shows one exam record per list row. The base adapter inflates learn_item_mine_jnzc and builds a
 * ViewHolder for it through initHolder, then calls initView, which casts and forwards to bindItem
 * to fill the labels. A blank field shows the fixed 暂无数据 placeholder after its label instead of an
 * empty value.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseButterKnifeAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.entity.MyTestListBean;

import java.util.ArrayList;

public class MyJnzcAdapter extends BaseButterKnifeAdapter {

    private String category;

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView(Object entity, BaseViewHolder holder, int position) {
        // Both casts assume every entity is a MyTestListBean and every holder came from
        // initHolder; any other type throws ClassCastException.
        bindItem((MyTestListBean) entity, (ViewHolder) holder, position);
    }

    @Override
    protected BaseButterKnifeAdapter<MyTestListBean>.BaseViewHolder initHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    public MyJnzcAdapter(BaseVolleyActivity context, ArrayList<MyTestListBean> entities, String category) {
        super(context, entities);
        this.category = category;
    }

    class ViewHolder extends BaseButterKnifeAdapter<MyTestListBean>.BaseViewHolder {

        private MyTestListBean bean;

        /**
         * Holds the bean most recently bound to this recycled holder; bindItem sets it on every
         * bind.
         */
        public void setBean(MyTestListBean bean) {
            this.bean = bean;
        }

        @BindView(R.id.tv_mytestone)
        TextView tvMytestone;
        @BindView(R.id.tv_mytesttwo)
        TextView tvMytesttwo;
        @BindView(R.id.tv_mytest_three)
        TextView tvMytestThree;
        @BindView(R.id.tv_mytestfour)
        TextView tvMytestfour;
        @BindView(R.id.tv_zylx)
        TextView tvZylx;

        protected ViewHolder(View view) {
            super(view);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.learn_item_mine_jnzc;
    }

    @SuppressLint("SetTextI18n")
    protected void bindItem(MyTestListBean bean, ViewHolder holder, int position) {
        holder.setBean(bean);

        // TextUtils.isEmpty treats null and "" alike, so both show the placeholder.
        if (TextUtils.isEmpty(bean.getExamTitle())) {
            holder.tvMytestone.setText("测试主题：  暂无数据");
        } else {
            holder.tvMytestone.setText("测试主题：  " + bean.getExamTitle());
        }
        // The time range needs both ends, so if either is blank the whole line becomes the
        // placeholder rather than a half-filled range.
        if (TextUtils.isEmpty(bean.getExamStartDate()) || TextUtils.isEmpty(bean.getExamEndDate())) {
            holder.tvMytesttwo.setText("测试时间：  暂无数据");

        } else {
            holder.tvMytesttwo.setText("测试时间：  " + bean.getExamStartDate() + "~~" + bean
                    .getExamEndDate());
        }
        // The literal text "null" is also treated as missing, along with null and "".
        if (TextUtils.isEmpty(bean.getMainidClassName()) || "null".equals(bean
                .getMainidClassName())) {
            holder.tvZylx.setText("专业类型：  暂无数据");

        } else {
            holder.tvZylx.setText("专业类型：  " + bean.getMainidClassName());
        }
        // Hidden on every bind, so this line of the layout never shows for these rows.
        holder.tvMytestThree.setVisibility(View.GONE);

        // There is no empty check here: string concatenation prints a null score as the text null.
        holder.tvMytestfour.setText("成绩：  " + bean.getExamScore());

    }

}
