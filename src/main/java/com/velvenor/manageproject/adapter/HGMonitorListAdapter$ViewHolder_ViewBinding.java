/*
 * Connects a HGMonitorListAdapter.ViewHolder to the views of one monitor row. The constructor
 * finds five TextViews in the row by id and stores them in the holder, and unbind clears them
 * again. unbind may run once per binding, because the cleared target makes any second call fail.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class HGMonitorListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HGMonitorListAdapter.ViewHolder target;

    public HGMonitorListAdapter$ViewHolder_ViewBinding(HGMonitorListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails right away, naming the field, if the row layout lacks the id or the
        // view found is not a TextView.
        target.mTvNvrName = Utils.findRequiredViewAsType(source, R.id.tv_nvrName, "field 'mTvNvrName'", TextView.class);
        target.mTvInformTypeName = Utils.findRequiredViewAsType(source, R.id.tv_informTypeName, "field 'mTvInformTypeName'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mTvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
        target.mTvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'mTvProjectName'", TextView.class);
    }

    @Override
    public void unbind() {
        HGMonitorListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before nulling the fields is what makes a repeated unbind throw instead
        // of passing silently.
        this.target = null;

        target.mTvNvrName = null;
        target.mTvInformTypeName = null;
        target.mTvStatus = null;
        target.mTvEdit = null;
        target.mTvProjectName = null;
    }
}
