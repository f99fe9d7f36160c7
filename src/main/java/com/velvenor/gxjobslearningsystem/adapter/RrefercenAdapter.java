/*
 * Shows a list of references, one row per Refercen. Each row shows the document name and an icon
 * chosen from the record's bookForm value. The values "doc", "images" and "video" each map to
 * their own drawable.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseButterKnifeAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.entity.Refercen;

import java.util.ArrayList;

public class RrefercenAdapter extends BaseButterKnifeAdapter<Refercen> {
    public RrefercenAdapter(BaseVolleyActivity context, ArrayList<Refercen> list) {
        super(context, list);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.learn_adapter_refercen;
    }

    @Override
    protected BaseViewHolder initHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void initView(Refercen refercen, BaseViewHolder holder, int pos) {
        ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.tvType.setText(refercen.getDocumentName());
        String bookForm = refercen.getBookForm();
        // The comparisons are exact and case-sensitive. A null or other bookForm sets no image, so
        // the view keeps whatever image it already shows.
        if ("doc".equals(bookForm)) {
            viewHolder.ivType.setImageResource(R.drawable.learn_corner_file);
        } else if ("images".equals(bookForm)) {
            viewHolder.ivType.setImageResource(R.drawable.learn_corner_picture);
        } else if ("video".equals(bookForm)) {
            viewHolder.ivType.setImageResource(R.drawable.learn_corner_video);
        }

    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_type)
        ImageView ivType;
        @BindView(R.id.tv_type)
        TextView tvType;

        protected ViewHolder(View view) {
            super(view);
        }
    }
}
