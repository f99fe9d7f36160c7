/*
 * Shows a grid of pictures from its items list, with a delete button on each picture while
 * editable is set. In that mode it also adds one extra trailing cell for adding a photo. getCount
 * and bindItem both use the editable flag to decide whether the last position is that add cell. A
 * tap on a delete button passes the picture bound to that cell to the Callback.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseButterKnifeAdapter;
import com.velvenor.gxjobslearningsystem.entity.DdProjectSdefpropData;
import com.velvenor.gxjobslearningsystem.utils.FileUtil;
import com.velvenor.gxjobslearningsystem.utils.PictureUtil;

import java.util.ArrayList;

public class PicsGridAdapter extends BaseButterKnifeAdapter {
    private ArrayList<DdProjectSdefpropData> items = new ArrayList<>();
    private boolean editable;
    private Callback callback;

    @Override
    protected void initView(Object bean, BaseViewHolder viewHolder, int i) {
        bindItem((DdProjectSdefpropData) bean, viewHolder, i);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.learn_item_grid_pic;
    }

    // In edit mode one extra cell is shown for adding a photo
    @Override
    public int getCount() {
        if (editable) {
            return items.size() + 1;
        } else {
            return items.size();
        }
    }

    public interface Callback {
        void onDelete(DdProjectSdefpropData data);
    }

    @Override
    protected BaseViewHolder initHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    protected void bindItem(final DdProjectSdefpropData bean, BaseViewHolder viewHolder, int position) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        // With three items and editable set, getCount is 4 and position 3 is the add cell; with
        // editable clear, positions 0 to 2 are all pictures.
        if (editable && position == getCount() - 1) {
            holder.ivPic.setImageResource(R.drawable.learn_add_photo);
            holder.ivDelete.setVisibility(View.GONE);
        } else {
            final DdProjectSdefpropData data = items.get(position);
            PictureUtil.loadImage(FileUtil.formatFilePath(data.getSdefpropPath()), holder.ivPic,
                    R.drawable.learn_fail_pic, R.drawable.learn_fail_pic, 0);
            holder.ivDelete.setVisibility(editable ? View.VISIBLE : View.GONE);
            // The listener is attached even when the button is hidden; data is captured on each
            // bind, so a tap reports the picture shown at that time.
            holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onDelete(data);
                }
            });
        }

    }

    protected PicsGridAdapter() {
        super(null, null);
    }

    protected class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
