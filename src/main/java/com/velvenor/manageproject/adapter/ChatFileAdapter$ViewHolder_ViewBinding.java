/*
 * Binds the file-name text and delete icon of an attachment row holder by id, and nulls them again
 * on unbind.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class ChatFileAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChatFileAdapter.ViewHolder target;

  public ChatFileAdapter$ViewHolder_ViewBinding(ChatFileAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvFileName = Utils.findRequiredViewAsType(source, R.id.tv_fileName, "field 'mTvFileName'", TextView.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChatFileAdapter.ViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvFileName = null;
    target.mIvDelete = null;
  }
}
