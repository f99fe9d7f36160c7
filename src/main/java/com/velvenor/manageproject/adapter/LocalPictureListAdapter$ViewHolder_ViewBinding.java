/*
 * Attaches the picture, file name, date and more icon of a local-picture row to
 * LocalPictureListAdapter.ViewHolder and drops them on unbind. The constructor resolves each id in
 * the row view, and unbind nulls the four fields and the target.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;

public class LocalPictureListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private LocalPictureListAdapter.ViewHolder target;

    /**
     * A missing id or mismatched view class makes findRequiredViewAsType throw
     * IllegalStateException with the field name.
     */
    public LocalPictureListAdapter$ViewHolder_ViewBinding(LocalPictureListAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.ivFile = Utils.findRequiredViewAsType(view, R.id.iv_file, "field 'ivFile'", ImageView.class);
        viewHolder.tvFileName = Utils.findRequiredViewAsType(view, com.velvenor.manageproject.neimeng.R.id.tv_fileName, "field 'tvFileName'", TextView.class);
        viewHolder.tvDate = Utils.findRequiredViewAsType(view, R.id.tv_date, "field 'tvDate'", TextView.class);
        viewHolder.ivMore = Utils.findRequiredViewAsType(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        LocalPictureListAdapter.ViewHolder viewHolder = this.target;
        // A null target means unbind already ran, and the throw below reports the second release.
        if (viewHolder != null) {
            this.target = null;
            viewHolder.ivFile = null;
            viewHolder.tvFileName = null;
            viewHolder.tvDate = null;
            viewHolder.ivMore = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
