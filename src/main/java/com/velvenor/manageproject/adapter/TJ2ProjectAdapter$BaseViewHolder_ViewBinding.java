/*
 * Attaches the project adapter's child holder fields to eight views of one child row and clears
 * them in unbind. Every lookup throws if its id is absent from the inflated row or has the wrong
 * type. The holder is released on the first unbind, and a second call throws.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class TJ2ProjectAdapter$BaseViewHolder_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; the check in unbind depends on this.
     */
    private TJ2ProjectAdapter.BaseViewHolder holder;

    public TJ2ProjectAdapter$BaseViewHolder_ViewBinding(TJ2ProjectAdapter.BaseViewHolder holder, View view) {
        this.holder = holder;
        holder.mllHolderChild = Utils.findRequiredViewAsType(view, R.id.ll_holder_child, "field 'mllHolderChild'", LinearLayout.class);
        holder.mIvIfSignedTotal = Utils.findRequiredViewAsType(view, R.id.iv_ifSignedTotal, "field 'mIvIfSignedTotal'", ImageView.class);
        holder.mIvIfSignedOther = Utils.findRequiredViewAsType(view, R.id.iv_ifSignedOther, "field 'mIvIfSignedOther'", ImageView.class);
        holder.mIvMap = Utils.findRequiredViewAsType(view, R.id.iv_map, "field 'mIvMap'", ImageView.class);
        // The project-name id comes from the com.velvenor.gxjobslearningsystem R class rather than
        // this module's, so the lookup succeeds only if that id's value identifies a TextView in
        // the child row.
        holder.mTvProjectName = Utils.findRequiredViewAsType(view, com.velvenor.gxjobslearningsystem.R.id.tv_projectName, "field 'mTvProjectName'", TextView.class);
        holder.mTvStatusName = Utils.findRequiredViewAsType(view, R.id.tv_statusName, "field 'mTvStatusName'", TextView.class);
        holder.mTvPmappName = Utils.findRequiredViewAsType(view, R.id.tv_PmappName, "field 'mTvPmappName'", TextView.class);
        holder.mTvBeginWorkDateTaSelfinfo3 = Utils.findRequiredViewAsType(view, R.id.tv_beginWorkDate_taSelfinfo3, "field 'mTvBeginWorkDateTaSelfinfo3'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // A local copy allows the field to be cleared before the eight views are released.
        TJ2ProjectAdapter.BaseViewHolder baseViewHolder = this.holder;
        if (baseViewHolder != null) {
            this.holder = null;
            baseViewHolder.mllHolderChild = null;
            baseViewHolder.mIvIfSignedTotal = null;
            baseViewHolder.mIvIfSignedOther = null;
            baseViewHolder.mIvMap = null;
            baseViewHolder.mTvProjectName = null;
            baseViewHolder.mTvStatusName = null;
            baseViewHolder.mTvPmappName = null;
            baseViewHolder.mTvBeginWorkDateTaSelfinfo3 = null;
            return;
        }
        // Thrown on a repeated unbind after the holder was already released.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
