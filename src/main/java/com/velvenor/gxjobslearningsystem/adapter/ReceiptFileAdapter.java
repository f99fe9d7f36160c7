/*
 * Lists attachment records by the file name taken from each record's path. Each row gets a delete
 * icon that is visible only when deletable is true. Tapping the icon hands that row's record to
 * the Callback's onDelete. The constructor passes null for both the context and the list to the
 * base adapter.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseButterKnifeAdapter;
import com.velvenor.gxjobslearningsystem.entity.DdProjectSdefpropData;
import com.velvenor.gxjobslearningsystem.utils.FileUtil;

public class ReceiptFileAdapter extends BaseButterKnifeAdapter<DdProjectSdefpropData> {


    /**
     * When false, the icon is hidden with GONE, so it takes no space in the row.
     */
    private boolean deletable;
    private Callback callback;

    protected ReceiptFileAdapter() {
        super(null, null);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.learn_adapter_attach_file;
    }

    @Override
    protected BaseViewHolder initHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void initView(final DdProjectSdefpropData item, BaseViewHolder holder, int pos) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.mTvFileName.setText(FileUtil.getFileName(item.getSdefpropPath()));
        viewHolder.mIvDelete.setVisibility(deletable ? View.VISIBLE : View.GONE);
        // The icon both carries the row's record as its tag and passes it to the callback, so
        // either can identify the record.
        viewHolder.mIvDelete.setTag(item);
        viewHolder.mIvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // callback must be non-null by the time a visible icon is tapped.
                callback.onDelete(item);
            }
        });
    }

    /**
     * Receives the record whose delete icon was tapped. Removing it from the data is up to the
     * implementer.
     */
    public interface Callback {
        void onDelete(DdProjectSdefpropData data);
    }

    protected class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_fileName)
        TextView mTvFileName;

        @BindView(R.id.iv_delete)
        ImageView mIvDelete;

        ViewHolder(View view) {
            super(view);
        }
    }
}
