/*
 * Fills rows of learn_item_improtantnoctice with an important notice's title, document kind name
 * and registration date, all taken as strings from ImportantNotice. The base adapter creates a
 * ViewHolder for each inflated row and calls initView, which passes straight to bindItem.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseButterKnifeAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.entity.ImportantNotice;

import java.util.ArrayList;

public class ImprotantNoticeAdapter extends BaseButterKnifeAdapter<ImportantNotice> {
    @Override
    protected void initView(ImportantNotice item, BaseViewHolder holder, int position) {
        bindItem(item, holder, position);
    }

    public ImprotantNoticeAdapter(BaseVolleyActivity activity, ArrayList<ImportantNotice> list) {
        super(activity, list);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.learn_item_improtantnoctice;
    }

    @Override
    protected BaseViewHolder initHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Each value is set without formatting, so the date appears exactly as getRegDate returns it,
     * and a null value shows as empty text. All three texts are overwritten on every bind, so
     * recycled rows carry nothing over.
     */
    protected void bindItem(ImportantNotice item, BaseViewHolder holder, int position) {
        ViewHolder vholder = (ViewHolder) holder;
        String noticeTitle = item.getNoticeTitle();//标题
        vholder.tvImprotanttiele.setText(noticeTitle);
        String docKindName = item.getDocKindName();//类型
        vholder.tvImprotanttype.setText(docKindName);
        String regDate = item.getRegDate();//日期
        vholder.tvImprotantdate.setText(regDate);
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_improtanttiele)
        TextView tvImprotanttiele;
        @BindView(R.id.tv_improtanttype)
        TextView tvImprotanttype;
        @BindView(R.id.tv_improtantdate)
        TextView tvImprotantdate;

        /**
         * No click listener is attached; these rows only display data.
         */
        protected ViewHolder(View view) {
            super(view);
        }
    }
}
