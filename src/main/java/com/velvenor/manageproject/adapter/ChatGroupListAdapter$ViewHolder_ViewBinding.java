/*
 * Connects a ChatGroupListAdapter.ViewHolder to its row view by finding the group-name and
 * hint-number TextViews and storing them in the holder's fields; unbind releases them again.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;

/**
* Adapter中的ViewHolder查看绑定
*/
public class ChatGroupListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null so that a second unbind can be detected.
   */
  private ChatGroupListAdapter.ViewHolder target;

  public ChatGroupListAdapter$ViewHolder_ViewBinding(ChatGroupListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_groupName, "field 'tvGroupName'", TextView.class);
    target.tvHintNumber = Utils.findRequiredViewAsType(source, com.velvenor.manageproject.neimeng.R.id.tv_hintNumber, "field 'tvHintNumber'",
        TextView.class);
  }

  @Override
  public void unbind() {
    ChatGroupListAdapter.ViewHolder target = this.target;
    // Unbinding twice fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGroupName = null;
    target.tvHintNumber = null;
  }
}
