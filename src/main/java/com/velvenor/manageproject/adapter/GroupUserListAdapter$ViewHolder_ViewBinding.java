/*
 * Fills the group-name text field of a GroupUserListAdapter.ViewHolder from the row view and
 * clears it on unbind. A second unbind throws, because the first one nulls the stored target.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;

public class GroupUserListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GroupUserListAdapter.ViewHolder target;

    public GroupUserListAdapter$ViewHolder_ViewBinding(GroupUserListAdapter.ViewHolder target, View source) {
        this.target = target;

        // The lookup throws when the row view has no view with this id, so the field is never left
        // unset after construction.
        target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_groupName, "field 'tvGroupName'", TextView.class);
    }

    @Override
    public void unbind() {
        GroupUserListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvGroupName = null;
    }
}
