/*
 * Lists safety marks in item_safatestlist rows, showing each mark's standard text and a summary of
 * its attached files. initHolder creates the ViewHolder, and initView passes every item to
 * bindItem, which casts the holder back and fills both TextViews.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.manageproject.base.BaseButterKnifeAdapter;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.DdProjectSdefpropData;
import com.velvenor.manageproject.entity.RProjectSafeMark;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;

import java.util.ArrayList;
import java.util.List;

public class SafeTestListAdapter extends BaseButterKnifeAdapter<RProjectSafeMark> {

    public SafeTestListAdapter(BaseVolleyActivity activity, ArrayList<RProjectSafeMark> data) {
        super(activity, data);
    }

    @Override
    protected BaseViewHolder initHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void initView(RProjectSafeMark item, BaseViewHolder holder, int position) {
        bindItem(item, holder, position);
    }

    protected void bindItem(RProjectSafeMark item, BaseViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.mTvName.setText(item.getMarkStandard());
        List<DdProjectSdefpropData> list = item.getFileList();
        // A null or empty file list hides the file line entirely.
        if (list == null || list.size() == 0) {
            viewHolder.mTvFile.setVisibility(View.GONE);
        } else {
            if (list.size() == 1) {
                // Visibility is set again here because a recycled row may still be hidden from an
                // earlier item with no files.
                viewHolder.mTvFile.setVisibility(View.VISIBLE);
                viewHolder.mTvFile.setText(list.get(0).getSdefpropName());
            } else {
                viewHolder.mTvFile.setVisibility(View.VISIBLE);
                // With several files only the first name shows, followed by an ellipsis: files A,
                // B and C give "A...".
                viewHolder.mTvFile.setText(MyStringUtil.concatAll(list.get(0).getSdefpropName(), "..."));
            }
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.item_safatestlist;
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_file)
        TextView mTvFile;

        protected ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
