/*
 * Binds the seven views of an announcement row into LatestAnnounceMentAdapter.ViewHolder and
 * releases them on unbind. The constructor finds each view by id in the row and casts it to
 * TextView or ImageView. unbind sets each of those fields and the target back to null.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class LatestAnnounceMentAdapter$ViewHolder_ViewBinding implements Unbinder {
    private LatestAnnounceMentAdapter.ViewHolder target;

    /**
     * Any missing id or wrong view type throws IllegalStateException here, naming the field,
     * before the adapter touches the holder.
     */
    public LatestAnnounceMentAdapter$ViewHolder_ViewBinding(LatestAnnounceMentAdapter.ViewHolder viewHolder, View view) {
        // The target is kept so that unbind can reach the holder later.
        this.target = viewHolder;
        viewHolder.tvType = Utils.findRequiredViewAsType(view, R.id.tv_type, "field 'tvType'", TextView.class);
        viewHolder.tvBrief = Utils.findRequiredViewAsType(view, R.id.tv_brief, "field 'tvBrief'", TextView.class);
        viewHolder.tvContentDesc = Utils.findRequiredViewAsType(view, R.id.tv_contentDesc, "field 'tvContentDesc'", TextView.class);
        viewHolder.tvDate = Utils.findRequiredViewAsType(view, com.velvenor.gxjobslearningsystem.R.id.tv_date, "field 'tvDate'", TextView.class);
        viewHolder.isRead = Utils.findRequiredViewAsType(view, R.id.is_read, "field 'isRead'", TextView.class);
        viewHolder.tvFileName = Utils.findRequiredViewAsType(view, R.id.tv_fileName, "field 'tvFileName'", TextView.class);
        viewHolder.ivMore = Utils.findRequiredViewAsType(view, com.velvenor.gxjobslearningsystem.R.id.iv_more, "field 'ivMore'", ImageView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        LatestAnnounceMentAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            this.target = null;
            viewHolder.tvType = null;
            viewHolder.tvBrief = null;
            viewHolder.tvContentDesc = null;
            viewHolder.tvDate = null;
            viewHolder.isRead = null;
            viewHolder.tvFileName = null;
            viewHolder.ivMore = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
