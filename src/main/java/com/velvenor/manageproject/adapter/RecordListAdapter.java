/*
 * Lists recorded files (RecordFile) as rows with a descriptive label and a time. initHolder
 * provides the ViewHolder, and initView passes each item to bindView. bindView builds the label
 * from the device id, channel and file type, and colours the row by type. The file icon is bound
 * but not set here.
 */
package com.velvenor.manageproject.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.manageproject.base.BaseButterKnifeAdapter;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.RecordFile;
import com.velvenor.manageproject.neimeng.R;

import java.util.ArrayList;

public class RecordListAdapter extends BaseButterKnifeAdapter<RecordFile> {
    public RecordListAdapter(BaseVolleyActivity activity, ArrayList<RecordFile> mData) {
        super(activity, mData);
    }

    @Override
    protected BaseViewHolder initHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void initView(RecordFile item, BaseViewHolder mHolder, int position) {
        bindView(item, mHolder, position);
    }

    /**
     * Sets both text colours on every bind, so a reused row never keeps the red of an earlier
     * item.
     */
    protected void bindView(final RecordFile item, BaseViewHolder holder, int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        mHolder.tvDate.setText(item.getFileTime());
        // The channel is shown one-based. For example, device "D7" on channel 0 starts the label
        // as "D7 1", followed by three spaces and the value of sGetFileTypeRsID for the type.
        mHolder.tvFileName.setText(item.getDevIdno()+" "+(item.getChn()+1)+"   "+RecordFile.sGetFileTypeRsID(item.getFileType()));
        // File type 1 is drawn in red for name and date. Every other type is black.
        if(item.getFileType()==1){
            mHolder.tvFileName.setTextColor(Color.RED);
            mHolder.tvDate.setTextColor(Color.RED);
        }else {
            mHolder.tvFileName.setTextColor(Color.BLACK);
            mHolder.tvDate.setTextColor(Color.BLACK);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.adapter_record_list;
    }

    protected class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_file) ImageView ivFile;
        @BindView(R.id.tv_fileName) TextView tvFileName;
        @BindView(R.id.tv_date) TextView tvDate;

        ViewHolder(View view) {
            super(view);
        }
    }
}
