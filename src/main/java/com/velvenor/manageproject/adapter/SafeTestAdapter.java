/*
 * Lists DDictionary records in item_safetest_list rows, each row holding one TextView with the
 * record text. initHolder supplies the ViewHolder whose tv_name field ButterKnife binds, and
 * initView hands each item to bindItem, which subclasses can override to change what a row shows.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.manageproject.base.BaseButterKnifeAdapter;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.DDictionary;
import com.velvenor.manageproject.neimeng.R;

import java.util.ArrayList;

public class SafeTestAdapter extends BaseButterKnifeAdapter<DDictionary> {

    public SafeTestAdapter(BaseVolleyActivity activity, ArrayList<DDictionary> data) {
        super(activity, data);
    }

    @Override
    protected BaseViewHolder initHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void initView(DDictionary item, BaseViewHolder holder, int position) {
        bindItem(item, holder, position);
    }

    protected void bindItem(DDictionary item, BaseViewHolder holder, int position) {
        // The cast relies on the holder having been built by initHolder above.
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.mTvName.setText(item.getRecordText());
    }

    @Override
    protected int setLayoutId() {
        return R.layout.item_safetest_list;
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        TextView mTvName;

        protected ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
