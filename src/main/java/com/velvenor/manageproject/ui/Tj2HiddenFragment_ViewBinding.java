/*
 * Wires a Tj2HiddenFragment's five LinearLayout fields to views found by id in an inflated layout,
 * and clears them again on unbind. Construction must come first, since unbind throws once target
 * is null.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class Tj2HiddenFragment_ViewBinding implements Unbinder {
    private Tj2HiddenFragment target;

    /**
     * Each lookup goes through findRequiredViewAsType, which fails at bind time if the id is
     * missing from source or the view is not a LinearLayout. A layout change therefore shows up
     * here rather than later as a null field.
     */
    public Tj2HiddenFragment_ViewBinding(final Tj2HiddenFragment target, View source) {
        this.target = target;

        target.mBtnDaylook = Utils.findRequiredViewAsType(source, R.id.btn_daylook, "field 'mBtnDaylook'", LinearLayout.class);
        target.mTvInquire = Utils.findRequiredViewAsType(source, R.id.tv_inquire, "field 'mTvInquire'", LinearLayout.class);
        target.mTvGovern = Utils.findRequiredViewAsType(source, R.id.tv_govern, "field 'mTvGovern'", LinearLayout.class);
        target.mTvBacklog = Utils.findRequiredViewAsType(source, R.id.tv_backlog, "field 'mTvBacklog'", LinearLayout.class);
        target.mTvDerive = Utils.findRequiredViewAsType(source, R.id.tv_derive, "field 'mTvDerive'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        Tj2HiddenFragment target = this.target;
        // Only one unbind is allowed per binding: target is cleared before the fields, so a second
        // call hits this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtnDaylook = null;
        target.mTvInquire = null;
        target.mTvGovern = null;
        target.mTvBacklog = null;
        target.mTvDerive = null;
    }
}
