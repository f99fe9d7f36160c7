/*
 * Lists FeedbackCollect entries in item_feed_back rows, each with a registration line and the
 * feedback content. The base adapter builds a ViewHolder for each inflated row through initHolder
 * and then calls initView for each position, which passes the entry to bindItem. The holder's two
 * fields are filled through the matching _ViewBinding class.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.manageproject.base.BaseButterKnifeAdapter;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.FeedbackCollect;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;

import java.util.ArrayList;

public class FeedbackCollectAdapter extends BaseButterKnifeAdapter<FeedbackCollect> {
    @Override
    protected void initView(FeedbackCollect bean, BaseViewHolder holder, int position) {
        bindItem(bean, holder, position);
    }

    public FeedbackCollectAdapter(BaseVolleyActivity baseVolleyActivity,
                                  ArrayList<FeedbackCollect> t) {
        super(baseVolleyActivity, t);
    }

    @Override
    protected BaseViewHolder initHolder(View v) {
        return new ViewHolder(v);
    }

    /**
     * The registration line joins getRegDate and getExt1 with four spaces. For example, "A" and
     * "B" become "A    B". Both texts are set on every bind, so recycled rows show only the
     * current entry.
     */
    protected void bindItem(FeedbackCollect bean, BaseViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvRegInfo.setText(MyStringUtil.concatAll(bean.getRegDate(), "    ", bean
                .getExt1()));
        viewHolder.tvFeedcontent.setText(bean.getContent());
    }

    @Override
    protected int setLayoutId() {
        return R.layout.item_feed_back;
    }

    protected class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_person_name)
        TextView tvRegInfo;
        @BindView(R.id.tv_person_location)
        TextView tvFeedcontent;

        ViewHolder(View v) {
            super(v);
        }
    }
}
