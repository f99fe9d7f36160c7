/*
 * Finds the icon, project name, work date, kind name and stage name views of a
 * ProjectListAdapter.ViewHolder in its item view by id and assigns them to the holder's fields.
 * unbind nulls all five and drops the holder, so it can succeed only once after construction.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class ProjectListAdapter$ViewHolder_ViewBinding implements Unbinder
{
    private ProjectListAdapter.ViewHolder target;

    public ProjectListAdapter$ViewHolder_ViewBinding(ProjectListAdapter.ViewHolder target,
            View source)
    {
        this.target = target;

        // Each lookup throws at construction if its id is missing from the row or the view has
        // another type, so removing any of these five ids from the layout breaks every row.
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.mTvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'mTvProject'", TextView.class);
        target.mTvWorkDate = Utils.findRequiredViewAsType(source, R.id.tv_workDate, "field 'mTvWorkDate'", TextView.class);
        target.mTvProjectKindName = Utils.findRequiredViewAsType(source, R.id.tv_projectKindName, "field 'mTvProjectKindName'", TextView.class);
        target.mTvFullStageName = Utils.findRequiredViewAsType(source, R.id.tv_fullStageName, "field 'mTvFullStageName'", TextView.class);
    }

    @Override
    public void unbind()
    {
        ProjectListAdapter.ViewHolder target = this.target;
        // A repeated unbind finds target already null and fails with IllegalStateException.
        if(target == null) { throw new IllegalStateException("Bindings already cleared."); }
        this.target = null;

        target.ivIcon = null;
        target.mTvProject = null;
        target.mTvWorkDate = null;
        target.mTvProjectKindName = null;
        target.mTvFullStageName = null;
    }
}
