/*
 * Shows a list of AllWithDuty entries, each row giving a person's name and a project name. The
 * base adapter inflates the layout from setLayoutId and wraps the view with initHolder. For each
 * position it calls initView, which forwards to bindItem.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.manageproject.base.BaseButterKnifeAdapter;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.AllWithDuty;
import com.velvenor.manageproject.neimeng.R;

import java.util.ArrayList;

public class AllWithDutyAdapter extends BaseButterKnifeAdapter<AllWithDuty> {
    public AllWithDutyAdapter(BaseVolleyActivity baseActivity, ArrayList<AllWithDuty> listOrRows) {
        super(baseActivity, listOrRows);
    }

    @Override protected BaseViewHolder initHolder(View view) {
        return new ViewHolder(view);
    }

    @Override protected int setLayoutId() {
        return R.layout.adapter_allwithduty;
    }

    @Override protected void initView(AllWithDuty object, BaseViewHolder holder, int position) {
        bindItem(object, holder, position);
    }

    protected void bindItem(AllWithDuty item, BaseViewHolder baseHolder, int position) {
        ViewHolder holder = (ViewHolder)baseHolder;
        // A null entry skips both setText calls, leaving whatever text the views already hold.
        if (item != null){
            holder.tvAwdName.setText(item.getPersonName());
            holder.tvAwdProjectname.setText(item.getProjectName());
        }
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_awd_projectname)
        TextView tvAwdProjectname;
        @BindView(R.id.tv_awd_name)
        TextView tvAwdName;
        protected ViewHolder(View view) {
            super(view);
        }
    }
}
