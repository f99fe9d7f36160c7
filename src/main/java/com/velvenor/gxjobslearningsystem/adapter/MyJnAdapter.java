/*
 * Lists book-type entries. The base adapter supplies the row layout and the holder, and initView
 * casts each item to SelectJnResponse.RowsBean.BookTypeBean. bindItemView then stores that bean in
 * the holder and shows its name.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseButterKnifeAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.entity.SelectJnResponse;

import java.util.ArrayList;

public class MyJnAdapter extends BaseButterKnifeAdapter {

    @Override
    protected void initView(Object obj, BaseViewHolder holder, int position) {
        // Each list element must be a BookTypeBean, or this cast throws.
        bindItemView((SelectJnResponse.RowsBean.BookTypeBean) obj, holder, position);
    }

    public MyJnAdapter(BaseVolleyActivity mContext, ArrayList mData) {
        super(mContext, mData);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.learn_item_select_jn;
    }

    @Override
    protected BaseViewHolder initHolder(View root) {
        return new ViewHolder(root);
    }

    protected void bindItemView(SelectJnResponse.RowsBean.BookTypeBean bookType, BaseViewHolder holder,
                                int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        // The holder keeps the bean it currently displays, and the bean is replaced each time this
        // holder is bound to another item.
        mHolder.setBean(bookType);
        mHolder.tvTitle.setText(bookType.getName());
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_jn_title)
        TextView tvTitle;
        private SelectJnResponse.RowsBean.BookTypeBean bean;

        public void setBean(SelectJnResponse.RowsBean.BookTypeBean bean) {
            this.bean = bean;
        }

        protected ViewHolder(View root) {
            super(root);
        }
    }
}
