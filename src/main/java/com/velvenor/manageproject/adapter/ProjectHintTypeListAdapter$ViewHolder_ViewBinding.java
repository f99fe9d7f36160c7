/*
 * Binds the single name TextView of a ProjectHintTypeListAdapter.ViewHolder from its item view and
 * clears it on unbind. The constructor must run first, and unbind can succeed only once.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class ProjectHintTypeListAdapter$ViewHolder_ViewBinding implements Unbinder
{
    private ProjectHintTypeListAdapter.ViewHolder target;

    public ProjectHintTypeListAdapter$ViewHolder_ViewBinding(ProjectHintTypeListAdapter.ViewHolder target,
            View source)
    {
        this.target = target;

        // Fails at construction if the row has no tv_nameParent view or that view is not a
        // TextView, so the layout must keep this id.
        target.mTvNameParent = Utils.findRequiredViewAsType(source, R.id.tv_nameParent, "field 'mTvNameParent'",
                TextView.class);
    }

    @Override
    public void unbind()
    {
        ProjectHintTypeListAdapter.ViewHolder target = this.target;
        if(target == null) { throw new IllegalStateException("Bindings already cleared."); }
        this.target = null;

        target.mTvNameParent = null;
    }
}
