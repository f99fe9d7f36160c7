/*
 * Attaches the record adapter's holder fields to the matching child views of one inflated row, and
 * detaches them again in unbind. The constructor resolves six ids with findRequiredViewAsType,
 * which throws if a view is missing or has the wrong type, so the row layout must contain all of
 * them. After unbind the holder is released and every field is null, so the holder must not be
 * bound to data after that.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class StageRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null while the bindings are live; unbind sets it to null, which marks the bindings as
     * cleared.
     */
    private StageRecordAdapter.ViewHolder holder;

    public StageRecordAdapter$ViewHolder_ViewBinding(StageRecordAdapter.ViewHolder holder, View view) {
        this.holder = holder;
        holder.tvRegInfo = Utils.findRequiredViewAsType(view, R.id.tv_regInfo, "field 'tvRegInfo'", TextView.class);
        holder.tvAddress = Utils.findRequiredViewAsType(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
        holder.tvContent = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'tvContent'", TextView.class);
        holder.llGallery = Utils.findRequiredViewAsType(view, R.id.ll_gallery, "field 'llGallery'", LinearLayout.class);
        holder.mIvStar = Utils.findRequiredViewAsType(view, R.id.iv_star, "field 'mIvStar'", ImageView.class);
        holder.mIvFlag = Utils.findRequiredViewAsType(view, R.id.iv_flag, "field 'mIvFlag'", ImageView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // Reading the field into a local first lets the method null the field and still clear the
        // holder's views.
        StageRecordAdapter.ViewHolder viewHolder = this.holder;
        if (viewHolder != null) {
            this.holder = null;
            viewHolder.tvRegInfo = null;
            viewHolder.tvAddress = null;
            viewHolder.tvContent = null;
            viewHolder.llGallery = null;
            viewHolder.mIvStar = null;
            viewHolder.mIvFlag = null;
            return;
        }
        // Reached on a second unbind, because the first call already set the holder to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
