/*
 * Binds the empty-state container and its text view of NmHistoryListFragment by id and clears them
 * on unbind. Lookups throw if a view is missing or of the wrong type, and a second unbind throws.
 */
package com.velvenor.manageproject.neimeng;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NmHistoryListFragment_ViewBinding implements Unbinder {
    private NmHistoryListFragment target;

    public NmHistoryListFragment_ViewBinding(NmHistoryListFragment target, View source) {
        this.target = target;

        target.tvEmptyTextEmptyView = Utils.findRequiredViewAsType(source, R.id.tv_emptyText_emptyView, "field 'tvEmptyTextEmptyView'", TextView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        NmHistoryListFragment target = this.target;
        // The target is cleared before the fields, so any later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvEmptyTextEmptyView = null;
        target.llEmpty = null;
    }
}
