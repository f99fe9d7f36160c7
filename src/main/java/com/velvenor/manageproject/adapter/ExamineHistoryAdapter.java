/*
 * Shows ExamineHistory records in the six-row adapter_item_order_count layout. Each record fills
 * five title and value pairs, and the sixth row is hidden when the holder is built. The base
 * adapter creates holders through initHolder and binds each position through initView, which
 * passes the record to bindItem.
 */
package com.velvenor.manageproject.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenor.manageproject.base.BaseButterKnifeAdapter;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.ExamineHistory;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;

import java.util.ArrayList;

public class ExamineHistoryAdapter extends BaseButterKnifeAdapter<ExamineHistory>{
    /**
     * The activity given to the constructor, kept only to resolve the red color during binding.
     */
    private Context context;
    @Override
    protected void initView(ExamineHistory bean, BaseViewHolder holder, int position) {
        bindItem(bean,holder,position);
    }

    public ExamineHistoryAdapter(BaseVolleyActivity baseVolleyActivity,
                                 ArrayList<ExamineHistory> t) {
        super(baseVolleyActivity, t);
        this.context=baseVolleyActivity;
    }

    @Override
    protected BaseViewHolder initHolder(View v) {
        return new ViewHolder(v);
    }

    /**
     * Each title is the record's name field followed by a full-width colon; for example, a task
     * name "Task" becomes "Task：". The values are set as they come. All five pairs are set on
     * every bind, so recycled rows keep nothing from earlier records.
     */
    protected void bindItem(ExamineHistory bean, BaseViewHolder holder, int position) {
        ViewHolder viewHolder=(ViewHolder)holder;
        viewHolder.tvTitleOne.setText(MyStringUtil.concatAll(bean.getTaskName(),"："));
        viewHolder.tvContentOne.setText(bean.getTaskValue());
        viewHolder.tvTitleTwo.setText(MyStringUtil.concatAll(bean.getExeName(),"："));
        viewHolder.tvContentTwo.setText(bean.getExeValue());
        viewHolder.tvTitleThree.setText(MyStringUtil.concatAll(bean.getOptionName(),"："));
        viewHolder.tvContentThree.setText(bean.getOptionValue());
        viewHolder.tvTitleFour.setText(MyStringUtil.concatAll(bean.getStateFullName(),"："));
        viewHolder.tvContentFour.setText(bean.getStateValue());
        // Only the fourth value, the state, is drawn in red. The color is looked up from resources
        // on every bind.
        viewHolder.tvContentFour.setTextColor(context.getResources().getColor(R.color.red));
        viewHolder.tvTitleFive.setText(MyStringUtil.concatAll(bean.getBeginTimeName(),"："));
        viewHolder.tvContentFive.setText(bean.getBeginTimeValue());
    }

    @Override
    protected int setLayoutId() {
        return R.layout.adapter_item_order_count;
    }
    /**
     * Holds all six rows' views. Only the first five are filled by bindItem.
     */
    class ViewHolder extends BaseViewHolder{
        @BindView(R.id.tv_titleOne)
        TextView tvTitleOne;
        @BindView(R.id.tv_contentOne)
        TextView tvContentOne;
        @BindView(R.id.ll_holderOne)
        LinearLayout llHolderOne;
        @BindView(R.id.tv_titleTwo)
        TextView tvTitleTwo;
        @BindView(R.id.tv_contentTwo)
        TextView tvContentTwo;
        @BindView(R.id.ll_holderTwo)
        LinearLayout llHolderTwo;
        @BindView(R.id.tv_titleThree)
        TextView tvTitleThree;
        @BindView(R.id.tv_contentThree)
        TextView tvContentThree;
        @BindView(R.id.ll_holderThree)
        LinearLayout llHolderThree;
        @BindView(R.id.tv_titleFour)
        TextView tvTitleFour;
        @BindView(R.id.tv_contentFour)
        TextView tvContentFour;
        @BindView(R.id.ll_holderFour)
        LinearLayout llHolderFour;
        @BindView(R.id.tv_titleFive)
        TextView tvTitleFive;
        @BindView(R.id.tv_contentFive)
        TextView tvContentFive;
        @BindView(R.id.ll_holderFive)
        LinearLayout llHolderFive;
        @BindView(R.id.tv_titleSix)
        TextView tvTitleSix;
        @BindView(R.id.tv_contentSix)
        TextView tvContentSix;
        @BindView(R.id.ll_holderSix)
        LinearLayout llHolderSix;
        /**
         * The constructor calls ButterKnife.bind itself, so the fields are filled before
         * llHolderSix is used. The sixth row is hidden once here, and since nothing shows it
         * again, it stays GONE for the life of the holder.
         */
        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this,v);
            llHolderSix.setVisibility(View.GONE);
        }
    }
}
