/*
 * Connects the three annotated view fields of a GroupUsersFragment to views in its layout and
 * clears them again. The constructor looks each id up in source and casts it, and
 * findRequiredViewAsType fails if a view is missing or of another type; unbind nulls the fields
 * and the target reference.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velvenor.manageproject.neimeng.R;

public class GroupUsersFragment_ViewBinding implements Unbinder {
  private GroupUsersFragment target;

  public GroupUsersFragment_ViewBinding(GroupUsersFragment target, View source) {
    this.target = target;

    target.tvEmptyTextEmptyView = Utils.findRequiredViewAsType(source, R.id.tv_emptyText_emptyView, "field 'tvEmptyTextEmptyView'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, com.velvenor.gxjobslearningsystem.R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.lvUsers = Utils.findRequiredViewAsType(source, com.velvenor.gxjobslearningsystem.R.id.lv_group, "field 'lvUsers'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    GroupUsersFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmptyTextEmptyView = null;
    target.llEmpty = null;
    target.lvUsers = null;
  }
}
