/*
 * Connects a HistoryListAdapter.ViewHolder to one project row. An ImageView and four TextViews are
 * found by id and type and stored in the holder, and unbind sets them back to null. Only one
 * unbind is allowed per binding.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class HistoryListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HistoryListAdapter.ViewHolder target;

    public HistoryListAdapter$ViewHolder_ViewBinding(HistoryListAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing view, or a view of another class, fails here with the field name in the
        // message.
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.mTvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'mTvProject'", TextView.class);
        target.mTvWorkDate = Utils.findRequiredViewAsType(source, R.id.tv_workDate, "field 'mTvWorkDate'", TextView.class);
        target.mTvProjectKindName = Utils.findRequiredViewAsType(source, R.id.tv_projectKindName, "field 'mTvProjectKindName'", TextView.class);
        target.mTvFullStageName = Utils.findRequiredViewAsType(source, R.id.tv_fullStageName, "field 'mTvFullStageName'", TextView.class);
    }

    @Override
    public void unbind() {
        HistoryListAdapter.ViewHolder target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon = null;
        target.mTvProject = null;
        target.mTvWorkDate = null;
        target.mTvProjectKindName = null;
        target.mTvFullStageName = null;
    }
}
