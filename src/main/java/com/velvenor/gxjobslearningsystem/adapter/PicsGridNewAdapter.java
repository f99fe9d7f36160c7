/*
 * Shows a grid of pictures in which the last element of the caller's list stands for an add-photo
 * cell and every earlier element is a picture with a delete button. The constructor gives the same
 * list to the base adapter and keeps it in items, which bindItem reads by position. A tap on a
 * delete button reports the picture and its position to the Callback supplied at construction.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseButterKnifeAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.entity.DdProjectSdefpropData;
import com.velvenor.gxjobslearningsystem.utils.FileUtil;
import com.velvenor.gxjobslearningsystem.utils.PictureUtil;

import java.util.ArrayList;

public class PicsGridNewAdapter extends BaseButterKnifeAdapter {
    private ArrayList<DdProjectSdefpropData> items;
    private Callback callback;

    @Override
    protected void initView(Object bean, BaseViewHolder viewHolder, int i) {
        bindItem((DdProjectSdefpropData) bean, viewHolder, i);
    }

    public PicsGridNewAdapter
            (BaseVolleyActivity context, ArrayList<DdProjectSdefpropData> list,
             Callback callback) {
        super(context, list);
        // items holds the caller's list itself, so entries the caller adds or removes are seen
        // here.
        this.items = list;
        this.callback = callback;
    }

    public interface Callback {
        void onDelete(DdProjectSdefpropData data, int position);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.learn_item_grid_pic;
    }

    @Override
    protected BaseViewHolder initHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    protected void bindItem(final DdProjectSdefpropData bean, BaseViewHolder viewHolder,
                            final int position) {

        final ViewHolder holder = (ViewHolder) viewHolder;
        // The last item of the list is the add-photo cell
        if (position == items.size() - 1) {
            holder.ivPic.setImageResource(R.drawable.learn_add_photo);
            holder.ivDelete.setVisibility(View.GONE);
        } else {
            // Set visible on every picture bind because a reused holder may have been the add
            // cell, which hides it.
            holder.ivDelete.setVisibility(View.VISIBLE);
            final DdProjectSdefpropData data = items.get(position);
            PictureUtil.loadImage(FileUtil.formatFilePath(data.getSdefpropPath()), holder
                            .ivPic,
                    R.drawable.learn_fail_pic, R.drawable.learn_fail_pic, 0);
            holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onDelete(data, position);
                }
            });
        }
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
