/*
 * Fills the code and name TextViews of EpibolyDetailAdapter.ViewHolder from a row view by id.
 * unbind nulls them again, and clears the target first so that a second unbind throws
 * IllegalStateException.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class EpibolyDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
    private EpibolyDetailAdapter.ViewHolder target;

    public EpibolyDetailAdapter$ViewHolder_ViewBinding(EpibolyDetailAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, with the quoted field name in the message, if the id is
        // missing or the view is of a different type.
        target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    }

    @Override
    public void unbind() {
        EpibolyDetailAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCode = null;
        target.mTvName = null;
    }
}
