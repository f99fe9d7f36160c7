/*
 * Lists study totals, one period per row. The base adapter inflates learn_item_my_study, builds an
 * ItemViewHolder through initHolder, and calls initView, which forwards to bindItem. bindItem
 * splits the dash-separated remark into a month label and a year label, then formats both time
 * values as minutes with two decimals.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseButterKnifeAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.entity.Mystudy;

import java.util.ArrayList;

public class MyStudyAdapter extends BaseButterKnifeAdapter {

    @Override
    protected void initView(Object entity, BaseViewHolder holder, int position) {
        // The entity must be a Mystudy and the holder an ItemViewHolder, or the casts throw
        // ClassCastException.
        bindItem((Mystudy) entity, (ItemViewHolder) holder, position);
    }

    @Override
    protected BaseButterKnifeAdapter<Mystudy>.BaseViewHolder initHolder(View convertView) {
        return new ItemViewHolder(convertView);
    }

    public MyStudyAdapter(BaseVolleyActivity context, ArrayList entities) {
        super(context, entities);
        this.context = context;
    }

    class ItemViewHolder extends BaseButterKnifeAdapter<Mystudy>.BaseViewHolder {
        @BindView(R.id.tv_month)
        TextView tvMonth;
        @BindView(R.id.tv_year)
        TextView tvYear;
        @BindView(R.id.tv_xxfz)
        TextView tvXxfz;
        @BindView(R.id.tv_pjfz)
        TextView tvPjfz;

        protected ItemViewHolder(View view) {
            super(view);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.learn_item_my_study;
    }

    protected void bindItem(Mystudy entity, ItemViewHolder holder, int position) {
        String remark = entity.getRemark();
        if (!TextUtils.isEmpty(remark)) {
            if (remark.contains("-")) {
                // With limit -1 the split keeps trailing empty parts, and because the text
                // contains a dash there are always at least two parts. For "ab-cd" the month shows
                // "cd月" and the year shows "/ab". For "ab-" the second part is "", so the month
                // falls back to the placeholder. Any parts after the second are ignored.
                String[] split = remark.split("-", -1);
                if (!TextUtils.isEmpty(split[1])) {
                    holder.tvMonth.setText(String.format("%s月", split[1]));
                } else {
                    holder.tvMonth.setText("暂无数据");
                }
                if (!TextUtils.isEmpty(split[0])) {
                    holder.tvYear.setVisibility(View.VISIBLE);
                    holder.tvYear.setText(String.format("/%s", split[0]));
                } else {
                    holder.tvYear.setText("/暂无数据");
                }
            } else {
                // With no dash there is no year to show, so the month gets the placeholder and the
                // year line is hidden.
                holder.tvMonth.setText("暂无数据");
                holder.tvYear.setVisibility(View.GONE);
            }
        } else {
            holder.tvMonth.setText("暂无数据");
            holder.tvYear.setVisibility(View.GONE);
        }
        // %.2f needs getStudyTime to return a float or double (boxed or not), or format throws
        // IllegalFormatConversionException. A value of 3.456 shows "3.46分钟". The default locale is
        // used, so the decimal separator can be a comma.
        holder.tvXxfz.setText(String.format("%.2f分钟", entity.getStudyTime()));
        holder.tvPjfz.setText(String.format("%.2f分钟", entity.getTotalStudy()));
    }

    /**
     * Always false, so an AdapterView never switches to its empty view for this adapter.
     */
    @Override
    public boolean isEmpty() {
        return false;
    }
}
