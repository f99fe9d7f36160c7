/*
 * Lists attached files by name only, one row per DdProjectSdefpropData. The adapter_week_file
 * layout and the ViewHolder are supplied to BaseButterKnifeAdapter, and initView forwards each
 * entry to bindItem.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.manageproject.base.BaseButterKnifeAdapter;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.DdProjectSdefpropData;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.FileUtil;

import java.util.ArrayList;

public class WeekFileAdapter extends BaseButterKnifeAdapter<DdProjectSdefpropData> {
    /**
     * The constructor is package-private, so only code in this package can create the adapter.
     */
    WeekFileAdapter(BaseVolleyActivity activity, ArrayList<DdProjectSdefpropData> list) {
        super(activity, list);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.adapter_week_file;
    }

    @Override
    protected BaseViewHolder initHolder(View view) {
        return new ViewHolder(view);
    }


    protected class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_fileName)
        TextView mTvFileName;

        ViewHolder(View view) {
            super(view);
        }
    }

    @Override
    protected void initView(DdProjectSdefpropData object, BaseViewHolder viewHolder, int position) {
        bindItem(object, viewHolder, position);
    }

    protected void bindItem(final DdProjectSdefpropData entity, BaseViewHolder viewHolder,
                            int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // Shows only the file name that FileUtil.getFileName extracts from the stored path, not
        // the full path.
        holder.mTvFileName.setText(FileUtil.getFileName(entity.getSdefpropPath()));
    }
}
