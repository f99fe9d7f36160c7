/*
 * Lists attachment records by the file name taken from each record's path, with an optional delete
 * icon on each row. The deletable flag set at construction decides for all rows whether the icon
 * is shown. A click on the icon passes that row's record to the Callback registered through
 * setCallback.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.manageproject.base.BaseButterKnifeAdapter;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.DdProjectSdefpropData;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.FileUtil;

import java.util.ArrayList;

public class AttachFileAdapter extends BaseButterKnifeAdapter<DdProjectSdefpropData> {
    private boolean deletable;
    /**
     * setCallback has to be called before any delete icon can be clicked, since onClick calls it
     * without a check.
     */
    private Callback callback;

    public AttachFileAdapter(BaseVolleyActivity baseActivity,
                             ArrayList<DdProjectSdefpropData> listOrRows, boolean deletable) {
        super(baseActivity, listOrRows);
        this.deletable = deletable;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected BaseViewHolder initHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.adapter_attach_file;
    }

    @Override protected void initView(DdProjectSdefpropData object, BaseViewHolder holder, int position) {
        bindItem(object, holder, position);
    }

    protected void bindItem(final DdProjectSdefpropData file, BaseViewHolder baseHolder, int position) {
        ViewHolder holder = (ViewHolder)baseHolder;

        holder.mTvFileName.setText(FileUtil.getFileName(file.getSdefpropPath()));

        holder.mIvDelete.setVisibility(deletable ? View.VISIBLE : View.GONE);
        holder.mIvDelete.setTag(file);
        // A new listener is set on each bind and captures this position's file, so a reused icon
        // reports the record it shows now, not an earlier one.
        holder.mIvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onFileDelete(file);
            }
        });
    }

    public interface Callback {
        void onFileDelete(DdProjectSdefpropData file);
    }

    protected class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_fileName) TextView mTvFileName;
        @BindView(R.id.iv_delete) ImageView mIvDelete;

        ViewHolder(View view) {
            super(view);
        }
    }
}
