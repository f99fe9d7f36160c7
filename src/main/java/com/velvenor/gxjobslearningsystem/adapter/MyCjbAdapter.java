/*
 * Fills one score-list row for each Myperformance item. The base adapter hooks supply the row
 * layout and the holder, and initView casts each item and hands it to bindItemView. bindItemView
 * splits the exam start date into a large day figure and a year.month line, then prints the title
 * and both scores with two decimals.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseButterKnifeAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.entity.Myperformance;

import java.util.ArrayList;

/*
* 我的成绩
* */
public class MyCjbAdapter extends BaseButterKnifeAdapter {

    @Override
    protected void initView(Object obj, BaseViewHolder holder, int position) {
        // Every element of the data list must be a Myperformance, or this cast throws.
        bindItemView((Myperformance) obj, holder, position);
    }

    public MyCjbAdapter(BaseVolleyActivity context, ArrayList data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.learn_item_my_cj_list;
    }

    @Override
    protected BaseViewHolder initHolder(View root) {
        return new ItemViewHolder(root);
    }

    protected void bindItemView(Myperformance performance, BaseViewHolder holder,
                                int position) {
        ItemViewHolder myHolder = (ItemViewHolder) holder;
        String date = performance.getExamStartDate();
        // Keeps the first ten characters, which is the yyyy-MM-dd part of a longer timestamp; the
        // value needs at least ten characters.
        if (!TextUtils.isEmpty(date)) {
            date = date.substring(0, 10);
        }
        if (!TextUtils.isEmpty(date)) {
            if (date.contains("-")) {
                // For a yyyy-MM-dd value the split gives year, month and day. Parts Y, M and D put
                // D into tvMonth and "Y.M" into tvYear.
                String[] tempDate = date.split("-");
                if (!TextUtils.isEmpty(tempDate[2])) {
                    myHolder.tvMonth.setText(String.format("%s", tempDate[2]));
                } else {
                    myHolder.tvMonth.setText("暂无数据");
                }
                if (!TextUtils.isEmpty(tempDate[0]) && !TextUtils.isEmpty(tempDate[1])) {
                    myHolder.tvYear.setVisibility(View.VISIBLE);
                    myHolder.tvYear.setText(String.format("%s.%s", tempDate[0], tempDate[1]));
                } else {
                    myHolder.tvYear.setText("/暂无数据");
                }
            } else {
                // Without a dash the date cannot be split, so the placeholder goes into the day
                // slot and the year line is hidden.
                myHolder.tvMonth.setText("暂无数据");
                myHolder.tvYear.setVisibility(View.GONE);
            }
        } else {
            myHolder.tvMonth.setText("暂无数据");
            myHolder.tvYear.setVisibility(View.GONE);
        }
        myHolder.tvTitle.setText(TextUtils.isEmpty(performance.getExamTitle()) ? "" : performance.getExamTitle());
        // %.2f always prints two decimals, so a score of 85.5 shows as 85.50.
        myHolder.tvPjf.setText(String.format("%.2f", performance.getAvgScore()));
        myHolder.tvKf.setText(String.format("%.2f", performance.getExamScore()));
    }

    /**
     * Because this always reports non-empty, an AdapterView never switches to its empty view for
     * this adapter.
     */
    @Override
    public boolean isEmpty() {
        return false;
    }

    class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_month)
        TextView tvMonth;
        @BindView(R.id.tv_year)
        TextView tvYear;
        @BindView(R.id.tv_pjf)
        TextView tvPjf;
        @BindView(R.id.tv_kf)
        TextView tvKf;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        protected ItemViewHolder(View root) {
            super(root);
        }
    }
}
