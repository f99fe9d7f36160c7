/*
 * Fills a DangerSelectLineAdapter.ViewHolder with the checkbox, the two text views and the
 * container of one row, and clears them on unbind. The constructor requires each id to exist in
 * the row with the stated type. unbind may be called once; after that target is null and a second
 * call throws IllegalStateException.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class DangerSelectLineAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DangerSelectLineAdapter.ViewHolder target;

    public DangerSelectLineAdapter$ViewHolder_ViewBinding(DangerSelectLineAdapter.ViewHolder target, View source) {
        this.target = target;
        target.mAdapterCheckbox = Utils.findRequiredViewAsType(source, R.id.adapter_check, "field 'mAdapterCheckbox'", CheckBox.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvStarandend = Utils.findRequiredViewAsType(source, R.id.tv_starandend, "field 'mTvStarandend'", TextView.class);
        // The container must be a RelativeLayout to match the holder's mLlAll type, or the type
        // check in the lookup fails.
        target.mLlAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'mLlAll'", RelativeLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        DangerSelectLineAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mAdapterCheckbox = null;
        target.mTvName = null;
        target.mTvStarandend = null;
        target.mLlAll = null;
    }
}
