/*
 * Lists login log entries, one text line per sysLoginLog: staff name, a run of spaces, login time
 * and a fixed suffix text. The three overrides give BaseButterKnifeAdapter the row layout, the
 * holder to build for a row view, and the binding step for each item.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.manageproject.base.BaseButterKnifeAdapter;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.sysLoginLog;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;

import java.util.ArrayList;

public class PersonCountAdapter extends BaseButterKnifeAdapter {

    protected class ViewHolder extends BaseViewHolder{
        @BindView(R.id.tvName)
        TextView mTvName;
        ViewHolder(View v){
            super(v);
        }
    }

    public PersonCountAdapter(BaseVolleyActivity context, ArrayList list) {
        super(context, list);
    }

    protected void bindLog(final sysLoginLog staff, BaseViewHolder holder, int position){
        ViewHolder logHolder = (ViewHolder) holder;
        logHolder.mTvName.setText(MyStringUtil.concat(new String[]{staff.getStaffName(), "     ", staff.getLoginTime(), "打开了应用"}));
    }

    @Override
    protected int setLayoutId() {
        return R.layout.adapter_person_count;
    }

    @Override
    protected BaseViewHolder initHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    protected void initView(Object object, BaseViewHolder viewHolder, int position) {
        // Each item is cast to sysLoginLog, so the list passed to the constructor must hold only
        // that type or binding throws ClassCastException.
        bindLog((sysLoginLog) object, viewHolder, position);
    }
}
