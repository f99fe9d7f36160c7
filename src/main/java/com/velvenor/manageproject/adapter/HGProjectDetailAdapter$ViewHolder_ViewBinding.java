/*
 * Connects a HGProjectDetailAdapter.ViewHolder to the six TextViews of a project detail row. The
 * constructor looks each one up by id and stores it in the holder, and unbind clears them again. A
 * binding serves one holder and may be unbound only once.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class HGProjectDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HGProjectDetailAdapter.ViewHolder target;

    public HGProjectDetailAdapter$ViewHolder_ViewBinding(HGProjectDetailAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing id, or a view that is not a TextView, fails right here with the field named in
        // the message.
        target.mTvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'mTvVideo'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mLineName = Utils.findRequiredViewAsType(source, R.id.line_name, "field 'mLineName'", TextView.class);
        target.mTvDaohang = Utils.findRequiredViewAsType(source, R.id.tv_daohang, "field 'mTvDaohang'", TextView.class);
        target.mPmappDeptName = Utils.findRequiredViewAsType(source, R.id.pmapp_dept_name, "field 'mPmappDeptName'", TextView.class);
    }

    @Override
    public void unbind() {
        HGProjectDetailAdapter.ViewHolder target = this.target;
        // After the first unbind the target is null, so any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvVideo = null;
        target.mTvTitle = null;
        target.mTvStatus = null;
        target.mLineName = null;
        target.mTvDaohang = null;
        target.mPmappDeptName = null;
    }
}
