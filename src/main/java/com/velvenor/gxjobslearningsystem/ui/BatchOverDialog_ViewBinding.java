/*
 * Connects BatchOverDialog's five view fields to views in its inflated layout and clears them
 * again. The constructor looks up each id in source, requires the view to exist with the given
 * type, and assigns it to the dialog's package-visible field. unbind drops the target and nulls
 * the same fields.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.widget.SingleLineView;

public class BatchOverDialog_ViewBinding implements Unbinder {
    private BatchOverDialog target;

    public BatchOverDialog_ViewBinding(BatchOverDialog target, View source) {
        this.target = target;

        // The description string names the field in the exception thrown if the id is missing or
        // the view has a different type.
        target.slvStartTime = Utils.findRequiredViewAsType(source, R.id.slv_startTime, "field 'slvStartTime'", SingleLineView.class);
        target.slvEndTime = Utils.findRequiredViewAsType(source, R.id.slv_endTime, "field 'slvEndTime'", SingleLineView.class);
        target.slvMainContent = Utils.findRequiredViewAsType(source, R.id.slv_mainContent, "field 'slvMainContent'", SingleLineView.class);
        target.slvSubContent = Utils.findRequiredViewAsType(source, R.id.slv_subContent, "field 'slvSubContent'", SingleLineView.class);
        target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    }

    @Override
    public void unbind() {
        BatchOverDialog target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.slvStartTime = null;
        target.slvEndTime = null;
        target.slvMainContent = null;
        target.slvSubContent = null;
        target.btnConfirm = null;
    }
}
