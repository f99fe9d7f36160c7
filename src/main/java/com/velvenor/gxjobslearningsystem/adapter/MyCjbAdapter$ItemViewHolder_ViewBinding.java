/*
 * Binds and releases the five TextViews of MyCjbAdapter.ItemViewHolder. The constructor looks each
 * one up in the row's root view by its layout id and assigns it to the matching holder field.
 * unbind nulls those fields again, so the holder stops referencing the row's views.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;

public class MyCjbAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private MyCjbAdapter.ItemViewHolder target;

    public MyCjbAdapter$ItemViewHolder_ViewBinding(MyCjbAdapter.ItemViewHolder target, View source) {
        this.target = target;

        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
        target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
        target.tvPjf = Utils.findRequiredViewAsType(source, R.id.tv_pjf, "field 'tvPjf'", TextView.class);
        target.tvKf = Utils.findRequiredViewAsType(source, R.id.tv_kf, "field 'tvKf'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        MyCjbAdapter.ItemViewHolder target = this.target;
        // unbind may run only once per binding; the target is cleared just below, so a second call
        // fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMonth = null;
        target.tvYear = null;
        target.tvPjf = null;
        target.tvKf = null;
        target.tvTitle = null;
    }
}
