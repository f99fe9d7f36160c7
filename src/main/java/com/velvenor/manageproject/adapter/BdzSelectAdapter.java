/*
 * Lists BDZLocationEntity rows by name, reusing the week project type row layout. For each
 * position, the base adapter's initView call reaches bindRow, which writes the name and gives the
 * row a fixed look.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.manageproject.base.BaseButterKnifeAdapter;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.BDZLocationEntity;
import com.velvenor.manageproject.neimeng.R;

import java.util.ArrayList;

public class BdzSelectAdapter extends BaseButterKnifeAdapter<BDZLocationEntity.RowsBean> {
    public BdzSelectAdapter(BaseVolleyActivity baseActivity, ArrayList<BDZLocationEntity.RowsBean> listOrRows) {
        super(baseActivity, listOrRows);
    }

    @Override protected BaseViewHolder initHolder(View view) {
        return new ViewHolder(view);
    }

    @Override protected int setLayoutId() {
        return R.layout.adapter_week_project_type;
    }

    @Override protected void initView(BDZLocationEntity.RowsBean object, BaseViewHolder holder, int position) {
        bindRow(object, holder, position);
    }

    protected void bindRow(BDZLocationEntity.RowsBean bean, BaseViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder)holder;
        String name = bean.getName();
        viewHolder.mTvNameParent.setText(name);
        // The colour, the white background and the hidden logo are set on every bind rather than
        // left to the layout, so each row looks the same however the reused view was styled
        // before.
        viewHolder.mTvNameParent.setTextColor(context.getResources().getColor(R.color.standard_important));
        viewHolder.mLlNameParent.setBackgroundResource(R.color.white);
        viewHolder.mIvLogo.setVisibility(View.GONE);
    }

    protected class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_nameParent) TextView mTvNameParent;
        @BindView(R.id.ll_nameParent) LinearLayout mLlNameParent;
        @BindView(R.id.iv_logo) ImageView mIvLogo;

        ViewHolder(View view) {
            super(view);
        }
    }
}
