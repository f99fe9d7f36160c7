/*
 * Renders GovernList entries as rows of three text lines: a labelled staff name, an unlabelled
 * title and labelled work details. Each labelled line uses the colon string resource as a format
 * template, with the label and the value as its two arguments.
 */
package com.velvenor.manageproject.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.manageproject.base.BaseButterKnifeAdapter;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.GovernList;
import com.velvenor.manageproject.neimeng.R;

import java.util.ArrayList;

public class GovernListAdapter extends BaseButterKnifeAdapter<GovernList> {
    public GovernListAdapter(BaseVolleyActivity activity, ArrayList<GovernList> list) {
        super(activity, list);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.adapter_danger_state;
    }

    @Override
    protected BaseViewHolder initHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    protected void initView(GovernList item, BaseViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // A null or empty staff name becomes an empty value, so the label still shows with nothing
        // after it.
        String realname = String.format(getContext().getResources().getString(R.string.colon),
                getContext().getResources().getString(R.string.dangerPeopleName),
                (TextUtils.isEmpty(item.getWorkStaffName())||item.getWorkStaffName()==null)?"":item.getWorkStaffName());
        viewHolder.mGovernmentName.setText(realname);
        // The title line has no label and goes into the date view; a null or empty title shows as
        // blank.
        String reason = (TextUtils.isEmpty(item.getHdTitle()) || item.getHdTitle() == null) ? "" : item.getHdTitle();
        viewHolder.mGovernmentDate.setText(reason);
        // The work info goes into the reason view with the details label; if it is null or empty,
        // only the label shows.
        String date = String.format(getContext().getResources().getString(R.string.colon),
                getContext().getResources().getString(R.string.dangerDetails),
                (TextUtils.isEmpty(item.getWorkInfo())||item.getWorkInfo()==null)?"":item.getWorkInfo());
        viewHolder.mGovernmentReason.setText(date);
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.governmentName)
        TextView mGovernmentName;
        @BindView(R.id.governmentDate)
        TextView mGovernmentDate;
        @BindView(R.id.governmentReason)
        TextView mGovernmentReason;
        @BindView(R.id.lineViewLayout)
        LinearLayout mLineViewLayout;

        protected ViewHolder(View view) {
            super(view);
        }
    }
}
