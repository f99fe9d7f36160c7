/*
 * Connects an ImprotantNoticeAdapter.ViewHolder to the title, type and date text views of one
 * notice row, and nulls the three fields on unbind. Each lookup fails with an exception naming the
 * field when an id is missing or belongs to a view of another type.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;

public class ImprotantNoticeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ImprotantNoticeAdapter.ViewHolder target;

    public ImprotantNoticeAdapter$ViewHolder_ViewBinding(ImprotantNoticeAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvImprotanttiele = Utils.findRequiredViewAsType(source, R.id.tv_improtanttiele, "field 'tvImprotanttiele'", TextView.class);
        target.tvImprotanttype = Utils.findRequiredViewAsType(source, R.id.tv_improtanttype, "field 'tvImprotanttype'", TextView.class);
        target.tvImprotantdate = Utils.findRequiredViewAsType(source, R.id.tv_improtantdate, "field 'tvImprotantdate'", TextView.class);
    }

    @Override
    public void unbind() {
        ImprotantNoticeAdapter.ViewHolder target = this.target;
        // Only the first unbind succeeds: target is cleared before the fields, so a repeat call
        // throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvImprotanttiele = null;
        target.tvImprotanttype = null;
        target.tvImprotantdate = null;
    }
}
