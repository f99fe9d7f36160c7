/*
 * Connects the fragment's three TextView fields to views found by id in the given root view, and
 * clears them again on unbind.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class ProjectProgressNewFragment_ViewBinding implements Unbinder {
    private ProjectProgressNewFragment target;

    public ProjectProgressNewFragment_ViewBinding(ProjectProgressNewFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not a TextView; the quoted text
        // names the field in that error.
        target.btRealProgress = Utils.findRequiredViewAsType(source, R.id.bt_realProgress, "field 'btRealProgress'", TextView.class);
        target.btNoFinish = Utils.findRequiredViewAsType(source, R.id.bt_noFinish, "field 'btNoFinish'", TextView.class);
        target.btIsFinish = Utils.findRequiredViewAsType(source, R.id.bt_isFinish, "field 'btIsFinish'", TextView.class);
    }

    @Override
    public void unbind() {
        ProjectProgressNewFragment target = this.target;
        // A second unbind call fails here because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btRealProgress = null;
        target.btNoFinish = null;
        target.btIsFinish = null;
    }
}
