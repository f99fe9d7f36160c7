/*
 * Connects the file name text and the delete icon of an AttachFileAdapter row holder to views
 * found by id in the row. It fails at once when a view is missing or of another type. unbind
 * releases both references and may run only once per binding; a second call throws
 * IllegalStateException.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class AttachFileAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AttachFileAdapter.ViewHolder holder;

  public AttachFileAdapter$ViewHolder_ViewBinding(AttachFileAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.mTvFileName = Utils.findRequiredViewAsType(source, R.id.tv_fileName, "field 'mTvFileName'", TextView.class);
    holder.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    AttachFileAdapter.ViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.mTvFileName = null;
    holder.mIvDelete = null;
  }
}
