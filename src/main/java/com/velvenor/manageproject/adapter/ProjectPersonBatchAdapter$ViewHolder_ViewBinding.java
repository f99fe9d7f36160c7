/*
 * Assigns the status icon, submit time, person info, registering staff and date, and member name
 * views of a ProjectPersonBatchAdapter.ViewHolder from its item view. On unbind it clears those
 * five fields and releases the holder; unbind succeeds only once.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class ProjectPersonBatchAdapter$ViewHolder_ViewBinding implements Unbinder
{
    private ProjectPersonBatchAdapter.ViewHolder target;

    public ProjectPersonBatchAdapter$ViewHolder_ViewBinding(ProjectPersonBatchAdapter.ViewHolder target,
            View source)
    {
        this.target = target;

        // Each lookup throws at construction if its id is absent from the row or has another view
        // type, so all five ids must exist in the row layout.
        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
        target.mTvSubmitTime = Utils.findRequiredViewAsType(source, R.id.tv_submitTime, "field 'mTvSubmitTime'",
                TextView.class);
        target.mTvPersonInfo = Utils.findRequiredViewAsType(source, R.id.tv_personInfo, "field 'mTvPersonInfo'",
                TextView.class);
        target.mTvRegStaffNameAndDate = Utils.findRequiredViewAsType(source, R.id.tv_regStaffNameAndDate, "field " +
                "'mTvRegStaffNameAndDate'", TextView.class);
        target.mTvBelongMemberName = Utils.findRequiredViewAsType(source, R.id.tv_belongMemberName, "field " +
                "'mTvBelongMemberName'", TextView.class);
    }

    @Override
    public void unbind()
    {
        ProjectPersonBatchAdapter.ViewHolder target = this.target;
        // A repeated unbind finds target null and fails with IllegalStateException.
        if(target == null) { throw new IllegalStateException("Bindings already cleared."); }
        this.target = null;

        target.mIvIcon = null;
        target.mTvSubmitTime = null;
        target.mTvPersonInfo = null;
        target.mTvRegStaffNameAndDate = null;
        target.mTvBelongMemberName = null;
    }
}
